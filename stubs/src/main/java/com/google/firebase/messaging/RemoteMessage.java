// Stand-in for the firebase push message RemoteMessage: its notification's title and body and
// its data map, filled by whoever delivers it.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public final Notification notification = new Notification();
    public final Map<String, String> data = new HashMap<>();

    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static class Notification {
        public String title;
        public String body;
    }
}
