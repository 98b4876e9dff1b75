/*
 * Gson model of the top-level options reply, holding a message and a Results object that groups
 * the options by category. Only the results have a getter, so the message is read only through
 * toString.
 */
package com.welrorex.selnefen.models.GetOptionsResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class GetOptionsResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("results")
    private Results results;

    public final Results getResults() {
        return results;
    }

    @Override
    public final String toString() {
        ToStringBuilder oToString = new ToStringBuilder(this);
        oToString.add(this.message, "message");
        oToString.add(this.results, "results");
        return oToString.toString();
    }
}
