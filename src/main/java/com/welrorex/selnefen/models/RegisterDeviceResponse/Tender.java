/*
 * Gson model holding a materials string and a services string for tender notifications, shaped
 * like Qualification. It has no getters, so it is read only through toString.
 */
package com.welrorex.selnefen.models.RegisterDeviceResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class Tender {

    @SerializedName("materials")
    private String materials;
    @SerializedName("services")
    private String services;

    @Override
    public final String toString() {
        ToStringBuilder oToString = new ToStringBuilder(this);
        oToString.add(this.materials, "materials");
        oToString.add(this.services, "services");
        return oToString.toString();
    }
}
