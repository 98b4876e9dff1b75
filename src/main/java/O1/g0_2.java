/*
 * Supplies the table creation and schema check for a Room-style open helper. createAllTables runs
 * three CREATE TABLE IF NOT EXISTS statements, and validate passes the same database to
 * CompositeHandler.checkDatabaseSchema and returns its result. The constructor only stores kind
 * and database, and neither method reads them.
 */
package O1;

import app.telemetry.CompositeHandler;

import java.io.IOException;

import schemacheck.ValidationResult;

/**
 * The app's open-helper delegate (kind 23, made by AppDatabase_Impl): creates the three tables
 * with the columns that CompositeHandler.checkDatabaseSchema expects, and checks them with it.
 */
public final class g0_2 implements database.RoomOpenHelper.Delegate {

    public final int kind;
    public final Object database;

    public g0_2(int kind, Object database) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public void createAllTables(database.SupportSQLiteDatabase db) {
        // advertNumber is the primary key and the only NOT NULL column, so two rows cannot share
        // an advert number. IF NOT EXISTS lets all three statements run on a database that already
        // has the tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `advertDetails` (`id` TEXT, `advertType` TEXT, `advertNumber` TEXT NOT NULL, `name` TEXT, `status` TEXT, `orderer` TEXT, `dateCreated` TEXT, `startBidDate` TEXT, `firstRoundDate` TEXT, `secondRoundDate` TEXT, `workLocation` TEXT, `procurementType` TEXT, `productCategories` TEXT, `notes` TEXT, `url` TEXT, `imageNumber` INTEGER, `isChosen` INTEGER, `viewCount` INTEGER, `v` INTEGER, `downloadCount` INTEGER, PRIMARY KEY(`advertNumber`))");
        // Every *Sort column is INTEGER except statusSort, which is TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `options` (`advertTypeAndProcurementType` TEXT NOT NULL, `status` TEXT, `orderer` TEXT, `workLocation` TEXT, `productCategories` TEXT, `startBidDate` TEXT, `closureDate` TEXT, `statusSort` TEXT, `startBidDateSort` INTEGER, `closureDateSort` INTEGER, `advertNumberSort` INTEGER, `nameSort` INTEGER, `productCategoriesSort` INTEGER, `workLocationSort` INTEGER, PRIMARY KEY(`advertTypeAndProcurementType`))");
        // Unlike the other two tables, this one is keyed by an INTEGER id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `selectionLists` (`id` INTEGER NOT NULL, `orderer` TEXT, `workLocation` TEXT, `materialProductCategories` TEXT, `serviceProductCategories` TEXT, PRIMARY KEY(`id`))");
    }

    @Override
    public ValidationResult validate(database.SupportSQLiteDatabase db) throws IOException {
        // An IOException from the check reaches the caller unchanged.
        return CompositeHandler.checkDatabaseSchema(db);
    }
}
