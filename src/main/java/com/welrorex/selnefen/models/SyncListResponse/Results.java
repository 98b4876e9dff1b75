package com.welrorex.selnefen.models.SyncListResponse;

import K4.a_2;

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
        a_2 helper = new a_2(this);
        helper.a(orderer, "orderer");
        helper.a(workLocation, "workLocation");
        helper.a(materialProductCategories, "materialProductCategories");
        helper.a(serviceProductCategories, "serviceProductCategories");
        return helper.toString();
    }

}
