/*
 * Wraps the detail record of a single advert as a message and one Results object, read from the
 * "message" and "results" keys. A Results built elsewhere can be wrapped through the constructor,
 * and getResults, getResult, getData and getAdvert all return that same object.
 */
package com.welrorex.selnefen.models.AdvertDetailsResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class AdvertDetailsResponse {

    @SerializedName("message")
    private String message="offline";

    @SerializedName("results")
    private Results results;

    public final Results getResults() {
        return this.results;
    }

    // The details listeners read the same results under these names.
    public final Results getResult() {
        return this.results;
    }

    public final Results getData() {
        return this.results;
    }

    public final Results getAdvert() {
        return this.results;
    }

    @Override
    public final String toString() {
        ToStringBuilder printer = new ToStringBuilder(this);

        printer.add(this.message, "message");
        printer.add(this.results, "results");
        return printer.toString();
    }

    public AdvertDetailsResponse(Results results) {
        super();
        this.results=results;
    }
}
