package com.welrorex.selnefen.models.SyncAdvertsResponse;

import K4.a_2;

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
        a_2 helper = new a_2(this);
        helper.a(message, "message");
        helper.a(results, "results");
        helper.a(count, "count");
        return helper.toString();
    }

}
