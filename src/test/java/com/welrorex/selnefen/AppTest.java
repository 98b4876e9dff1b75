package com.welrorex.selnefen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import app.util.AppUtils;

import com.welrorex.selnefen.db.DatabaseHolder;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AdvertServer;

/**
 * Base of the job tests: one server stand-in for the whole run, with the app pointed at it before
 * the client is built, and a fresh set of preferences for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static AdvertServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new AdvertServer(0);
            System.setProperty("selnefen.baseUrl", server.baseUrl());
        }
        AppUtils.cachedToken = "";
        // The app keeps one database handle for the process; each test has its own files.
        Field database = DatabaseHolder.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
    }

    // Runs the main looper until the condition holds; the client and the database answer from
    // other threads.
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            Assert.assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String pref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).getAll().get(key) + "";
    }
}
