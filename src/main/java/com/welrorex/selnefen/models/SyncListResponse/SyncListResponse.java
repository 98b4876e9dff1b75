package com.welrorex.selnefen.models.SyncListResponse;

import K4.a_2;

import com.google.gson.annotations.SerializedName;

public class SyncListResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("results")
    private Results results;

    public final Results getResults() {
        return this.results;
    }


    @Override
    public final String toString() {
        a_2 helper = new a_2(this);
        helper.a(message, "message");
        helper.a(results, "results");
        return helper.toString();
    }

}
