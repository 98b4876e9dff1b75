/*
 * Gson fills these public fields from a reply: a message, plus results holding an exists flag and
 * a language.
 */
package com.welrorex.selnefen.models;

import com.google.gson.annotations.SerializedName;

public class CheckUser {

@SerializedName("results")
public UserExists results;
@SerializedName("message")
public String message;



public class UserExists {

    @SerializedName("exists")
    public Boolean exists;
    @SerializedName("language")
    public String language;

}

}
