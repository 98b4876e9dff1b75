/*
 * Keeps a single DEFAULT_INSTANCE, which the static initializer creates and passes to f2_2.g. The
 * overridden e(int) chooses a case through R0_2.a[method - 1] and returns a new instance, a w0_2
 * or C2_2 built on the default instance, the default itself, the shared lazily built parser, or a
 * constant.
 */
package com.google.android.gms.internal.measurement;

public final class l1 extends f2_2 {
    private static final l1 DEFAULT_INSTANCE;
    private static volatile y2_2 PARSER;
    private int zze;
    private int zzf = 1;
    private n2_2 zzg = A2_2.r;

    static {
        l1 defaultInstance = new l1();
        DEFAULT_INSTANCE = defaultInstance;
        f2_2.g(l1.class, defaultInstance);
    }

    @Override
    public final Object e(int method) {
        switch (R0_2.a[method - 1]) {
            case 1: {
                return new l1();
            }
            case 2: {
                return new w0_2(DEFAULT_INSTANCE);
            }
            case 3: {
                return new C2_2(DEFAULT_INSTANCE, "", new Object[]{"", "", B0_2.h, "", d1_2.class});
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                y2_2 parser = PARSER;
                // Double-checked lazy creation: PARSER is volatile, so one g2_2 is built under the
                // class lock and later calls return it without locking.
                if (parser == null) {
                    synchronized (l1.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new g2_2(6);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        // Reached for any table value outside 1 to 7.
        throw new UnsupportedOperationException();
    }
}
