/*
 * Binds PatternRNHInformationActivity's section containers, amount text and agreement link to its
 * fields. Each view is looked up by id under the window's decor view unless another root is passed
 * in. Only the link gets a click listener, which forwards to the activity's onClick. That view is
 * kept here so unbind can remove its listener after clearing the fields.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PatternRNHInformationActivity_ViewBinding implements Unbinder {
    private PatternRNHInformationActivity target;
    /**
     * The agreement link view, held only so unbind can detach its listener.
     */
    private View view2131232763;

    public PatternRNHInformationActivity_ViewBinding(PatternRNHInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PatternRNHInformationActivity_ViewBinding(final PatternRNHInformationActivity target, View source) {
        this.target = target;

        // Required lookups throw with the quoted description if an id is missing or the view has
        // the wrong type.
        target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
        target.llBasic = Utils.findRequiredViewAsType(source, R.id.ll_basic, "field 'llBasic'", LinearLayout.class);
        target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
        target.tvApplyAmount = Utils.findRequiredViewAsType(source, R.id.tv_applyAmount, "field 'tvApplyAmount'", TextView.class);
        view2131232763 = Utils.findRequiredView(source, R.id.tv_checkRNHUrl, "field 'tvCheckRNHUrl' and method 'onClick'");
        target.tvCheckRNHUrl = Utils.castView(view2131232763, R.id.tv_checkRNHUrl, "field 'tvCheckRNHUrl'", TextView.class);
        // Debounced, so quick repeated taps on the link do not each reach onClick.
        view2131232763.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llProgressList = Utils.findRequiredViewAsType(source, R.id.ll_progressList, "field 'llProgressList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PatternRNHInformationActivity target = this.target;
        // A second unbind throws because the first one nulls target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAgreement = null;
        target.llBasic = null;
        target.llBusiness = null;
        target.llGoods = null;
        target.llAttachment = null;
        target.tvApplyAmount = null;
        target.tvCheckRNHUrl = null;
        target.llProgressList = null;

        // The listener reaches the activity through target, so it is removed before the view
        // reference is dropped.
        view2131232763.setOnClickListener(null);
        view2131232763 = null;
    }
}
