// Stand-in for firebase's LazySet of providers (plain): providers holds the queued providers,
// actualSet the values once resolved.
package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

public class LazySet {
    public Set providers = new HashSet();
    public Set actualSet;
}
