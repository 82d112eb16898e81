/*
 * Puts a drawable resource into an ImageView and starts it when the drawable can animate. The
 * context passed to getGif loads the resource; the one stored by the constructor is not used
 * there.
 */
package com.weltanix.myapplication.http;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Loads images into ImageViews.
 */
public class ImageRequest {
    private Context context;

    public ImageRequest(Context context) {
        this.context = context;
    }

    /**
     * Shows the animated drawable resId in imageView and starts it. loopCount 0 repeats the
     * animation forever; any other value plays it once.
     */
    public void getGif(Context context, int resId, ImageView imageView, int loopCount) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Frame animations stop after one pass unless loopCount is 0. Other Animatable drawables
        // keep their own repeat setting, and a drawable that is not animatable is just shown.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).setOneShot(loopCount != 0);
        }
        imageView.setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
