// Stand-in for firebase's datatransport registrar (plain): its factories give null.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static Object a(B4.f_2 container) {
        return null;
    }

    public static Object b(B4.f_2 container) {
        return null;
    }

    public static Object c(B4.f_2 container) {
        return null;
    }
}
