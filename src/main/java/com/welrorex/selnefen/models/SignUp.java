package com.welrorex.selnefen.models;

import s3.b_2;

/**
 * Fields are exposed only through toString. An absent results prints as "null".
 */
public class SignUp {
    @b_2("message")
    private String message;
    @b_2("results")
    private Results results;

    /**
     * A non-static inner class, so each instance needs an enclosing SignUp.
     */
    public class Results {
        @b_2("language")
        private String language;
        @b_2("deviceId")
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
