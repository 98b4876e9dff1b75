/*
 * Gson-mapped reply for a single tender: a message plus a results object holding status,
 * identifiers, orderer, bid dates, work and procurement details and a chosen flag. Unlike the
 * auction and qualification detail types, the values carry no users list.
 */
package com.welrorex.selnefen.models;

import com.google.gson.annotations.SerializedName;

public class DetailsTender {

@SerializedName("results")
public TenderValues results;
@SerializedName("message")
public String message;




/**
 * The text of results, or null, is appended directly after the message.
 */
@Override
public final String toString() {
    // With message "ok" and results set, the text runs as
    // DetailsTender{message='ok'TenderValues{...}, with no separator and no closing brace of its
    // own.
    return "DetailsTender{" +
            "message='" + message + '\'' +
            results;
}

public class TenderValues {

@SerializedName("status")
public String status;
@SerializedName("_id")
public String id;
@SerializedName("name")
public String name;
@SerializedName("tenderNumber")
public String tenderNumber;
@SerializedName("fullName")
public String fullName;
@SerializedName("orderer")
public String orderer;
@SerializedName("startBidDate")
public String startBidDate;
/**
 * Both deadline fields are raw strings; nothing here relates or compares them.
 */
@SerializedName("deadlineBidDate")
public String deadlineBidDate;
@SerializedName("modifiedDeadlineBid")
public String modifiedDeadlineBid;
@SerializedName("workLocation")
public String workLocation;
@SerializedName("procurementType")
public String procurementType;
@SerializedName("productCategories")
public String productCategories;
@SerializedName("notes")
public String notes;
@SerializedName("isChosen")
public Boolean isChosen;
/**
 * Private fields, filled by Gson through reflection and read in this class only by toString.
 */
@SerializedName("imageNumber")
private Integer imageNumber;
@SerializedName("url")
private String url;

@Override
public final String toString() {
    // Emits fields in declaration order, leaving isChosen, imageNumber and url unquoted.
    return "TenderValues{" +
            "status='" + status + '\'' +
            ", id='" + id + '\'' +
            ", name='" + name + '\'' +
            ", tenderNumber='" + tenderNumber + '\'' +
            ", fullName='" + fullName + '\'' +
            ", orderer='" + orderer + '\'' +
            ", startBidDate='" + startBidDate + '\'' +
            ", deadlineBidDate='" + deadlineBidDate + '\'' +
            ", modifiedDeadlineBid='" + modifiedDeadlineBid + '\'' +
            ", workLocation='" + workLocation + '\'' +
            ", procurementType='" + procurementType + '\'' +
            ", productCategories='" + productCategories + '\'' +
            ", notes='" + notes + '\'' +
            ", isChosen=" + isChosen +
            ", imageNumber=" + imageNumber +
            ", url=" + url +
            '}';
}
}

}
