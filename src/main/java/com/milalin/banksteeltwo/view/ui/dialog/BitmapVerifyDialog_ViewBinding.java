/*
 * Binds BitmapVerifyDialog's captcha field to the R.id.captcha view and clears it on unbind. No
 * click listeners are attached.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.bitmapverify.Captcha;

public class BitmapVerifyDialog_ViewBinding implements Unbinder {
    private BitmapVerifyDialog target;

    public BitmapVerifyDialog_ViewBinding(BitmapVerifyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public BitmapVerifyDialog_ViewBinding(BitmapVerifyDialog target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or if that view is not a Captcha.
        target.captcha = Utils.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", Captcha.class);
    }

    @Override
    public void unbind() {
        BitmapVerifyDialog target = this.target;
        // Calling unbind twice throws, which BitmapVerifyDialog avoids by nulling its Unbinder
        // after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.captcha = null;

    }
}
