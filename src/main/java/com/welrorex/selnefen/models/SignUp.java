/*
 * A Gson target for a sign-up response: a message plus a nested Results holding the language and
 * device id. The fields have no getters and are read only by the two toString methods, which are
 * meant for logging. The outer toString embeds the inner one's text and prints null when results
 * is absent.
 */
package com.welrorex.selnefen.models;

import com.google.gson.annotations.SerializedName;

public class SignUp {
    @SerializedName("message")
    private String message;
    @SerializedName("results")
    private Results results;

    public class Results {
        @SerializedName("language")
        private String language;
        @SerializedName("deviceId")
        private String deviceId;


        @Override
        public final String toString() {
            return "Results{" +
                    "language='" + language + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    '}';
        }
    }

    @Override
    public final String toString() {
        return "SignUp{" +
                "message='" + message + '\'' +
                ", results=" + results +
                '}';
    }
}
