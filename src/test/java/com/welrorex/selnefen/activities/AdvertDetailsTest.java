/*
 * End-to-end tests of the three advert details screens against the test server. Each test
 * registers a fresh device, opens a screen with an advert id and number, waits for the details,
 * then exercises choosing, sharing and the documents list; the tender test also covers the bottom
 * tabs and reading the stored row offline. The static token links the helpers: register sets it,
 * and call and choose send it as a bearer token. Screen flags such as statusFlag are static and
 * outlive one activity, so the tender test resets one before its offline part.
 */
package com.welrorex.selnefen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import app.advert.AdvertActions;

import com.welrorex.selnefen.AppTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrorex.selnefen.R;
import com.welrorex.selnefen.models.AdvertDetailsResponse.AdvertDetailsResponse;
import com.welrorex.selnefen.utils.ResourceUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import calls.Call;
import calls.Callback;
import calls.Response;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdvertDetailsTest extends AppTest {

    /**
     * Set only by register, so register must run before call or choose in each test.
     */
    static String token;

    // A request to the server stand-in as the registered device; the answer's body.
    static String call(String method, String path, String body) throws Exception {
        // The path is appended directly to the base URL, so it has no leading slash, as in
        // advert/t2.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        // Output is turned on only when there is a body, so a GET with null sends none.
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws IOException on an error code, so a failing request fails the test
        // rather than returning a body.
        try (Scanner answer = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter reads the whole stream as one token; an empty body makes next()
            // throw NoSuchElementException.
            return answer.useDelimiter("\\A").next();
        }
    }

    // Registers a new device and stores its token as the app does.
    static void register() throws Exception {
        // A nanoTime device id gives every call a new device, so adverts chosen in one test do not
        // carry into another.
        String answer = call("POST", "register-device", "{\"deviceId\":\"d" + System.nanoTime() + "\",\"language\":\"en\"}");
        // The regex keeps only the token value; if no "token" key matches, replaceAll returns the
        // whole answer unchanged and that becomes the token.
        token = answer.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        // commit() writes synchronously, so the token is stored before the test opens a screen.
        PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit().putString("token", token).commit();
    }

    // Chooses an advert for the registered device through the app's client.
    static void choose(String advertId) {
        // A one-element array lets the anonymous callback set a flag that the waitFor lambda
        // reads.
        boolean[] done = {false};
        AdvertActions.api.updateAdvert("Bearer " + token, advertId).enqueue(new Callback() {
            public void onResponse(Call call, Response response) {
                // Only a successful answer sets the flag; a failure leaves it false and waitFor
                // fails after ten seconds.
                done[0] = response.rawResponse.isSuccessful();
            }

            public void onFailure(Call call, Throwable error) {
            }
        });
        waitFor(() -> done[0]);
    }

    // Robolectric gives each test a connected network again.
    static void goOffline() {
        // Clearing the active network makes the app see no connection until Robolectric restores
        // it for the next test.
        shadowOf((ConnectivityManager) ResourceUtil.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    // Installs an app that takes ACTION_SEND, so the app's share sheet opens.
    static void allowSharing() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "share";
        info.activityInfo.name = "share.Send";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // With an activity registered for text/plain ACTION_SEND, the share intent has a target to
        // resolve to.
        shadowOf(ResourceUtil.instance.getPackageManager()).addResolveInfoForIntent(send, info);
    }

    static Intent details(String id, String number) {
        // All three screens read the same two extras, tenderId and advertNumber.
        return new Intent().putExtra("tenderId", id).putExtra("advertNumber", number);
    }

    @Test
    public void tenderDetailsShowChooseShareAndListDocumentsThenOpenOffline() throws Exception {
        register();
        TenderDetails details = Robolectric.buildActivity(TenderDetails.class, details("t2", "T-2025-002")).setup().get();
        // The details arrive on other threads; waitFor keeps running the main looper until
        // titleView is set.
        waitFor(() -> details.titleView != null);
        assertEquals("Nabavka asfaltne mase za sanaciju puteva", details.subtitleView.getText().toString());
        assertEquals("Institut za puteve Zapad", details.buyerView.getText().toString());
        assertEquals("07.02.2025. - 10:00", details.startDateView.getText().toString());
        assertEquals("11.03.2027. - 12:00", details.deadlineView.getText().toString());
        // getCreatedFromResId checks which drawable resource the status icon was built from.
        assertEquals(R.drawable.modified_sr, shadowOf(details.statusIcon.getDrawable()).getCreatedFromResId());

        // choose: the server keeps it and the screen shows it
        details.firstSection.performClick();
        // statusFlag is static and becomes true once the choice is confirmed on screen.
        waitFor(() -> TenderDetails.statusFlag);
        assertEquals(details.getString(R.string.open_status_label), TenderDetails.statusLabel.getText().toString());
        // Reading the advert back from the server shows the choice was stored there as well.
        assertTrue(call("GET", "advert/t2", null).contains("\"isChosen\":true"));
        // The database write is asynchronous, so this waits until the stored row's isChosen reads
        // 1.
        waitFor(() -> "1".equals(BackgroundSyncTest.read("SELECT isChosen FROM advertDetails WHERE advertNumber = 'T-2025-002'")));

        // share
        allowSharing();
        details.secondSection.performClick();
        // The started activity is a chooser; the shared text sits in the wrapped send intent under
        // EXTRA_INTENT.
        Intent shared = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        // Passing the text as the message shows it on failure; it must end with the advert link
        // followed by a newline.
        assertTrue(text, text.contains("Nabavka asfaltne mase") && text.endsWith("https://procurement.example/advert/T-2025-002\n"));

        // documents
        details.thirdSection.performClick();
        Intent documents = shadowOf(details).getNextStartedActivity();
        assertEquals(DocumentsDownload.class.getName(), documents.getComponent().getClassName());
        assertEquals(2, documents.getStringArrayListExtra("urls").size());
        assertEquals("t2", documents.getStringExtra("advertId"));

        // bottom tabs
        details.qualificationsTab.button.performClick();
        // The qualifications tab starts Tenders with typeOfActivity set to qualifications and
        // finishes this screen.
        Intent tab = shadowOf(details).getNextStartedActivity();
        assertEquals(Tenders.class.getName(), tab.getComponent().getClassName());
        assertEquals("qualifications", tab.getStringExtra("typeOfActivity"));
        assertTrue(details.isFinishing());

        // offline the cached row, chosen, fills the screen
        TenderDetails.statusFlag = false;
        // statusFlag was reset just above, so the assertion below proves the offline screen set it
        // again from the stored row.
        goOffline();
        TenderDetails offline = Robolectric.buildActivity(TenderDetails.class, details("t2", "T-2025-002")).setup().get();
        waitFor(() -> offline.titleView != null);
        assertEquals("Nabavka asfaltne mase za sanaciju puteva", offline.subtitleView.getText().toString());
        // The row was stored with isChosen 1 earlier in this test, so the chosen state still shows
        // offline.
        assertTrue(TenderDetails.statusFlag);
        // the stored row has no responsible person: its name and phone are shared as "/"
        offline.secondSection.performClick();
        String stored = shadowOf(offline).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(stored, stored.contains(offline.getString(R.string.organizer) + "\n/\n/\n"));
    }

    @Test
    public void qualificationDetailsShowChooseShareAndListDocuments() throws Exception {
        register();
        QualificationDetails details = Robolectric.buildActivity(QualificationDetails.class, details("q3", "Q-2025-003")).setup().get();
        waitFor(() -> details.titleLabel != null);
        assertEquals("Kvalifikacija dobavljača računarske opreme", details.titleLabel.getText().toString());
        assertEquals("14.04.2027. - 12:00", details.dateToView.getText().toString());
        assertEquals("nabavke@ed-sever.example\n+381 11 555 13 22", details.contactView.getText().toString());
        assertEquals("3", details.countView.getText().toString());
        assertEquals(R.drawable.il_status_cyrillic_modified, shadowOf(details.statusImage.getDrawable()).getCreatedFromResId());

        details.statusLayout.performClick();
        // Same check as for tenders, through QualificationDetails' own static flag.
        waitFor(() -> QualificationDetails.statusFlag);
        assertEquals(details.getString(R.string.detailsSubscribed), QualificationDetails.statusText.getText().toString());
        assertTrue(call("GET", "advert/q3", null).contains("\"isChosen\":true"));

        allowSharing();
        details.detailsLayout.performClick();
        String text = shadowOf(details).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Elektrodistribucija Sever") && text.contains("https://procurement.example/advert/Q-2025-003"));

        details.documentsLayout.performClick();
        Intent documents = shadowOf(details).getNextStartedActivity();
        // Qualification documents are checked by their names list, three entries.
        assertEquals(3, documents.getStringArrayListExtra("names").size());
        assertEquals("q3", documents.getStringExtra("advertId"));

        // an advert without a status still fills the screen
        JsonObject noStatus = new Gson().toJsonTree(QualificationDetails.advertDetails).getAsJsonObject();
        // Removing status from the JSON tree and parsing it back gives the same details without a
        // status, which populateDetails then renders on the live screen.
        noStatus.getAsJsonObject("results").remove("status");
        QualificationDetails.advertDetails = new Gson().fromJson(noStatus, AdvertDetailsResponse.class);
        details.populateDetails();
        assertEquals("Kvalifikacija dobavljača računarske opreme", details.titleLabel.getText().toString());
    }

    @Test
    public void auctionDetailsShowChooseShareAndListDocuments() throws Exception {
        register();
        AuctionDetails details = Robolectric.buildActivity(AuctionDetails.class, details("a7", "A-2025-007")).setup().get();
        waitFor(() -> details.titleText != null);
        assertEquals("A-2025-007", details.numberText.getText().toString());
        assertEquals("Prodaja školskog autobusa", details.sourceText.getText().toString());
        assertEquals("25.10.2027. - 12:00", details.modifiedDateText.getText().toString());
        assertEquals(R.drawable.status_modified_srlt, shadowOf(details.statusImage.getDrawable()).getCreatedFromResId());

        details.statusLayout.performClick();
        // On the auction screen isHighlighted is the static flag set once the choice is confirmed.
        waitFor(() -> AuctionDetails.isHighlighted);
        assertEquals(details.getString(R.string.tenders_not_active), AuctionDetails.statusText.getText().toString());
        assertTrue(call("GET", "advert/a7", null).contains("\"isChosen\":true"));

        allowSharing();
        // On this screen priceLayout starts the share and timeLayout opens the documents list.
        details.priceLayout.performClick();
        String text = shadowOf(details).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Prodaja školskog autobusa") && text.contains("https://procurement.example/advert/A-2025-007"));

        details.timeLayout.performClick();
        Intent documents = shadowOf(details).getNextStartedActivity();
        // The auction has a single document URL.
        assertEquals(1, documents.getStringArrayListExtra("urls").size());
        assertEquals("a7", documents.getStringExtra("advertId"));
    }
}
