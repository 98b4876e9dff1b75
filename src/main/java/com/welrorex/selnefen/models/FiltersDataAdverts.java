/*
 * Holds one set of advert filter and sort choices passed in at construction and renders them in
 * toString, which is the only reader of the private fields within this class. With no setters,
 * each field keeps the reference given at construction, though the contents of the lists belong to
 * the caller and can still change.
 */
package com.welrorex.selnefen.models;

import java.util.List;

public final class FiltersDataAdverts {
  private       Boolean       chosen;
  private       List<String>  status;
  private       List<String>  orderer;
  private       List<String>  workLocation;
  private       List<String>  productCategories;
  private       String        startBidDate;
  private       String        closureDate;
  private       String        search;
  private       List<String>  statusSort;
  /**
   * The sort fields are nullable Integers; a field is null when the caller passed null for it.
   */
  private       Integer       startBidDateSort;
  private       Integer       closureDateSort;
  private       Integer       advertNumberSort;
  private       Integer       nameSort;
  private       Integer       productCategoriesSort;
  private       Integer       workLocationSort;
  
  /**
   * The parameters are raw List types assigned to List<String> fields, so element types go
   * unchecked and a list holding non-strings is stored as it is.
   */
  public FiltersDataAdverts(Boolean chosen,
      List status,
      List orderer,
      List workLocation,
      List productCategories,
      String startBidDate,
      String closureDate,
      String search,
      Integer startBidDateSort,
      Integer closureDateSort,
      Integer advertNumberSort,
      Integer nameSort,
      Integer productCategoriesSort,
      Integer workLocationSort) {
    this.chosen = chosen;
    // The lists are stored by reference, not copied, so the caller's later edits show up in this
    // object.
    this.status = status;
    this.orderer = orderer;
    this.workLocation = workLocation;
    this.productCategories = productCategories;
    this.startBidDate = startBidDate;
    this.closureDate = closureDate;
    this.search = search;
    this.statusSort = null;
    this.startBidDateSort = startBidDateSort;
    this.closureDateSort = closureDateSort;
    this.advertNumberSort = advertNumberSort;
    this.nameSort = nameSort;
    this.productCategoriesSort = productCategoriesSort;
    this.workLocationSort = workLocationSort;
  }

  @Override
  public final String toString() {
    // The text opens with two spaces before chosen; string values are quoted, while lists and
    // numbers are not.
    return "FiltersDataAdverts{" +
        "  chosen=" + chosen +
        ", status=" + status +
        ", orderer=" + orderer +
        ", workLocation=" + workLocation +
        ", productCategories=" + productCategories +
        ", startBidDate='" + startBidDate + '\'' +
        ", closureDate='" + closureDate + '\'' +
        ", search='" + search + '\'' +
        ", statusSort=" + statusSort +
        ", startBidDateSort=" + startBidDateSort +
        ", closureDateSort=" + closureDateSort +
        ", advertNumberSort=" + advertNumberSort +
        ", nameSort=" + nameSort +
        ", productCategoriesSort=" + productCategoriesSort +
        ", workLocationSort=" + workLocationSort +
        '}';
  }
}
