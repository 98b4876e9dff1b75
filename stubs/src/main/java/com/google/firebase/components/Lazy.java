// Stand-in for firebase's Lazy value (plain): gives null.
package com.google.firebase.components;

public class Lazy {
    public Object get() {
        return null;
    }
}
