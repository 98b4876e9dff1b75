/*
 * An empty final class with no fields or methods.
 */
package com.welrorex.selnefen.models;

public final class SingleAuction {
}
