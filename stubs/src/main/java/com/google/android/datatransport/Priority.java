// Stand-in for datatransport's event Priority (plain).
package com.google.android.datatransport;

public enum Priority {
    HIGHEST
}
