// Stand-in for firebase's common registrar (plain): the installer name as given.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String installer) {
        return installer;
    }
}
