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
        // Only 0 selects the insert path. Every other value, including negatives, falls to the
        // update path.
        switch (action) {
            case 0: {
                // Insert the advert inside a database transaction.
                AdvertDaoImpl dao = owner.database.advertDetailsDao();
                AppDatabase roomDatabase = (AppDatabase) dao.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.assertNotMainThread();
                roomDatabase.assertNotMainThread();
                database.SupportSQLiteDatabase db = roomDatabase.getOpenHelper().r();
                roomDatabase.invalidationTracker.c(db);
                if (db.z()) {
                    db.d();
                } else {
                    db.a();
                }
                try {
                    ((MultiEntityInsertionAdapter) dao.insertAdapter).e(details);
                    roomDatabase.getOpenHelper().r().C();
                } finally {
                    // endTransaction() runs whether or not the insert throws.
                    roomDatabase.endTransaction();
                }
                break;
            }
            default: {
                // Update the stored advert inside a database transaction.
                AdvertDaoImpl dao = owner.database.advertDetailsDao();
                AppDatabase roomDatabase2 = (AppDatabase) dao.database;
                roomDatabase2.assertNotSuspendingTransaction();
                roomDatabase2.assertNotMainThread();
                roomDatabase2.assertNotMainThread();
                database.SupportSQLiteDatabase db2 = roomDatabase2.getOpenHelper().r();
                roomDatabase2.invalidationTracker.c(db2);
                if (db2.z()) {
                    db2.d();
                } else {
                    db2.a();
                }
                try {
                    AdvertDetailsDeleteUpdateAdapter updateAdapter = (AdvertDetailsDeleteUpdateAdapter) dao.updateAdapter;
                    database.SupportSQLiteStatement statement = updateAdapter.a();
                    // f(statement) runs even when binding or executing the statement throws.
                    try {
                        updateAdapter.b(statement, details);
                        statement.d();
                    } finally {
                        updateAdapter.f(statement);
                    }
                    roomDatabase2.getOpenHelper().r().C();
                } finally {
                    // endTransaction() runs whether or not the update or the f(statement) call throws.
                    roomDatabase2.endTransaction();
                }
                break;
            }
        }
    }
}
