package com.welrorex.selnefen.db;

import com.welrorex.selnefen.db.models.AdvertDetails;

/**
 * Runs one database write for an advert. Action 0 inserts it, and any other value updates it. Both
 * paths open a transaction first and close it in a finally block.
 */
public final class AdvertDbTask implements io.reactivex.functions.Action {

    public final int action;
    public final DatabaseHolder owner;
    public final AdvertDetails details;

    public AdvertDbTask(DatabaseHolder holder, AdvertDetails advertDetails, int action) {
        this.action = action;
        this.owner = holder;
        this.details = advertDetails;
    }

    @Override
    public final void run() throws CloneNotSupportedException {
        AdvertDetails advertDetails = this.details;
        DatabaseHolder holder = this.owner;
        // Only 0 selects the insert path. Every other value, including negatives, falls to the
        // update path.
        switch (action) {
            case 0: {
                // Insert the advert inside a database transaction.
                AdvertDaoImpl dao = ((AppDatabase) holder.database).advertDetailsDao();
                AppDatabase roomDatabase = (AppDatabase_Impl) dao.db;
                roomDatabase.c();
                roomDatabase.b();
                roomDatabase.b();
                database.SupportSQLiteDatabase db = roomDatabase.g().getWritableSupportDatabase();
                roomDatabase.d.syncTriggers(db);
                if (db.isWriteAheadLoggingEnabled()) {
                    db.beginTransactionNonExclusive();
                } else {
                    db.beginTransaction();
                }
                try {
                    ((MultiEntityInsertionAdapter) dao.insertAdapter).insert(advertDetails);
                    roomDatabase.g().getWritableSupportDatabase().setTransactionSuccessful();
                } finally {
                    // j() runs whether or not the insert throws.
                    roomDatabase.j();
                }
                break;
            }
            default: {
                // Update the stored advert inside a database transaction.
                AdvertDaoImpl dao = ((AppDatabase) holder.database).advertDetailsDao();
                AppDatabase roomDatabase2 = (AppDatabase_Impl) dao.db;
                roomDatabase2.c();
                roomDatabase2.b();
                roomDatabase2.b();
                database.SupportSQLiteDatabase db2 = roomDatabase2.g().getWritableSupportDatabase();
                roomDatabase2.d.syncTriggers(db2);
                if (db2.isWriteAheadLoggingEnabled()) {
                    db2.beginTransactionNonExclusive();
                } else {
                    db2.beginTransaction();
                }
                try {
                    AdvertDetailsDeleteUpdateAdapter updateAdapter = (AdvertDetailsDeleteUpdateAdapter) dao.updateAdapter;
                    database.SupportSQLiteStatement statement = updateAdapter.acquire();
                    // f(statement) runs even when binding or executing the statement throws.
                    try {
                        updateAdapter.bind(statement, advertDetails);
                        statement.executeUpdateDelete();
                    } finally {
                        updateAdapter.release(statement);
                    }
                    roomDatabase2.g().getWritableSupportDatabase().setTransactionSuccessful();
                } finally {
                    // j() runs whether or not the update or the f(statement) call throws.
                    roomDatabase2.j();
                }
                break;
            }
        }
    }
}
