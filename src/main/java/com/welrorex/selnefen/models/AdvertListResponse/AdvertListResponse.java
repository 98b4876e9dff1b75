/*
 * Wraps a list of advert rows as a message, a list of Result and a count, read from the "message",
 * "results" and "count" keys. The constructor builds one locally from an ArrayList.
 */
package com.welrorex.selnefen.models.AdvertListResponse;

import tostring.ToStringBuilder;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AdvertListResponse {

    @SerializedName("message")
    private String message="offline mode";

    @SerializedName("results")
    private List<Result> results;

    @SerializedName("count")
    private Integer count;

    public final List<Result> getResults() {
        return results;
    }

    @Override
    public final String toString() {
        ToStringBuilder printer = new ToStringBuilder(this);

        printer.add(this.message, "message");
        printer.add(this.results, "results");
        printer.add(this.count, "count");
        return printer.toString();
    }

    public AdvertListResponse(ArrayList<Result> results) {
        super();
        this.results = results;
        // count is taken once from the list size: a null list throws NullPointerException here,
        // and later changes to the stored list do not update count.
        this.count = results.size();
    }
}
