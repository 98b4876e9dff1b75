package com.welrorex.selnefen.db;

import com.welrorex.selnefen.db.models.AdvertDetails;

/**
 * Binds an AdvertDetails to the statement returned by createQuery(): kind 0 binds only the advert number.
 */
public final class AdvertDetailsDeleteUpdateAdapter extends database.EntityInsertionAdapter {

    // 0 deletes by advert number, anything else updates the advert details row.
    public final int kind;

    public AdvertDetailsDeleteUpdateAdapter(AppDatabase_Impl impl, int kind) {
        super(impl);
        this.kind = kind;
    }

    @Override
    public void bind(database.SupportSQLiteStatement statement, Object value) {
        // A value that is not AdvertDetails throws ClassCastException here.
        AdvertDetails entity = (AdvertDetails) value;
        // The delete statement has one parameter, the advert number.
        if (this.kind == 0) {
            if (entity.b() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(entity.b(), 1);
            }
            return;
        }
        // Indexes 1 to 20 follow the SET column order of the update string, and index 21 is the
        // WHERE key.
        if (entity.h() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(entity.h(), 1);
        }
        if (entity.c() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(entity.c(), 2);
        }
        if (entity.b() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(entity.b(), 3);
        }
        if (entity.j() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(entity.j(), 4);
        }
        if (entity.q() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(entity.q(), 5);
        }
        if (entity.l() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(entity.l(), 6);
        }
        if (entity.e() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(entity.e(), 7);
        }
        if (entity.p() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(entity.p(), 8);
        }
        if (entity.g() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(entity.g(), 9);
        }
        if (entity.o() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(entity.o(), 10);
        }
        if (entity.u() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(entity.u(), 11);
        }
        if (entity.m() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(entity.m(), 12);
        }
        if (entity.n() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(entity.n(), 13);
        }
        if (entity.k() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(entity.k(), 14);
        }
        if (entity.r() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(entity.r(), 15);
        }
        // Null is checked before each (long) cast because unboxing null would throw
        // NullPointerException.
        if (entity.i() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, (long) entity.i());
        }
        // true becomes 1 and false becomes 0, while null keeps the null branch.
        Integer isChosenInt = null;
        Boolean isChosen = entity.d();
        if (isChosen != null) {
            isChosenInt = (int) (isChosen ? 1 : 0);
        }
        if (isChosenInt == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, (long) isChosenInt);
        }
        if (entity.t() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, (long) entity.t());
        }
        if (entity.s() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, (long) entity.s());
        }
        if (entity.f() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, (long) entity.f());
        }
        // advertNumber is bound twice, at 3 as the new value and at 21 to pick the row. Because
        // both come from entity.b(), this update can never change a row's advertNumber.
        if (entity.b() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(entity.b(), 21);
        }
    }

    @Override
    public final String createQuery() {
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
