package com.welrorex.selnefen.models;

import java.util.List;

import s3.b_2;

/**
 * results defaults to null, so check it before iterating.
 */
public class SelectionList {
    @b_2("message")
    public String message;
    @b_2("results")
    public List<String> results = null;
}
