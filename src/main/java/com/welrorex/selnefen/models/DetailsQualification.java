/*
 * Gson-mapped reply for a single qualification: a message plus a results object with status,
 * users, identifiers, orderer, three date strings, work and procurement details and a chosen flag,
 * each field bound to the JSON key in its annotation.
 */
package com.welrorex.selnefen.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DetailsQualification {

@SerializedName("results")
public QualificationValues results;
@SerializedName("message")
public String message;

/**
 * The text of results, or null, is appended directly after the message.
 */
@Override
public final String toString() {
    // A null results gives DetailsQualification{message='x'null; otherwise the QualificationValues
    // text follows the quote with no comma and no closing brace.
    return "DetailsQualification{" +
            "message='" + message + '\'' +
            results;
}

public class QualificationValues {

    @SerializedName("status")
    public String status;
    @SerializedName("users")
    public List<Object> users;
    @SerializedName("_id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("qualificationNumber")
    public String qualificationNumber;
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("orderer")
    public String orderer;
    /**
     * All three dates stay as raw strings; nothing here parses them or checks their order.
     */
    @SerializedName("startBidDate")
    public String startBidDate;
    @SerializedName("firstRoundDate")
    public String firstRoundDate;
    @SerializedName("secondRoundDate")
    public String secondRoundDate;
    @SerializedName("workLocation")
    public String workLocation;
    @SerializedName("procurementType")
    public String procurementType;
    /**
     * A single string here, whereas the filter classes carry productCategories as a list.
     */
    @SerializedName("productCategories")
    public String productCategories;
    @SerializedName("notes")
    public String notes;
    @SerializedName("isChosen")
    public Boolean isChosen;
    /**
     * Private, unlike the rest; Gson fills them by reflection, and this class reads them only in
     * toString.
     */
    @SerializedName("imageNumber")
    private Integer imageNumber;
    @SerializedName("url")
    private String url;

    @Override
    public final String toString() {
        // String fields are quoted, but users, isChosen, imageNumber and url are not, so for url a
        // null and the text "null" print alike.
        return "QualificationValues{" +
                "status='" + status + '\'' +
                ", users=" + users +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", qualificationNumber='" + qualificationNumber + '\'' +
                ", fullName='" + fullName + '\'' +
                ", orderer='" + orderer + '\'' +
                ", startBidDate='" + startBidDate + '\'' +
                ", firstRoundDate='" + firstRoundDate + '\'' +
                ", secondRoundDate='" + secondRoundDate + '\'' +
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
