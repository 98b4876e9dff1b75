/*
 * Gson wrapper for the selection-list sync reply: a message string plus one Results object exposed
 * by getResults.
 */
package com.welrorex.selnefen.models.SyncListResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class SyncListResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("results")
    private Results results;

    /**
     * Returns null when the reply had no "results" key.
     */
    public final Results getResults() {
        return this.results;
    }


    @Override
    public final String toString() {
        ToStringBuilder helper = new ToStringBuilder(this);
        helper.add(message, "message");
        helper.add(results, "results");
        return helper.toString();
    }

}
