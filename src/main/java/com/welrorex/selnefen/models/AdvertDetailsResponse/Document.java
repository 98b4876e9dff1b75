/*
 * Holds one document attached to an advert: a name and a URL, read from the "documentName" and
 * "url" keys. No constructor or setter writes them, and each stays null when its key is absent.
 */
package com.welrorex.selnefen.models.AdvertDetailsResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class Document {

    @SerializedName("documentName")
    private String documentName;
    @SerializedName("url")
    private String url;

    public final String getDocumentName() {
        return this.documentName;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String toString() {
        ToStringBuilder printer = new ToStringBuilder(this);
        printer.add(this.documentName, "documentName");
        printer.add(this.url, "url");
        return printer.toString();
    }
}
