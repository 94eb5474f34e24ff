/*
 * Blurs in two separable passes. Rows are averaged into a scratch array, then the columns of that
 * result are averaged back into the pixel array. The pixels are written into a mutable ARGB_8888
 * copy, so the source bitmap is left untouched.
 */
package com.milalin.banksteeltwo.util;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap with a stack blur of the given radius (a copy is returned; radius < 1 gives null).
 */
public final class FastBlur {

    private FastBlur() {
    }

    public static Bitmap fastBlur(Bitmap sentBitmap, int radius) {
        if (sentBitmap == null || radius < 1) {
            return null;
        }
        Bitmap bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        blurPass(pix, tmp, w, h, radius, true);
        blurPass(tmp, pix, w, h, radius, false);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box-average pass along rows (horizontal) or columns. */
    private static void blurPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, rr = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts only the pixels inside it, so
                // with r = 2 the first pixel averages three values (0, 1 and 2) while a middle
                // pixel averages five.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += (p >>> 24) & 0xff;
                    rr += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division truncates each channel; e.g. alpha values 255, 255 and 254 sum
                // to 764, and 764 / 3 gives 254.
                int v = ((a / n) << 24) | ((rr / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) {
                    out[line * w + i] = v;
                } else {
                    out[i * w + line] = v;
                }
            }
        }
    }
}
