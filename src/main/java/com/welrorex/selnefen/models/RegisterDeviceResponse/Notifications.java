/*
 * Gson model of notification settings, with qualification and tender as nested objects and auction
 * as a plain string. It has no getters, so toString is its only reader.
 */
package com.welrorex.selnefen.models.RegisterDeviceResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class Notifications {

    @SerializedName("qualification")
    private Qualification qualification;
    @SerializedName("tender")
    private Tender tender;
    @SerializedName("auction")
    private String auction;

    @Override
    public final String toString() {
        ToStringBuilder oToString = new ToStringBuilder(this);
        oToString.add(this.qualification, "qualification");
        oToString.add(this.tender, "tender");
        oToString.add(this.auction, "auction");
        return oToString.toString();
    }
}
