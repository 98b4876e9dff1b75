// Stand-in for measurement's protobuf list (plain).
package com.google.android.gms.internal.measurement;

public interface n2_2 {
}
