// Stand-in for firebase's Qualified component type (plain).
package com.google.firebase.components;

public class Qualified {
    public final Class type;

    public Qualified(Class type) {
        this.type = type;
    }

    public static Qualified unqualified(Class type) {
        return new Qualified(type);
    }
}
