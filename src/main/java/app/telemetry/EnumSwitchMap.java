/*
 * Static tables that turn ordinal positions into small case numbers for switch statements.
 * logWithLevel reads levelMap. Any slot never assigned stays 0, which those switches send to their
 * default branch.
 */
package app.telemetry;

import enums.Kind;

public abstract class EnumSwitchMap {

    /**
     * Ordinals 0, 1, 4 and 3 map to 1, 2, 3 and 4. Ordinal 2 stays 0.
     */
    public static final int[] levelMap;

    /**
     * Indices 1 to 4 map to themselves, and index 0 stays 0.
     */
    public final static int[] kindMap;
    /**
     * Index 2 maps to 1 and index 1 to 2. Every other slot stays 0.
     */
    public final static int[] modeMap = new int[Kind.valuesOf(3).length];

    static {
        try {
            modeMap[2] = 1;
        } catch (NoSuchFieldError ignored) { }

        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError ignored) { }
    }

    static {
        kindMap = new int[Kind.valuesOf(5).length];
        try {
            kindMap[1] = 1;
        } catch (NoSuchFieldError ignored) { }

        try {
            kindMap[2] = 2;
        } catch (NoSuchFieldError ignored) { }

        try {
            kindMap[3] = 3;
        } catch (NoSuchFieldError ignored) { }

        try {
            kindMap[4] = 4;
        } catch (NoSuchFieldError ignored) { }
    }

    static {
        levelMap = new int[Kind.valuesOf(5).length];
        try {
            levelMap[0] = 1;
        } catch (NoSuchFieldError ignored) { }

        try {
            levelMap[1] = 2;
        } catch (NoSuchFieldError ignored) { }

        try {
            levelMap[4] = 3;
        } catch (NoSuchFieldError ignored) { }

        try {
            levelMap[3] = 4;
        } catch (NoSuchFieldError ignored) { }
    }
}
