package com.welrorex.selnefen.models.AdvertDetailsResponse;

import format.FieldPrinter;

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

    @Override
    public final String toString() {
        FieldPrinter printer = new FieldPrinter(this);
        printer.add(this.email, "email");
        printer.add(this.phoneNumber, "phoneNumber");
        return printer.toString();
    }
}
