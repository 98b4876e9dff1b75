/*
 * Turns an incoming push message into a system notification that opens SplashScreen.
 * onMessageReceived acts only when the message has a notification title, a body and a data map. It
 * copies three advert fields from the data into the launch intent and builds the notification with
 * the default notification sound and sonification audio attributes. It then makes sure channel "0"
 * exists and posts the notification under id 0, so each new message replaces the one shown before.
 */
package com.welrorex.selnefen;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import com.welrorex.selnefen.activities.SplashScreen;
import com.google.firebase.messaging.FirebaseMessagingService;

import compat.AudioAttributesHelper;
import compat.NotificationBuilder;

import java.util.Map;

import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String title, body;

        if(remoteMessage.getNotification().title != null && remoteMessage.getNotification().body != null && remoteMessage.getData() != null){
            title = remoteMessage.getNotification().title;
            body = remoteMessage.getNotification().body;
            Map<String, String> data = remoteMessage.getData();

            Intent resultIntent = new Intent(this, SplashScreen.class);
            // Map.get returns null for a missing key, so an absent advert field is stored as a
            // null extra.
            resultIntent.putExtra("advertNumber", data.get("advertNumber"));
            resultIntent.putExtra("advertType", data.get("advertType"));
            resultIntent.putExtra("advertId", data.get("advertId"));
            // CLEAR_TOP with SINGLE_TOP reuses a SplashScreen already at the top of the task
            // instead of starting another one.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent, and its extras are replaced by those of the latest message.
            PendingIntent resultPendingIntent =
                    PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            String channelId = "0";
            NotificationBuilder builder = new NotificationBuilder(this, channelId);
            builder.notification.icon = R.mipmap.ic_notification;
            builder.contentTitle = NotificationBuilder.limitLength(title);
            builder.contentText = NotificationBuilder.limitLength(body);
            builder.setAutoCancel(true);
            Notification notification = builder.notification;
            notification.sound = soundUri;
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            // The audio attributes mark the sound as sonification content used for notifications;
            // the stream type is left at the default.
            notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
            builder.contentIntent = resultPendingIntent;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel with an id that already exists does not reset its importance, so
            // repeating this call for each message keeps the user's channel settings.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            notificationManager.notify(0 , builder.build());
        }

    }
}
