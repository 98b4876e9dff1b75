/*
 * Gson-mapped reply for a single auction: a message string plus a results object whose fields
 * mirror the JSON keys named in each annotation, with dates kept as raw strings. Both toString
 * methods only format the fields and change nothing.
 */
package com.welrorex.selnefen.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DetailsAuction {

@SerializedName("results")
public AuctionValues results;
@SerializedName("message")
public String message;

/**
 * The text of results, or null, is appended directly after the message.
 */
@Override
public final String toString() {
    // With message "ok" and results null this yields DetailsAuction{message='ok'null, with no
    // comma and no closing brace.
    return "DetailsAuction{" +
            "message='" + message + '\'' +
            results;
}

public class AuctionValues {

    @SerializedName("status")
    public String status;
    @SerializedName("users")
    public List<Object> users;
    @SerializedName("_id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("auctionNumber")
    public String auctionNumber;
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("startBidDate")
    public String startBidDate;
    @SerializedName("deadlineBidDate")
    public String deadlineBidDate;
    @SerializedName("modifiedDeadlineBid")
    public String modifiedDeadlineBid;
    @SerializedName("notes")
    public String notes;
    @SerializedName("isChosen")
    public Boolean isChosen;
    /**
     * Private, unlike the fields above; Gson still fills them by reflection, and in this class
     * only toString reads them.
     */
    @SerializedName("imageNumber")
    private Integer imageNumber;
    @SerializedName("url")
    private String url;

    @Override
    public final String toString() {
        // String fields are wrapped in single quotes, but users, isChosen, imageNumber and url are
        // not, so a null in those prints as a bare null.
        return "AuctionValues{" +
                "status='" + status + '\'' +
                ", users=" + users +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", auctionNumber='" + auctionNumber + '\'' +
                ", fullName='" + fullName + '\'' +
                ", startBidDate='" + startBidDate + '\'' +
                ", deadlineBidDate='" + deadlineBidDate + '\'' +
                ", modifiedDeadlineBid='" + modifiedDeadlineBid + '\'' +
                ", notes='" + notes + '\'' +
                ", isChosen=" + isChosen +
                ", imageNumber=" + imageNumber +
                ", url=" + url +
                '}';
    }
}

}
