/*
 * Holds tender filter values for a device. The main constructor takes the device id, procurement
 * type, four lists, two bid dates and a tenders list string, and nulls the search text, sort
 * orders, skip and limit; the copy constructor duplicates an instance field by field. Every field
 * is final apart from tendersList and searchInput, which have setters, so those two are the only
 * values that can be replaced after construction.
 */
package com.welrorex.selnefen.models;

import java.util.ArrayList;
import java.util.List;

public final class FiltersDataTenders{
  private final String deviceId;
  private final String procurementType;
  /**
   * The references are final, but the lists are the caller's objects and their contents remain
   * changeable.
   */
  private final List<String> productCategories;
  private final List<String> orderer;
  private final List<String> workLocation;
  private final List<String> statuses;
  private final String startBidDate;
  private final String deadlineBidDate;
  private       String tendersList;
  private       String searchInput;
  private final Integer workLocationSortOrder;
  private final Integer productCategoriesSortOrder;
  private final Integer nameSortOrder;
  private final Integer tenderNumberSortOrder;
  /**
   * These are final, so whatever value a constructor gives stays for the object's whole life.
   */
  private final Integer deadlineBidDateSort;
  private final Integer startBidDateSort;
  private final Integer skip;
  private final Integer limit;

  /**
   * The raw ArrayList arguments go unchecked into List<String> fields and are kept by reference,
   * not copied.
   */
  public FiltersDataTenders(String deviceId,
      String procurementType,
      ArrayList productCategories,
      ArrayList orderer,
      ArrayList workLocation,
      ArrayList statuses,
      String startBidDate,
      String deadlineBidDate,
      String tendersList) {
    this.deviceId = deviceId;
    this.procurementType = procurementType;
    this.productCategories = productCategories;
    this.orderer = orderer;
    this.workLocation = workLocation;
    this.statuses = statuses;
    this.startBidDate = startBidDate;
    this.deadlineBidDate = deadlineBidDate;
    this.tendersList = tendersList;
    // The search text, sort orders, skip and limit begin null; of these, only searchInput has a
    // setter.
    this.searchInput = null;
    this.workLocationSortOrder = null;
    this.productCategoriesSortOrder = null;
    this.nameSortOrder = null;
    this.tenderNumberSortOrder = null;
    this.deadlineBidDateSort = null;
    this.startBidDateSort = null;
    this.skip = null;
    this.limit = null;
  }

  /**
   * Shallow copy: the four lists are shared between the two instances, while later setTendersList
   * or setSearchInput calls on either one change only that one.
   */
  public FiltersDataTenders(FiltersDataTenders other) {
    deviceId = other.deviceId;
    procurementType = other.procurementType;
    productCategories = other.productCategories;
    orderer = other.orderer;
    workLocation = other.workLocation;
    statuses = other.statuses;
    startBidDate = other.startBidDate;
    deadlineBidDate = other.deadlineBidDate;
    tendersList = other.tendersList;
    searchInput = other.searchInput;
    workLocationSortOrder = other.workLocationSortOrder;
    productCategoriesSortOrder = other.productCategoriesSortOrder;
    nameSortOrder = other.nameSortOrder;
    tenderNumberSortOrder = other.tenderNumberSortOrder;
    deadlineBidDateSort = other.deadlineBidDateSort;
    startBidDateSort = other.startBidDateSort;
    skip = other.skip;
    limit = other.limit;
  }

  public final String getDeadlineBidDate() {
    return deadlineBidDate;
  }

  public final Integer getDeadlineBidDateSort() {
    return deadlineBidDateSort;
  }

  public final Integer getNameSortOrder() {
    return nameSortOrder;
  }

  /**
   * Hands out the stored list itself under a raw type, so changes to it reach this object and any
   * copy that shares it.
   */
  public final List getOrderer() {
    return orderer;
  }

  public final String getProcurementType() {
    return procurementType;
  }

  public final List getProductCategories() {
    return productCategories;
  }

  public final Integer getProductCategoriesSortOrder() {
    return productCategoriesSortOrder;
  }

  public final String getSearchInput() {
    return searchInput;
  }

  public final String getStartBidDate() {
    return startBidDate;
  }

  public final Integer getStartBidDateSort() {
    return startBidDateSort;
  }

  public final List getStatuses() {
    return statuses;
  }

  public final Integer getTenderNumberSortOrder() {
    return tenderNumberSortOrder;
  }

  /**
   * A single String rather than a List, unlike the other list-like filters.
   */
  public final String getTendersList() {
    return tendersList;
  }

  public final List getWorkLocation() {
    return workLocation;
  }

  public final Integer getWorkLocationSortOrder() {
    return workLocationSortOrder;
  }

  public final void setSearchInput(String searchInput) {
    this.searchInput = searchInput;
  }

  /**
   * Replaces only this instance's value; copies made earlier keep the previous string.
   */
  public final void setTendersList(String tendersList) {
    this.tendersList = tendersList;
  }

  @Override
  public final String toString() {
    // Quotes string fields but prints lists and Integers bare, so a null tendersList appears as
    // tendersList='null'.
    return "FiltersDataTenders{" +
        "deviceId='" + deviceId + '\'' +
        ", procurementType='" + procurementType + '\'' +
        ", productCategories=" + productCategories +
        ", orderer=" + orderer +
        ", workLocation=" + workLocation +
        ", statuses=" + statuses +
        ", startBidDate='" + startBidDate + '\'' +
        ", deadlineBidDate='" + deadlineBidDate + '\'' +
        ", tendersList='" + tendersList + '\'' +
        ", searchInput='" + searchInput + '\'' +
        ", workLocationSortOrder=" + workLocationSortOrder +
        ", productCategoriesSortOrder=" + productCategoriesSortOrder +
        ", nameSortOrder=" + nameSortOrder +
        ", tenderNumberSortOrder=" + tenderNumberSortOrder +
        ", deadlineBidDateSort=" + deadlineBidDateSort +
        ", startBidDateSort=" + startBidDateSort +
        ", skip=" + skip +
        ", limit=" + limit +
        '}';
  }
}
