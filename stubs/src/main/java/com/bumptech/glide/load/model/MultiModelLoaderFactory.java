// Stand-in for glide's MultiModelLoaderFactory (plain): builds no loader.
package com.bumptech.glide.load.model;

public class MultiModelLoaderFactory {
    public ModelLoader build(Class model, Class data) {
        return null;
    }
}
