/*
 * Runs one bound SQL query against the app database and turns the cursor rows into model objects,
 * with the integer given at construction choosing both the mapping and the result type. Cases 0 to
 * 3 return a list of AdvertDetails built from every row, case 5 returns the first row as one
 * AdvertDetails or null, case 4 returns one DbSelectionLists or null, and any other value returns
 * one DbOptions or null. Each path opens its cursor through DbUtil.query on the DAO's database and
 * closes it in a finally block, even when mapping throws. The query is released only from
 * finalize, not after call(), so each call() runs the same bound query again.
 */
package com.welrorex.selnefen.db;

import android.database.Cursor;

import com.welrorex.selnefen.db.models.AdvertDetails;
import com.welrorex.selnefen.db.models.DbOptions;
import com.welrorex.selnefen.db.models.DbSelectionLists;

import cursorutil.CursorColumns;
import dbutil.DbUtil;
import sqlquery.BoundQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() returns Object and the caller must cast to what its caseIndex yields: an
 * ArrayList of AdvertDetails, an AdvertDetails, a DbSelectionLists or a DbOptions, where null from
 * a single-row case means the query matched no row.
 */
public final class AdvertQueryCallable implements Callable {
    /**
     * Values 0 to 5 select named branches; any other value, negatives included, falls through to
     * the DbOptions mapping.
     */
    public final int caseIndex;
    /**
     * Used only for its database field, which each branch casts to AppDatabase_Impl before
     * querying.
     */
    public final AdvertDaoImpl dao;
    /**
     * Executed afresh on every call() and released in finalize, so it must stay bound for as long
     * as this object may be called.
     */
    public final BoundQuery query;

