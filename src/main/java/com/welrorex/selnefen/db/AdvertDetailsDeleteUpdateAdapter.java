package com.welrorex.selnefen.db;

import com.welrorex.selnefen.db.models.AdvertDetails;

/**
 * Binds an AdvertDetails to the statement returned by d(): kind 0 binds only the advert number.
 */
public final class AdvertDetailsDeleteUpdateAdapter extends database.EntityInsertionAdapter {

    // 0 deletes by advert number, anything else updates the advert details row.
    public final int kind;

    public AdvertDetailsDeleteUpdateAdapter(AppDatabase_Impl impl, int kind) {
        super(impl);
        this.kind = kind;
    }

    @Override
    public void b(database.SupportSQLiteStatement statement, Object value) {
        // A value that is not AdvertDetails throws ClassCastException here.
        AdvertDetails entity = (AdvertDetails) value;
        // The delete statement has one parameter, the advert number.
        if (this.kind == 0) {
            if (entity.b() == null) {
                statement.l(1);
            } else {
                statement.m(entity.b(), 1);
            }
            return;
        }
        // Indexes 1 to 20 follow the SET column order of the update string, and index 21 is the
        // WHERE key.
        if (entity.h() == null) {
            statement.l(1);
        } else {
            statement.m(entity.h(), 1);
        }
        if (entity.c() == null) {
            statement.l(2);
        } else {
            statement.m(entity.c(), 2);
        }
        if (entity.b() == null) {
            statement.l(3);
        } else {
            statement.m(entity.b(), 3);
        }
        if (entity.j() == null) {
            statement.l(4);
        } else {
            statement.m(entity.j(), 4);
        }
        if (entity.q() == null) {
            statement.l(5);
        } else {
            statement.m(entity.q(), 5);
        }
        if (entity.l() == null) {
            statement.l(6);
        } else {
            statement.m(entity.l(), 6);
        }
        if (entity.e() == null) {
            statement.l(7);
        } else {
            statement.m(entity.e(), 7);
        }
        if (entity.p() == null) {
            statement.l(8);
        } else {
            statement.m(entity.p(), 8);
        }
        if (entity.g() == null) {
            statement.l(9);
        } else {
            statement.m(entity.g(), 9);
        }
        if (entity.o() == null) {
            statement.l(10);
        } else {
            statement.m(entity.o(), 10);
        }
        if (entity.u() == null) {
            statement.l(11);
        } else {
            statement.m(entity.u(), 11);
        }
        if (entity.m() == null) {
            statement.l(12);
        } else {
            statement.m(entity.m(), 12);
        }
        if (entity.n() == null) {
            statement.l(13);
        } else {
            statement.m(entity.n(), 13);
        }
        if (entity.k() == null) {
            statement.l(14);
        } else {
            statement.m(entity.k(), 14);
        }
        if (entity.r() == null) {
            statement.l(15);
        } else {
            statement.m(entity.r(), 15);
        }
        // Null is checked before each (long) cast because unboxing null would throw
        // NullPointerException.
        if (entity.i() == null) {
            statement.l(16);
        } else {
            statement.h(16, (long) entity.i());
        }
        // true becomes 1 and false becomes 0, while null keeps the null branch.
        Integer isChosenInt = null;
        Boolean isChosen = entity.d();
        if (isChosen != null) {
            isChosenInt = (int) (isChosen ? 1 : 0);
        }
        if (isChosenInt == null) {
            statement.l(17);
        } else {
            statement.h(17, (long) isChosenInt);
        }
        if (entity.t() == null) {
            statement.l(18);
        } else {
            statement.h(18, (long) entity.t());
        }
        if (entity.s() == null) {
            statement.l(19);
        } else {
            statement.h(19, (long) entity.s());
        }
        if (entity.f() == null) {
            statement.l(20);
        } else {
            statement.h(20, (long) entity.f());
        }
        // advertNumber is bound twice, at 3 as the new value and at 21 to pick the row. Because
        // both come from entity.b(), this update can never change a row's advertNumber.
        if (entity.b() == null) {
            statement.l(21);
        } else {
            statement.m(entity.b(), 21);
        }
    }

    @Override
    public final String d() {
        // With UPDATE OR REPLACE, if the new values collide with another row's unique key, that
        // row is deleted instead of the update failing.
        switch (this.kind) {
            default:
                return "UPDATE OR REPLACE `advertDetails` SET `id` = ?,`advertType` = ?,`advertNumber` = ?,`name` = ?,`status` = ?,`orderer` = ?,`dateCreated` = ?,`startBidDate` = ?,`firstRoundDate` = ?,`secondRoundDate` = ?,`workLocation` = ?,`procurementType` = ?,`productCategories` = ?,`notes` = ?,`url` = ?,`imageNumber` = ?,`isChosen` = ?,`viewCount` = ?,`v` = ?,`downloadCount` = ? WHERE `advertNumber` = ?";
            case 0:
                return "DELETE FROM `advertDetails` WHERE `advertNumber` = ?";
        }
    }
}
