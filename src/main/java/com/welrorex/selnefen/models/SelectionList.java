/*
 * A Gson target for a response carrying a message and a list of strings. results stays null when
 * the JSON omits it.
 */
package com.welrorex.selnefen.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SelectionList {
    @SerializedName("message")
    public String message;
    @SerializedName("results")
    public List<String> results = null;
}
