/*
 * Declares a class implementing Z2.b_2 with no members of its own.
 */
package app.selnefen.dispatch;

public final class NoOpRegistrar implements Z2.b_2 {}
