// Stand-in for a measurement protobuf message class (plain).
package com.google.android.gms.internal.measurement;

public class d1_2 {
}
