/*
 * Connects SetNewPasswordActivity to its layout by looking up each annotated view by id and
 * storing it in the matching field. The eye and save buttons get debouncing click listeners that
 * pass the tapped view to onViewClicked, where the id picks the action. unbind reverses all of
 * this: it nulls the fields and removes both listeners, and calling it a second time throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;

public class SetNewPasswordActivity_ViewBinding implements Unbinder {
    private SetNewPasswordActivity target;

    /**
     * Keeps the two clickable views so unbind can remove their listeners later.
     */
    private View view2131231380;
    private View view2131231033;

    public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set, as setChildViewMatchParent does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SetNewPasswordActivity_ViewBinding(final SetNewPasswordActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with an exception naming the field when the id is missing or
        // the view has a different type.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ContentWithSpaceEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", CommonEditText.class);
        view = Utils.findRequiredView(source, R.id.ibtn_eye, "field 'ibtnEye' and method 'onViewClicked'");
        target.ibtnEye = Utils.castView(view, R.id.ibtn_eye, "field 'ibtnEye'", ImageButton.class);
        view2131231380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view2131231033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    }

    @Override
    public void unbind() {
        SetNewPasswordActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPassword = null;
        target.ibtnEye = null;
        target.tvNote = null;
        target.btnSave = null;
        target.llContent = null;
        target.viewBottom = null;

        // Removing the listeners drops the references their anonymous classes hold to the
        // activity.
        view2131231380.setOnClickListener(null);
        view2131231380 = null;
        view2131231033.setOnClickListener(null);
        view2131231033 = null;
    }
}
