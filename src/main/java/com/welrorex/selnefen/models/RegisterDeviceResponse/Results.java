/*
 * Gson model of the record returned with a device registration, holding a device list, language,
 * filter settings, notification settings and timestamps. Only language has a getter, so every
 * other field is reached only through toString.
 */
package com.welrorex.selnefen.models.RegisterDeviceResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class Results {

    /**
     * The JSON keys begin with underscores, and these annotations map them onto plainer Java field
     * names.
     */
    @SerializedName("__v")
    private Integer v;
    @SerializedName("_id")
    private String id;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("devices")
    private java.util.List<String> devices = null;
    @SerializedName("filtersAndSorting")
    private FiltersAndSorting filtersAndSorting;
    @SerializedName("language")
    private String language;
    @SerializedName("notifications")
    private Notifications notifications;
    @SerializedName("updatedAt")
    private String updatedAt;

    public final String getLanguage() {
        return language;
    }

    /**
     * Lists the id first and the value of the __v key last, which is not the declaration order.
     */
    @Override
    public final String toString() {
        ToStringBuilder oToString = new ToStringBuilder(this);
        oToString.add(this.id, "id");
        oToString.add(this.devices, "devices");
        oToString.add(this.language, "language");
        oToString.add(this.filtersAndSorting, "filtersAndSorting");
        oToString.add(this.notifications, "notifications");
        oToString.add(this.createdAt, "createdAt");
        oToString.add(this.updatedAt, "updatedAt");
        oToString.add(this.v, "v");
        return oToString.toString();
    }
}
