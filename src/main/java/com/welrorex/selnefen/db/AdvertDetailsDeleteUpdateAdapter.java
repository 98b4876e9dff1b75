/*
 * Writes one AdvertDetails into a statement on the advertDetails table: either a delete keyed by
 * advert number, or an UPDATE OR REPLACE of every column. Which one is fixed by the kind given at
 * construction. The framework takes the SQL from createQuery and then calls bind, which fills the
 * ? placeholders by 1-based index, so both methods must switch on kind the same way. Strings go
 * through bindString with the value first and the index second, numbers through bindLong with the
 * index first, and absent values become SQL NULL.
 */
package com.welrorex.selnefen.db;

import com.welrorex.selnefen.db.models.AdvertDetails;

/**
 * Binds an AdvertDetails to the statement returned by createQuery(): kind 0 binds only the advert number.
 */
public final class AdvertDetailsDeleteUpdateAdapter extends database.EntityInsertionAdapter {

    // 0 deletes by advert number, anything else updates the advert details row.
    public final int kind;

    /**
     * kind is final, so an adapter built with 0 always deletes and one built with any other value
     * always updates; impl is handed to the superclass.
     */
    public AdvertDetailsDeleteUpdateAdapter(AppDatabase_Impl impl, int kind) {
        super(impl);
        this.kind = kind;
    }

    @Override
    public void bind(database.SupportSQLiteStatement statement, Object value) {
        // The cast throws ClassCastException if anything other than an AdvertDetails is passed in.
        AdvertDetails entity = (AdvertDetails) value;
        // The delete statement has one parameter, the advert number.
        if (this.kind == 0) {
            // A null advert number binds NULL, and in SQL `advertNumber = NULL` matches no row, so
            // such a delete removes nothing.
            if (entity.getAdvertNumber() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(entity.getAdvertNumber(), 1);
            }
            return;
        }
        // Indexes 1 to 20 follow the column order of the SET list in createQuery; for example,
        // index 19 fills the column named v from getVersion, so reordering either side writes
        // values into the wrong columns.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(entity.getId(), 1);
        }
        if (entity.getAdvertType() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(entity.getAdvertType(), 2);
        }
        if (entity.getAdvertNumber() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(entity.getAdvertNumber(), 3);
        }
        if (entity.getName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(entity.getName(), 4);
        }
        if (entity.getStatus() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(entity.getStatus(), 5);
        }
        if (entity.getOrderer() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(entity.getOrderer(), 6);
        }
        if (entity.getDateCreated() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(entity.getDateCreated(), 7);
        }
        if (entity.getStartBidDate() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(entity.getStartBidDate(), 8);
        }
        if (entity.getFirstRoundDate() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(entity.getFirstRoundDate(), 9);
        }
        if (entity.getSecondRoundDate() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(entity.getSecondRoundDate(), 10);
        }
        if (entity.getWorkLocation() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(entity.getWorkLocation(), 11);
        }
        if (entity.getProcurementType() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(entity.getProcurementType(), 12);
        }
        if (entity.getProductCategories() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(entity.getProductCategories(), 13);
        }
        if (entity.getNotes() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(entity.getNotes(), 14);
        }
        if (entity.getUrl() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(entity.getUrl(), 15);
        }
        // Null is checked before each numeric binding because unboxing null would throw
        // NullPointerException.
        if (entity.getImageNumber() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, entity.getImageNumber());
        }
        // SQLite has no boolean type, so isChosen is stored as an integer: true becomes 1, false
        // becomes 0, and null stays null and is bound as NULL.
        Integer isChosenInt = null;
        Boolean isChosen = entity.getIsChosen();
        if (isChosen != null) {
            isChosenInt = isChosen ? 1 : 0;
        }
        if (isChosenInt == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, isChosenInt);
        }
        if (entity.getViewCount() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, entity.getViewCount());
        }
        if (entity.getVersion() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, entity.getVersion());
        }
        if (entity.getDownloadCount() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, entity.getDownloadCount());
        }
        // advertNumber is bound twice, at 3 as the new value and at 21 to pick the row. Because
        // both come from entity.getAdvertNumber(), this update can never change a row's advertNumber.
        if (entity.getAdvertNumber() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(entity.getAdvertNumber(), 21);
        }
    }

    @Override
    public final String createQuery() {
        // Only kind 0 gives the delete; every other value, such as 1 or -1, falls to default and
        // gets the 21-parameter update.
        switch (this.kind) {
            default:
                // UPDATE OR REPLACE resolves a uniqueness conflict caused by the new values by
                // deleting the conflicting rows before the update goes ahead.
                return "UPDATE OR REPLACE `advertDetails` SET `id` = ?,`advertType` = ?,`advertNumber` = ?,`name` = ?,`status` = ?,`orderer` = ?,`dateCreated` = ?,`startBidDate` = ?,`firstRoundDate` = ?,`secondRoundDate` = ?,`workLocation` = ?,`procurementType` = ?,`productCategories` = ?,`notes` = ?,`url` = ?,`imageNumber` = ?,`isChosen` = ?,`viewCount` = ?,`v` = ?,`downloadCount` = ? WHERE `advertNumber` = ?";
            case 0:
                return "DELETE FROM `advertDetails` WHERE `advertNumber` = ?";
        }
    }
}
