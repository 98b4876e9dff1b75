/*
 * Holds one advert row. AdvertDbTask inserts it or binds it to an update, and AdvertWriteCallback
 * reads it back by advertNumber. Every field is set by the single constructor, and isChosen is the
 * only field with a setter, so it is the only one that changes after construction. toResult()
 * turns the row into the Result type that AdvertListConsumer collects for the list adapter, and
 * toString() feeds its debug logs.
 */
package com.welrorex.selnefen.db.models;

import com.welrorex.selnefen.models.AdvertListResponse.Result;

public final class AdvertDetails {
    private String id;
    private String advertType;
    private String advertNumber;
    private String name;
    private String status;
    private String orderer;
    private String dateCreated;
    private String startBidDate;
    private String firstRoundDate;
    private String secondRoundDate;
    private String workLocation;
    private String procurementType;
    private String productCategories;
    private String notes;
    private String url;
    /**
     * The numeric fields and isChosen are boxed, so any of them may hold null, and they are
     * returned as they are.
     */
    private Integer imageNumber;
    /**
     * AdvertChoiceHandler overwrites this with the negation of its own chosen flag and does not
     * read the stored value first.
     */
    private Boolean isChosen;
    private Integer viewCount;
    /**
     * Exposed through getVersion(), not through a getter named after the field.
     */
    private Integer v;
    private Integer downloadCount;

    public AdvertDetails(String id, String advertType, String advertNumber, String name, String status, String orderer, String dateCreated, String startBidDate, String firstRoundDate, String secondRoundDate, String workLocation, String procurementType, String productCategories, String notes, String url, Integer imageNumber, Boolean isChosen, Integer viewCount, Integer v, Integer downloadCount) {
        this.id = id;
        this.advertType = advertType;
        this.advertNumber = advertNumber;
        this.name = name;
        this.status = status;
        this.orderer = orderer;
        this.dateCreated = dateCreated;
        this.startBidDate = startBidDate;
        this.firstRoundDate = firstRoundDate;
        this.secondRoundDate = secondRoundDate;
        this.workLocation = workLocation;
        this.procurementType = procurementType;
        this.productCategories = productCategories;
        this.notes = notes;
        this.url = url;
        this.imageNumber = imageNumber;
        this.isChosen = isChosen;
        this.viewCount = viewCount;
        this.v = v;
        this.downloadCount = downloadCount;
    }

    /**
     * Passes nine fields in this order: id, name, advertNumber, status, orderer, firstRoundDate,
     * secondRoundDate, imageNumber and isChosen. The remaining eleven, such as url, notes and the
     * counts, do not reach the Result.
     */
    public final Result toResult() {
        return new Result(this.id, this.name, this.advertNumber, this.status, this.orderer, this.firstRoundDate, this.secondRoundDate, this.imageNumber, this.isChosen);
    }

    /**
     * The lookup key AdvertWriteCallback uses to read the row back after a write. A null here is
     * passed straight to getByAdvertNumber.
     */
    public final String getAdvertNumber() {
        return this.advertNumber;
    }

    public final String getAdvertType() {
        return this.advertType;
    }

    public final Boolean getIsChosen() {
        return this.isChosen;
    }

    public final String getDateCreated() {
        return this.dateCreated;
    }

    public final Integer getDownloadCount() {
        return this.downloadCount;
    }

    public final String getFirstRoundDate() {
        return this.firstRoundDate;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getImageNumber() {
        return this.imageNumber;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getOrderer() {
        return this.orderer;
    }

    public final String getProcurementType() {
        return this.procurementType;
    }

    public final String getProductCategories() {
        return this.productCategories;
    }

    public final String getSecondRoundDate() {
        return this.secondRoundDate;
    }

    public final String getStartBidDate() {
        return this.startBidDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Integer getVersion() {
        return this.v;
    }

    public final Integer getViewCount() {
        return this.viewCount;
    }

    public final String getWorkLocation() {
        return this.workLocation;
    }

    /**
     * Accepts null as well as true or false.
     */
    public final void setIsChosen(Boolean isChosen) {
        this.isChosen = isChosen;
    }


    /**
     * Lists every field. Null strings still sit inside quotes, so a null name prints as
     * name='null'.
     */
    @Override // java.lang.Object
    public final String toString() {
        return "AdvertDetails{id='" + this.id + "', advertType='" + this.advertType + "', advertNumber='" + this.advertNumber + "', name='" + this.name + "', status='" + this.status + "', orderer='" + this.orderer + "', dateCreated='" + this.dateCreated + "', startBidDate='" + this.startBidDate + "', firstRoundDate='" + this.firstRoundDate + "', secondRoundDate='" + this.secondRoundDate + "', workLocation='" + this.workLocation + "', procurementType='" + this.procurementType + "', productCategories='" + this.productCategories + "', notes='" + this.notes + "', url='" + this.url + "', imageNumber=" + this.imageNumber + ", isChosen=" + this.isChosen + ", viewCount=" + this.viewCount + ", v=" + this.v + ", downloadCount=" + this.downloadCount + '}';
    }
}
