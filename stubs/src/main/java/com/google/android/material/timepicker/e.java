// Stand-in for material's time picker text input (plain).
package com.google.android.material.timepicker;

public class e {
    public void m() {
    }
}
