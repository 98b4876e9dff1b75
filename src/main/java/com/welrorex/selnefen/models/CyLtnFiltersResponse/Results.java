/*
 * Groups the Latn and Cyrl option sets, read from the capitalised "Latn" and "Cyrl" keys; either
 * one is null when its key is absent.
 */
package com.welrorex.selnefen.models.CyLtnFiltersResponse;

import tostring.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

public class Results {

    @SerializedName("Latn")
    private Latn latn;
    @SerializedName("Cyrl")
    private Cyrl cyrl;

    public final Latn getLatn() {
        return this.latn;
    }

    public final Cyrl getCyrl() {
        return this.cyrl;
    }

    @Override
    public final String toString() {
        ToStringBuilder printer = new ToStringBuilder(this);

        printer.add(this.latn, "latn");
        printer.add(this.cyrl, "cyrl");
        return printer.toString();
    }
}
