/*
 * Has the same shape as ListQualifications: Gson decodes a message and a list of tender records,
 * mapping JSON keys through @SerializedName, including "_id" to id and "__v" to v. Every field is
 * private and has no accessor, so toString is the only method that exposes the values; it prints a
 * header line and then one line per tender.
 */
package com.welrorex.selnefen.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ListTenders {

    @SerializedName("message")
    private String message;

    /**
     * Null until Gson fills it; toString loops over it directly, so a list must be present before
     * printing.
     */
    @SerializedName("results")
    private List<OneTender> results = null;

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("ListTenders{" +
                "message='" + message + '\'' +
                "\n");
        StringBuilder resultsText = new StringBuilder();
        // Each tender's text gets a trailing newline, so three tenders produce four lines counting
        // the header.
        for (OneTender tender : results) {
            resultsText.append(tender.toString()).append("\n");
        }
        result.append(resultsText.toString());
        return result.toString();

    }

    public class OneTender {

        @SerializedName("_id")
        private String id;

        @SerializedName("status")
        private String status;

        @SerializedName("users")
        private List<Object> users;

        @SerializedName("name")
        private String name;

        @SerializedName("tenderNumber")
        private String tenderNumber;

        @SerializedName("fullName")
        private String fullName;

        @SerializedName("orderer")
        private String orderer;

        @SerializedName("startBidDate")
        private String startBidDate;

        /**
         * deadlineBidDate and modifiedDeadlineBid are kept as separate raw strings; nothing here
         * parses or compares them.
         */
        @SerializedName("deadlineBidDate")
        private String deadlineBidDate;

        @SerializedName("modifiedDeadlineBid")
        private String modifiedDeadlineBid;

        @SerializedName("workLocation")
        private String workLocation;

        @SerializedName("procurementType")
        private String procurementType;

        @SerializedName("productCategories")
        private String productCategories;

        @SerializedName("notes")
        private String notes;

        /**
         * Receives the "__v" key; Integer, so a missing key stays null.
         */
        @SerializedName("__v")
        private Integer v;

        @SerializedName("createdAt")
        private String createdAt;

        @SerializedName("updatedAt")
        private String updatedAt;

        @SerializedName("isChosen")
        private Boolean isChosen;

        @SerializedName("imageNumber")
        private Integer imageNumber;

        @SerializedName("url")
        private String url;

        @Override
        public final String toString() {
            return "OneTender{" +
                    "id='" + id + '\'' +
                    ", status='" + status + '\'' +
                    ", users=" + users +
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
                    ", v=" + v +
                    ", createdAt='" + createdAt + '\'' +
                    ", updatedAt='" + updatedAt + '\'' +
                    ", isChosen=" + isChosen +
                    ", imageNumber=" + imageNumber +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
