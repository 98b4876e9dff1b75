/*
 * Gson model of the option set for the materials category. It has the same fields as the auction
 * set plus orderer, procurementType, productCategories and workLocation. Each field takes the JSON
 * key named in its annotation, and a missing key leaves the field null. Getters return the stored
 * value or list itself. advertType, procurementType and status have no getter, so toString, which
 * hands every field to ToStringBuilder, is their only reader.
 */
package com.welrorex.selnefen.models.GetOptionsResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class Materials {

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
    /**
     * List-valued options such as this stay null, not empty, when the key is absent, so callers
     * must check before iterating.
     */
    @SerializedName("orderer")
    private java.util.List<String> orderer = null;
    @SerializedName("procurementType")
    private String procurementType;
    @SerializedName("productCategories")
    private java.util.List<String> productCategories = null;
    @SerializedName("productCategoriesSort")
    private Integer productCategoriesSort;
    @SerializedName("startBidDate")
    private String startBidDate;
    @SerializedName("startBidDateSort")
    private Integer startBidDateSort;
    @SerializedName("status")
    private java.util.List<String> status = null;
    @SerializedName("statusSort")
    private java.util.List<String> statusSort = null;
    @SerializedName("workLocation")
    private java.util.List<String> workLocation = null;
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

    /**
     * Hands back the same list object Gson built, so changes made through it alter this instance.
     */
    public final java.util.List getOrderer() {
        return orderer;
    }

    public final java.util.List getProductCategories() {
        return productCategories;
    }

    public final Integer getProductCategoriesSort() {
        return productCategoriesSort;
    }

    public final String getStartBidDate() {
        return startBidDate;
    }

    public final Integer getStartBidDateSort() {
        return startBidDateSort;
    }

    /**
     * statusSort is a list of strings, while the other sort fields are single integers.
     */
    public final java.util.List getStatusSort() {
        return statusSort;
    }

    public final java.util.List getWorkLocation() {
        return workLocation;
    }

    public final Integer getWorkLocationSort() {
        return workLocationSort;
    }

    /**
     * Fields are passed grouped as type and status, then the other lists, then the dates, then the
     * sort values, which differs from the declaration order.
     */
    @Override
    public final String toString() {
        ToStringBuilder oToString = new ToStringBuilder(this);
        oToString.add(this.advertType, "advertType");
        oToString.add(this.procurementType, "procurementType");
        oToString.add(this.status, "status");
        oToString.add(this.orderer, "orderer");
        oToString.add(this.workLocation, "workLocation");
        oToString.add(this.productCategories, "productCategories");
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
