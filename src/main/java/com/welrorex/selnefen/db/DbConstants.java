/*
 * Declares an empty final class that has no members.
 */
package com.welrorex.selnefen.db;

public final class DbConstants {}
