// Stand-in for the Glide image loader as the code calls it: with(view).load(resId).into(imageView)
// sets that drawable on the image view, at once.
package com.bumptech.glide;

import android.view.View;
import android.widget.ImageView;

public class Glide {

    public static Request with(View view) {
        return new Request();
    }

    public static final class Request {
        public int resId;

        public Request load(int resId) {
            this.resId = resId;
            return this;
        }

        public void into(ImageView view) {
            view.setImageResource(resId);
        }
    }
}
