/*
 * Gson model of the FAQ reply, holding a message and the list of Faq entries.
 */
package com.welrorex.selnefen.models.FaqResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FaqResponse {

    @SerializedName("message")
    public String message;
    @SerializedName("results")
    public List<Faq> results = null;

}
