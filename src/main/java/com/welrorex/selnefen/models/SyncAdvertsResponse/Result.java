/*
 * Gson model for one advert in a sync response. Each field is filled from the JSON key named in
 * its SerializedName, toAdvertDetails copies all twenty values into an AdvertDetails, and toString
 * lists them through ToStringBuilder. A key missing from the JSON leaves its field null, including
 * the boxed Integer and Boolean ones, and those nulls pass on unchanged.
 */
package com.welrorex.selnefen.models.SyncAdvertsResponse;

import tostring.ToStringBuilder;

import com.welrorex.selnefen.db.models.AdvertDetails;

import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * Reads the JSON key "_id"; Gson matches this annotation, not the Java field name.
     */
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

    /**
     * Filled from the JSON key "__v" and passed to AdvertDetails as the nineteenth argument.
     */
    @SerializedName("__v")
    private Integer version;

    @SerializedName("downloadCount")
    private Integer downloadCount;

    /**
     * The arguments are positional and mostly Strings, so the compiler cannot catch two swapped
     * String fields; this order must match the AdvertDetails constructor parameter by parameter.
     * No value is converted or checked, so dates and numbers stay as received.
     */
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
        // Adds each value in the same field order that toAdvertDetails uses.
        ToStringBuilder helper = new ToStringBuilder(this);
        helper.add(id, "");
        helper.add(advertType, "advertType");
        helper.add(advertNumber, "advertNumber");
        helper.add(name, "name");
        helper.add(status, "status");
        helper.add(orderer, "orderer");
        helper.add(dateCreated, "dateCreated");
        helper.add(startBidDate, "startBidDate");
        helper.add(firstRoundDate, "firstRoundDate");
        helper.add(secondRoundDate, "secondRoundDate");
        helper.add(workLocation, "workLocation");
        helper.add(procurementType, "procurementType");
        helper.add(productCategories, "productCategories");
        helper.add(notes, "notes");
        helper.add(url, "url");
        helper.add(imageNumber, "imageNumber");
        helper.add(isChosen, "isChosen");
        helper.add(viewCount, "viewCount");
        helper.add(version, "");
        helper.add(downloadCount, "downloadCount");
        return helper.toString();
    }
}
