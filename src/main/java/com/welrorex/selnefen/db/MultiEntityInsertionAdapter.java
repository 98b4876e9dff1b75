package com.welrorex.selnefen.db;

import com.welrorex.selnefen.db.models.AdvertDetails;
import com.welrorex.selnefen.db.models.DbOptions;
import com.welrorex.selnefen.db.models.DbSelectionLists;

/**
 * Binds one entity for an INSERT OR REPLACE. Kind picks both the entity type in b and the SQL in
 * d, so the two switches must stay in step.
 */
public final class MultiEntityInsertionAdapter extends database.EntityInsertionAdapter {

    // 0 inserts advert details, 1 options, anything else selection lists.
    public final int kind;

    public MultiEntityInsertionAdapter(AppDatabase_Impl impl, int kind) {
        super(impl);
        this.kind = kind;
    }

    @Override
    public final void bind(database.SupportSQLiteStatement statement, Object value) {
        // Each index is the 1-based position of a column in the matching createQuery() string. Selection
        // lists bind 5, options 14 and advert details 20. Moving a column in one place and not the
        // other writes values into the wrong column.
        switch (kind) {
            default:
                // Any kind other than 0 or 1 lands here. A value of any other type throws
                // ClassCastException at this cast.
                DbSelectionLists entity = (DbSelectionLists) value;
                // Null is checked first because binding unboxes the value and would throw
                // NullPointerException on null; every numeric field below follows the same rule.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                String orderer = ListToJsonConverter.toJson(entity.getOrderer());
                // A null result from ListToJsonConverter.toJson takes the null branch rather than being passed on as
                // text.
                if (orderer == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(orderer, 2);
                }
                String workLocations = ListToJsonConverter.toJson(entity.getWorkLocation());
                if (workLocations == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(workLocations, 3);
                }
                String materialProductCategories = ListToJsonConverter.toJson(entity.getMaterialProductCategories());
                if (materialProductCategories == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(materialProductCategories, 4);
                }
                String serviceProductCategories = ListToJsonConverter.toJson(entity.getServiceProductCategories());
                if (serviceProductCategories == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(serviceProductCategories, 5);
                }
                break;
            case 1:
                // Indexes 1 to 8 receive strings, either direct or through ListToJsonConverter.toJson. Indexes 9 to 14
                // receive long values, in the same order as the sort columns of the options list.
                DbOptions entity2 = (DbOptions) value;
                if (entity2.getAdvertTypeAndProcurementType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(entity2.getAdvertTypeAndProcurementType(), 1);
                }
                String status = ListToJsonConverter.toJson(entity2.getStatus());
                if (status == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(status, 2);
                }
                String orderer2 = ListToJsonConverter.toJson(entity2.getOrderer());
                if (orderer2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(orderer2, 3);
                }
                String workLocation = ListToJsonConverter.toJson(entity2.getWorkLocation());
                if (workLocation == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(workLocation, 4);
                }
                String productCategories = ListToJsonConverter.toJson(entity2.getProductCategories());
                if (productCategories == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(productCategories, 5);
                }
                if (entity2.getStartBidDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(entity2.getStartBidDate(), 6);
                }
                if (entity2.getClosureDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(entity2.getClosureDate(), 7);
                }
                String statusSort = ListToJsonConverter.toJson(entity2.getStatusSort());
                if (statusSort == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(statusSort, 8);
                }
                if (entity2.getStartBidDateSort() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity2.getStartBidDateSort());
                }
                if (entity2.getClosureDateSort() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity2.getClosureDateSort());
                }
                if (entity2.getAdvertNumberSort() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity2.getAdvertNumberSort());
                }
                if (entity2.getNameSort() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity2.getNameSort());
                }
                if (entity2.getProductCategoriesSort() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity2.getProductCategoriesSort());
                }
                if (entity2.getWorkLocationSort() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity2.getWorkLocationSort());
                }
                break;
            case 0:
                // Indexes 1 to 15 receive strings. Indexes 16 to 20 receive long values, with
                // isChosen converted first.
                AdvertDetails entity3 = (AdvertDetails) value;
                if (entity3.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(entity3.getId(), 1);
                }
                if (entity3.getAdvertType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(entity3.getAdvertType(), 2);
                }
                if (entity3.getAdvertNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(entity3.getAdvertNumber(), 3);
                }
                if (entity3.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(entity3.getName(), 4);
                }
                if (entity3.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(entity3.getStatus(), 5);
                }
                if (entity3.getOrderer() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(entity3.getOrderer(), 6);
                }
                if (entity3.getDateCreated() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(entity3.getDateCreated(), 7);
                }
                if (entity3.getStartBidDate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(entity3.getStartBidDate(), 8);
                }
                if (entity3.getFirstRoundDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(entity3.getFirstRoundDate(), 9);
                }
                if (entity3.getSecondRoundDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(entity3.getSecondRoundDate(), 10);
                }
                if (entity3.getWorkLocation() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(entity3.getWorkLocation(), 11);
                }
                if (entity3.getProcurementType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(entity3.getProcurementType(), 12);
                }
                if (entity3.getProductCategories() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(entity3.getProductCategories(), 13);
                }
                if (entity3.getNotes() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(entity3.getNotes(), 14);
                }
                if (entity3.getUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(entity3.getUrl(), 15);
                }
                if (entity3.getImageNumber() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity3.getImageNumber());
                }
                Integer isChosenInt = null;
                // isChosen becomes 1 for true and 0 for false, while null stays null, so a missing
                // flag remains distinct from false.
                Boolean isChosen = entity3.getIsChosen();
                if (isChosen != null) {
                    isChosenInt = isChosen ? 1 : 0;
                }
                if (isChosenInt == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, isChosenInt);
                }
                if (entity3.getViewCount() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity3.getViewCount());
                }
                if (entity3.getVersion() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity3.getVersion());
                }
                if (entity3.getDownloadCount() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity3.getDownloadCount());
                }
                break;
        }
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a primary or unique key and
        // then inserts this one, so re-inserting the same key overwrites instead of failing.
        switch (this.kind) {
            default:
                return "INSERT OR REPLACE INTO `selectionLists` (`id`,`orderer`,`workLocation`,`materialProductCategories`,`serviceProductCategories`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `options` (`advertTypeAndProcurementType`,`status`,`orderer`,`workLocation`,`productCategories`,`startBidDate`,`closureDate`,`statusSort`,`startBidDateSort`,`closureDateSort`,`advertNumberSort`,`nameSort`,`productCategoriesSort`,`workLocationSort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 0:
                return "INSERT OR REPLACE INTO `advertDetails` (`id`,`advertType`,`advertNumber`,`name`,`status`,`orderer`,`dateCreated`,`startBidDate`,`firstRoundDate`,`secondRoundDate`,`workLocation`,`procurementType`,`productCategories`,`notes`,`url`,`imageNumber`,`isChosen`,`viewCount`,`v`,`downloadCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
