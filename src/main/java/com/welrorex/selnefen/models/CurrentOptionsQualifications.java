package com.welrorex.selnefen.models;

import com.google.gson.annotations.SerializedName;

public class CurrentOptionsQualifications {

@SerializedName("results")
public ChosenOptionsQualifications results;
@SerializedName("message")
public String message;




/**
 * results may be null; when it is set, its own toString needs both materials and services to be
 * non-null.
 */
@Override
public final String toString() {
    return "CurrentOptionsQualifications{" +
            "message='" + message + '\'' +
            ", results=" + results +
            '}';
}

public class ChosenOptionsQualifications {

    @SerializedName("materials")
    public OptionsQualifications materials;
    @SerializedName("services")
    public OptionsQualifications services;

    /**
     * Both materials and services must be non-null, because each one is asked for its detailed
     * string.
     */
    @Override
    public final String toString() {
        return "OptionsChosen{" +
                "materials=" + materials.toDetailedString() +
                ", services=" + services.toDetailedString() +
                '}';
    }
}

}
