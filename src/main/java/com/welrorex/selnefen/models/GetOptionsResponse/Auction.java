/*
 * Gson model of the option set for the auction category, read from the results of an options
 * reply. String, integer and string-list fields are filled from the JSON keys named in each
 * annotation. Getters hand out the deserialized values directly, and toString feeds every field to
 * ToStringBuilder.
 */
package com.welrorex.selnefen.models.GetOptionsResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class Auction {

    /**
     * The sort values are boxed Integers, so they stay null rather than zero when the reply lacks
     * their key.
     */
    @SerializedName("advertNumberSort")
    private Integer advertNumberSort;
    @SerializedName("advertType")
    private String advertType;
    @SerializedName("closureDate")
    private String closureDate;
    @SerializedName("closureDateSort")
    private Integer closureDateSort;
    @SerializedName("nameSort")
    private Integer nameSort;
    @SerializedName("productCategoriesSort")
    private Integer productCategoriesSort;
    @SerializedName("startBidDate")
    private String startBidDate;
    @SerializedName("startBidDateSort")
    private Integer startBidDateSort;
    /**
     * Lists stay null rather than empty when the key is absent. Like advertType,
     * productCategoriesSort and workLocationSort, this field has no getter, so only toString reads
     * it.
     */
    @SerializedName("status")
    private java.util.List<String> status = null;
    @SerializedName("statusSort")
    private java.util.List<String> statusSort = null;
    @SerializedName("workLocationSort")
    private Integer workLocationSort;

    public final Integer getAdvertNumberSort() {
        return advertNumberSort;
    }

    public final String getClosureDate() {
        return closureDate;
    }

    public final Integer getClosureDateSort() {
        return closureDateSort;
    }

    public final Integer getNameSort() {
        return nameSort;
    }

    public final String getStartBidDate() {
        return startBidDate;
    }

    public final Integer getStartBidDateSort() {
        return startBidDateSort;
    }

    public final java.util.List getStatusSort() {
        return statusSort;
    }

    /**
     * Fields are passed in a different order from their declarations: type and status first, then
     * the dates, then every sort value.
     */
    @Override
    public final String toString() {
        ToStringBuilder oToString = new ToStringBuilder(this);
        oToString.add(this.advertType, "advertType");
        oToString.add(this.status, "status");
        oToString.add(this.startBidDate, "startBidDate");
        oToString.add(this.closureDate, "closureDate");
        oToString.add(this.statusSort, "statusSort");
        oToString.add(this.startBidDateSort, "startBidDateSort");
        oToString.add(this.closureDateSort, "closureDateSort");
        oToString.add(this.advertNumberSort, "advertNumberSort");
        oToString.add(this.nameSort, "nameSort");
        oToString.add(this.productCategoriesSort, "productCategoriesSort");
        oToString.add(this.workLocationSort, "workLocationSort");
        return oToString.toString();
    }
}
