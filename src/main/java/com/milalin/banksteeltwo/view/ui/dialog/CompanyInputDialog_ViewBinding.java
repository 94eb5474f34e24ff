/*
 * Binds CompanyInputDialog's nine view fields from the layout and attaches debounced click
 * listeners that send taps on the two checkbox rows and on cancel and confirm to onViewClicked.
 * The clickable views are kept in separate fields so that unbind can detach their listeners after
 * clearing the dialog's fields.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class CompanyInputDialog_ViewBinding implements Unbinder {
    private CompanyInputDialog target;

    /**
     * Each of these four fields holds one of the clickable views, only so that unbind can remove
     * its listener.
     */
    private View view2131231731;
    private View view2131231732;
    private View view2131232748;
    private View view2131232788;

    public CompanyInputDialog_ViewBinding(CompanyInputDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyInputDialog_ViewBinding(final CompanyInputDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.checkboxChild = Utils.findRequiredViewAsType(source, R.id.checkbox_child, "field 'checkboxChild'", CheckBox.class);
        // Each clickable view is found once and then both cast into the dialog's field and given a
        // listener. The description string names the field and the method so that the exception
        // thrown for a missing id says what needed it.
        view = Utils.findRequiredView(source, R.id.ll_checkbox_child, "field 'llCheckboxChild' and method 'onViewClicked'");
        target.llCheckboxChild = Utils.castView(view, R.id.ll_checkbox_child, "field 'llCheckboxChild'", LinearLayout.class);
        view2131231731 = view;
        // Debouncing ignores a tap that comes right after another one, so a quick double tap on
        // confirm cannot call the callback twice before dismiss.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.checkboxMain = Utils.findRequiredViewAsType(source, R.id.checkbox_main, "field 'checkboxMain'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_checkbox_main, "field 'llCheckboxMain' and method 'onViewClicked'");
        target.llCheckboxMain = Utils.castView(view, R.id.ll_checkbox_main, "field 'llCheckboxMain'", LinearLayout.class);
        view2131231732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131232748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131232788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llUserType only gets its visibility set by the dialog, so it is looked up without a
        // listener.
        target.llUserType = Utils.findRequiredViewAsType(source, R.id.ll_user_type, "field 'llUserType'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CompanyInputDialog target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views, and any dialog method that touches them after
        // this will throw a NullPointerException.
        target.tvContent = null;
        target.tvTitle = null;
        target.checkboxChild = null;
        target.llCheckboxChild = null;
        target.checkboxMain = null;
        target.llCheckboxMain = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.llUserType = null;

        // Removing the listeners stops clicks from reaching a dialog whose fields are already
        // null.
        view2131231731.setOnClickListener(null);
        view2131231731 = null;
        view2131231732.setOnClickListener(null);
        view2131231732 = null;
        view2131232748.setOnClickListener(null);
        view2131232748 = null;
        view2131232788.setOnClickListener(null);
        view2131232788 = null;
    }
}
