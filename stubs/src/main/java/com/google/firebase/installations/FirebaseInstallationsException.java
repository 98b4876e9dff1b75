// Stand-in for firebase's installations exception (plain).
package com.google.firebase.installations;

public class FirebaseInstallationsException extends Exception {
}
