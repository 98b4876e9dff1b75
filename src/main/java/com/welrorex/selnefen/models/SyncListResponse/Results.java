/*
 * Gson model of four string lists from the selection-list sync reply, which toSelectionLists hands
 * to a new DbSelectionLists.
 */
package com.welrorex.selnefen.models.SyncListResponse;

import tostring.ToStringBuilder;

import com.welrorex.selnefen.db.models.DbSelectionLists;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Results {

    @SerializedName("orderer")
    private List<String> orderer = null;

    @SerializedName("workLocation")
    private List<String> workLocation = null;

    @SerializedName("materialProductCategories")
    private List<String> materialProductCategories = null;

    @SerializedName("serviceProductCategories")
    private List<String> serviceProductCategories = null;

    /**
     * Passes the list objects Gson built, in the order orderer, workLocation, material categories,
     * then service categories; a key absent from the JSON passes null for that list.
     */
    public final DbSelectionLists toSelectionLists() {

        return new DbSelectionLists(
                this.orderer,
                this.workLocation,
                this.materialProductCategories,
                this.serviceProductCategories
        );

    }


    @Override
    public final String toString() {
        // Field order here matches the constructor order above.
        ToStringBuilder helper = new ToStringBuilder(this);
        helper.add(orderer, "orderer");
        helper.add(workLocation, "workLocation");
        helper.add(materialProductCategories, "materialProductCategories");
        helper.add(serviceProductCategories, "serviceProductCategories");
        return helper.toString();
    }

}
