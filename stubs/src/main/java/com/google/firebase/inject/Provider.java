// Stand-in for firebase's Provider (plain).
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
