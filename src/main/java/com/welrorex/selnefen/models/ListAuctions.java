/*
 * Gson-mapped list reply: a message and a list of auctions whose fields follow the JSON keys in
 * their annotations, with toString writing a header line and then one line per auction.
 */
package com.welrorex.selnefen.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ListAuctions {

@SerializedName("results")
public List<OneAuction> results = null;
@SerializedName("message")
public String message;

@Override
public final String toString() {
    StringBuilder builder = new StringBuilder("ListAuctions{message='").append(message).append('\'').append('\n');
    // one auction per line
    StringBuilder auctionsText = new StringBuilder();
    // Needs results to be non-null, since a null list throws NullPointerException here; an empty
    // list leaves only the header line.
    for (OneAuction auction : results) {
        auctionsText.append(auction.toString());
        auctionsText.append("\n");
    }
    // With message "ok" and two auctions, the result is the header ListAuctions{message='ok' and a
    // newline, then each auction's text followed by a newline, with no closing brace.
    return builder.append(auctionsText.toString()).toString();
}

public class OneAuction {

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
    @SerializedName("imageNumber")
    private Integer imageNumber;
    @SerializedName("url")
    private String url;

    @Override
    public final String toString() {
        // Starts with id, which differs from the declaration order, and quotes url, unlike the
        // detail types.
        return "OneAuction{" +
                "id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", users=" + users +
                ", name='" + name + '\'' +
                ", auctionNumber='" + auctionNumber + '\'' +
                ", fullName='" + fullName + '\'' +
                ", startBidDate='" + startBidDate + '\'' +
                ", deadlineBidDate='" + deadlineBidDate + '\'' +
                ", modifiedDeadlineBid='" + modifiedDeadlineBid + '\'' +
                ", notes='" + notes + '\'' +
                ", isChosen=" + isChosen +
                ", imageNumber=" + imageNumber +
                ", url='" + url + '\'' +
                '}';
    }

}
}
