package com.welrorex.selnefen.models.SyncListResponse;

import K4.a_2;

import s3.b_2;

public class SyncListResponse {

    @b_2("message")
    private String message;

    @b_2("results")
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
