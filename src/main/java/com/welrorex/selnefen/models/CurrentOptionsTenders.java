package com.welrorex.selnefen.models;

import com.google.gson.annotations.SerializedName;

public class CurrentOptionsTenders {

@SerializedName("results")
public ChosenOptionsTenders results;
@SerializedName("message")
public String message;



/**
 * results may be null; when it is set, so must its materials and services be, since its toString
 * calls into both.
 */
@Override
public final String toString() {
    return "CurrentOptionsTenders{" +
            "message='" + message + '\'' +
            ", results=" + results +
            '}';
}

public class ChosenOptionsTenders {

    @SerializedName("materials")
    public OptionsTenders materials;
    @SerializedName("services")
    public OptionsTenders services;

    /**
     * Both fields must be non-null; each one is asked for its debug string.
     */
    @Override
    public final String toString() {
        return "OptionsChosen{" +
                "materials=" + materials.toDebugString() +
                ", services=" + services.toDebugString() +
                '}';
    }
}

}
