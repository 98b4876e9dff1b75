// Stand-in for the firebase messaging service: not rebuilt, a plain Service whose message method
// c(message) (onMessageReceived) subclasses override.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import messaging.AdvertViewHolder;

public class FirebaseMessagingService extends Service {

    public void c(AdvertViewHolder message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
