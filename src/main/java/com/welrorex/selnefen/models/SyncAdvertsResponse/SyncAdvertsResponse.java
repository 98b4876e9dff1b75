/*
 * Gson model for the advert sync reply, holding a message, a count and a list of Result items,
 * which toAdverts converts in order into AdvertDetails.
 */
package com.welrorex.selnefen.models.SyncAdvertsResponse;

import tostring.ToStringBuilder;

import com.welrorex.selnefen.db.models.AdvertDetails;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SyncAdvertsResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("results")
    private List<Result> results = null;

    @SerializedName("count")
    private Integer count;

    public final ArrayList<AdvertDetails> toAdverts() {

       ArrayList<AdvertDetails> adverts = new ArrayList<AdvertDetails>();

       // An empty list yields an empty ArrayList; if the "results" key was absent, the field stays
       // null and size() throws NullPointerException.
       for (int i=0;i<this.results.size();i++){
           adverts.add(this.results.get(i).toAdvertDetails());
       }

       return adverts;

    }

    public final List<Result> getResults() {
        return results;
    }


    @Override
    public final String toString() {
        ToStringBuilder helper = new ToStringBuilder(this);
        helper.add(message, "message");
        helper.add(results, "results");
        helper.add(count, "count");
        return helper.toString();
    }

}
