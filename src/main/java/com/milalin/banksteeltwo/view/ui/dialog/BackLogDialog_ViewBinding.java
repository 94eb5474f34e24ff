/*
 * Connects BackLogDialog to its layout with ButterKnife: it finds tvContent and attaches debounced
 * click listeners that forward taps on the select-manager and close views to onViewClicked. unbind
 * undoes all of this and may run only once.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class BackLogDialog_ViewBinding implements Unbinder {
    private BackLogDialog target;

    private View view2131233232;
    private View view2131231546;

    public BackLogDialog_ViewBinding(BackLogDialog target) {
        // With no source view given, views are looked up in the dialog window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BackLogDialog_ViewBinding(final BackLogDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout,
        // so changing the layout must keep these ids.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_manager, "method 'onViewClicked'");
        view2131233232 = view;
        // DebouncingOnClickListener drops clicks that arrive right after another one, which keeps
        // fast double taps from calling a callback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
        view2131231546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BackLogDialog target = this.target;
        // A second call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;

        view2131233232.setOnClickListener(null);
        view2131233232 = null;
        view2131231546.setOnClickListener(null);
        view2131231546 = null;
    }
}