    /**
     * Stores the three values without checking them, so an unexpected caseIndex is not rejected
     * here but picks the default mapping in call().
     */
    public AdvertQueryCallable(AdvertDaoImpl dao, BoundQuery query, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Maps every row, in cursor order, to an AdvertDetails and returns them as an ArrayList; a
     * query with no rows yields an empty list rather than null.
     */
    private final Object queryAdvertDetails() {
        // These locals sit outside the loop, but each is assigned on both branches of its null
        // check in every iteration, so no value carries over from one row to the next.
        Boolean isChosen;
        String id;
        String advertType;
        String advertNumber;
        String name;
        String status;
        String orderer;
        String dateCreated;
        String startBidDate;
        String firstRoundDate;
        String secondRoundDate;
        String workLocation;
        String procurementType;
        String productCategories;
        // Opened before the try, so if the query itself throws there is no cursor to close.
        Cursor cursor = DbUtil.query((AppDatabase_Impl) dao.database, query);
        try {
            // Column positions are looked up once by name before iterating, so the query's result
            // columns must carry exactly these names for the loop's positional reads to hit the
            // right data.
            int idIndex = CursorColumns.columnIndex(cursor, "id");
            int advertTypeIndex = CursorColumns.columnIndex(cursor, "advertType");
            int advertNumberIndex = CursorColumns.columnIndex(cursor, "advertNumber");
            int nameIndex = CursorColumns.columnIndex(cursor, "name");
            int statusIndex = CursorColumns.columnIndex(cursor, "status");
            int ordererIndex = CursorColumns.columnIndex(cursor, "orderer");
            int dateCreatedIndex = CursorColumns.columnIndex(cursor, "dateCreated");
            int startBidDateIndex = CursorColumns.columnIndex(cursor, "startBidDate");
            int firstRoundDateIndex = CursorColumns.columnIndex(cursor, "firstRoundDate");
            int secondRoundDateIndex = CursorColumns.columnIndex(cursor, "secondRoundDate");
            int workLocationIndex = CursorColumns.columnIndex(cursor, "workLocation");
            int procurementTypeIndex = CursorColumns.columnIndex(cursor, "procurementType");
            int productCategoriesIndex = CursorColumns.columnIndex(cursor, "productCategories");
            int notesIndex = CursorColumns.columnIndex(cursor, "notes");
            int urlIndex = CursorColumns.columnIndex(cursor, "url");
            int imageNumberIndex = CursorColumns.columnIndex(cursor, "imageNumber");
            int isChosenIndex = CursorColumns.columnIndex(cursor, "isChosen");
            int viewCountIndex = CursorColumns.columnIndex(cursor, "viewCount");
            int vIndex = CursorColumns.columnIndex(cursor, "v");
            int downloadCountIndex = CursorColumns.columnIndex(cursor, "downloadCount");
            // Sized to the row count up front, so for 12 rows the backing array holds 12 slots and
            // never grows while filling.
            ArrayList adverts = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and returns false after the last, ending the loop.
            while (cursor.moveToNext()) {
                // Checking isNull before reading keeps a SQL NULL as Java null in the model
                // instead of relying on what the getter returns for it.
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(idIndex);
                }
                if (cursor.isNull(advertTypeIndex)) {
                    advertType = null;
                } else {
                    advertType = cursor.getString(advertTypeIndex);
                }
                if (cursor.isNull(advertNumberIndex)) {
                    advertNumber = null;
                } else {
                    advertNumber = cursor.getString(advertNumberIndex);
                }
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }
                if (cursor.isNull(statusIndex)) {
                    status = null;
                } else {
                    status = cursor.getString(statusIndex);
                }
                if (cursor.isNull(ordererIndex)) {
                    orderer = null;
                } else {
                    orderer = cursor.getString(ordererIndex);
                }
                if (cursor.isNull(dateCreatedIndex)) {
                    dateCreated = null;
                } else {
                    dateCreated = cursor.getString(dateCreatedIndex);
                }
                if (cursor.isNull(startBidDateIndex)) {
                    startBidDate = null;
                } else {
                    startBidDate = cursor.getString(startBidDateIndex);
                }
                if (cursor.isNull(firstRoundDateIndex)) {
                    firstRoundDate = null;
                } else {
                    firstRoundDate = cursor.getString(firstRoundDateIndex);
                }
                if (cursor.isNull(secondRoundDateIndex)) {
                    secondRoundDate = null;
                } else {
                    secondRoundDate = cursor.getString(secondRoundDateIndex);
                }
                if (cursor.isNull(workLocationIndex)) {
                    workLocation = null;
                } else {
                    workLocation = cursor.getString(workLocationIndex);
                }
                if (cursor.isNull(procurementTypeIndex)) {
                    procurementType = null;
                } else {
                    procurementType = cursor.getString(procurementTypeIndex);
                }
                if (cursor.isNull(productCategoriesIndex)) {
                    productCategories = null;
                } else {
                    productCategories = cursor.getString(productCategoriesIndex);
                }
                String notes;
                if (cursor.isNull(notesIndex)) {
                    notes = null;
                } else {
                    notes = cursor.getString(notesIndex);
                }
                String url;
                if (cursor.isNull(urlIndex)) {
                    url = null;
                } else {
                    url = cursor.getString(urlIndex);
                }
                Integer imageNumber;
                // For integer columns the isNull check matters most: reading with getInt alone
                // would not keep a NULL apart from a stored 0.
                if (cursor.isNull(imageNumberIndex)) {
                    imageNumber = null;
                } else {
                    imageNumber = Integer.valueOf(cursor.getInt(imageNumberIndex));
                }
                Integer downloadCount;
                Integer isChosenValue;
                // isChosen is stored as an integer and converted in two steps, first to a nullable
                // Integer and then to a Boolean.
                if (cursor.isNull(isChosenIndex)) {
                    isChosenValue = null;
                } else {
                    isChosenValue = Integer.valueOf(cursor.getInt(isChosenIndex));
                }
                // Any nonzero value counts as chosen: 1 gives true, 0 gives false, 2 also gives
                // true, and NULL stays null rather than false.
                if (isChosenValue == null) {
                    isChosen = null;
                } else {
                    isChosen = Boolean.valueOf(isChosenValue.intValue() != 0);
                }
                Integer viewCount;
                if (cursor.isNull(viewCountIndex)) {
                    viewCount = null;
                } else {
                    viewCount = Integer.valueOf(cursor.getInt(viewCountIndex));
                }
                Integer v;
                if (cursor.isNull(vIndex)) {
                    v = null;
                } else {
                    v = Integer.valueOf(cursor.getInt(vIndex));
                }
                // downloadCount is declared earlier with the other locals but read last, matching
                // its place as the final constructor argument.
                if (cursor.isNull(downloadCountIndex)) {
                    downloadCount = null;
                } else {
                    downloadCount = Integer.valueOf(cursor.getInt(downloadCountIndex));
                }
                // Arguments are positional and most are Strings, so swapping two of them would
                // still compile; the order here must track AdvertDetails' constructor, with
                // imageNumber, isChosen, viewCount, v and downloadCount as the last five.
                adverts.add(new AdvertDetails(id, advertType, advertNumber, name, status, orderer, dateCreated, startBidDate, firstRoundDate, secondRoundDate, workLocation, procurementType, productCategories, notes, url, imageNumber, isChosen, viewCount, v, downloadCount));
            }
            // The list is returned before the finally block closes the cursor; it holds only the
            // Strings and boxed values copied out of each row.
            return adverts;
        } finally {
            cursor.close();
        }
    }

    /**
     * Uses the same column mapping as the list version but reads only the first row, ignoring any
     * rows after it and returning null when the query yields none.
     */
    private final Object queryFirstAdvertDetails() {
        AdvertDetails advertDetails;
        Boolean isChosen;
        // As in the list version, the cursor is opened outside the try so a failing query leaves
        // nothing to close.
        Cursor cursor = DbUtil.query((AppDatabase_Impl) dao.database, query);
        try {
            int idIndex = CursorColumns.columnIndex(cursor, "id");
            int advertTypeIndex = CursorColumns.columnIndex(cursor, "advertType");
            int advertNumberIndex = CursorColumns.columnIndex(cursor, "advertNumber");
            int nameIndex = CursorColumns.columnIndex(cursor, "name");
            int statusIndex = CursorColumns.columnIndex(cursor, "status");
            int ordererIndex = CursorColumns.columnIndex(cursor, "orderer");
            int dateCreatedIndex = CursorColumns.columnIndex(cursor, "dateCreated");
            int startBidDateIndex = CursorColumns.columnIndex(cursor, "startBidDate");
            int firstRoundDateIndex = CursorColumns.columnIndex(cursor, "firstRoundDate");
            int secondRoundDateIndex = CursorColumns.columnIndex(cursor, "secondRoundDate");
            int workLocationIndex = CursorColumns.columnIndex(cursor, "workLocation");
            int procurementTypeIndex = CursorColumns.columnIndex(cursor, "procurementType");
            int productCategoriesIndex = CursorColumns.columnIndex(cursor, "productCategories");
            int notesIndex = CursorColumns.columnIndex(cursor, "notes");
            int urlIndex = CursorColumns.columnIndex(cursor, "url");
            int imageNumberIndex = CursorColumns.columnIndex(cursor, "imageNumber");
            int isChosenIndex = CursorColumns.columnIndex(cursor, "isChosen");
            int viewCountIndex = CursorColumns.columnIndex(cursor, "viewCount");
            int vIndex = CursorColumns.columnIndex(cursor, "v");
            int downloadCountIndex = CursorColumns.columnIndex(cursor, "downloadCount");
            // moveToFirst returns false on an empty cursor, which sends control to the null result
            // below.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String advertType = cursor.isNull(advertTypeIndex) ? null : cursor.getString(advertTypeIndex);
                String advertNumber = cursor.isNull(advertNumberIndex) ? null : cursor.getString(advertNumberIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String orderer = cursor.isNull(ordererIndex) ? null : cursor.getString(ordererIndex);
                String dateCreated = cursor.isNull(dateCreatedIndex) ? null : cursor.getString(dateCreatedIndex);
                String startBidDate = cursor.isNull(startBidDateIndex) ? null : cursor.getString(startBidDateIndex);
                String firstRoundDate = cursor.isNull(firstRoundDateIndex) ? null : cursor.getString(firstRoundDateIndex);
                String secondRoundDate = cursor.isNull(secondRoundDateIndex) ? null : cursor.getString(secondRoundDateIndex);
                String workLocation = cursor.isNull(workLocationIndex) ? null : cursor.getString(workLocationIndex);
                String procurementType = cursor.isNull(procurementTypeIndex) ? null : cursor.getString(procurementTypeIndex);
                String productCategories = cursor.isNull(productCategoriesIndex) ? null : cursor.getString(productCategoriesIndex);
                String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                Integer imageNumber = cursor.isNull(imageNumberIndex) ? null : Integer.valueOf(cursor.getInt(imageNumberIndex));
                Integer isChosenValue = cursor.isNull(isChosenIndex) ? null : Integer.valueOf(cursor.getInt(isChosenIndex));
                // Same nullable conversion as the list version: 0 maps to false, any other integer
                // to true, NULL to null.
                if (isChosenValue == null) {
                    isChosen = null;
                } else {
                    isChosen = Boolean.valueOf(isChosenValue.intValue() != 0);
                }
                Integer viewCount = cursor.isNull(viewCountIndex) ? null : Integer.valueOf(cursor.getInt(viewCountIndex));
                Integer v = cursor.isNull(vIndex) ? null : Integer.valueOf(cursor.getInt(vIndex));
                Integer downloadCount = cursor.isNull(downloadCountIndex) ? null : Integer.valueOf(cursor.getInt(downloadCountIndex));
                // Argument order must follow AdvertDetails' constructor exactly, as in the list
                // mapping above.
                advertDetails = new AdvertDetails(id, advertType, advertNumber, name, status, orderer, dateCreated, startBidDate, firstRoundDate, secondRoundDate, workLocation, procurementType, productCategories, notes, url, imageNumber, isChosen, viewCount, v, downloadCount);
            } else {
                advertDetails = null;
            }
            return advertDetails;
        } finally {
            // Runs after the return value is computed, so the cursor is closed whether a row was
            // found, none was, or reading threw.
            cursor.close();
        }
    }

    // caseIndex selects which query result this callable maps
    @Override
    public final Object call() {
        // Cases 0 through 3 share the list mapping; what sets them apart is only the query the
        // caller supplied, so each must select the full AdvertDetails column set.
        switch (caseIndex) {
            case 0:
                return queryAdvertDetails();
            case 1:
                return queryAdvertDetails();
            case 2:
                return queryAdvertDetails();
            case 3:
                return queryAdvertDetails();
            // Reads the first row into a DbSelectionLists; its four list columns come back as
            // single strings and StringListConverter.toStringList turns each into a List,
            // receiving null when the column is NULL.
            case 4: {
                // Opened before the try for the same reason as in the helper methods.
                Cursor cursor = DbUtil.query((AppDatabase_Impl) dao.database, query);
                try {
                    int idIndex = CursorColumns.columnIndex(cursor, "id");
                    int ordererIndex = CursorColumns.columnIndex(cursor, "orderer");
                    int workLocationIndex = CursorColumns.columnIndex(cursor, "workLocation");
                    int materialIndex = CursorColumns.columnIndex(cursor, "materialProductCategories");
                    int serviceIndex = CursorColumns.columnIndex(cursor, "serviceProductCategories");
                    // Stays null when the cursor is empty, so an empty query result returns null
                    // rather than an empty DbSelectionLists.
                    Object result = null;
                    if (cursor.moveToFirst()) {
                        List orderer = StringListConverter.toStringList(cursor.isNull(ordererIndex) ? null : cursor.getString(ordererIndex));
                        List workLocation = StringListConverter.toStringList(cursor.isNull(workLocationIndex) ? null : cursor.getString(workLocationIndex));
                        List materialCategories = StringListConverter.toStringList(cursor.isNull(materialIndex) ? null : cursor.getString(materialIndex));
                        List serviceCategories = StringListConverter.toStringList(cursor.isNull(serviceIndex) ? null : cursor.getString(serviceIndex));
                        DbSelectionLists dbSelectionLists = new DbSelectionLists(orderer, workLocation, materialCategories, serviceCategories);
                        // The id is not a constructor argument; it is set afterwards through setId
                        // as a nullable Integer, so a NULL id leaves it null rather than 0.
                        dbSelectionLists.setId((cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex))));
                        result = dbSelectionLists;
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            case 5:
                return queryFirstAdvertDetails();
            // Any caseIndex outside 0 to 5 maps the first row to DbOptions, mixing plain strings
            // (advertTypeAndProcurementType, startBidDate, closureDate), converted string lists
            // (status, orderer, workLocation, productCategories, statusSort) and nullable Integer
            // sort values.
            default: {
                // Opened before the try, like the other branches, so only a successfully opened
                // cursor reaches the finally block.
                Cursor cursor = DbUtil.query((AppDatabase_Impl) dao.database, query);
                try {
                    int advertTypeAndProcurementTypeIndex = CursorColumns.columnIndex(cursor, "advertTypeAndProcurementType");
                    int statusIndex = CursorColumns.columnIndex(cursor, "status");
                    int ordererIndex = CursorColumns.columnIndex(cursor, "orderer");
                    int workLocationIndex = CursorColumns.columnIndex(cursor, "workLocation");
                    int productCategoriesIndex = CursorColumns.columnIndex(cursor, "productCategories");
                    int startBidDateIndex = CursorColumns.columnIndex(cursor, "startBidDate");
                    int closureDateIndex = CursorColumns.columnIndex(cursor, "closureDate");
                    int statusSortIndex = CursorColumns.columnIndex(cursor, "statusSort");
                    int startBidDateSortIndex = CursorColumns.columnIndex(cursor, "startBidDateSort");
                    int closureDateSortIndex = CursorColumns.columnIndex(cursor, "closureDateSort");
                    int advertNumberSortIndex = CursorColumns.columnIndex(cursor, "advertNumberSort");
                    int nameSortIndex = CursorColumns.columnIndex(cursor, "nameSort");
                    int productCategoriesSortIndex = CursorColumns.columnIndex(cursor, "productCategoriesSort");
                    int workLocationSortIndex = CursorColumns.columnIndex(cursor, "workLocationSort");
                    // Remains null if the query returns no rows, which is what the caller then
                    // receives.
                    Object result = null;
                    if (cursor.moveToFirst()) {
                        String advertTypeAndProcurementType = cursor.isNull(advertTypeAndProcurementTypeIndex) ? null : cursor.getString(advertTypeAndProcurementTypeIndex);
                        List status = StringListConverter.toStringList(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                        List orderer = StringListConverter.toStringList(cursor.isNull(ordererIndex) ? null : cursor.getString(ordererIndex));
                        List workLocation = StringListConverter.toStringList(cursor.isNull(workLocationIndex) ? null : cursor.getString(workLocationIndex));
                        List productCategories = StringListConverter.toStringList(cursor.isNull(productCategoriesIndex) ? null : cursor.getString(productCategoriesIndex));
                        String startBidDate = cursor.isNull(startBidDateIndex) ? null : cursor.getString(startBidDateIndex);
                        String closureDate = cursor.isNull(closureDateIndex) ? null : cursor.getString(closureDateIndex);
                        // statusSort is the one sort column stored as a string list; the remaining
                        // sort columns below are read as nullable integers.
                        List statusSort = StringListConverter.toStringList(cursor.isNull(statusSortIndex) ? null : cursor.getString(statusSortIndex));
                        Integer startBidDateSort = cursor.isNull(startBidDateSortIndex) ? null : Integer.valueOf(cursor.getInt(startBidDateSortIndex));
                        Integer closureDateSort = cursor.isNull(closureDateSortIndex) ? null : Integer.valueOf(cursor.getInt(closureDateSortIndex));
                        Integer advertNumberSort = cursor.isNull(advertNumberSortIndex) ? null : Integer.valueOf(cursor.getInt(advertNumberSortIndex));
                        Integer nameSort = cursor.isNull(nameSortIndex) ? null : Integer.valueOf(cursor.getInt(nameSortIndex));
                        Integer productCategoriesSort = cursor.isNull(productCategoriesSortIndex) ? null : Integer.valueOf(cursor.getInt(productCategoriesSortIndex));
                        Integer workLocationSort = cursor.isNull(workLocationSortIndex) ? null : Integer.valueOf(cursor.getInt(workLocationSortIndex));
                        // Fourteen positional arguments whose order must match DbOptions'
                        // constructor; the six Integer sort values at the end are easy to
                        // transpose without any compile error.
                        result = new DbOptions(advertTypeAndProcurementType, status, orderer, workLocation, productCategories, startBidDate, closureDate, statusSort, startBidDateSort, closureDateSort, advertNumberSort, nameSort, productCategoriesSort, workLocationSort);
                    }
                    return result;
                } finally {
                    // Closes the cursor after the DbOptions is built; the object keeps only values
                    // already copied out of the row.
                    cursor.close();
                }
            }
        }
    }

    /**
     * Every branch below calls query.release(), so the outcome is the same for every caseIndex; it
     * runs only when the runtime finalizes this object, whose timing the code does not control.
     */
    @Override
    public final void finalize() {
        switch (caseIndex) {
            case 0:
                query.release();
                break;
            case 1:
                query.release();
                break;
            case 2:
                query.release();
                break;
            case 3:
                query.release();
                break;
            case 4:
                query.release();
                break;
            case 5:
                query.release();
                break;
            default:
                query.release();
                break;
        }
    }
}
