// Stand-in for measurement's protobuf parser (plain).
package com.google.android.gms.internal.measurement;

public interface y2_2 {
}
