/*
 * Holds auction filter values for a device. The main constructor fills deviceId, auctionsList,
 * statuses and the two bid dates and sets everything else to null, while the copy constructor
 * clones another instance field by field. Only auctionsList and searchInput have setters, so
 * making a copy and then calling those setters gives a variant without touching the original.
 */
package com.welrorex.selnefen.models;

import java.util.ArrayList;
import java.util.List;

public final class FiltersDataAuctions {

  private final String deviceId;
  private       String auctionsList;
  private       String searchInput;
  /**
   * The reference is final, but the list itself is whatever the caller passed and stays mutable.
   */
  private final List<String> statuses;
  private final String startBidDate;
  private final String deadlineBidDate;
  private final Integer skip;
  private final Integer limit;
  private final Integer nameSortOrder;
  private final Integer auctionNumberSortOrder;
  private final Integer startBidDateSort;
  private final Integer firstRoundDateSort;

  /**
   * Strings are quoted; statuses and the Integer fields are not.
   */
  @Override
  public final String toString() {
    return "FiltersDataAuctions{" +
        "deviceId='" + deviceId + '\'' +
        ", auctionsList='" + auctionsList + '\'' +
        ", searchInput='" + searchInput + '\'' +
        ", statuses=" + statuses +
        ", startBidDate='" + startBidDate + '\'' +
        ", deadlineBidDate='" + deadlineBidDate + '\'' +
        ", skip=" + skip +
        ", limit=" + limit +
        ", nameSortOrder=" + nameSortOrder +
        ", auctionNumberSortOrder=" + auctionNumberSortOrder +
        ", startBidDateSort=" + startBidDateSort +
        ", firstRoundDateSort=" + firstRoundDateSort +
        '}';
  }

  /**
   * Takes a raw ArrayList and stores it unchecked into a List<String> field; the caller's list is
   * kept, not copied.
   */
  public FiltersDataAuctions(String deviceId, String auctionsList, ArrayList statuses, String startBidDate, String deadlineBidDate) {
      this.deviceId = deviceId;
      this.auctionsList = auctionsList;
      this.searchInput = null;
      this.statuses = statuses;
      this.startBidDate = startBidDate;
      this.deadlineBidDate = deadlineBidDate;
      this.skip = null;
      this.limit = null;
      this.nameSortOrder = null;
      this.auctionNumberSortOrder = null;
      this.startBidDateSort = null;
      this.firstRoundDateSort = null;
  }

  /**
   * Shallow copy: statuses ends up as the same list object in both instances, so editing its
   * contents through one shows in the other.
   */
  public FiltersDataAuctions(FiltersDataAuctions other) {
      deviceId = other.deviceId;
      auctionsList = other.auctionsList;
      searchInput = other.searchInput;
      statuses = other.statuses;
      startBidDate = other.startBidDate;
      deadlineBidDate = other.deadlineBidDate;
      skip = other.skip;
      limit = other.limit;
      nameSortOrder = other.nameSortOrder;
      auctionNumberSortOrder = other.auctionNumberSortOrder;
      startBidDateSort = other.startBidDateSort;
      firstRoundDateSort = other.firstRoundDateSort;
  }

  public final String getAuctionsList() {
        return auctionsList;
    }

  public final Integer getNameSortOrder() {
        return nameSortOrder;
    }

  public final String getSearchInput() {
        return searchInput;
    }

  public final String getStartBidDate() {
        return startBidDate;
    }

  public final String getDeadlineBidDate() {
        return deadlineBidDate;
    }

  public final Integer getStartBidDateSort() {
        return startBidDateSort;
    }

  /**
   * Returns the live list under a raw type.
   */
  public final List getStatuses() {
        return statuses;
    }

  /**
   * Changes only this instance; a copy made earlier keeps its old value.
   */
  public final void setAuctionsList(String newList) {
      auctionsList = newList;
    }

  public final void setSearchInput(String text) {
        searchInput = text;
    }
}
