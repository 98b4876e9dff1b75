// Stand-in for firebase's analytics connector registrar (plain): its factory gives null.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
