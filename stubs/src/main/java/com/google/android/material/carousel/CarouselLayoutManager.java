// Stand-in for material's carousel layout manager (plain).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    // Refreshes the keyline state
    public void n0() {
    }
}
