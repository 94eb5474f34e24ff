/*
 * Connects CompanyInputActivity's three view fields to the views with matching ids under a root
 * view, and sends next-step button clicks to onViewClicked. unbind undoes both.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class CompanyInputActivity_ViewBinding implements Unbinder {
    private CompanyInputActivity target;

    private View btnNextStepView;

    public CompanyInputActivity_ViewBinding(CompanyInputActivity target) {
        // With one argument, the activity window's decor view is used as the root.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyInputActivity_ViewBinding(final CompanyInputActivity target, View source) {
        this.target = target;

        target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", CommonEditText.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        // The button is kept as a plain View so unbind can detach its listener later.
        View view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        btnNextStepView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // starts one lookup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyInputActivity target = this.target;
        // A second unbind throws, because target is cleared before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCompany = null;
        target.tvNote = null;
        target.btnNextStep = null;

        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
    }
}
