/*
 * A Gson target for a response about one tender: a message plus a nested SingleTenderResults whose
 * fields mirror the JSON keys. All fields are private and have no getters, so in this code their
 * values are only reachable through toString.
 */
package com.welrorex.selnefen.models;

import com.google.gson.annotations.SerializedName;

public class SingleTender {
    @SerializedName("message")
    private String message;
    @SerializedName("results")
    private SingleTenderResults results;

    /**
     * This is an inner class rather than a static nested one, so each instance is tied to an
     * enclosing SingleTender.
     */
    public class SingleTenderResults {
        @SerializedName("status")
        private String status;
        /**
         * Maps the JSON key _id onto the Java field id.
         */
        @SerializedName("_id")
        private String id;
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
        @SerializedName("createdAt")
        private String createdAt;
        @SerializedName("updatedAt")
        private String updatedAt;
        /**
         * Maps the JSON key __v to v. It is the only numeric field and stays null when the key is
         * absent.
         */
        @SerializedName("__v")
        private Integer v;

        @Override
        public final String toString() {
            // Each string value is wrapped in quotes, so a missing field prints as 'null' with
            // quotes, while v prints bare.
            return "SingleTender{" +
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
                    ", createdAt='" + createdAt + '\'' +
                    ", updatedAt='" + updatedAt + '\'' +
                    ", v=" + v +
                    '}';
        }
    }

    @Override
    public final String toString() {
        // The label "ResultTender{" differs from the class name.
        return "ResultTender{" +
                "message='" + message + '\'' +
                ", results=" + results +
                '}';
    }
}
