package com.milalin.banksteeltwo.util.glide;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows a GIF in an ImageView and lets the caller pause and resume its animation; a pause asked
 * for before the GIF has loaded keeps it still once it arrives.
 */
public class GifPlayTarget extends DrawableImageViewTarget {

    private boolean wantPlaying = true;

    public GifPlayTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
        super.onResourceReady(resource, transition);
        // The parent call shows the drawable and, in Glide, starts an animatable one, so a pause
        // asked for earlier is applied only after it.
        if (!wantPlaying && resource instanceof Animatable) {
            ((Animatable) resource).stop();
        }
    }

    /**
     * Null while nothing is shown or the drawable is a still image.
     */
    private Animatable animatable() {
        Drawable d = getView().getDrawable();
        return d instanceof Animatable ? (Animatable) d : null;
    }

    public boolean isRunning() {
        Animatable a = animatable();
        return a != null && a.isRunning();
    }

    public void pausePlaying() {
        // The flag is set first so a pause made before the GIF loads still takes effect in
        // onResourceReady.
        wantPlaying = false;
        Animatable a = animatable();
        if (a != null) {
            a.stop();
        }
    }

    public void resumePlaying() {
        wantPlaying = true;
        Animatable a = animatable();
        if (a != null) {
            a.start();
        }
    }
}
