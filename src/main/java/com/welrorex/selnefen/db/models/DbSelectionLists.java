/*
 * Holds four string lists of selectable values: orderers, work locations, and separate material
 * and service product categories. The id starts at 1 for every instance, and setId() is the only
 * way to change it.
 */
package com.welrorex.selnefen.db.models;

import java.util.List;

public final class DbSelectionLists {
    private Integer id;
    private List<String> orderer;
    private List<String> workLocation;
    private List<String> materialProductCategories;
    private List<String> serviceProductCategories;

    /**
     * Sets the id to 1 regardless of the lists given, so any two new instances share id 1 until
     * setId() is called. The lists are stored as passed in.
     */
    public DbSelectionLists(List<String> orderer, List<String> workLocation, List<String> materialProductCategories, List<String> serviceProductCategories) {
        this.id = 1;
        this.orderer = orderer;
        this.workLocation = workLocation;
        this.materialProductCategories = materialProductCategories;
        this.serviceProductCategories = serviceProductCategories;
    }

    public final Integer getId() {
        return this.id;
    }

    public final List getMaterialProductCategories() {
        return this.materialProductCategories;
    }

    public final List getOrderer() {
        return this.orderer;
    }

    public final List getServiceProductCategories() {
        return this.serviceProductCategories;
    }

    public final List getWorkLocation() {
        return this.workLocation;
    }

    /**
     * The only mutator. It accepts null, which is then returned by getId() and printed by
     * toString().
     */
    public final void setId(Integer id) {
        this.id = id;
    }


    @Override // java.lang.Object
    public final String toString() {
        return "DbSelectionLists{id=" + this.id + ", orderer=" + this.orderer + ", workLocation=" + this.workLocation + ", materialProductCategories=" + this.materialProductCategories + ", serviceProductCategories=" + this.serviceProductCategories + '}';
    }
}
