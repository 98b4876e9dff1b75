/*
 * Carries the full detail record of one advert, mapped field by field from JSON keys such as
 * "_id", "advertNumber" and "__v". The screens that show it read the same values again through
 * many alias getters. It converts both ways with the stored AdvertDetails model: toAdvertDetails
 * copies twenty scalar fields out, and the constructor copies the same twenty back in. The
 * documents list and the responsible person are left out of that copy, so a Results rebuilt from a
 * stored advert has both null. getOrganizer, getDocumentCount and getContact each handle that null
 * without throwing.
 */
package com.welrorex.selnefen.models.AdvertDetailsResponse;

import tostring.ToStringBuilder;

import com.welrorex.selnefen.db.models.AdvertDetails;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Results {

    /**
     * The "_id" key, which is also returned by getAdvertId and getTenderId.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("advertType")
    private String advertType;
    @SerializedName("advertNumber")
    private String advertNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private String status;
    @SerializedName("orderer")
    private String orderer;
    @SerializedName("dateCreated")
    private String dateCreated;
    @SerializedName("startBidDate")
    private String startBidDate;
    @SerializedName("firstRoundDate")
    private String firstRoundDate;
    @SerializedName("secondRoundDate")
    private String secondRoundDate;
    @SerializedName("workLocation")
    private String workLocation;
    @SerializedName("procurementType")
    private String procurementType;
    @SerializedName("productCategories")
    private String productCategories;
    @SerializedName("notes")
    private String notes;
    @SerializedName("url")
    private String url;
    @SerializedName("imageNumber")
    private Integer imageNumber;
    /**
     * This list is null when the key is absent, and it is always null on an instance built from
     * AdvertDetails; getDocumentCount turns that null into 0.
     */
    @SerializedName("documents")
    private List<Document> documents = null;
    @SerializedName("isChosen")
    private Boolean isChosen;
    @SerializedName("viewCount")
    private Integer viewCount;
    /**
     * The "__v" key has no getter here; it travels only through toString, under the label "v", and
     * through the two AdvertDetails conversions.
     */
    @SerializedName("__v")
    private Integer version;
    @SerializedName("downloadCount")
    private Integer downloadCount;
    /**
     * The AdvertDetails conversions do not copy this field, so it is null on rebuilt instances.
     * getOrganizer substitutes an empty person, while getResponsiblePerson and getLinks return the
     * null as it is.
     */
    @SerializedName("responsiblePerson")
    private ResponsiblePerson responsiblePerson;

    public final String getId() {
        return id;
    }

    public final String getAdvertType() {
        return advertType;
    }

    public final String getAdvertNumber() {
        return advertNumber;
    }

    public final String getName() {
        return name;
    }

    public final String getStatus() {
        return status;
    }

    public final String getOrderer() {
        return orderer;
    }

    public final String getStartBidDate() {
        return startBidDate;
    }

    public final String getFirstRoundDate() {
        return firstRoundDate;
    }

    public final String getSecondRoundDate() {
        return secondRoundDate;
    }

    public final String getProcurementType() {
        return procurementType;
    }

    public final String getProductCategories() {
        return productCategories;
    }

    public final String getNotes() {
        return notes;
    }

    public final String getUrl() {
        return url;
    }

    public final Integer getImageNumber() {
        return imageNumber;
    }

    /**
     * The return type is the raw List, so callers get elements as Object and must cast them to
     * Document.
     */
    public final List getDocuments() {
        return documents;
    }

    public final Boolean getIsChosen() {
        return isChosen;
    }

    public final String getWorkLocation() {
        return workLocation;
    }

    public final Integer getViewCount() {
        return viewCount;
    }

    public final Integer getDownloadCount() {
        return downloadCount;
    }

    public final ResponsiblePerson getResponsiblePerson() {
        return responsiblePerson;
    }

    // The details screens and their listeners read the fields above under these names.

    public final String getTitle() {
        return name;
    }

    /**
     * This returns the advert name, not its number; getReference and getNumber are the getters
     * that read advertNumber.
     */
    public final String getAdvertReference() {
        return name;
    }

    public final String getReference() {
        return advertNumber;
    }

    public final String getNumber() {
        return advertNumber;
    }

    public final String getAdvertId() {
        return id;
    }

    public final String getTenderId() {
        return id;
    }

    public final String getDescription() {
        return notes;
    }

    public final String getNote() {
        return notes;
    }

    public final String getLink() {
        return url;
    }

    public final String getPortalLink() {
        return url;
    }

    /**
     * getType and getKind both read procurementType, not advertType, which is reachable only
     * through getAdvertType.
     */
    public final String getType() {
        return procurementType;
    }

    public final String getKind() {
        return procurementType;
    }

    public final String getCategory() {
        return productCategories;
    }

    /**
     * The category picture number, as in the list rows.
     */
    public final Integer getCategoryCode() {
        return imageNumber;
    }

    public final Integer getCategoryId() {
        return imageNumber;
    }

    public final String getLocation() {
        return workLocation;
    }

    public final String getRegion() {
        return workLocation;
    }

    public final String getBuyer() {
        return orderer;
    }

    public final String getOrdered() {
        return orderer;
    }

    public final String getOrganizerTitle() {
        return orderer;
    }

    // A stored advert has no responsible person: an empty one, so that its name and phone fall back.
    public final ResponsiblePerson getOrganizer() {
        // Each call on a stored advert allocates a fresh empty person, so two calls never return
        // the same instance.
        return responsiblePerson != null ? responsiblePerson : new ResponsiblePerson();
    }

    /**
     * The e-mail and phone links of the tender screen.
     */
    public final ResponsiblePerson getLinks() {
        // Unlike getOrganizer, this returns null when no responsible person was received, so the
        // caller gets null instead of an empty object.
        return responsiblePerson;
    }

    /**
     * Joins whichever contact values are present. Email E with phone P gives "E\nP"; email alone
     * gives E; phone alone gives P; neither gives null.
     */
    public final String getContact() {
        // An instance rebuilt from AdvertDetails always takes this branch and yields null.
        if (responsiblePerson == null) {
            return null;
        }
        String email = responsiblePerson.getEmail();
        String phone = responsiblePerson.getPhoneNumber();
        return email == null ? phone : phone == null ? email : email + "\n" + phone;
    }

    /**
     * Both publication aliases read dateCreated, which has no getter of its own.
     */
    public final String getPublishedDate() {
        return dateCreated;
    }

    public final String getPublicationDate() {
        return dateCreated;
    }

    public final String getStartDate() {
        return startBidDate;
    }

    public final String getInitialDate() {
        return startBidDate;
    }

    public final String getOpened() {
        return startBidDate;
    }

    /**
     * getEndDate, getFinalDate, getSubmissionDate and getClosed all read firstRoundDate. The start
     * aliases above read startBidDate, and the modified aliases below read secondRoundDate.
     */
    public final String getEndDate() {
        return firstRoundDate;
    }

    public final String getFinalDate() {
        return firstRoundDate;
    }

    public final String getSubmissionDate() {
        return firstRoundDate;
    }

    public final String getClosed() {
        return firstRoundDate;
    }

    /**
     * The date a modified advert moved its deadline to, as the list rows read it.
     */
    public final String getDeadline() {
        return secondRoundDate;
    }

    public final String getModifiedDate() {
        return secondRoundDate;
    }

    public final String getLastModified() {
        return secondRoundDate;
    }

    public final String getLastUpdate() {
        return secondRoundDate;
    }

    /**
     * Returns the same boxed value as getViewCount, which is null when the key is absent.
     */
    public final Integer getViewsCount() {
        return viewCount;
    }

    public final int getDocumentCount() {
        // A null list, as on a rebuilt stored advert, counts as 0 instead of throwing.
        return documents == null ? 0 : documents.size();
    }

    /**
     * Not served: quantity, CPV code, requested value, bids and comments.
     */
    public final String getQuantity() {
        return null;
    }

    public final String getCpv() {
        return null;
    }

    public final String getRequestedValue() {
        return null;
    }

    public final Integer getBidsCount() {
        return null;
    }

    public final Integer getCommentCount() {
        return null;
    }

    // Chosen (pinned) state, shown as open, subscribed or highlighted.
    public final boolean isOpen() {
        // Boolean.TRUE.equals treats a null isChosen as false, so these three flags never throw on
        // unboxing and always agree with each other.
        return Boolean.TRUE.equals(isChosen);
    }

    public final boolean isSubscribed() {
        return Boolean.TRUE.equals(isChosen);
    }

    public final boolean isHighlighted() {
        return Boolean.TRUE.equals(isChosen);
    }

    @Override
    public final String toString() {
        // Prints id, location, categories, status, creation date and view count first, then the
        // remaining fields, with the version labelled "v".
        ToStringBuilder printer = new ToStringBuilder(this);

        printer.add(this.id, "id");
        printer.add(this.workLocation, "workLocation");
        printer.add(this.productCategories, "productCategories");
        printer.add(this.status, "status");
        printer.add(this.dateCreated, "dateCreated");
        printer.add(this.viewCount, "viewCount");

        printer.add(this.advertType, "advertType");
        printer.add(this.advertNumber, "advertNumber");
        printer.add(this.name, "name");
        printer.add(this.orderer, "orderer");
        printer.add(this.startBidDate, "startBidDate");
        printer.add(this.firstRoundDate, "firstRoundDate");
        printer.add(this.secondRoundDate, "secondRoundDate");
        printer.add(this.procurementType, "procurementType");
        printer.add(this.notes, "notes");
        printer.add(this.url, "url");
        printer.add(this.imageNumber, "imageNumber");
        printer.add(this.documents, "documents");
        printer.add(this.version, "v");
        printer.add(this.isChosen, "isChosen");
        printer.add(this.downloadCount, "downloadCount");
        printer.add(this.responsiblePerson, "responsiblePerson");

        return printer.toString();
    }

    /**
     * Passes twenty scalar fields to the AdvertDetails constructor by position and leaves out
     * documents and responsiblePerson. The order must match that constructor and the getters read
     * below, because swapping neighbouring String arguments still compiles.
     */
    public final AdvertDetails toAdvertDetails() {
        return new AdvertDetails(
                this.id,
                this.advertType,
                this.advertNumber,
                this.name,
                this.status,
                this.orderer,
                this.dateCreated,
                this.startBidDate,
                this.firstRoundDate,
                this.secondRoundDate,
                this.workLocation,
                this.procurementType,
                this.productCategories,
                this.notes,
                this.url,
                this.imageNumber,
                this.isChosen,
                this.viewCount,
                this.version,
                this.downloadCount
        );
    }

    /**
     * Copies back the same twenty fields that toAdvertDetails writes, so documents and
     * responsiblePerson stay null. A null argument throws NullPointerException at the first getter
     * call.
     */
    public Results(AdvertDetails advertDetails) {
        super();
        this.id = advertDetails.getId();
        this.advertType = advertDetails.getAdvertType();
        this.advertNumber = advertDetails.getAdvertNumber();
        this.name = advertDetails.getName();
        this.status = advertDetails.getStatus();
        this.orderer = advertDetails.getOrderer();
        this.dateCreated = advertDetails.getDateCreated();
        this.startBidDate = advertDetails.getStartBidDate();
        this.firstRoundDate = advertDetails.getFirstRoundDate();
        this.secondRoundDate = advertDetails.getSecondRoundDate();
        this.workLocation = advertDetails.getWorkLocation();
        this.procurementType = advertDetails.getProcurementType();
        this.productCategories = advertDetails.getProductCategories();
        this.notes = advertDetails.getNotes();
        this.url = advertDetails.getUrl();
        this.imageNumber = advertDetails.getImageNumber();
        this.isChosen = advertDetails.getIsChosen();
        this.viewCount = advertDetails.getViewCount();
        this.version = advertDetails.getVersion();
        this.downloadCount = advertDetails.getDownloadCount();
    }
}
