/*
 * Connects VerificationCodeActivity's view fields to views in its layout and routes clicks on the
 * resend link to onViewClicked, and unbind undoes both. The one-argument constructor searches the
 * window's decor view. Each required lookup fails if its id is missing from the source view.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.SplitEditTextView;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
    private VerificationCodeActivity target;

    /**
     * Kept so that unbind can still remove the click listener after the target's field has been
     * cleared.
     */
    private View tvRecaptureView;

    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
        this.target = target;

        View view;
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", SplitEditTextView.class);
        target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
        // Looked up as a plain View first because the same view also receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_recapture, "field 'tvRecapture' and method 'onViewClicked'");
        target.tvRecapture = Utils.castView(view, R.id.tv_recapture, "field 'tvRecapture'", TextView.class);
        tvRecaptureView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not
        // reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    }

    @Override
    public void unbind() {
        VerificationCodeActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCode = null;
        target.tvCodeError = null;
        target.tvRecapture = null;
        target.tvMobile = null;

        tvRecaptureView.setOnClickListener(null);
        tvRecaptureView = null;
    }
}
