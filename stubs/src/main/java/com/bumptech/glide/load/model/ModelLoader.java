// Stand-in for glide's ModelLoader (plain).
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
