/*
 * Holds a response that Gson decodes into a message string and a list of qualification records,
 * with each field mapped from its JSON key through @SerializedName. The outer toString walks the
 * list and calls each record's own toString, so the printed text is one header line followed by
 * one line per record.
 */
package com.welrorex.selnefen.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ListQualifications {

    @SerializedName("message")
    public String message;

    /**
     * Stays null until Gson fills it from the "results" key; toString iterates it directly, so a
     * list, even an empty one, must be present before printing.
     */
    @SerializedName("results")
    public List<OneQualification> results = null;

    @Override
    public final String toString() {
        // Example: message "ok" with two records gives "ListQualifications{message='ok'" on the
        // first line and each record's text on its own line after it, every line ending in a
        // newline.
        StringBuilder result = new StringBuilder("ListQualifications{" +
                "message='" + message + '\'' + "\n");
        StringBuilder resultsText = new StringBuilder();
        for (OneQualification qualification : results) {
            resultsText.append(qualification.toString()).append("\n");
        }
        result.append(resultsText.toString());
        return result.toString();
    }

    /**
     * One entry of the "results" array; the JSON key "_id" lands in id, and every other field uses
     * its own name as the key.
     */
    public class OneQualification {

        @SerializedName("_id")
        public String id;

        @SerializedName("status")
        public String status;

        @SerializedName("users")
        public List<Object> users;

        @SerializedName("name")
        public String name;

        @SerializedName("qualificationNumber")
        public String qualificationNumber;

        @SerializedName("fullName")
        public String fullName;

        @SerializedName("orderer")
        public String orderer;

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

        @SerializedName("productCategories")
        public String productCategories;

        @SerializedName("notes")
        public String notes;

        /**
         * Boxed Boolean, so an absent key stays null rather than becoming false.
         */
        @SerializedName("isChosen")
        public Boolean isChosen;

        /**
         * imageNumber and url are private and have no accessor, so toString is the only method
         * here that exposes them.
         */
        @SerializedName("imageNumber")
        private Integer imageNumber;

        @SerializedName("url")
        private String url;

        @Override
        public final String toString() {
            return "OneQualification{" +
                    "id='" + id + '\'' +
                    ", status='" + status + '\'' +
                    ", users=" + users +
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
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
