/*
 * Recolors drawables from a color resource or a color state list. It either tints a DrawableCompat
 * wrapper or sets a lighting color filter on the drawable itself.
 */
package com.milalin.banksteeltwo.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableTintUtil {

    public static Drawable tintDrawable(Context context, Drawable drawable, int colorRes) {
        // Callers must use the returned drawable, because DrawableCompat.wrap may return a
        // different object and the tint is applied to that one.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, colorRes));
        return wrappedDrawable;
    }

    // 过滤drawable
    public static Drawable filterDrawable(Context context, Drawable drawable, int colorRes) {
        // The same color serves as multiplier and addition, so each channel becomes in*c/255 + c,
        // capped at 255. With c = 128, black 0 becomes 128 and white 255 becomes 255, so dark
        // parts take the color while light parts stay light.
        LightingColorFilter lightingColorFilter = new LightingColorFilter(ContextCompat.getColor(context, colorRes),
                ContextCompat.getColor(context, colorRes));
        // The filter is set on the passed drawable itself, not on a wrapper, and that same object
        // is returned.
        drawable.setColorFilter(lightingColorFilter);
        return drawable;
    }


    public static Drawable tintListDrawable(Drawable drawable, ColorStateList colorStateList) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colorStateList);
        return wrappedDrawable;
    }
}
