/*
 * Checks that a first launch through SplashScreen fills the local database with the chosen adverts
 * and the selection lists. read() gives null while the database file or its tables are missing, so
 * waitFor can poll it until the background sync has written its data.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BackgroundSyncTest extends AppTest {

    // The first row's first column of a query on the app's database; null while there is none.
    static String read(String sql) {
        File file = ResourceUtil.instance.getDatabasePath("selnefen-database");
        if (!file.exists()) {
            return null;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(sql, null)) {
            // An empty result gives null; a count comes back as text, so it is compared with "2".
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SQLiteException tablesNotMadeYet) {
            // A query on a table the sync has not created yet fails, and that is treated as no
            // row.
            return null;
        } finally {
            // Closing in finally releases the handle on every path, including the failed query.
            db.close();
        }
    }

    @Test
    public void firstLaunchStoresTheChosenAdvertsAndTheFilterLists() throws Exception {
        AdvertDetailsTest.register();
        AdvertDetailsTest.choose("t4");
        AdvertDetailsTest.choose("a3");

        Robolectric.buildActivity(SplashScreen.class).setup();
        // Both preferences turn "true" only after their sync has run.
        waitFor(() -> "true".equals(pref("syncDatabase")) && "true".equals(pref("syncList")));
        // The filter lists come from the workLocation column of selectionLists.
        waitFor(() -> "2".equals(read("SELECT count(*) FROM advertDetails WHERE isChosen = 1 AND advertNumber IN ('T-2025-004', 'A-2025-003')"))
                && read("SELECT workLocation FROM selectionLists") != null);
        assertEquals("Nabavka laptop računara za učionice", read("SELECT name FROM advertDetails WHERE advertNumber = 'T-2025-004'"));
        String locations = read("SELECT workLocation FROM selectionLists");
        // The stored locations are passed as the message, so a failure shows what was stored.
        assertTrue(locations, locations.contains("Kragujevac") && locations.contains("Novi Sad"));
    }
}
