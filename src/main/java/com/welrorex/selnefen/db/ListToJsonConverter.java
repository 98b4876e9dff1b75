package com.welrorex.selnefen.db;

import com.google.gson.Gson;

import java.util.List;

/**
 * Turns a list into the text of one column, as JSON; StringListConverter reads it back. A null list
 * stays null.
 */
public final class ListToJsonConverter {

    public static String toJson(List list) {
        return list == null ? null : new Gson().toJson(list);
    }
}
