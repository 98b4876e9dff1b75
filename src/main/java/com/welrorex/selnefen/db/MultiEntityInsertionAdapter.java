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
    public final void b(database.SupportSQLiteStatement statement, Object value) {
        // Each index is the 1-based position of a column in the matching d() string. Selection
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
                    statement.l(1);
                } else {
                    statement.h(1, entity.getId());
                }
                String orderer = ListToJsonConverter.toJson(entity.getOrderer());
                // A null result from ListToJsonConverter.toJson takes the null branch rather than being passed on as
                // text.
                if (orderer == null) {
                    statement.l(2);
                } else {
                    statement.m(orderer, 2);
                }
                String workLocations = ListToJsonConverter.toJson(entity.getWorkLocation());
                if (workLocations == null) {
                    statement.l(3);
                } else {
                    statement.m(workLocations, 3);
                }
                String materialProductCategories = ListToJsonConverter.toJson(entity.getMaterialProductCategories());
                if (materialProductCategories == null) {
                    statement.l(4);
                } else {
                    statement.m(materialProductCategories, 4);
                }
                String serviceProductCategories = ListToJsonConverter.toJson(entity.getServiceProductCategories());
                if (serviceProductCategories == null) {
                    statement.l(5);
                } else {
                    statement.m(serviceProductCategories, 5);
                }
                break;
            case 1:
                // Indexes 1 to 8 receive strings, either direct or through ListToJsonConverter.toJson. Indexes 9 to 14
                // receive long values, in the same order as the sort columns of the options list.
                DbOptions entity2 = (DbOptions) value;
                if (entity2.getAdvertTypeAndProcurementType() == null) {
                    statement.l(1);
                } else {
                    statement.m(entity2.getAdvertTypeAndProcurementType(), 1);
                }
                String status = ListToJsonConverter.toJson(entity2.getStatus());
                if (status == null) {
                    statement.l(2);
                } else {
                    statement.m(status, 2);
                }
                String orderer2 = ListToJsonConverter.toJson(entity2.getOrderer());
                if (orderer2 == null) {
                    statement.l(3);
                } else {
                    statement.m(orderer2, 3);
                }
                String workLocation = ListToJsonConverter.toJson(entity2.getWorkLocation());
                if (workLocation == null) {
                    statement.l(4);
                } else {
                    statement.m(workLocation, 4);
                }
                String productCategories = ListToJsonConverter.toJson(entity2.getProductCategories());
                if (productCategories == null) {
                    statement.l(5);
                } else {
                    statement.m(productCategories, 5);
                }
                if (entity2.getStartBidDate() == null) {
                    statement.l(6);
                } else {
                    statement.m(entity2.getStartBidDate(), 6);
                }
                if (entity2.getClosureDate() == null) {
                    statement.l(7);
                } else {
                    statement.m(entity2.getClosureDate(), 7);
                }
                String statusSort = ListToJsonConverter.toJson(entity2.getStatusSort());
                if (statusSort == null) {
                    statement.l(8);
                } else {
                    statement.m(statusSort, 8);
                }
                if (entity2.getStartBidDateSort() == null) {
                    statement.l(9);
                } else {
                    statement.h(9, entity2.getStartBidDateSort());
                }
                if (entity2.getClosureDateSort() == null) {
                    statement.l(10);
                } else {
                    statement.h(10, entity2.getClosureDateSort());
                }
                if (entity2.getAdvertNumberSort() == null) {
                    statement.l(11);
                } else {
                    statement.h(11, entity2.getAdvertNumberSort());
                }
                if (entity2.getNameSort() == null) {
                    statement.l(12);
                } else {
                    statement.h(12, entity2.getNameSort());
                }
                if (entity2.getProductCategoriesSort() == null) {
                    statement.l(13);
                } else {
                    statement.h(13, entity2.getProductCategoriesSort());
                }
                if (entity2.getWorkLocationSort() == null) {
                    statement.l(14);
                } else {
                    statement.h(14, entity2.getWorkLocationSort());
                }
                break;
            case 0:
                // Indexes 1 to 15 receive strings. Indexes 16 to 20 receive long values, with
                // isChosen converted first.
                AdvertDetails entity3 = (AdvertDetails) value;
                if (entity3.getId() == null) {
                    statement.l(1);
                } else {
                    statement.m(entity3.getId(), 1);
                }
                if (entity3.getAdvertType() == null) {
                    statement.l(2);
                } else {
                    statement.m(entity3.getAdvertType(), 2);
                }
                if (entity3.getAdvertNumber() == null) {
                    statement.l(3);
                } else {
                    statement.m(entity3.getAdvertNumber(), 3);
                }
                if (entity3.getName() == null) {
                    statement.l(4);
                } else {
                    statement.m(entity3.getName(), 4);
                }
                if (entity3.getStatus() == null) {
                    statement.l(5);
                } else {
                    statement.m(entity3.getStatus(), 5);
                }
                if (entity3.getOrderer() == null) {
                    statement.l(6);
                } else {
                    statement.m(entity3.getOrderer(), 6);
                }
                if (entity3.getDateCreated() == null) {
                    statement.l(7);
                } else {
                    statement.m(entity3.getDateCreated(), 7);
                }
                if (entity3.getStartBidDate() == null) {
                    statement.l(8);
                } else {
                    statement.m(entity3.getStartBidDate(), 8);
                }
                if (entity3.getFirstRoundDate() == null) {
                    statement.l(9);
                } else {
                    statement.m(entity3.getFirstRoundDate(), 9);
                }
                if (entity3.getSecondRoundDate() == null) {
                    statement.l(10);
                } else {
                    statement.m(entity3.getSecondRoundDate(), 10);
                }
                if (entity3.getWorkLocation() == null) {
                    statement.l(11);
                } else {
                    statement.m(entity3.getWorkLocation(), 11);
                }
                if (entity3.getProcurementType() == null) {
                    statement.l(12);
                } else {
                    statement.m(entity3.getProcurementType(), 12);
                }
                if (entity3.getProductCategories() == null) {
                    statement.l(13);
                } else {
                    statement.m(entity3.getProductCategories(), 13);
                }
                if (entity3.getNotes() == null) {
                    statement.l(14);
                } else {
                    statement.m(entity3.getNotes(), 14);
                }
                if (entity3.getUrl() == null) {
                    statement.l(15);
                } else {
                    statement.m(entity3.getUrl(), 15);
                }
                if (entity3.getImageNumber() == null) {
                    statement.l(16);
                } else {
                    statement.h(16, entity3.getImageNumber());
                }
                Integer isChosenInt = null;
                // isChosen becomes 1 for true and 0 for false, while null stays null, so a missing
                // flag remains distinct from false.
                Boolean isChosen = entity3.getIsChosen();
                if (isChosen != null) {
                    isChosenInt = isChosen ? 1 : 0;
                }
                if (isChosenInt == null) {
                    statement.l(17);
                } else {
                    statement.h(17, isChosenInt);
                }
                if (entity3.getViewCount() == null) {
                    statement.l(18);
                } else {
                    statement.h(18, entity3.getViewCount());
                }
                if (entity3.getVersion() == null) {
                    statement.l(19);
                } else {
                    statement.h(19, entity3.getVersion());
                }
                if (entity3.getDownloadCount() == null) {
                    statement.l(20);
                } else {
                    statement.h(20, entity3.getDownloadCount());
                }
                break;
        }
    }

    @Override
    public final String d() {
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
