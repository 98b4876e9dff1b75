package com.welrorex.selnefen.models.SyncListResponse;

import K4.a_2;

import com.welrorex.selnefen.db.models.DbSelectionLists;

import java.util.List;

import s3.b_2;

public class Results {

    @b_2("orderer")
    private List<String> orderer = null;

    @b_2("workLocation")
    private List<String> workLocation = null;

    @b_2("materialProductCategories")
    private List<String> materialProductCategories = null;

    @b_2("serviceProductCategories")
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
