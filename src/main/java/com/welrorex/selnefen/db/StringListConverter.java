package com.welrorex.selnefen.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Reads back a list that ListToJsonConverter.toJson stored as the text of one column. Null text gives a null list.
 */
public final class StringListConverter {

    public static List toStringList(String value) {
        return value == null ? null : (List) new Gson().fromJson(value, new TypeToken<List<String>>() {}.getType());
    }
}
