/*
 * Holds the tender filter and sort options in one object. Gson maps it to and from JSON through
 * the @SerializedName keys, and Android can pass it between components as a Parcelable. Five
 * constructors fill it from different sources: a device id with a procurement type, plain values,
 * a DbOptions row, a SortTenders object, or a Parcel. The sort choices exist in two forms, six
 * nullable Integers and a SortTenders object, and each constructor fills only one of those forms.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.welrorex.selnefen.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.welrorex.selnefen.db.models.DbOptions;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OptionsTenders implements Parcelable {
    /**
     * Unlike the filter fields, this is not final. Three constructors set it: the (deviceId,
     * procurementType) one, the one taking SortTenders, and the Parcel one. The other two leave it
     * null.
     */
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("procurementType")
    private final String procurementType;
    @SerializedName("workLocation")
    private final List<String> workLocation;
    @SerializedName("productCategories")
    private final List<String> productCategories;
    @SerializedName("orderer")
    private final List<String> orderer;
    @SerializedName("status")
    private final List<String> status;
    @SerializedName("startBidDate")
    private final String startBidDate;
    @SerializedName("deadlineBidDate")
    private final String deadlineBidDate;
    /**
     * The six sort Integers are nullable, and null means no value was supplied. The Parcel format
     * keeps that null through a marker byte.
     */
    @SerializedName("workLocationSortOrder")
    private Integer workLocationSortOrder;
    @SerializedName("productCategoriesSortOrder")
    private Integer productCategoriesSortOrder;
    @SerializedName("nameSortOrder")
    private Integer nameSortOrder;
    @SerializedName("tenderNumberSortOrder")
    private Integer tenderNumberSortOrder;
    @SerializedName("deadlineBidDateSort")
    private Integer deadlineBidDateSort;
    @SerializedName("startBidDateSort")
    private Integer startBidDateSort;
    private SortTenders sortTenders;

    /**
     * Starts options with only the device and procurement type. The four lists, the two dates and
     * the six sort Integers stay null, and sortTenders is a new SortTenders whose fields are all
     * null.
     */
    public OptionsTenders(String deviceId, String procurementType) {
        this.deviceId = deviceId;
        this.procurementType = procurementType;
        workLocation = null;
        productCategories = null;
        orderer = null;
        status = null;
        startBidDate = null;
        deadlineBidDate = null;
        sortTenders = new SortTenders();
    }
    /**
     * Takes the sort values as separate Integers and leaves deviceId and sortTenders null. The
     * lists are stored as the caller's own references, so later changes by the caller show through
     * the getters.
     */
    public OptionsTenders(String procurementType,
                          List<String> workLocation,
                          List<String> productCategories,
                          List<String> orderer,
                          List<String> status,
                          String startBidDate,
                          String deadlineBidDate,
                          Integer workLocationSortOrder,
                          Integer productCategoriesSortOrder,
                          Integer nameSortOrder,
                          Integer tenderNumberSortOrder,
                          Integer deadlineBidDateSort,
                          Integer startBidDateSort
    ) {
        this.procurementType = procurementType;
        this.workLocation = workLocation;
        this.productCategories = productCategories;
        this.orderer = orderer;
        this.status = status;
        this.startBidDate = startBidDate;
        this.deadlineBidDate = deadlineBidDate;
        this.workLocationSortOrder = workLocationSortOrder;
        this.productCategoriesSortOrder = productCategoriesSortOrder;
        this.nameSortOrder = nameSortOrder;
        this.tenderNumberSortOrder = tenderNumberSortOrder;
        this.deadlineBidDateSort = deadlineBidDateSort;
        this.startBidDateSort = startBidDateSort;
    }

    /**
     * Copies a stored DbOptions onto this class's names. For example, getClosureDate feeds
     * deadlineBidDate and getAdvertNumberSort feeds tenderNumberSortOrder.
     */
    public OptionsTenders(DbOptions dbOptions) {
        String dbProcurementType = dbOptions.getAdvertTypeAndProcurementType();
        Log.d("dbOptions", "typeAndProcurementType: " + dbProcurementType);
        // The check is case-sensitive against the lowercase words, and "materials" is tested
        // first. "tender materials" gives Materials, "services" gives Services, a string
        // containing both gives Materials, and "Materials" with a capital M matches neither and
        // gives the empty string. A null value throws NullPointerException here.
        if (dbProcurementType.contains("Materials".toLowerCase())) {
            this.procurementType = "Materials";
        } else if (dbProcurementType.contains("Services".toLowerCase())) {
            this.procurementType = "Services";
        } else {
            this.procurementType = "";
        }
        Log.d("dbOptions", "procurementType: " + this.procurementType);
        this.workLocation = dbOptions.getWorkLocation();
        this.productCategories = dbOptions.getProductCategories();
        this.orderer = dbOptions.getOrderer();
        this.status = dbOptions.getStatus();
        this.startBidDate = dbOptions.getStartBidDate();
        this.deadlineBidDate = dbOptions.getClosureDate();
        this.workLocationSortOrder = dbOptions.getWorkLocationSort();
        this.productCategoriesSortOrder = dbOptions.getProductCategoriesSort();
        this.nameSortOrder = dbOptions.getNameSort();
        this.tenderNumberSortOrder = dbOptions.getAdvertNumberSort();
        this.deadlineBidDateSort = dbOptions.getClosureDateSort();
        this.startBidDateSort = dbOptions.getStartBidDateSort();
        // This uses toDebugString because toString would print sortTenders, which this constructor
        // leaves null, instead of the six sort values it just set.
        Log.d("dbOptions", "toCurrentString: " + toDebugString());
    }

    /**
     * Takes the sort choices as one SortTenders object, so the six individual sort Integers stay
     * null. As a result, toDebugString shows them as null and writeToParcel writes only absent
     * markers for them.
     */
    public OptionsTenders(String deviceId,
                          String procurementType,
                          ArrayList<String> workLocation,
                          ArrayList<String> productCategories,
                          ArrayList<String> orderer,
                          ArrayList<String> status,
                          String startBidDate,
                          String deadlineBidDate,
                          SortTenders sortTenders
    ) {
        this.deviceId = deviceId;
        this.procurementType = procurementType;
        this.workLocation = workLocation;
        this.productCategories = productCategories;
        this.orderer = orderer;
        this.status = status;
        this.startBidDate = startBidDate;
        this.deadlineBidDate = deadlineBidDate;
        this.sortTenders = sortTenders;
    }

    public final String getDeadlineBidDate() {
        return deadlineBidDate;
    }

    public final Integer getDeadlineBidDateSort() {
        return deadlineBidDateSort;
    }

    public final Integer getNameSortOrder() {
        return nameSortOrder;
    }

    /**
     * The list getters return the stored reference, which can be null with the first constructor
     * or when a null list went through a Parcel. Callers must check before iterating.
     */
    public final List<String> getOrderer() {
        return orderer;
    }

    public final String getProcurementType() {
        return procurementType;
    }

    public final List<String> getProductCategories() {
        return productCategories;
    }

    public final Integer getProductCategoriesSortOrder() {
        return productCategoriesSortOrder;
    }

    /**
     * Returns null unless the object came from the (deviceId, procurementType) constructor or the
     * one taking SortTenders.
     */
    public final SortTenders getSortTenders() {
        return sortTenders;
    }

    public final String getStartBidDate() {
        return startBidDate;
    }

    public final Integer getStartBidDateSort() {
        return startBidDateSort;
    }

    public final List<String> getStatus() {
        return status;
    }

    public final Integer getTenderNumberSortOrder() {
        return tenderNumberSortOrder;
    }

    public final List<String> getWorkLocation() {
        return workLocation;
    }

    public final Integer getWorkLocationSortOrder() {
        return workLocationSortOrder;
    }

    @Override
    public final String toString() {
        // Prints sortTenders on a new line and leaves out the six individual sort Integers. For
        // objects built from DbOptions or a Parcel, it therefore shows sortTenders=null even when
        // sort values are set.
        return "OptionsTenders{" +
                "deviceId='" + deviceId + '\'' +
                ", procurementType='" + procurementType + '\'' +
                ", workLocation=" + workLocation +
                ", productCategories=" + productCategories +
                ", orderer=" + orderer +
                ", status=" + status +
                ", startBidDate='" + startBidDate + '\'' +
                ", deadlineBidDate='" + deadlineBidDate + '\'' +
                ", sortTenders=\n" + sortTenders +
                '}';
    }

    // Lists the individual sort fields instead of sortTenders.
    public final String toDebugString() {
        return "OptionsTenders{" +
                "deviceId='" + deviceId + '\'' +
                ", procurementType='" + procurementType + '\'' +
                ", workLocation=" + workLocation +
                ", productCategories=" + productCategories +
                ", orderer=" + orderer +
                ", status=" + status +
                ", startBidDate='" + startBidDate + '\'' +
                ", deadlineBidDate='" + deadlineBidDate + '\'' +
                ", workLocationSortOrder=" + workLocationSortOrder +
                ", productCategoriesSortOrder=" + productCategoriesSortOrder +
                ", nameSortOrder=" + nameSortOrder +
                ", tenderNumberSortOrder=" + tenderNumberSortOrder +
                ", deadlineBidDateSort=" + deadlineBidDateSort +
                ", startBidDateSort=" + startBidDateSort +
                '}';
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and reading out of order
     * would misalign every later value. A list written as null by writeStringList comes back null
     * from createStringArrayList.
     */
    public OptionsTenders(Parcel in) {
        deviceId = in.readString();
        procurementType = in.readString();
        workLocation = in.createStringArrayList();
        productCategories = in.createStringArrayList();
        orderer = in.createStringArrayList();
        status = in.createStringArrayList();
        startBidDate = in.readString();
        deadlineBidDate = in.readString();
        // Each nullable Integer is preceded by a presence byte.
        if (in.readByte() == 0) {
            workLocationSortOrder = null;
        } else {
            workLocationSortOrder = in.readInt();
        }
        if (in.readByte() == 0) {
            productCategoriesSortOrder = null;
        } else {
            productCategoriesSortOrder = in.readInt();
        }
        if (in.readByte() == 0) {
            nameSortOrder = null;
        } else {
            nameSortOrder = in.readInt();
        }
        if (in.readByte() == 0) {
            tenderNumberSortOrder = null;
        } else {
            tenderNumberSortOrder = in.readInt();
        }
        if (in.readByte() == 0) {
            deadlineBidDateSort = null;
        } else {
            deadlineBidDateSort = in.readInt();
        }
        if (in.readByte() == 0) {
            startBidDateSort = null;
        } else {
            startBidDateSort = in.readInt();
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(procurementType);
        dest.writeStringList(workLocation);
        dest.writeStringList(productCategories);
        dest.writeStringList(orderer);
        dest.writeStringList(status);
        dest.writeString(startBidDate);
        dest.writeString(deadlineBidDate);
        // For example, a null workLocationSortOrder writes the single byte 0, while 5 writes byte
        // 1 followed by the int 5. Without the marker, the reader could not tell whether an int
        // follows.
        if (workLocationSortOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(workLocationSortOrder);
        }
        if (productCategoriesSortOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productCategoriesSortOrder);
        }
        if (nameSortOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nameSortOrder);
        }
        if (tenderNumberSortOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(tenderNumberSortOrder);
        }
        if (deadlineBidDateSort == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deadlineBidDateSort);
        }
        if (startBidDateSort == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(startBidDateSort);
        }
    }

    /**
     * Android finds this static field by name to rebuild instances, so it counts as unused only to
     * the compiler. newArray returns an array of the given size filled with nulls.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OptionsTenders> CREATOR = new Parcelable.Creator<OptionsTenders>() {
        @Override
        public OptionsTenders createFromParcel(Parcel in) {
            return new OptionsTenders(in);
        }

        @Override
        public OptionsTenders[] newArray(int size) {
            return new OptionsTenders[size];
        }
    };
}
