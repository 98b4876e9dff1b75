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
                // Null is checked first because the (long) cast unboxes and would throw
                // NullPointerException on null; every numeric field below follows the same rule.
                if (entity.a() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) entity.a());
                }
                String orderer = f_2.a(entity.c());
                // A null result from f_2.a takes the null branch rather than being passed on as
                // text.
                if (orderer == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(orderer, 2);
                }
                String workLocations = f_2.a(entity.e());
                if (workLocations == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(workLocations, 3);
                }
                String materialProductCategories = f_2.a(entity.b());
                if (materialProductCategories == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(materialProductCategories, 4);
                }
                String serviceProductCategories = f_2.a(entity.d());
                if (serviceProductCategories == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(serviceProductCategories, 5);
                }
                break;
            case 1:
                // Indexes 1 to 8 receive strings, either direct or through f_2.a. Indexes 9 to 14
                // receive long values, in the same order as the sort columns of the options list.
                DbOptions entity2 = (DbOptions) value;
                if (entity2.b() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(entity2.b(), 1);
                }
                String status = f_2.a(entity2.k());
                if (status == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(status, 2);
                }
                String orderer2 = f_2.a(entity2.f());
                if (orderer2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(orderer2, 3);
                }
                String workLocation = f_2.a(entity2.m());
                if (workLocation == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(workLocation, 4);
                }
                String productCategories = f_2.a(entity2.g());
                if (productCategories == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(productCategories, 5);
                }
                if (entity2.i() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(entity2.i(), 6);
                }
                if (entity2.c() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(entity2.c(), 7);
                }
                String statusSort = f_2.a(entity2.l());
                if (statusSort == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(statusSort, 8);
                }
                if (entity2.j() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, (long) entity2.j());
                }
                if (entity2.d() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, (long) entity2.d());
                }
                if (entity2.a() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, (long) entity2.a());
                }
                if (entity2.e() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, (long) entity2.e());
                }
                if (entity2.h() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, (long) entity2.h());
                }
                if (entity2.n() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, (long) entity2.n());
                }
                break;
            case 0:
                // Indexes 1 to 15 receive strings. Indexes 16 to 20 receive long values, with
                // isChosen converted first.
                AdvertDetails entity3 = (AdvertDetails) value;
                if (entity3.h() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(entity3.h(), 1);
                }
                if (entity3.c() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(entity3.c(), 2);
                }
                if (entity3.b() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(entity3.b(), 3);
                }
                if (entity3.j() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(entity3.j(), 4);
                }
                if (entity3.q() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(entity3.q(), 5);
                }
                if (entity3.l() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(entity3.l(), 6);
                }
                if (entity3.e() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(entity3.e(), 7);
                }
                if (entity3.p() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(entity3.p(), 8);
                }
                if (entity3.g() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(entity3.g(), 9);
                }
                if (entity3.o() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(entity3.o(), 10);
                }
                if (entity3.u() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(entity3.u(), 11);
                }
                if (entity3.m() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(entity3.m(), 12);
                }
                if (entity3.n() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(entity3.n(), 13);
                }
                if (entity3.k() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(entity3.k(), 14);
                }
                if (entity3.r() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(entity3.r(), 15);
                }
                if (entity3.i() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, (long) entity3.i());
                }
                Integer isChosenInt = null;
                // isChosen becomes 1 for true and 0 for false, while null stays null, so a missing
                // flag remains distinct from false.
                Boolean isChosen = entity3.d();
                if (isChosen != null) {
                    isChosenInt = (int) (isChosen ? 1 : 0);
                }
                if (isChosenInt == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, (long) isChosenInt);
                }
                if (entity3.t() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, (long) entity3.t());
                }
                if (entity3.s() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, (long) entity3.s());
                }
                if (entity3.f() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, (long) entity3.f());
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
