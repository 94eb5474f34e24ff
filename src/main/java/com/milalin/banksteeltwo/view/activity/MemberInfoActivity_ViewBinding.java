/*
 * Binds the member-info screen's views to MemberInfoActivity and releases them later. The
 * two-argument constructor finds each view by id under a root view and writes it into the
 * activity's fields. It also gives the authorization image and the PDF view click listeners that
 * both call onViewClicked. unbind undoes all of this and is valid once per binding.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.milalin.banksteeltwo.R;

/**
 * 会员信息 Activity 的视图绑定
 */
public class MemberInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, so a null value means the bindings were already released.
     */
    private MemberInfoActivity target;

    /**
     * These two views are kept only so unbind can remove the listeners installed on them.
     */
    private View ivEmpowerView;
    private View pdfViewView;

    public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
        // Searches the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
        this.target = target;

        // A required lookup throws when the id is absent or the view is not a TextView, and the
        // message names the field. Layout mismatches therefore fail here, not later as a null
        // pointer.
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvDutyParagraph = Utils.findRequiredViewAsType(source, R.id.tv_duty_paragraph, "field 'tvDutyParagraph'", TextView.class);
        target.tvCompanyLegal = Utils.findRequiredViewAsType(source, R.id.tv_company_legal, "field 'tvCompanyLegal'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvRegisterMoney = Utils.findRequiredViewAsType(source, R.id.tv_register_money, "field 'tvRegisterMoney'", TextView.class);
        target.tvDoBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_do_business_date, "field 'tvDoBusinessDate'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
        View view;
        // The view is fetched untyped first, so the same object can be cast into the field and
        // also stored for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_empower, "field 'ivEmpower' and method 'onViewClicked'");
        target.ivEmpower = Utils.castView(view, R.id.iv_empower, "field 'ivEmpower'", ImageView.class);
        ivEmpowerView = view;
        // The debouncing listener ignores a second tap that arrives while the first is still being
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
        target.llEmpower = Utils.findRequiredViewAsType(source, R.id.ll_empower, "field 'llEmpower'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pdfView, "field 'pdfView' and method 'onViewClicked'");
        target.pdfView = Utils.castView(view, R.id.pdfView, "field 'pdfView'", PDFView.class);
        pdfViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flEmpower = Utils.findRequiredViewAsType(source, R.id.fl_empower, "field 'flEmpower'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MemberInfoActivity target = this.target;
        // A second call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompanyName = null;
        target.tvDutyParagraph = null;
        target.tvCompanyLegal = null;
        target.tvCreateTime = null;
        target.tvRegisterMoney = null;
        target.tvDoBusinessDate = null;
        target.tvCompanyAddress = null;
        target.tvCompanyType = null;
        target.ivEmpower = null;
        target.tvCurrency = null;
        target.llEmpower = null;
        target.pdfView = null;
        target.flEmpower = null;

        // Each listener holds the activity, so removing it stops the views from keeping the
        // activity reachable.
        ivEmpowerView.setOnClickListener(null);
        ivEmpowerView = null;
        pdfViewView.setOnClickListener(null);
        pdfViewView = null;
    }
}
