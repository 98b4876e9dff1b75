// Stand-in for firebase's Component (plain): keeps its factory.
package com.google.firebase.components;

public class Component {
    public ComponentFactory factory;
}
