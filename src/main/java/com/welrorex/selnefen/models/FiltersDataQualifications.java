/*
 * Holds qualification filter values. The main constructor takes the device id, procurement type,
 * four lists, three date strings and a list string, and nulls the search text, sort orders, skip
 * and limit, while the copy constructor duplicates another instance field by field. The fields are
 * package-private and non-final, so besides the two setters, code in the same package can change
 * any of them directly. toString prints every field.
 */
package com.welrorex.selnefen.models;

import java.util.ArrayList;
import java.util.List;

public final class FiltersDataQualifications {
  /**
   * With no access modifier, these fields can be read and written from anywhere in this package,
   * unlike the private fields of the tender and auction filter types.
   */
  String deviceId;
  String procurementType;
  List<String>  orderer;
  List<String>  workLocation;
  List<String>  productCategories;
  List<String>  statuses;
  String startBidDate;
  String firstRoundDate;
  String secondRoundDate;
  String qualificationsList;
  String searchInput;
  /**
   * The sort orders, skip and limit are nullable Integers and start out null from the main
   * constructor.
   */
  Integer workLocationSortOrder;
  Integer productCategoriesSortOrder;
  Integer nameSortOrder;
  Integer qualificationNumberSortOrder;
  Integer firstRoundDateSort;
  Integer secondRoundDateSort;
  Integer startBidDateSort;
  Integer skip;
  Integer limit;

  /**
   * The raw ArrayList parameters are assigned unchecked to List<String> fields and kept by
   * reference, so the caller's later edits show up here.
   */
  public FiltersDataQualifications(String deviceId,
      String procurementType,
      ArrayList orderer,
      ArrayList workLocation,
      ArrayList productCategories,
      ArrayList statuses,
      String startBidDate,
      String firstRoundDate,
      String secondRoundDate,
      String qualificationsList) {
    this.deviceId = deviceId;
    this.procurementType = procurementType;
    this.orderer = orderer;
    this.workLocation = workLocation;
    this.productCategories = productCategories;
    this.statuses = statuses;
    this.startBidDate = startBidDate;
    this.firstRoundDate = firstRoundDate;
    this.secondRoundDate = secondRoundDate;
    this.qualificationsList = qualificationsList;
    // The search text begins null and setSearchInput changes it; the sort orders, skip and limit
    // also begin null and have no setter in this class.
    this.searchInput = null;
    this.workLocationSortOrder = null;
    this.productCategoriesSortOrder = null;
    this.nameSortOrder = null;
    this.qualificationNumberSortOrder = null;
    this.firstRoundDateSort = null;
    this.secondRoundDateSort = null;
    this.startBidDateSort = null;
    this.skip = null;
    this.limit = null;
  }

  /**
   * Shallow copy: the four lists are shared with other, so adding to one instance's orderer also
   * changes the copy's, while reassigning a field affects only one instance.
   */
  public FiltersDataQualifications(FiltersDataQualifications other) {
    deviceId = other.deviceId;
    procurementType = other.procurementType;
    orderer = other.orderer;
    workLocation = other.workLocation;
    productCategories = other.productCategories;
    statuses = other.statuses;
    startBidDate = other.startBidDate;
    firstRoundDate = other.firstRoundDate;
    secondRoundDate = other.secondRoundDate;
    qualificationsList = other.qualificationsList;
    searchInput = other.searchInput;
    workLocationSortOrder = other.workLocationSortOrder;
    productCategoriesSortOrder = other.productCategoriesSortOrder;
    nameSortOrder = other.nameSortOrder;
    qualificationNumberSortOrder = other.qualificationNumberSortOrder;
    firstRoundDateSort = other.firstRoundDateSort;
    secondRoundDateSort = other.secondRoundDateSort;
    startBidDateSort = other.startBidDateSort;
    skip = other.skip;
    limit = other.limit;
  }

  public final Integer getNameSortOrder() {
    return nameSortOrder;
  }

  /**
   * Returns the stored list itself under a raw type, so callers can modify this object's contents
   * through it.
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

  public final Integer getQualificationNumberSortOrder() {
    return qualificationNumberSortOrder;
  }

  /**
   * The list of qualifications is a single String, not a List.
   */
  public final String getQualificationsList() {
    return qualificationsList;
  }

  public final String getSearchInput() {
    return searchInput;
  }

  public final String getSecondRoundDate() {
    return secondRoundDate;
  }

  public final Integer getSecondRoundDateSort() {
    return secondRoundDateSort;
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

  public final List getWorkLocation() {
    return workLocation;
  }

  public final Integer getWorkLocationSortOrder() {
    return workLocationSortOrder;
  }

  /**
   * Unlike the lists, replacing this string in one copy leaves every other copy unchanged.
   */
  public final void setQualificationsList(String qualificationsList) {
    this.qualificationsList = qualificationsList;
  }

  public final void setSearchInput(String searchInput) {
    this.searchInput = searchInput;
  }

  @Override
  public final String toString() {
    // Strings are wrapped in quotes while lists and Integers are not, so a null searchInput prints
    // as searchInput='null'.
    return "FiltersDataQualifications{" +
        "deviceId='" + deviceId + '\'' +
        ", procurementType='" + procurementType + '\'' +
        ", orderer=" + orderer +
        ", workLocation=" + workLocation +
        ", productCategories=" + productCategories +
        ", statuses=" + statuses +
        ", startBidDate='" + startBidDate + '\'' +
        ", firstRoundDate='" + firstRoundDate + '\'' +
        ", secondRoundDate='" + secondRoundDate + '\'' +
        ", qualificationsList='" + qualificationsList + '\'' +
        ", searchInput='" + searchInput + '\'' +
        ", workLocationSortOrder=" + workLocationSortOrder +
        ", productCategoriesSortOrder=" + productCategoriesSortOrder +
        ", nameSortOrder=" + nameSortOrder +
        ", qualificationNumberSortOrder=" + qualificationNumberSortOrder +
        ", firstRoundDateSort=" + firstRoundDateSort +
        ", secondRoundDateSort=" + secondRoundDateSort +
        ", startBidDateSort=" + startBidDateSort +
        ", skip=" + skip +
        ", limit=" + limit +
        '}';
  }
}
