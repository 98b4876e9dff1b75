/*
 * Holds six nullable sort values with the same fields, constructors and getters as SortTenders,
 * but as a separate type. There are no setters, so the values are fixed once constructed. The
 * no-argument constructor leaves all six null.
 */
package com.welrorex.selnefen.models;

public final class SortQualifications {
    private Integer workLocationSortOrder;
    private Integer productCategoriesSortOrder;
    private Integer nameSortOrder;
    private Integer tenderNumberSortOrder;
    private Integer deadlineBidDateSort;
    private Integer startBidDateSort;

    public SortQualifications() {
    }

    /**
     * All six parameters are Integer, so a swapped argument compiles and ends up in the wrong
     * field. The order runs from work location and product categories, through name and tender
     * number, to deadline and then start date.
     */
    public SortQualifications(Integer workLocationSortOrder,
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
        // The output begins with the label SortTenders{, exactly as the SortTenders class prints.
        // Log lines alone therefore do not tell the two types apart.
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
