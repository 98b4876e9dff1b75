/*
 * Robolectric tests of the Tenders list screen, run against the local HTTP server held in the
 * inherited server field. The list helpers read the static Tenders.tendersList, so they see
 * whichever Tenders screen last set that field. Background progress is measured by counting log
 * lines captured by ShadowLog under the tags advertList, dbDebug and refreshToken. The app's
 * advertDetails table is queried directly with raw SQL. Tests register a device first, and http
 * reuses that device's token for direct server checks made apart from the app's own network code.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.advert.AdvertActions;
import app.tenders.list.AdvertListAdapter;
import app.tenders.list.TenderViewHolder;
import app.util.AppUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrorex.selnefen.AppTest;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.db.AppDatabase;
import com.welrorex.selnefen.db.DatabaseHolder;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Jobs 7-10, 25 and 27: the advert list, its search, tabs, choosing, update prompt and token refresh. */
public class TendersTest extends AppTest {

    /**
     * The bearer token of the last registered device; http adds it to every request while it is
     * set.
     */
    String token;

    /**
     * Calls Tenders.selectFilters for each of the four combinations of activity type and
     * procurement type before every test.
     */
    @Before
    public void resetFilters() {
        Tenders.selectFilters("tenders", "Materials");
        Tenders.selectFilters("tenders", "Services");
        Tenders.selectFilters("qualifications", "Materials");
        Tenders.selectFilters("qualifications", "Services");
    }

