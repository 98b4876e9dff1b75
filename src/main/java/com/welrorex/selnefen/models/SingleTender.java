package com.welrorex.selnefen.models;

import s3.b_2;

public class SingleTender {
    @b_2("message")
    private String message;
    @b_2("results")
    private SingleTenderResults results;

    /**
     * A non-static inner class. workLocation and productCategories are single Strings here,
     * whereas OptionsTenders holds them as lists.
     */
    public class SingleTenderResults {
        @b_2("status")
        private String status;
        @b_2("_id")
        private String id;
        @b_2("name")
        private String name;
        @b_2("tenderNumber")
        private String tenderNumber;
        @b_2("fullName")
        private String fullName;
        @b_2("orderer")
        private String orderer;
        @b_2("startBidDate")
        private String startBidDate;
        @b_2("deadlineBidDate")
        private String deadlineBidDate;
        @b_2("modifiedDeadlineBid")
        private String modifiedDeadlineBid;
        @b_2("workLocation")
        private String workLocation;
        @b_2("procurementType")
        private String procurementType;
        @b_2("productCategories")
        private String productCategories;
        @b_2("notes")
        private String notes;
        @b_2("createdAt")
        private String createdAt;
        @b_2("updatedAt")
        private String updatedAt;
        @b_2("__v")
        private Integer v;

        @Override
        public final String toString() {
            // The label reads "SingleTender{", not the class name, so search logs for this text.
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
        // Throws NullPointerException when results is null, because results.toString() is called
        // directly. The label "ResultTender{" differs from the class name.
        return "ResultTender{" +
                "message='" + message + '\'' +
                ", results=" + results.toString() +
                '}';
    }
}
