/*
 * Holds the six nullable sort values that OptionsTenders can carry as one object. The values are
 * fixed at construction and read through getters.
 */
package com.welrorex.selnefen.models;

public final class SortTenders {
    private Integer workLocationSortOrder;
    private Integer productCategoriesSortOrder;
    private Integer nameSortOrder;
    private Integer tenderNumberSortOrder;
    private Integer deadlineBidDateSort;
    private Integer startBidDateSort;

    /**
     * All six fields stay null. OptionsTenders creates one this way in its (deviceId,
     * procurementType) constructor.
     */
    public SortTenders() {
    }

    /**
     * All six parameters are Integer, so a swapped argument compiles and silently lands in the
     * wrong field. The deadline comes before the start date in this order.
     */
    public SortTenders(Integer workLocationSortOrder,
                       Integer productCategoriesSortOrder,
                       Integer nameSortOrder,
                       Integer tenderNumberSortOrder,
                       Integer deadlineBidDateSort,
                       Integer startBidDateSort) {
        this.workLocationSortOrder = workLocationSortOrder;
        this.productCategoriesSortOrder = productCategoriesSortOrder;
        this.nameSortOrder = nameSortOrder;
        this.tenderNumberSortOrder = tenderNumberSortOrder;
        this.deadlineBidDateSort = deadlineBidDateSort;
        this.startBidDateSort = startBidDateSort;
    }

    public final Integer getDeadlineBidDateSort() {
        return deadlineBidDateSort;
    }

    public final Integer getNameSortOrder() {
        return nameSortOrder;
    }

    public final Integer getProductCategoriesSortOrder() {
        return productCategoriesSortOrder;
    }

    public final Integer getStartBidDateSort() {
        return startBidDateSort;
    }

    public final Integer getTenderNumberSortOrder() {
        return tenderNumberSortOrder;
    }

    public final Integer getWorkLocationSortOrder() {
        return workLocationSortOrder;
    }

    @Override
    public final String toString() {
        // Prints null for any field that was never set. OptionsTenders embeds this text in its own
        // toString.
        return "SortTenders{" +
                "workLocationSortOrder=" + workLocationSortOrder +
                ", productCategoriesSortOrder=" + productCategoriesSortOrder +
                ", nameSortOrder=" + nameSortOrder +
                ", tenderNumberSortOrder=" + tenderNumberSortOrder +
                ", deadlineBidDateSort=" + deadlineBidDateSort +
                ", startBidDateSort=" + startBidDateSort +
                '}';
    }
}
