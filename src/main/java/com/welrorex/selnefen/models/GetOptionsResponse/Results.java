/*
 * Gson model that groups the options reply by category, with one object each for auction,
 * materials and services filled from the matching JSON key. An absent category leaves its getter
 * returning null.
 */
package com.welrorex.selnefen.models.GetOptionsResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class Results {

    @SerializedName("auction")
    private Auction auction;
    @SerializedName("materials")
    private Materials materials;
    @SerializedName("services")
    private Services services;

    public final Auction getAuction() {
        return auction;
    }

    public final Materials getMaterials() {
        return materials;
    }

    public final Services getServices() {
        return services;
    }

    /**
     * The order differs from the declarations, listing materials first and auction last.
     */
    @Override
    public final String toString() {
        ToStringBuilder oToString = new ToStringBuilder(this);
        oToString.add(this.materials, "materials");
        oToString.add(this.services, "services");
        oToString.add(this.auction, "auction");
        return oToString.toString();
    }
}
