/*
 * Holds one row of the advert list: id, name, number, status, orderer, the two round dates, the
 * image number and the chosen flag. These are read from the same JSON keys the detail record uses.
 * Each instance is filled either by deserialization or through the positional constructor, and
 * with no setters it is only read afterwards, through its getters and toString.
 */
package com.welrorex.selnefen.models.AdvertListResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("advertNumber")
    private String advertNumber;
    @SerializedName("status")
    private String status;
    @SerializedName("orderer")
    private String orderer;
    @SerializedName("firstRoundDate")
    private String firstRoundDate;
    @SerializedName("secondRoundDate")
    private String secondRoundDate;
    @SerializedName("imageNumber")
    private Integer imageNumber;
    /**
     * Boxed, so it stays null when the key is absent, and a caller that unboxes it directly would
     * throw NullPointerException.
     */
    @SerializedName("isChosen")
    private Boolean isChosen;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAdvertNumber() {
        return this.advertNumber;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getOrderer() {
        return this.orderer;
    }

    public final String getFirstRoundDate() {
        return this.firstRoundDate;
    }

    public final String getSecondRoundDate() {
        return this.secondRoundDate;
    }

    public final Integer getImageNumber() {
        return this.imageNumber;
    }

    public final Boolean getIsChosen() {
        return this.isChosen;
    }

    @Override
    public final String toString() {
        ToStringBuilder printer = new ToStringBuilder(this);

        printer.add(this.id, "id");
        printer.add(this.name, "name");
        printer.add(this.advertNumber, "advertNumber");
        printer.add(this.status, "status");
        printer.add(this.orderer, "orderer");
        printer.add(this.firstRoundDate, "firstRoundDate");
        printer.add(this.secondRoundDate, "secondRoundDate");
        printer.add(this.imageNumber, "imageNumber");
        printer.add(this.isChosen, "isChosen");
        return printer.toString();
    }

    /**
     * The first seven parameters are all String, so a call that swaps two of them still compiles
     * and silently misplaces the values.
     */
    public Result(String id, String name, String advertNumber,
                  String status, String orderer,
                  String firstRoundDate, String secondRoundDate,
                  Integer imageNumber, Boolean isChosen) {
        super();
        this.id = id;
        this.name = name;
        this.advertNumber = advertNumber;
        this.status = status;
        this.orderer = orderer;
        this.firstRoundDate = firstRoundDate;
        this.secondRoundDate = secondRoundDate;
        this.imageNumber = imageNumber;
        this.isChosen = isChosen;
    }
}
