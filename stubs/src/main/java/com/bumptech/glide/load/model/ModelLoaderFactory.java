// Stand-in for glide's ModelLoaderFactory (plain).
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);
}
