/*
 * Wraps the filter-options response: a message and a Results that holds the Latn and Cyrl option
 * sets, read from the "message" and "results" keys. It has no constructor or setter of its own.
 */
package com.welrorex.selnefen.models.CyLtnFiltersResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class CyLtnFiltersResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("results")
    private Results results;

    public final Results getResults() {
        return this.results;
    }

    @Override
    public final String toString() {
        ToStringBuilder printer = new ToStringBuilder(this);
        printer.add(this.message, "message");
        printer.add(this.results, "results");
        return printer.toString();
    }
}
