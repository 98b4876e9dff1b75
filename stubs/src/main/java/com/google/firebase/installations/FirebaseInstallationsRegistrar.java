// Stand-in for firebase's installations registrar (plain): its factory gives null.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static Object a(B4.f_2 container) {
        return null;
    }
}
