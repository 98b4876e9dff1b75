/*
 * Checks how the messaging service turns a push message into a notification, reading what was
 * posted through Robolectric's shadow of the notification manager. One message object is filled in
 * two steps, so the test covers both a title-less message and a full one.
 */
package com.welrorex.selnefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.welrorex.selnefen.activities.SplashScreen;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFirebaseMessagingServiceTest extends AppTest {

    @Test
    public void pushWithTitleBodyAndDataPostsANotificationThatOpensTheAdvert() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // without a title nothing is posted
        RemoteMessage message = new RemoteMessage();
        // A body without a title must post nothing.
        message.notification.body = "Rok je pomeren";
        service.onMessageReceived(message);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // The same message is reused, so this second delivery still carries the body set above.
        message.notification.title = "Izmenjen oglas";
        message.data.put("advertId", "t2");
        message.data.put("advertNumber", "T-2025-002");
        message.data.put("advertType", "tender");
        service.onMessageReceived(message);
        // The title-less delivery posted nothing, so index 0 is this delivery's notification.
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("Izmenjen oglas", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Rok je pomeren", posted.extras.getString(Notification.EXTRA_TEXT));
        // With auto cancel set, a tap removes the notification.
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // The tap opens SplashScreen, not a details screen, and carries the three data keys as
        // string extras.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
        assertEquals("t2", tap.getStringExtra("advertId"));
        assertEquals("T-2025-002", tap.getStringExtra("advertNumber"));
        assertEquals("tender", tap.getStringExtra("advertType"));
    }
}
