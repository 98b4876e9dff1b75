/*
 * Gson-mapped reply with a message and an OptionsAuctions result; toString embeds the result's
 * detailed text.
 */
package com.welrorex.selnefen.models;

import com.google.gson.annotations.SerializedName;

public class CurrentOptionsAuctions {

@SerializedName("results")
public OptionsAuctions results;
@SerializedName("message")
public String message;

@Override
public final String toString() {
    // results must be non-null here, or this throws NullPointerException.
    return "CurrentOptionsAuctions{" +
            "message='" + message + '\'' +
            ", results=" + results.toDetailedString() + '}';
}
}
