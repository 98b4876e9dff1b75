package com.welrorex.selnefen.models.SyncAdvertsResponse;

import K4.a_2;

import com.welrorex.selnefen.db.models.AdvertDetails;

import s3.b_2;

public class Result {

    @b_2("_id")
    private String id;

    @b_2("advertType")
    private String advertType;

    @b_2("advertNumber")
    private String advertNumber;

    @b_2("name")
    private String name;

    @b_2("status")
    private String status;

    @b_2("orderer")
    private String orderer;

    @b_2("dateCreated")
    private String dateCreated;

    @b_2("startBidDate")
    private String startBidDate;

    @b_2("firstRoundDate")
    private String firstRoundDate;

    @b_2("secondRoundDate")
    private String secondRoundDate;

    @b_2("workLocation")
    private String workLocation;

    @b_2("procurementType")
    private String procurementType;

    @b_2("productCategories")
    private String productCategories;

    @b_2("notes")
    private String notes;

    @b_2("url")
    private String url;

    @b_2("imageNumber")
    private Integer imageNumber;

    @b_2("isChosen")
    private Boolean isChosen;

    @b_2("viewCount")
    private Integer viewCount;

    @b_2("__v")
    private Integer version;

    @b_2("downloadCount")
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
