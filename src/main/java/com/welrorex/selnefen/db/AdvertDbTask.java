/*
 * Runs one advert write as an RxJava Action, chosen by the action field: 0 inserts the held
 * AdvertDetails, and any other value updates the stored row. Both paths follow the same order:
 * take the DAO's database, run its thread and transaction checks, sync invalidation triggers, open
 * a transaction, write, mark it successful, then end it in a finally block. Because of the
 * main-thread checks, callers such as AdvertChoiceHandler run this on Schedulers.IO.
 */
package com.welrorex.selnefen.db;

import com.welrorex.selnefen.db.models.AdvertDetails;

public final class AdvertDbTask implements io.reactivex.functions.Action {

    /**
     * Selects the branch in run(): 0 means insert, and every other value, including the 1 that
     * AdvertChoiceHandler passes, means update.
     */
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
        switch (action) {
            case 0: {
                // Insert the advert inside a database transaction.
                AdvertDaoImpl dao = owner.database.advertDetailsDao();
                AppDatabase roomDatabase = (AppDatabase) dao.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.assertNotMainThread();
                roomDatabase.assertNotMainThread();
                database.SupportSQLiteDatabase db = roomDatabase.getOpenHelper().getWritableSupportDatabase();
                // Syncs the invalidation triggers on the writable database before the transaction
                // opens, so the tracker's triggers are in place for this write.
                roomDatabase.invalidationTracker.syncTriggers(db);
                // With write-ahead logging on, a non-exclusive transaction is opened, and
                // otherwise a plain one.
                if (db.isWriteAheadLoggingEnabled()) {
                    db.beginTransactionNonExclusive();
                } else {
                    db.beginTransaction();
                }
                try {
                    ((MultiEntityInsertionAdapter) dao.insertAdapter).insert(details);
                    // Without this mark, the finally block's endTransaction() ends the transaction
                    // without committing the insert.
                    roomDatabase.getOpenHelper().getWritableSupportDatabase().setTransactionSuccessful();
                } finally {
                    // endTransaction() runs whether or not the insert throws.
                    roomDatabase.endTransaction();
                }
                break;
            }
            // Reached for any action other than 0.
            default: {
                // Update the stored advert inside a database transaction.
                AdvertDaoImpl dao = owner.database.advertDetailsDao();
                AppDatabase roomDatabase = (AppDatabase) dao.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.assertNotMainThread();
                roomDatabase.assertNotMainThread();
                database.SupportSQLiteDatabase db = roomDatabase.getOpenHelper().getWritableSupportDatabase();
                roomDatabase.invalidationTracker.syncTriggers(db);
                if (db.isWriteAheadLoggingEnabled()) {
                    db.beginTransactionNonExclusive();
                } else {
                    db.beginTransaction();
                }
                try {
                    AdvertDetailsDeleteUpdateAdapter updateAdapter = (AdvertDetailsDeleteUpdateAdapter) dao.updateAdapter;
                    // The statement is bound to this advert's values and run with
                    // executeUpdateDelete(); its row count is not read.
                    database.SupportSQLiteStatement statement = updateAdapter.acquire();
                    // release(statement) runs even when binding or executing the statement throws.
                    try {
                        updateAdapter.bind(statement, details);
                        statement.executeUpdateDelete();
                    } finally {
                        updateAdapter.release(statement);
                    }
                    roomDatabase.getOpenHelper().getWritableSupportDatabase().setTransactionSuccessful();
                } finally {
                    // endTransaction() runs whether or not the update or the release(statement) call throws.
                    roomDatabase.endTransaction();
                }
                break;
            }
        }
    }
}
