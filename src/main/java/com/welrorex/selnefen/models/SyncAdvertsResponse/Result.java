package com.welrorex.selnefen.models.SyncAdvertsResponse;

import K4.a_2;

import com.welrorex.selnefen.db.models.AdvertDetails;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("_id")
    private String id;

    @SerializedName("advertType")
    private String advertType;

    @SerializedName("advertNumber")
    private String advertNumber;

    @SerializedName("name")
    private String name;

    @SerializedName("status")
    private String status;

    @SerializedName("orderer")
    private String orderer;

    @SerializedName("dateCreated")
    private String dateCreated;

    @SerializedName("startBidDate")
    private String startBidDate;

    @SerializedName("firstRoundDate")
    private String firstRoundDate;

    @SerializedName("secondRoundDate")
    private String secondRoundDate;

    @SerializedName("workLocation")
    private String workLocation;

    @SerializedName("procurementType")
    private String procurementType;

    @SerializedName("productCategories")
    private String productCategories;

    @SerializedName("notes")
    private String notes;

    @SerializedName("url")
    private String url;

    @SerializedName("imageNumber")
    private Integer imageNumber;

    @SerializedName("isChosen")
    private Boolean isChosen;

    @SerializedName("viewCount")
    private Integer viewCount;

    @SerializedName("__v")
    private Integer version;

    @SerializedName("downloadCount")
    private Integer downloadCount;

    public final AdvertDetails toAdvertDetails(){
        return new AdvertDetails(
                id,
                advertType,
                advertNumber,
                name,
                status,
                orderer,
                dateCreated,
                startBidDate,
                firstRoundDate,
                secondRoundDate,
                workLocation,
                procurementType,
                productCategories,
                notes,
                url,
                imageNumber,
                isChosen,
                viewCount,
                version,
                downloadCount
        );
    }

    @Override
    public final String toString() {
        a_2 helper = new a_2(this);
        helper.a(id, "");
        helper.a(advertType, "advertType");
        helper.a(advertNumber, "advertNumber");
        helper.a(name, "name");
        helper.a(status, "status");
        helper.a(orderer, "orderer");
        helper.a(dateCreated, "dateCreated");
        helper.a(startBidDate, "startBidDate");
        helper.a(firstRoundDate, "firstRoundDate");
        helper.a(secondRoundDate, "secondRoundDate");
        helper.a(workLocation, "workLocation");
        helper.a(procurementType, "procurementType");
        helper.a(productCategories, "productCategories");
        helper.a(notes, "notes");
        helper.a(url, "url");
        helper.a(imageNumber, "imageNumber");
        helper.a(isChosen, "isChosen");
        helper.a(viewCount, "viewCount");
        helper.a(version, "");
        helper.a(downloadCount, "downloadCount");
        return helper.toString();
    }
}
