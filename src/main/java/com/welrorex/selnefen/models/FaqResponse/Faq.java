/*
 * Gson model of one FAQ entry, pairing a question with its answer, each held as a FaqItem.
 */
package com.welrorex.selnefen.models.FaqResponse;

import com.google.gson.annotations.SerializedName;

public class Faq {

    @SerializedName("answer")
    public FaqItem answer;
    @SerializedName("question")
    public FaqItem question;

    /**
     * Has no annotation, so Gson reads it from a key spelled like the field, and it stays false
     * when that key is absent.
     */
    public boolean isChosen;

}
