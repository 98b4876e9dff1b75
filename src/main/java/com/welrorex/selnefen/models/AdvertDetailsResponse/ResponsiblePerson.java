package com.welrorex.selnefen.models.AdvertDetailsResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

/**
 * Contact email and phone number, both plain strings with no format checks here; either may be
 * null.
 */
public class ResponsiblePerson {

    @SerializedName("email")
    private String email;
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public final String getEmail() {
        return this.email;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    // Read as the organizer's lines of the shared text and as the tender screen's links.
    public final String getName() {
        return this.email;
    }

    public final String getPhoneNumbers() {
        return this.phoneNumber;
    }

    public final String getWebsiteUrl() {
        return this.email;
    }

    /**
     * A dial URI, since the phone link's listener parses it as it is.
     */
    public final String getTenderUrl() {
        return this.phoneNumber == null ? null : "tel:" + this.phoneNumber;
    }

    @Override
    public final String toString() {
        ToStringBuilder printer = new ToStringBuilder(this);
        printer.add(this.email, "email");
        printer.add(this.phoneNumber, "phoneNumber");
        return printer.toString();
    }
}
