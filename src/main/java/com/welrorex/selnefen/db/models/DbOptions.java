/*
 * Holds one set of advert filter and sort settings, tagged with the advertTypeAndProcurementType
 * string. It can be built from each value separately, or from an OptionsBody plus that string.
 * There are no setters, so the references are fixed once built. The lists themselves are the ones
 * passed in or returned by OptionsBody and are not copied here, so later changes to them show
 * through the getters.
 */
package com.welrorex.selnefen.db.models;

import com.welrorex.selnefen.models.OptionsBody;

import java.util.List;

public final class DbOptions {
    /**
     * Supplied directly by both constructors and never taken from OptionsBody.
     */
    private String advertTypeAndProcurementType;
    private List<String> status;
    private List<String> orderer;
    private List<String> workLocation;
    private List<String> productCategories;
    private String startBidDate;
    private String closureDate;
    /**
     * The only sort setting held as a list of strings. The other six sort settings are single
     * Integers.
     */
    private List<String> statusSort;
    private Integer startBidDateSort;
    private Integer closureDateSort;
    private Integer advertNumberSort;
    private Integer nameSort;
    private Integer productCategoriesSort;
    private Integer workLocationSort;

    public DbOptions(String advertTypeAndProcurementType, List<String> status, List<String> orderer, List<String> workLocation, List<String> productCategories, String startBidDate, String closureDate, List<String> statusSort, Integer startBidDateSort, Integer closureDateSort, Integer advertNumberSort, Integer nameSort, Integer productCategoriesSort, Integer workLocationSort) {
        this.advertTypeAndProcurementType = advertTypeAndProcurementType;
        this.status = status;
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

    /**
     * optionsBody must be non-null, or the first getter call throws a NullPointerException. Each
     * field takes the OptionsBody getter of the same name, and that value may be null.
     */
    public DbOptions(String advertTypeAndProcurementType, OptionsBody optionsBody) {
        this.advertTypeAndProcurementType = advertTypeAndProcurementType;
        this.status = optionsBody.getStatus();
        this.orderer = optionsBody.getOrderer();
        this.workLocation = optionsBody.getWorkLocation();
        this.productCategories = optionsBody.getProductCategories();
        this.startBidDate = optionsBody.getStartBidDate();
        this.closureDate = optionsBody.getClosureDate();
        this.statusSort = optionsBody.getStatusSort();
        this.startBidDateSort = optionsBody.getStartBidDateSort();
        this.closureDateSort = optionsBody.getClosureDateSort();
        this.advertNumberSort = optionsBody.getAdvertNumberSort();
        this.nameSort = optionsBody.getNameSort();
        this.productCategoriesSort = optionsBody.getProductCategoriesSort();
        this.workLocationSort = optionsBody.getWorkLocationSort();
    }

    public final Integer getAdvertNumberSort() {
        return this.advertNumberSort;
    }

    public final String getAdvertTypeAndProcurementType() {
        return this.advertTypeAndProcurementType;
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
     * The list getters return raw List, so callers lose the String element type and get unchecked
     * element access.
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


    /**
     * String fields are printed in quotes and lists through their own toString() without quotes.
     * Nulls appear as null.
     */
    @Override // java.lang.Object
    public final String toString() {
        return "DbOptions{advertTypeAndProcurementType='" + this.advertTypeAndProcurementType + "', status=" + this.status + ", orderer=" + this.orderer + ", workLocation=" + this.workLocation + ", productCategories=" + this.productCategories + ", startBidDate='" + this.startBidDate + "', closureDate='" + this.closureDate + "', statusSort=" + this.statusSort + ", startBidDateSort=" + this.startBidDateSort + ", closureDateSort=" + this.closureDateSort + ", advertNumberSort=" + this.advertNumberSort + ", nameSort=" + this.nameSort + ", productCategoriesSort=" + this.productCategoriesSort + ", workLocationSort=" + this.workLocationSort + '}';
    }
}
