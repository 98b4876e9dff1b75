/*
 * Holds four nullable sort values for auctions. They are set once through the constructor and read
 * through getters, and there are no setters. The no-argument constructor leaves all four null, and
 * the class has no @SerializedName keys.
 */
package com.welrorex.selnefen.models;

public final class SortAuctions {
    private Integer nameSortOrder;
    private Integer auctionNumberSortOrder;
    private Integer startBidDateSort;
    private Integer deadlineBidDateSort;

    public SortAuctions() {
    }

    /**
     * All four parameters are Integer, so swapping two arguments still compiles but stores values
     * in the wrong fields. The order is name, auction number, start date, then deadline.
     */
    public SortAuctions(Integer nameSortOrder,
                        Integer auctionNumberSortOrder,
                        Integer startBidDateSort,
                        Integer deadlineBidDateSort) {
        this.nameSortOrder = nameSortOrder;
        this.auctionNumberSortOrder = auctionNumberSortOrder;
        this.startBidDateSort = startBidDateSort;
        this.deadlineBidDateSort = deadlineBidDateSort;
    }

    public final Integer getAuctionNumberSortOrder() {
        return auctionNumberSortOrder;
    }

    public final Integer getDeadlineBidDateSort() {
        return deadlineBidDateSort;
    }

    public final Integer getNameSortOrder() {
        return nameSortOrder;
    }

    public final Integer getStartBidDateSort() {
        return startBidDateSort;
    }

    @Override
    public final String toString() {
        // Prints null for any value that was never set.
        return "SortAuctions{" +
                "nameSortOrder=" + nameSortOrder +
                ", auctionNumberSortOrder=" + auctionNumberSortOrder +
                ", startBidDateSort=" + startBidDateSort +
                ", deadlineBidDateSort=" + deadlineBidDateSort +
                '}';
    }
}
