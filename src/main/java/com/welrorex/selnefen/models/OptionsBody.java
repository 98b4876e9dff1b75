/*
 * An immutable set of filter lists, date strings and sort integers, all set once by the single
 * constructor and read back through getters. status is fixed to null where it is declared and the
 * constructor has no parameter for it, so getStatus returns null on every instance.
 */
package com.welrorex.selnefen.models;

import java.util.List;

public final class OptionsBody {

    /**
     * Because it is final and already initialised here, the constructor cannot assign it; toString
     * prints it as null.
     */
    private final List<String> status = null;

    private final List<String> orderer;

    private final List<String> workLocation;

    private final List<String> productCategories;

    private final String startBidDate;

    private final String closureDate;

    /**
     * A list of strings, unlike the other fields ending in Sort, which are integers.
     */
    private final List<String> statusSort;

    private final Integer startBidDateSort;

    private final Integer closureDateSort;

    private final Integer advertNumberSort;

    private final Integer nameSort;

    private final Integer productCategoriesSort;

    private final Integer workLocationSort;

    /**
     * Parameter order differs from field order: the six sort integers come first, then the two
     * dates, then the four lists. Swapped arguments of the same type still compile, for example
     * nameSort passed where advertNumberSort belongs.
     */
    public OptionsBody(Integer startBidDateSort, Integer closureDateSort, Integer advertNumberSort,
                       Integer nameSort, Integer productCategoriesSort, Integer workLocationSort,
                       String startBidDate, String closureDate, List<String> orderer,
                       List<String> workLocation, List<String> productCategories, List<String> statusSort) {
        this.orderer = orderer;
        this.workLocation = workLocation;
        this.productCategories = productCategories;
        this.startBidDate = startBidDate;
        this.closureDate = closureDate;
        this.statusSort = statusSort;
        this.startBidDateSort = startBidDateSort;
        this.closureDateSort = closureDateSort;
        this.advertNumberSort = advertNumberSort;
        this.nameSort = nameSort;
        this.productCategoriesSort = productCategoriesSort;
        this.workLocationSort = workLocationSort;
    }

    public final Integer getAdvertNumberSort() {
        return this.advertNumberSort;
    }

    public final String getClosureDate() {
        return this.closureDate;
    }

    public final Integer getClosureDateSort() {
        return this.closureDateSort;
    }


    public final Integer getNameSort() {
        return this.nameSort;
    }

    /**
     * The list getters return the stored lists themselves as raw List, so changes made through
     * them reach this object.
     */
    public final List getOrderer() {
        return this.orderer;
    }

    public final List getProductCategories() {
        return this.productCategories;
    }


    public final Integer getProductCategoriesSort() {
        return this.productCategoriesSort;
    }


    public final String getStartBidDate() {
        return this.startBidDate;
    }


    public final Integer getStartBidDateSort() {
        return this.startBidDateSort;
    }


    public final List getStatus() {
        return this.status;
    }

    public final List getStatusSort() {
        return this.statusSort;
    }

    public final List getWorkLocation() {
        return this.workLocation;
    }

    public final Integer getWorkLocationSort() {
        return this.workLocationSort;
    }

    @Override
    public final String toString() {
        return "OptionsBody{status=" + status +
                ", orderer=" + orderer +
                ", workLocation=" + workLocation +
                ", productCategories=" + productCategories +
                ", startBidDate='" + startBidDate + '\'' +
                ", closureDate='" + closureDate + '\'' +
                ", statusSort=" + statusSort +
                ", startBidDateSort=" + startBidDateSort +
                ", closureDateSort=" + closureDateSort +
                ", advertNumberSort=" + advertNumberSort +
                ", nameSort=" + nameSort +
                ", productCategoriesSort=" + productCategoriesSort +
                ", workLocationSort=" + workLocationSort + '}';

    }


}
