/*
 * Gson model of the device registration reply, carrying a message, a token and the registered
 * Results record. Getters expose the token and the results, and toString places the token before
 * the results, unlike the declaration order.
 */
package com.welrorex.selnefen.models.RegisterDeviceResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class RegisterDeviceResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("results")
    private Results results;
    @SerializedName("token")
    private String token;

    public final Results getResults() {
        return results;
    }

    public final String getToken() {
        return token;
    }

    @Override
    public final String toString() {
        ToStringBuilder oToString = new ToStringBuilder(this);
        oToString.add(this.message, "message");
        oToString.add(this.token, "token");
        oToString.add(this.results, "results");
        return oToString.toString();
    }
}
