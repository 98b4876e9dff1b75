// Stand-in for firebase's analytics connector registrar (plain): its factory gives null.
package com.google.firebase.analytics.connector.internal;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(B4.f_2 container) {
        return null;
    }
}
