// Stand-in for material's date picker dialog (plain).
package com.google.android.material.datepicker;

public class l_2 {
    public void K() {
    }
}
