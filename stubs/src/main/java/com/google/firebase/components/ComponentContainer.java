// Stand-in for firebase's ComponentContainer (plain).
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    Set setOf(Qualified type);
}