    // A request to the server stand-in with this test's token; the answer as JSON.
    JsonObject http(String method, String path, String body) throws Exception {
        // A null body sends a request with no body; any other body is sent as a string.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        // Without a token the server answers 401 to every path except register-device and
        // refresh-token.
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // The whole answer is parsed as one JSON object, so an answer that is not an object makes
        // getAsJsonObject throw.
        return JsonParser.parseString(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject();
    }

    // Registers a device and stores its token and language as the app does.
    void register(String deviceId) throws Exception {
        // The server issues a new token on every registration and drops the device's previous one,
        // so registering the same id again invalidates the earlier token.
        token = http("POST", "register-device", "{\"deviceId\":\"" + deviceId + "\"}").get("token").getAsString();
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit()
                .putString("token", token).putString("language", "en").commit();
        // The cached token is emptied together with the preference write, as
        // expiredTokenIsRefreshed also does after storing an unknown token.
        AppUtils.cachedToken = "";
    }

    static ActivityController<Tenders> screen(String activity, String procurement) {
        Intent intent = new Intent().putExtra("typeOfActivity", activity).putExtra("typeOfTenders", procurement);
        // setup runs create, start and resume; the controller is returned so tests can pause,
        // stop, restart or recreate the screen.
        return Robolectric.buildActivity(Tenders.class, intent).setup();
    }

    static Tenders open(String activity, String procurement) {
        return screen(activity, procurement).get();
    }

    static int rows() {
        // Counts the RecyclerView's child views, which are the rows laid out on screen, not the
        // adapter's item count.
        return Tenders.tendersList.getChildCount();
    }

    static View row(int i) {
        return Tenders.tendersList.getChildAt(i);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String name(int i) {
        return text(row(i), R.id.walktroughTenderNameList);
    }

    static View rowNamed(String name) {
        // Scans the laid-out rows by name and gives null when no row shows it; the offline part
        // waits on that null turning into a row.
        for (int i = 0; i < rows(); i++) {
            if (name(i).equals(name)) {
                return row(i);
            }
        }
        return null;
    }

    static SQLiteDatabase db() {
        return ((AppDatabase) DatabaseHolder.getInstance(ResourceUtil.instance).database).getOpenHelper().getWritableSupportDatabase().database;
    }

    static String chosenInDb(String advertNumber) {
        // The tests compare the string with "1" and "0"; null means no stored advert has this
        // number.
        try (Cursor c = db().rawQuery("SELECT isChosen FROM advertDetails WHERE advertNumber = ?", new String[]{advertNumber})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    static void goOffline() {
        // The device stays offline for the rest of the test, since nothing restores the network.
        shadowOf((ConnectivityManager) ResourceUtil.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void tenderListShowsServerRowsAndNavigates() throws Exception {
        register("dev-list");
        Tenders tenders = open("tenders", "materials");
        waitFor(() -> rows() == 6);
        // newest first: t6, active, food category, deadline 18.06.2027
        View first = row(0);
        assertEquals("Nabavka namirnica za školsku kuhinju", name(0));
        assertEquals("Osnovna škola Sunčani breg", text(first, R.id.dateTextViewQualification));
        assertTrue(text(first, R.id.timerText).endsWith("18.06.2027"));
        // getCreatedFromResId tells which drawable resource the image view was given.
        assertEquals(R.drawable.uesu_ce, shadowOf(((ImageView) first.findViewById(R.id.keepText)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.green_municipal_icon, shadowOf(((ImageView) first.findViewById(R.id.languageIcon)).getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, tenders.emptyStateLayout.getVisibility());
        assertEquals(View.INVISIBLE, tenders.hintText.getVisibility());
        // a canceled advert shows no deadline
        assertEquals("", text(rowNamed("Nabavka dizel goriva za vozni park"), R.id.timerText));

        // the menu button opens the drawer; its items open about and FAQ
        assertFalse(tenders.thirdOptionButton.isShown());
        tenders.backButton.performClick();
        assertTrue(tenders.thirdOptionButton.isShown());
        tenders.thirdOptionButton.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(tenders).getNextStartedActivity().getComponent().getClassName());
        tenders.fourthOptionButton.performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(tenders).getNextStartedActivity().getComponent().getClassName());
        // the bottom tab opens settings
        tenders.bottomTabView.button.performClick();
        assertEquals(Settings.class.getName(), shadowOf(tenders).getNextStartedActivity().getComponent().getClassName());
        // three back presses stay, the fourth leaves
        for (int i = 0; i < 3; i++) {
            tenders.onBackPressed();
        }
        assertFalse(tenders.isFinishing());
        tenders.onBackPressed();
        assertTrue(tenders.isFinishing());
        // auctions replace this screen
        Tenders again = open("tenders", "materials");
        again.auctionsButton.performClick();
        assertEquals(Auctions.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    // List answers shown so far.
    static long answers() {
        // Counts advertList log lines that start with "count". Tests note the number before
        // opening a screen and wait until it has grown by that screen's loads.
        return ShadowLog.getLogsForTag("advertList").stream().filter(l -> l.msg.startsWith("count")).count();
    }

    @Test
    public void cachedRowsOfflineAndEmptyList() throws Exception {
        register("dev-cache");
        // A PATCH on advert/<id> flips this device's chosen mark on the server, so q5 and t1
        // become chosen.
        http("PATCH", "advert/q5", null);
        http("PATCH", "advert/t1", null);
        // syncAdverts brings the chosen adverts into advertDetails, which the two chosenInDb
        // checks wait for.
        AdvertActions.syncAdverts();
        waitFor(() -> "1".equals(chosenInDb("Q-2025-005")) && "1".equals(chosenInDb("T-2025-001")));

        // with the database held, the server answers both loads first; the stored rows that come after leave its rows
        long answered = answers();
        long stored = ShadowLog.getLogsForTag("dbDebug").stream().filter(l -> l.msg.startsWith("qualification")).count();
        db().beginTransaction();
        open("qualifications", "materials");
        waitFor(() -> answers() == answered + 2 && rows() == 6);
        db().endTransaction();
        waitFor(() -> ShadowLog.getLogsForTag("dbDebug").stream().filter(l -> l.msg.startsWith("qualification")).count() == stored + 2);
        assertEquals(6, rows());
        assertTrue(name(0).startsWith("Kvalifikacija"));

        // a chosen list with nothing in it shows the empty state with its retry button
        register("dev-empty");
        long shown = answers();
        Tenders tenders = open("tenders", "materials");
        // both loads of the new screen (create and start) have answered before the tab asks for the chosen ones
        waitFor(() -> answers() == shown + 2);
        // In this screen the services tab button shows the chosen adverts, and dev-empty has
        // chosen nothing, so the list stays empty.
        tenders.servicesTabButton.performClick();
        waitFor(() -> tenders.emptyStateLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, rows());
        assertEquals(View.VISIBLE, tenders.retryButton.getVisibility());

        // offline: the hint shows and the rows come from the database
        goOffline();
        Tenders offline = open("tenders", "materials");
        assertEquals(View.VISIBLE, offline.hintText.getVisibility());
        String paper = "Nabavka kancelarijskog papira i tonera";
        waitFor(() -> rowNamed(paper) != null);
        // The all list shows the plain deadline date for the stored advert.
        assertTrue(text(rowNamed(paper), R.id.timerText).endsWith("08.01.2027"));
        // the stored chosen ones count down live
        offline.servicesTabButton.performClick();
        // The regex matches a live countdown such as "12 days, 04:05:06", a number and a word
        // followed by hours, minutes and seconds, unlike the plain date checked before.
        waitFor(() -> rowNamed(paper) != null && text(rowNamed(paper), R.id.timerText).matches("\\d+ .+, \\d\\d:\\d\\d:\\d\\d"));
        for (int i = 0; i < rows(); i++) {
            // Every chosen row offers the remove text in place of the pin text.
            assertEquals(offline.getString(R.string.listitem_remove_text), text(row(i), R.id.txt_tender_price));
        }
    }

    @Test
    public void aHolderRecycledFromTheSecondPhaseShowsTheNextRowsLook() throws Exception {
        register("dev-recycle");
        Tenders tenders = open("qualifications", "materials");
        waitFor(() -> rows() == 6);
        int second = 0;
        // Finds the first row whose status text is the second-phase string.
        while (!text(row(second), R.id.statusText).equals(tenders.getString(R.string.main_second_phase))) {
            second++;
        }
        // a first-phase row whose deadline is months ahead
        int first = 0;
        // Then finds a row whose deadline ends in 2027; the assertion that follows confirms it
        // shows the qualifications status.
        while (!text(row(first), R.id.timerText).endsWith("2027")) {
            first++;
        }
        assertEquals(tenders.getString(R.string.qualifications), text(row(first), R.id.statusText));
        // one holder bound to the second-phase row and then to the first-phase one, as a recycled holder is
        AdvertListAdapter adapter = (AdvertListAdapter) Tenders.tendersList.getAdapter();
        // One new holder is bound by hand to both rows, as a recycled holder would be. The second
        // bind must undo the status text and timer background that the second-phase row set.
        TenderViewHolder holder = (TenderViewHolder) adapter.onCreateViewHolder(Tenders.tendersList, R.layout.list_row);
        adapter.onBindViewHolder(holder, second);
        adapter.onBindViewHolder(holder, first);
        assertEquals(tenders.getString(R.string.qualifications), holder.statusText.getText().toString());
        assertEquals(R.drawable.transparent_24dp, shadowOf(holder.timerLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void searchPostsEachKeystroke() throws Exception {
        register("dev-search");
        Tenders tenders = open("tenders", "materials");
        waitFor(() -> rows() == 6);
        // While the search is closed the clear button opens it, turning searchClosed false.
        tenders.clearSearchButton.performClick();
        assertFalse(tenders.searchClosed);
        // Each setText starts a search with the text typed so far; EKG matches a single advert.
        tenders.searchField.setText("EKG");
        waitFor(() -> rows() == 1);
        assertEquals("Nabavka EKG aparata", name(0));
        tenders.searchField.setText("zzz");
        waitFor(() -> tenders.emptyStateLayout.getVisibility() == View.VISIBLE);
        // the button again closes the search and reloads with an empty query
        tenders.clearSearchButton.performClick();
        assertTrue(tenders.searchClosed);
        waitFor(() -> rows() == 6);

        // offline the search does not open
        goOffline();
        // Offline the same click leaves the search closed and shows an alert dialog instead.
        tenders.clearSearchButton.performClick();
        assertTrue(tenders.searchClosed);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void tabsSwitchChosenTypeAndProcurement() throws Exception {
        register("dev-tabs");
        // Marks t2 chosen before the screen opens, so the chosen view has exactly one row.
        http("PATCH", "advert/t2", null);
        Tenders tenders = open("tenders", "materials");
        waitFor(() -> rows() == 6);
        // chosen, then all again
        tenders.servicesTabButton.performClick();
        waitFor(() -> rows() == 1);
        assertEquals("Nabavka asfaltne mase za sanaciju puteva", name(0));
        tenders.materialsTabButton.performClick();
        waitFor(() -> rows() == 6);
        // qualifications, then tenders again
        tenders.qualificationsTabView.button.performClick();
        waitFor(() -> rows() == 6 && name(0).startsWith("Kvalifikacija"));
        // activityType is a static field of Tenders, so it reflects the tab just chosen.
        assertEquals("qualifications", Tenders.activityType);
        tenders.tendersTabView.button.performClick();
        waitFor(() -> rows() == 6 && name(0).startsWith("Nabavka"));
        // services from the drawer restart the screen
        tenders.secondOptionButton.performClick();
        Intent next = shadowOf(tenders).getNextStartedActivity();
        assertEquals("services", next.getStringExtra("typeOfTenders"));
        assertTrue(tenders.isFinishing());
        // The started intent is built into a new screen, whose first row is a services advert.
        Robolectric.buildActivity(Tenders.class, next).setup();
        waitFor(() -> rows() == 6 && name(0).equals("Fizičko obezbeđenje objekata"));
    }

    @Test
    public void searchAfterReturnFromSecondScreen() throws Exception {
        register("dev-return");
        ActivityController<Tenders> first = screen("tenders", "materials");
        waitFor(() -> rows() == 6);
        // a second list screen opens on top and closes again
        first.pause().stop();
        long shown = answers();
        ActivityController<Tenders> second = screen("tenders", "services");
        // Both loads of the second screen must have answered before it is closed.
        waitFor(() -> answers() == shown + 2);
        second.pause().stop().destroy();
        first.restart().resume();
        Tenders tenders = first.get();
        tenders.clearSearchButton.performClick();
        tenders.searchField.setText("EKG");
        // The list is taken from this screen's own views, not from the static tendersList, which
        // the second screen may have pointed at its own list.
        waitFor(() -> ((RecyclerView) tenders.findViewById(R.id.tendersList)).getChildCount() == 1);
    }

    @Test
    public void choosingAnAdvertFlipsRowServerAndDatabase() throws Exception {
        register("dev-choose");
        Tenders tenders = open("tenders", "materials");
        waitFor(() -> rows() == 6);
        View ekg = row(3);
        assertEquals("Nabavka EKG aparata", name(3));
        assertEquals(tenders.getString(R.string.listitem_pin_item_text), text(ekg, R.id.txt_tender_price));
        // actionLayout toggles the chosen mark; the txt_tender_price view then switches between
        // the pin and remove texts.
        ekg.findViewById(R.id.actionLayout).performClick();
        waitFor(() -> text(ekg, R.id.txt_tender_price).equals(tenders.getString(R.string.listitem_remove_text)));
        String chosenList = "advert?advertType=tender&procurementType=materials";
        // The server's chosen list, fetched directly, must now start with T-2025-003.
        assertEquals("T-2025-003", http("POST", chosenList, "{\"chosen\":true}").getAsJsonArray("results")
                .get(0).getAsJsonObject().get("advertNumber").getAsString());
        // the sync stores it as chosen; taking it out of the chosen list clears that
        AdvertActions.syncAdverts();
        waitFor(() -> "1".equals(chosenInDb("T-2025-003")));
        tenders.servicesTabButton.performClick();
        waitFor(() -> rows() == 1);
        View chosen = row(0);
        // Clicking again unchooses the advert; the database row shows it as isChosen 0.
        chosen.findViewById(R.id.actionLayout).performClick();
        waitFor(() -> "0".equals(chosenInDb("T-2025-003")));
        assertEquals(tenders.getString(R.string.listitem_pin_item_text), text(chosen, R.id.txt_tender_price));
        // The server's chosen list must now be empty.
        assertEquals(0, http("POST", chosenList, "{\"chosen\":true}").get("count").getAsInt());
    }

    @Test
    public void updatePromptUntilIgnored() throws Exception {
        register("dev-update");
        // With IsUpdateAvailable true in the default preferences, the screen shows the update
        // prompt.
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putBoolean("IsUpdateAvailable", true).commit();
        // a recreated screen (rotation) still shows one prompt
        screen("tenders", "materials").recreate();
        // Only one showing dialog may exist, so the recreate must not leave the old prompt open
        // beside the new one.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // This button closes the prompt and stores Ignore as "true", after which no prompt
        // appears.
        dialog.findViewById(R.id.third_option_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("true", pref("Ignore"));
        // Resetting ShadowAlertDialog forgets the latest dialog, so a null after the next open
        // proves that no new prompt was shown.
        ShadowAlertDialog.reset();
        open("tenders", "materials");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    // Each screen asks twice (create and start), so two refreshes may run; wait until all have answered.
    static void refreshesAnswered() {
        // Equal counts of refreshToken lines starting with http and with Code mean every logged
        // request has a logged answer.
        waitFor(() -> ShadowLog.getLogsForTag("refreshToken").stream().filter(l -> l.msg.startsWith("http")).count()
                == ShadowLog.getLogsForTag("refreshToken").stream().filter(l -> l.msg.startsWith("Code")).count());
    }

    @Test
    public void expiredTokenIsRefreshed() throws Exception {
        register("dev-expire");
        String old = token;
        // expireTokens moves every issued token to the expired map. Requests with it get 401,
        // while refresh-token still accepts it once and then drops it.
        server.expireTokens();
        // the list's 401 refreshes the token and opens the list again
        Tenders tenders = open("tenders", "materials");
        waitFor(() -> !pref("token").equals(old));
        refreshesAnswered();
        // After the refresh the screen starts Tenders again.
        assertEquals(Tenders.class.getName(), shadowOf(tenders).getNextStartedActivity().getComponent().getClassName());
        open("tenders", "materials");
        waitFor(() -> rows() == 6);
        // choosing after expiry refreshes too
        String second = pref("token");
        server.expireTokens();
        // The choose request carries the expired token, so this 401 also goes through the refresh.
        row(0).findViewById(R.id.actionLayout).performClick();
        waitFor(() -> !pref("token").equals(second));
        refreshesAnswered();
        assertEquals(Tenders.class.getName(), shadowOf(tenders).getNextStartedActivity().getComponent().getClassName());
        // a token the server does not know ends in the error message
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putString("token", "unknown").commit();
        AppUtils.cachedToken = "";
        ShadowAlertDialog.reset();
        // The empty loop takes every queued started intent, so the later null check sees only what
        // the failing screen starts.
        while (shadowOf(tenders).getNextStartedActivity() != null) {
            // screens opened by the earlier refreshes
        }
        Tenders failed = open("tenders", "materials");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The refresh of an unknown token fails with 401, so no screen is restarted and the stored
        // token is left as it was.
        assertNull(shadowOf(failed).getNextStartedActivity());
        assertEquals("unknown", pref("token"));
    }
}
