/*
 * Gson model of a reply carrying a message and a plain list of filter strings. The results list
 * stays null when its key is missing, and only the results have a getter.
 */
package com.welrorex.selnefen.models.ListOfFiltersResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class ListOfFiltersResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("results")
    private java.util.List<String> results = null;

    public final java.util.List getResults() {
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
