// Stand-in for firebase's ComponentFactory (plain).
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
