// Stand-in for datatransport's Transformer (plain).
package com.google.android.datatransport;

public interface Transformer {
    Object apply(Object input);
}
