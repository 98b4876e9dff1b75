/*
 * Writes one row into the advertDetails, options or selectionLists table with INSERT OR REPLACE,
 * so a row that clashes on a unique key replaces the stored row instead of failing. The framework
 * asks createQuery for the SQL, and bind fills its placeholders from one entity. List-valued
 * fields of options and selection lists are turned into JSON text by ListToJsonConverter.toJson
 * before binding. Advert details bind their twenty fields without JSON conversion, and absent
 * values are written as SQL NULL.
 */
package com.welrorex.selnefen.db;

import com.welrorex.selnefen.db.models.AdvertDetails;
import com.welrorex.selnefen.db.models.DbOptions;
import com.welrorex.selnefen.db.models.DbSelectionLists;

/**
 * Binds one entity for an INSERT OR REPLACE. Kind picks both the entity type in bind and the SQL in
 * createQuery, so the two switches must stay in step.
 */
public final class MultiEntityInsertionAdapter extends database.EntityInsertionAdapter {

    // 0 inserts advert details, 1 options, anything else selection lists.
    public final int kind;

    /**
     * impl is passed to the superclass; kind cannot change afterward, so each adapter serves a
     * single table.
     */
    public MultiEntityInsertionAdapter(AppDatabase_Impl impl, int kind) {
        super(impl);
        this.kind = kind;
    }

