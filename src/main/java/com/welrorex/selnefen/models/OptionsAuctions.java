/*
 * Carries auction filter and sort settings, which Gson serialises through @SerializedName keys and
 * Android passes between components as a Parcelable. Each constructor fills a different subset:
 * the two that take deviceId leave the four sort integers null, while the list-based and DbOptions
 * ones leave sortAuctions null. writeToParcel and the Parcel constructor must handle fields in the
 * same order, with each nullable integer preceded by a presence byte. sortAuctions is not written
 * to the parcel, so a copy rebuilt through CREATOR has it null.
 */
package com.welrorex.selnefen.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrorex.selnefen.db.models.DbOptions;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OptionsAuctions implements Parcelable {


    /**
     * Android rebuilds instances through CREATOR, which passes the parcel to the Parcel
     * constructor.
     */
    public static final Creator<OptionsAuctions> CREATOR = new Creator<OptionsAuctions>() {
        @Override
        public OptionsAuctions createFromParcel(Parcel in) {
            return new OptionsAuctions(in);
        }

        @Override
        public OptionsAuctions[] newArray(int size) {
            return new OptionsAuctions[size];
        }
    };
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("status")
    private final List<String> status;
    @SerializedName("startBidDate")
    private final String startBidDate;
    @SerializedName("deadlineBidDate")
    private final String deadlineBidDate;
    @SerializedName("nameSortOrder")
    private Integer nameSortOrder;
    @SerializedName("auctionNumberSortOrder")
    private Integer auctionNumberSortOrder;
    @SerializedName("startBidDateSort")
    private Integer startBidDateSort;
    @SerializedName("deadlineBidDateSort")
    private Integer deadlineBidDateSort;

    @SerializedName("sortAuctions")
    private SortAuctions sortAuctions;

    /**
     * Starts with no filters and a new SortAuctions; the sort integers keep their default of null.
     */
    public OptionsAuctions(String deviceId) {
        this.deviceId = deviceId;
        this.status = null;
        this.startBidDate = null;
        this.deadlineBidDate = null;
        sortAuctions = new SortAuctions();
    }

    /**
     * Takes an ArrayList while the field is typed List; the list is stored as given, not copied.
     */
    public OptionsAuctions(String deviceId,
                           ArrayList<String> status,
                           String startBidDate,
                           String deadlineBidDate,
                           SortAuctions sortAuctions) {
        this.deviceId = deviceId;
        this.status = status;
        this.startBidDate = startBidDate;
        this.deadlineBidDate = deadlineBidDate;
        this.sortAuctions = sortAuctions;
    }

    /**
     * deviceId is set to null here, and sortAuctions is also left null.
     */
    public OptionsAuctions(List<String> status,
                           String startBidDate,
                           String deadlineBidDate,
                           Integer nameSortOrder,
                           Integer auctionNumberSortOrder,
                           Integer startBidDateSort,
                           Integer deadlineBidDateSort) {
        this.deviceId = null;
        this.status = status;
        this.startBidDate = startBidDate;
        this.deadlineBidDate = deadlineBidDate;
        this.nameSortOrder = nameSortOrder;
        this.auctionNumberSortOrder = auctionNumberSortOrder;
        this.startBidDateSort = startBidDateSort;
        this.deadlineBidDateSort = deadlineBidDateSort;
    }

    /**
     * Maps DbOptions names onto auction names: the closure date becomes deadlineBidDate, nameSort
     * becomes nameSortOrder and advertNumberSort becomes auctionNumberSortOrder. deviceId and
     * sortAuctions stay null because nothing assigns them.
     */
    public OptionsAuctions(DbOptions dbOptions) {
        this.status = dbOptions.getStatus();
        this.startBidDate = dbOptions.getStartBidDate();
        this.deadlineBidDate = dbOptions.getClosureDate();
        this.nameSortOrder = dbOptions.getNameSort();
        this.auctionNumberSortOrder = dbOptions.getAdvertNumberSort();
        this.startBidDateSort = dbOptions.getStartBidDateSort();
        this.deadlineBidDateSort = dbOptions.getClosureDateSort();
    }

    /**
     * Reads in the same order writeToParcel writes: deviceId, status, the two dates, then four
     * flagged integers. A flag byte of 0 means null with no int after it; any other value means an
     * int follows.
     */
    public OptionsAuctions(Parcel parcel) {
        deviceId = parcel.readString();
        status = parcel.createStringArrayList();
        startBidDate = parcel.readString();
        deadlineBidDate = parcel.readString();
        // Example: a stream holding byte 1 and then int 2 sets nameSortOrder to 2, while a lone
        // byte 0 sets it to null, and the next byte becomes the flag for auctionNumberSortOrder.
        if (parcel.readByte() == 0) {
            nameSortOrder = null;
        } else {
            nameSortOrder = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            auctionNumberSortOrder = null;
        } else {
            auctionNumberSortOrder = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            startBidDateSort = null;
        } else {
            startBidDateSort = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            deadlineBidDateSort = null;
        } else {
            deadlineBidDateSort = parcel.readInt();
        }
    }

    public final Integer getAuctionNumberSortOrder() {
        return this.auctionNumberSortOrder;
    }

    public final String getDeadlineBidDate() {
        return this.deadlineBidDate;
    }

    public final Integer getDeadlineBidDateSort() {
        return this.deadlineBidDateSort;
    }

    public final Integer getNameSortOrder() {
        return this.nameSortOrder;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    public final SortAuctions getSortAuctions() {
        return this.sortAuctions;
    }

    public final String getStartBidDate() {
        return this.startBidDate;
    }

    public final Integer getStartBidDateSort() {
        return this.startBidDateSort;
    }

    /**
     * Raw List return type; the elements are the Strings held in status.
     */
    public final List getStatus() {
        return this.status;
    }

    /**
     * Prints the four sort integers in place of sortAuctions, the reverse of toString.
     */
    public final String toDetailedString() {
        return "OptionsAuctions{deviceId='" + deviceId + '\'' +
                ", status=" + status + ", startBidDate='" + startBidDate + '\'' +
                ", deadlineBidDate='" + deadlineBidDate + '\'' +
                ", nameSortOrder=" + nameSortOrder +
                ", auctionNumberSortOrder=" + auctionNumberSortOrder +
                ", startBidDateSort=" + startBidDateSort +
                ", deadlineBidDateSort=" + deadlineBidDateSort + '}';

    }

    /**
     * Prints sortAuctions as null where a constructor left it unset.
     */
    @Override
    public final String toString() {
        return "OptionsAuctions{deviceId='" + deviceId + '\'' +
                ", status=" + status + ", startBidDate='" + startBidDate + '\'' +
                ", deadlineBidDate='" + deadlineBidDate + '\'' +
                ", sortAuctions=" + sortAuctions + '}';

    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(deviceId);
        parcel.writeStringList(status);
        parcel.writeString(startBidDate);
        parcel.writeString(deadlineBidDate);
        // A null Integer cannot be written with writeInt, so a 0 byte marks null and a 1 byte
        // comes before the value.
        if (nameSortOrder == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(nameSortOrder);
        }
        if (auctionNumberSortOrder == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(auctionNumberSortOrder);
        }
        if (startBidDateSort == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(startBidDateSort);
        }
        if (deadlineBidDateSort == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(deadlineBidDateSort);
        }
    }
}
