/*
 * Carries qualification filter and sort settings, which Gson serialises through @SerializedName
 * keys and Android passes between components as a Parcelable. The constructors fill different
 * subsets: the device one sets deviceId, procurementType and a new SortQualifications, the list
 * one sets the filters and a supplied SortQualifications, the sort-integer and DbOptions ones set
 * the sort integers instead, and the Parcel one restores what was written. writeToParcel and the
 * Parcel constructor share one field order, with each nullable integer preceded by a presence
 * byte; sortQualifications is not written to the parcel.
 */
package com.welrorex.selnefen.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.welrorex.selnefen.db.models.DbOptions;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OptionsQualifications implements Parcelable {

    /**
     * Android rebuilds instances through CREATOR, which passes the parcel to the Parcel
     * constructor.
     */
    public static final Creator<OptionsQualifications> CREATOR = new Creator<OptionsQualifications>() {
        @Override
        public OptionsQualifications createFromParcel(Parcel in) {
            return new OptionsQualifications(in);
        }

        @Override
        public OptionsQualifications[] newArray(int size) {
            return new OptionsQualifications[size];
        }
    };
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
    @SerializedName("firstRoundDate")
    private final String firstRoundDate;
    /**
     * Not final, so constructors that skip it leave it null; only the first and Parcel
     * constructors assign it.
     */
    @SerializedName("secondRoundDate")
    private String secondRoundDate;
    @SerializedName("workLocationSortOrder")
    private Integer workLocationSortOrder;
    /**
     * procurementTypeSortOrder and secondRoundDateSort are read from a parcel only by the Parcel
     * constructor; every other constructor leaves them null.
     */
    @SerializedName("procurementTypeSortOrder")
    private Integer procurementTypeSortOrder;
    @SerializedName("productCategoriesSortOrder")
    private Integer productCategoriesSortOrder;
    @SerializedName("nameSortOrder")
    private Integer nameSortOrder;
    @SerializedName("qualificationNumberSortOrder")
    private Integer qualificationNumberSortOrder;
    @SerializedName("firstRoundDateSort")
    private Integer firstRoundDateSort;
    @SerializedName("secondRoundDateSort")
    private Integer secondRoundDateSort;
    @SerializedName("startBidDateSort")
    private Integer startBidDateSort;

    @SerializedName("sortQualifications")
    private SortQualifications sortQualifications;

    /**
     * All filters start null and sort settings live in a new SortQualifications; the sort integers
     * keep their default of null.
     */
    public OptionsQualifications(String deviceId, String procurementType) {
        this.deviceId = deviceId;
        this.procurementType = procurementType;
        this.workLocation = null;
        this.productCategories = null;
        this.orderer = null;
        this.status = null;
        this.startBidDate = null;
        this.firstRoundDate = null;
        this.secondRoundDate = null;
        sortQualifications = new SortQualifications();
    }

    /**
     * The lists are stored as passed, not copied; deviceId, secondRoundDate and all sort integers
     * are left null.
     */
    public OptionsQualifications(String procurementType, ArrayList<String> workList, ArrayList<String> productList,
                                 ArrayList<String> ordererList, ArrayList<String> statusList,
                                 String startBidDate, String firstRoundDate, SortQualifications sortQualifications) {
        this.deviceId = null;
        this.procurementType = procurementType;
        this.workLocation = workList;
        this.productCategories = productList;
        this.orderer = ordererList;
        this.status = statusList;
        this.startBidDate = startBidDate;
        this.firstRoundDate = firstRoundDate;
        this.sortQualifications = sortQualifications;
    }

    /**
     * procurementType is fixed to "Materials" whatever the inputs; secondRoundDate,
     * procurementTypeSortOrder, secondRoundDateSort and sortQualifications stay null.
     */
    public OptionsQualifications(Integer workLocationSortOrder,
                                 Integer productCategoriesSortOrder,
                                 Integer nameSortOrder,
                                 Integer qualificationNumberSortOrder,
                                 Integer firstRoundDateSort,
                                 Integer startBidDateSort,
                                 String startBidDate,
                                 String firstRoundDate,
                                 List<String> workLocation,
                                 List<String> productCategories,
                                 List<String> orderer,
                                 List<String> status) {
        this.deviceId = null;
        this.procurementType = "Materials";
        this.workLocation = workLocation;
        this.productCategories = productCategories;
        this.orderer = orderer;
        this.status = status;
        this.startBidDate = startBidDate;
        this.firstRoundDate = firstRoundDate;
        this.workLocationSortOrder = workLocationSortOrder;
        this.productCategoriesSortOrder = productCategoriesSortOrder;
        this.nameSortOrder = nameSortOrder;
        this.qualificationNumberSortOrder = qualificationNumberSortOrder;
        this.firstRoundDateSort = firstRoundDateSort;
        this.startBidDateSort = startBidDateSort;
    }

    /**
     * Maps the DbOptions names onto qualification names: the closure date becomes firstRoundDate,
     * advertNumberSort becomes qualificationNumberSortOrder and closureDateSort becomes
     * firstRoundDateSort. It logs under the tag "dbOptions" before and after the mapping.
     */
    public OptionsQualifications(DbOptions dbOptions) {

        // Expects a non-null string, because contains is called on it directly.
        String type = dbOptions.getAdvertTypeAndProcurementType();
        // The literals are lower-cased, so only lowercase text matches: "advert_materials"
        // matches, while "Materials" with a capital M does not.
        String procurementTypeMaterials = "Materials".toLowerCase();
        String procurementTypeServices = "Services".toLowerCase();
        Log.d("dbOptions", "typeAndProcurementType: " + type);

        // Materials is tested first, so a string holding both words, such as "materials_services",
        // resolves to "Materials"; with no match the field becomes an empty string rather than
        // null.
        if (type.contains(procurementTypeMaterials)) {
            this.procurementType = "Materials";
        } else if (type.contains(procurementTypeServices)) {
            this.procurementType = "Services";
        } else {
            this.procurementType = "";
        }

        Log.d("dbOptions", "procurementType: " + procurementType);

        this.workLocation = dbOptions.getWorkLocation();
        this.productCategories = dbOptions.getProductCategories();
        this.orderer = dbOptions.getOrderer();
        this.status = dbOptions.getStatus();
        this.startBidDate = dbOptions.getStartBidDate();
        this.firstRoundDate = dbOptions.getClosureDate();
        this.workLocationSortOrder = dbOptions.getWorkLocationSort();
        this.productCategoriesSortOrder = dbOptions.getProductCategoriesSort();
        this.nameSortOrder = dbOptions.getNameSort();
        this.qualificationNumberSortOrder = dbOptions.getAdvertNumberSort();
        this.firstRoundDateSort = dbOptions.getClosureDateSort();
        this.startBidDateSort = dbOptions.getStartBidDateSort();

        // toDetailedString is used because it shows the sort integers, which toString leaves out.
        Log.d("dbOptions", "toCurrentString: " + this.toDetailedString());
    }

    /**
     * Must mirror writeToParcel exactly: deviceId and procurementType, four string lists, three
     * date strings, then eight flagged integers. A flag byte of 0 means null with no int after it;
     * any other byte means an int follows.
     */
    public OptionsQualifications(Parcel parcel) {
        deviceId = parcel.readString();
        procurementType = parcel.readString();
        // createStringArrayList returns null for a list that writeStringList wrote as null, so
        // null filters come back as null.
        workLocation = parcel.createStringArrayList();
        productCategories = parcel.createStringArrayList();
        orderer = parcel.createStringArrayList();
        status = parcel.createStringArrayList();
        startBidDate = parcel.readString();
        firstRoundDate = parcel.readString();
        secondRoundDate = parcel.readString();
        // Example: byte 1, int 3, then byte 0 give workLocationSortOrder 3 and
        // procurementTypeSortOrder null, and the next byte is read as the flag for
        // productCategoriesSortOrder.
        if (parcel.readByte() == 0) {
            workLocationSortOrder = null;
        } else {
            workLocationSortOrder = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            procurementTypeSortOrder = null;
        } else {
            procurementTypeSortOrder = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            productCategoriesSortOrder = null;
        } else {
            productCategoriesSortOrder = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            nameSortOrder = null;
        } else {
            nameSortOrder = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            qualificationNumberSortOrder = null;
        } else {
            qualificationNumberSortOrder = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            firstRoundDateSort = null;
        } else {
            firstRoundDateSort = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            secondRoundDateSort = null;
        } else {
            secondRoundDateSort = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            startBidDateSort = null;
        } else {
            startBidDateSort = parcel.readInt();
        }
    }

    public final String getFirstRoundDate() {
        return this.firstRoundDate;
    }


    public final Integer getFirstRoundDateSort() {
        return this.firstRoundDateSort;
    }


    public final Integer getNameSortOrder() {
        return this.nameSortOrder;
    }


    /**
     * The list getters hand back the stored lists themselves, typed as raw List.
     */
    public final List getOrderer() {
        return this.orderer;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    public final String getProcurementType() {
        return this.procurementType;
    }


    public final List getProductCategories() {
        return this.productCategories;
    }


    public final Integer getProductCategoriesSortOrder() {
        return this.productCategoriesSortOrder;
    }


    public final Integer getQualificationNumberSortOrder() {
        return this.qualificationNumberSortOrder;
    }


    public final SortQualifications getSortQualifications() {
        return this.sortQualifications;
    }


    public final String getStartBidDate() {
        return this.startBidDate;
    }


    public final Integer getStartBidDateSort() {
        return this.startBidDateSort;
    }


    public final List getStatus() {
        return this.status;
    }


    public final List getWorkLocation() {
        return this.workLocation;
    }


    public final Integer getWorkLocationSortOrder() {
        return this.workLocationSortOrder;
    }

    /**
     * Lists every sort integer, including the two that only the Parcel path sets, but not
     * sortQualifications.
     */
    public final String toDetailedString() {
        return "OptionsQualifications{deviceId='" + deviceId + '\'' +
                ", procurementType='" + procurementType + '\'' +
                ", workLocation=" + workLocation +
                ", productCategories=" + productCategories +
                ", orderer=" + orderer +
                ", status=" + status +
                ", startBidDate='" + startBidDate + '\'' +
                ", firstRoundDate='" + firstRoundDate + '\'' +
                ", secondRoundDate='" + secondRoundDate + '\'' +
                ", workLocationSortOrder=" + workLocationSortOrder +
                ", procurementTypeSortOrder=" + procurementTypeSortOrder +
                ", productCategoriesSortOrder=" + productCategoriesSortOrder +
                ", nameSortOrder=" + nameSortOrder +
                ", qualificationNumberSortOrder=" + qualificationNumberSortOrder +
                ", firstRoundDateSort=" + firstRoundDateSort +
                ", secondRoundDateSort=" + secondRoundDateSort +
                ", startBidDateSort=" + startBidDateSort + '}';
    }

    @Override
    public final String toString() {
        // Prints sortQualifications on a new line after its label and leaves the sort integers
        // out.
        return "OptionsQualifications{deviceId='" + deviceId + '\'' +
                ", procurementType='" + procurementType + '\'' +
                ", workLocation=" + workLocation +
                ", productCategories=" + productCategories +
                ", orderer=" + orderer +
                ", status=" + status +
                ", startBidDate='" + startBidDate + '\'' +
                ", firstRoundDate='" + firstRoundDate + '\'' +
                ", secondRoundDate='" + secondRoundDate + '\'' +
                ", sortQualifications=\n" + sortQualifications + '}';
    }

    /**
     * The write order fixes the read order in the Parcel constructor; a field added or moved here
     * needs the same change there, or every later value is read from the wrong place.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(deviceId);
        parcel.writeString(procurementType);
        parcel.writeStringList(workLocation);
        parcel.writeStringList(productCategories);
        parcel.writeStringList(orderer);
        parcel.writeStringList(status);
        parcel.writeString(startBidDate);
        parcel.writeString(firstRoundDate);
        parcel.writeString(secondRoundDate);
        // Each nullable integer becomes either a lone 0 byte or a 1 byte followed by its int.
        if (workLocationSortOrder == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(workLocationSortOrder);
        }
        if (procurementTypeSortOrder == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(procurementTypeSortOrder);
        }
        if (productCategoriesSortOrder == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(productCategoriesSortOrder);
        }
        if (nameSortOrder == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(nameSortOrder);
        }
        if (qualificationNumberSortOrder == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(qualificationNumberSortOrder);
        }
        if (firstRoundDateSort == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(firstRoundDateSort);
        }
        if (secondRoundDateSort == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(secondRoundDateSort);
        }
        // This is the last flagged integer; sortQualifications is not written, so a rebuilt copy
        // has it null.
        if (startBidDateSort == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(startBidDateSort);
        }
    }
}