    /**
     * value is typed Object, so the cast in each case is the only check that it matches kind.
     */
    @Override
    public final void bind(database.SupportSQLiteStatement statement, Object value) {
        // Each index is the 1-based position of a column in the matching createQuery() string. Selection
        // lists bind 5, options 14 and advert details 20. Moving a column in one place and not the
        // other writes values into the wrong column.
        switch (kind) {
            // Any kind other than 0 and 1, such as 2 or -1, lands here and expects a
            // DbSelectionLists; any other type throws ClassCastException at the cast.
            default:
                DbSelectionLists selectionLists = (DbSelectionLists) value;
                // Null is checked first because binding unboxes the value and would throw
                // NullPointerException on null; every numeric field below follows the same rule.
                if (selectionLists.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // The selection lists id is bound as a long, while the advert details id in
                    // case 0 is bound as text.
                    statement.bindLong(1, selectionLists.getId());
                }
                // The orderer list becomes a single JSON string at index 2, whereas in advert
                // details orderer is plain text at index 6.
                String orderer = ListToJsonConverter.toJson(selectionLists.getOrderer());
                // A null result from ListToJsonConverter.toJson takes the null branch rather than being passed on as
                // text.
                if (orderer == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(orderer, 2);
                }
                String workLocations = ListToJsonConverter.toJson(selectionLists.getWorkLocation());
                if (workLocations == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(workLocations, 3);
                }
                // Material and service product categories are kept in two separate columns, 4 and
                // 5, each holding its own JSON text.
                String materialProductCategories = ListToJsonConverter.toJson(selectionLists.getMaterialProductCategories());
                if (materialProductCategories == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(materialProductCategories, 4);
                }
                String serviceProductCategories = ListToJsonConverter.toJson(selectionLists.getServiceProductCategories());
                if (serviceProductCategories == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(serviceProductCategories, 5);
                }
                // Without this break, control would fall into case 1 and recast the same value as
                // DbOptions, throwing ClassCastException.
                break;
            case 1:
                // Indexes 1 to 8 receive strings, either direct or through ListToJsonConverter.toJson. Indexes 9 to 14
                // receive long values, in the same order as the sort columns of the options list.
                DbOptions options = (DbOptions) value;
                // Index 1 takes advertTypeAndProcurementType as plain text, with no JSON
                // conversion.
                if (options.getAdvertTypeAndProcurementType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(options.getAdvertTypeAndProcurementType(), 1);
                }
                String status = ListToJsonConverter.toJson(options.getStatus());
                if (status == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(status, 2);
                }
                String ordererJson = ListToJsonConverter.toJson(options.getOrderer());
                if (ordererJson == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(ordererJson, 3);
                }
                String workLocation = ListToJsonConverter.toJson(options.getWorkLocation());
                if (workLocation == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(workLocation, 4);
                }
                String productCategories = ListToJsonConverter.toJson(options.getProductCategories());
                if (productCategories == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(productCategories, 5);
                }
                // Indexes 6 and 7 bind the two date fields as plain strings, while the list fields
                // at 2 to 5 and 8 go through ListToJsonConverter.toJson.
                if (options.getStartBidDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(options.getStartBidDate(), 6);
                }
                if (options.getClosureDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(options.getClosureDate(), 7);
                }
                // statusSort is converted to JSON like a list field, unlike the numeric sort
                // fields that follow it.
                String statusSort = ListToJsonConverter.toJson(options.getStatusSort());
                if (statusSort == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(statusSort, 8);
                }
                if (options.getStartBidDateSort() == null) {
                    statement.bindNull(9);
                } else {
                    // Mind the argument order: bindLong takes the index and then the value, while
                    // bindString takes the value and then the index.
                    statement.bindLong(9, options.getStartBidDateSort());
                }
                if (options.getClosureDateSort() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, options.getClosureDateSort());
                }
                if (options.getAdvertNumberSort() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, options.getAdvertNumberSort());
                }
                if (options.getNameSort() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, options.getNameSort());
                }
                if (options.getProductCategoriesSort() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, options.getProductCategoriesSort());
                }
                if (options.getWorkLocationSort() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, options.getWorkLocationSort());
                }
                // This break keeps control from falling into case 0, which would cast a DbOptions
                // to AdvertDetails and throw ClassCastException.
                break;
            case 0:
                // Advert details fill the twenty columns of the advertDetails table in the same
                // order and with the same conversions as the update in
                // AdvertDetailsDeleteUpdateAdapter, but with no WHERE parameter.
                AdvertDetails advert = (AdvertDetails) value;
                if (advert.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // The advert id is bound as text, unlike the numeric id of selection lists.
                    statement.bindString(advert.getId(), 1);
                }
                if (advert.getAdvertType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(advert.getAdvertType(), 2);
                }
                if (advert.getAdvertNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(advert.getAdvertNumber(), 3);
                }
                if (advert.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(advert.getName(), 4);
                }
                if (advert.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(advert.getStatus(), 5);
                }
                if (advert.getOrderer() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(advert.getOrderer(), 6);
                }
                if (advert.getDateCreated() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(advert.getDateCreated(), 7);
                }
                if (advert.getStartBidDate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(advert.getStartBidDate(), 8);
                }
                if (advert.getFirstRoundDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(advert.getFirstRoundDate(), 9);
                }
                if (advert.getSecondRoundDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(advert.getSecondRoundDate(), 10);
                }
                if (advert.getWorkLocation() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(advert.getWorkLocation(), 11);
                }
                if (advert.getProcurementType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(advert.getProcurementType(), 12);
                }
                if (advert.getProductCategories() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(advert.getProductCategories(), 13);
                }
                if (advert.getNotes() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(advert.getNotes(), 14);
                }
                if (advert.getUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(advert.getUrl(), 15);
                }
                // imageNumber is the first numeric field: indexes 16 to 20 use bindLong, directly
                // or after the 0/1 mapping of isChosen, and indexes 1 to 15 use bindString.
                if (advert.getImageNumber() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, advert.getImageNumber());
                }
                // isChosen becomes 1 for true, 0 for false, and NULL when absent.
                Integer isChosenInt = null;
                Boolean isChosen = advert.getIsChosen();
                if (isChosen != null) {
                    isChosenInt = isChosen ? 1 : 0;
                }
                if (isChosenInt == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, isChosenInt);
                }
                if (advert.getViewCount() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, advert.getViewCount());
                }
                // getVersion fills index 19, which createQuery names v rather than version.
                if (advert.getVersion() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, advert.getVersion());
                }
                if (advert.getDownloadCount() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, advert.getDownloadCount());
                }
                break;
        }
    }

    @Override
    public final String createQuery() {
        // The case order here, default then 1 then 0, mirrors bind; a Java switch jumps by label,
        // so default is taken only when kind matches neither 0 nor 1, wherever it is written.
        switch (this.kind) {
            default:
                // Five columns and five placeholders; bind fills them in this order, starting with
                // id as a long.
                return "INSERT OR REPLACE INTO `selectionLists` (`id`,`orderer`,`workLocation`,`materialProductCategories`,`serviceProductCategories`) VALUES (?,?,?,?,?)";
            case 1:
                // Fourteen columns and placeholders; advertTypeAndProcurementType comes first and
                // workLocationSort last, matching indexes 1 and 14 in bind.
                return "INSERT OR REPLACE INTO `options` (`advertTypeAndProcurementType`,`status`,`orderer`,`workLocation`,`productCategories`,`startBidDate`,`closureDate`,`statusSort`,`startBidDateSort`,`closureDateSort`,`advertNumberSort`,`nameSort`,`productCategoriesSort`,`workLocationSort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 0:
                // Twenty columns and placeholders; unlike the update query there is no WHERE
                // clause, so the table's primary key or unique constraints decide which stored
                // row, if any, INSERT OR REPLACE replaces.
                return "INSERT OR REPLACE INTO `advertDetails` (`id`,`advertType`,`advertNumber`,`name`,`status`,`orderer`,`dateCreated`,`startBidDate`,`firstRoundDate`,`secondRoundDate`,`workLocation`,`procurementType`,`productCategories`,`notes`,`url`,`imageNumber`,`isChosen`,`viewCount`,`v`,`downloadCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
