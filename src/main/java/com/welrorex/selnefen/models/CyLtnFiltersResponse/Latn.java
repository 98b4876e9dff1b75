/*
 * Holds the same four string lists as Cyrl: orderers, work locations, material categories and
 * service categories, each read from the key of the same name.
 */
package com.welrorex.selnefen.models.CyLtnFiltersResponse;

import tostring.ToStringBuilder;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Latn {

    /**
     * A list whose key is missing from the response stays null rather than empty, so callers must
     * check for null before iterating.
     */
    @SerializedName("orderer")
    private List<String> orderer = null;
    @SerializedName("workLocation")
    private List<String> workLocation = null;
    @SerializedName("materialProductCategories")
    private List<String> materialProductCategories = null;
    @SerializedName("serviceProductCategories")
    private List<String> serviceProductCategories = null;

    /**
     * The return type is the raw List, so each element arrives as Object and must be cast to
     * String by the caller.
     */
    public final List getMaterialProductCategories() {
        return this.materialProductCategories;
    }

    public final List getOrderer() {
        return this.orderer;
    }

    public final List getServiceProductCategories() {
        return this.serviceProductCategories;
    }

    public final List getWorkLocation() {
        return this.workLocation;
    }

    @Override
    public final String toString() {
        ToStringBuilder printer = new ToStringBuilder(this);

        printer.add(this.orderer, "orderer");
        printer.add(this.workLocation, "workLocation");
        printer.add(this.materialProductCategories, "materialProductCategories");
        printer.add(this.serviceProductCategories, "serviceProductCategories");
        return printer.toString();
    }
}
