package com.google.android.gms.internal.measurement;

public final class l1 extends f2_2 {
    private static final l1 zzc;
    private static volatile y2_2 zzd;
    private int zze;
    private int zzf = 1;
    private n2_2 zzg = A2_2.r;

    static {
        l1 defaultInstance = new l1();
        zzc = defaultInstance;
        f2_2.g(l1.class, defaultInstance);
    }

    @Override
    public final Object e(int i) {
        switch (R0_2.a[i - 1]) {
            case 1: {
                return new l1();
            }
            case 2: {
                return new w0_2(zzc);
            }
            case 3: {
                return new C2_2(zzc, "", new Object[]{"", "", B0_2.h, "", d1_2.class});
            }
            case 4: {
                return zzc;
            }
            case 5: {
                y2_2 parser = zzd;
                if (parser == null) {
                    synchronized (l1.class) {
                        parser = zzd;
                        if (parser == null) {
                            parser = new g2_2(6);
                            zzd = parser;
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
        throw new UnsupportedOperationException();
    }
}
