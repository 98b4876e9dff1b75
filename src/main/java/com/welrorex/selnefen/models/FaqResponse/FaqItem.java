/*
 * Gson model of one text in several languages, with each field filled from the JSON key named by
 * its locale tag.
 */
package com.welrorex.selnefen.models.FaqResponse;

import com.google.gson.annotations.SerializedName;

public class FaqItem {

    @SerializedName("en")
    public String en;
    @SerializedName("ru_RU")
    public String ru_RU;
    @SerializedName("sr_Cyrl_RS")
    public String sr_Cyrl_RS;
    @SerializedName("sr_Latn_RS")
    public String sr_Latn_RS;

}
