/*
 * Immutable wrapper around one string that is set at construction and exposed only through
 * toString.
 */
package com.welrorex.selnefen.models;

public final class Notifications {

    private final String notifications;

    public Notifications(String notifications) {
        this.notifications = notifications;
    }

    @Override
    public final String toString() {
        return "Notifications{" +
                "notifications='" + notifications + '\'' +
                '}';
    }

}
