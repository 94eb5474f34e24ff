/*
 * Binds the view fields of MemberCertificationDetailActivity to its layout and routes clicks from
 * ten views to the activity's onViewClicked. The constructor finds each view by id and casts it to
 * the field's type. For each clickable view it also stores the view in a view-prefixed field and
 * attaches a debouncing listener. unbind undoes both steps: it nulls every field on the activity,
 * then detaches each listener and drops the stored views.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MemberCertificationDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private MemberCertificationDetailActivity target;

    /**
     * Each of these ten fields holds one clickable view, kept only so that unbind can remove the
     * listener set on it.
     */
    private View view2131231539;
    private View view2131232788;
    private View view2131231654;
    private View view2131231655;
    private View view2131231653;
    private View view2131231520;
    private View view2131231565;
    private View view2131231566;
    private View view2131231564;
    private View view2131231563;

    public MemberCertificationDetailActivity_ViewBinding(MemberCertificationDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MemberCertificationDetailActivity_ViewBinding(final MemberCertificationDetailActivity target, View source) {
        this.target = target;

        // Reused for every clickable view: findRequiredView fetches the view untyped, so it can be
        // both cast into the field and given a listener.
        View view;
        // findRequiredViewAsType throws if the id is not in the layout or the view has another
        // type; the quoted text names the field in that error.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", RelativeLayout.class);
        target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvDutyParagraph = Utils.findRequiredViewAsType(source, R.id.tv_duty_paragraph, "field 'tvDutyParagraph'", TextView.class);
        target.tvCompanyLegal = Utils.findRequiredViewAsType(source, R.id.tv_company_legal, "field 'tvCompanyLegal'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvRegisterMoney = Utils.findRequiredViewAsType(source, R.id.tv_register_money, "field 'tvRegisterMoney'", TextView.class);
        target.tvDoBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_do_business_date, "field 'tvDoBusinessDate'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdentityCard = Utils.findRequiredViewAsType(source, R.id.tv_identity_card, "field 'tvIdentityCard'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // The description names both the field and the method, because a missing view breaks both
        // bindings.
        view = Utils.findRequiredView(source, R.id.iv_empower, "field 'ivEmpower' and method 'onViewClicked'");
        target.ivEmpower = Utils.castView(view, R.id.iv_empower, "field 'ivEmpower'", ImageView.class);
        // Stored so that unbind can later detach this listener.
        view2131231539 = view;
        // Every listener here calls the same onViewClicked with the clicked view, so that one
        // method receives all ten clicks and has to tell them apart itself. The debouncing base
        // class keeps rapid repeat taps from all going through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final constructor parameter target, not the field. It
                // therefore still reaches the activity after this.target is nulled, which is why
                // unbind must also remove the listeners.
                target.onViewClicked(p0);
            }
        });
        // tv_confirm is the only TextView among the clickable views, and it gets the same handler
        // as the images.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131232788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlConfirm is bound without a listener; only tv_confirm has click handling here.
        target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
        target.tvIdentityCardType = Utils.findRequiredViewAsType(source, R.id.tv_identity_card_type, "field 'tvIdentityCardType'", TextView.class);
        // iv_user_id_card and iv_user_id_card_2 are bound separately, but they share the one
        // handler.
        view = Utils.findRequiredView(source, R.id.iv_user_id_card, "field 'ivUserIdCard' and method 'onViewClicked'");
        target.ivUserIdCard = Utils.castView(view, R.id.iv_user_id_card, "field 'ivUserIdCard'", ImageView.class);
        view2131231654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_user_id_card_2, "field 'ivUserIdCard2' and method 'onViewClicked'");
        target.ivUserIdCard2 = Utils.castView(view, R.id.iv_user_id_card_2, "field 'ivUserIdCard2'", ImageView.class);
        view2131231655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_user_hand_card, "field 'ivUserHandCard' and method 'onViewClicked'");
        target.ivUserHandCard = Utils.castView(view, R.id.iv_user_hand_card, "field 'ivUserHandCard'", ImageView.class);
        view2131231653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the other image views, iv_business is kept both as a typed field and as a stored
        // view for unbind.
        view = Utils.findRequiredView(source, R.id.iv_business, "field 'ivBusiness' and method 'onViewClicked'");
        target.ivBusiness = Utils.castView(view, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
        view2131231520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The legal-person card images follow the same pattern as the user card images above: cast
        // into the field, store the view, attach the shared listener.
        view = Utils.findRequiredView(source, R.id.iv_legal_id_card, "field 'ivLegalIdCard' and method 'onViewClicked'");
        target.ivLegalIdCard = Utils.castView(view, R.id.iv_legal_id_card, "field 'ivLegalIdCard'", ImageView.class);
        view2131231565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_legal_id_card_2, "field 'ivLegalIdCard2' and method 'onViewClicked'");
        target.ivLegalIdCard2 = Utils.castView(view, R.id.iv_legal_id_card_2, "field 'ivLegalIdCard2'", ImageView.class);
        view2131231566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Container fields are bound as LinearLayout. If the layout uses another type for one of
        // them, castView throws while binding, not later.
        target.llLegalPersonCard = Utils.findRequiredViewAsType(source, R.id.ll_legal_person_card, "field 'llLegalPersonCard'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_legal_hand_card, "field 'ivLegalHandCard' and method 'onViewClicked'");
        target.ivLegalHandCard = Utils.castView(view, R.id.iv_legal_hand_card, "field 'ivLegalHandCard'", ImageView.class);
        view2131231564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.legalPersonHandCard = Utils.findRequiredViewAsType(source, R.id.legal_person_hand_card, "field 'legalPersonHandCard'", LinearLayout.class);
        // The fields from here to llEmpower are plain containers with no listeners; each must
        // exist in the layout with the declared type, or binding fails.
        target.llDutyParagrap = Utils.findRequiredViewAsType(source, R.id.ll_duty_paragrap, "field 'llDutyParagrap'", LinearLayout.class);
        target.llCompanyLegal = Utils.findRequiredViewAsType(source, R.id.ll_company_legal, "field 'llCompanyLegal'", LinearLayout.class);
        target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_create_time, "field 'llCreateTime'", LinearLayout.class);
        target.llRegisterMoney = Utils.findRequiredViewAsType(source, R.id.ll_register_money, "field 'llRegisterMoney'", LinearLayout.class);
        target.llDoBusinessDate = Utils.findRequiredViewAsType(source, R.id.ll_do_business_date, "field 'llDoBusinessDate'", LinearLayout.class);
        target.llCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ll_company_address, "field 'llCompanyAddress'", LinearLayout.class);
        target.llCompanyType = Utils.findRequiredViewAsType(source, R.id.ll_company_type, "field 'llCompanyType'", LinearLayout.class);
        target.llBankName = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
        target.llBankNum = Utils.findRequiredViewAsType(source, R.id.ll_bank_num, "field 'llBankNum'", LinearLayout.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.llIdentityCard = Utils.findRequiredViewAsType(source, R.id.ll_identity_card, "field 'llIdentityCard'", LinearLayout.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.llPersonalInfo = Utils.findRequiredViewAsType(source, R.id.ll_personal_info, "field 'llPersonalInfo'", LinearLayout.class);
        target.llUserIdCard = Utils.findRequiredViewAsType(source, R.id.ll_user_id_card, "field 'llUserIdCard'", LinearLayout.class);
        target.llUserHandCard = Utils.findRequiredViewAsType(source, R.id.ll_user_hand_card, "field 'llUserHandCard'", LinearLayout.class);
        target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
        target.llAppendix = Utils.findRequiredViewAsType(source, R.id.ll_appendix, "field 'llAppendix'", LinearLayout.class);
        target.llEmpower = Utils.findRequiredViewAsType(source, R.id.ll_empower, "field 'llEmpower'", LinearLayout.class);
        // tvCurrency is a plain text field with no click handling.
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
        // The tenth and last clickable view is bound after the containers, and its stored view is
        // detached last in unbind.
        view = Utils.findRequiredView(source, R.id.iv_legalPersonCertificateUrl, "field 'ivLegalPersonCertificateUrl' and method 'onViewClicked'");
        target.ivLegalPersonCertificateUrl = Utils.castView(view, R.id.iv_legalPersonCertificateUrl, "field 'ivLegalPersonCertificateUrl'", ImageView.class);
        view2131231563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two remaining containers are bound without listeners; llNoManMade is looked up under
        // the id ll_no_mam_made.
        target.llLegalPersonCertificateUrl = Utils.findRequiredViewAsType(source, R.id.ll_legalPersonCertificateUrl, "field 'llLegalPersonCertificateUrl'", LinearLayout.class);
        target.llNoManMade = Utils.findRequiredViewAsType(source, R.id.ll_no_mam_made, "field 'llNoManMade'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MemberCertificationDetailActivity target = this.target;
        // A second call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so that the check above catches any later call.
        this.target = null;

        // Dropping the activity's references to its views lets the view tree be released even if
        // the activity object is still reachable.
        target.tvTips = null;
        target.llTips = null;
        target.tvRejectReason = null;
        target.tvCompanyName = null;
        target.tvDutyParagraph = null;
        target.tvCompanyLegal = null;
        target.tvCreateTime = null;
        target.tvRegisterMoney = null;
        target.tvDoBusinessDate = null;
        target.tvCompanyAddress = null;
        target.tvCompanyType = null;
        target.tvBankName = null;
        target.tvBankNum = null;
        target.tvName = null;
        target.tvIdentityCard = null;
        target.tvPhone = null;
        target.ivEmpower = null;
        target.tvConfirm = null;
        target.rlConfirm = null;
        target.tvIdentityCardType = null;
        target.ivUserIdCard = null;
        target.ivUserIdCard2 = null;
        target.ivUserHandCard = null;
        target.ivBusiness = null;
        target.ivLegalIdCard = null;
        target.ivLegalIdCard2 = null;
        target.llLegalPersonCard = null;
        target.ivLegalHandCard = null;
        target.legalPersonHandCard = null;
        target.llDutyParagrap = null;
        target.llCompanyLegal = null;
        target.llCreateTime = null;
        target.llRegisterMoney = null;
        target.llDoBusinessDate = null;
        target.llCompanyAddress = null;
        target.llCompanyType = null;
        target.llBankName = null;
        target.llBankNum = null;
        target.llName = null;
        target.llIdentityCard = null;
        target.llPhone = null;
        target.llPersonalInfo = null;
        target.llUserIdCard = null;
        target.llUserHandCard = null;
        target.llBusiness = null;
        target.llAppendix = null;
        target.llEmpower = null;
        target.tvCurrency = null;
        target.ivLegalPersonCertificateUrl = null;
        target.llLegalPersonCertificateUrl = null;
        target.llNoManMade = null;

        // Each listener holds the captured activity, so nulling the fields alone would not release
        // it; the listener is detached first, then the stored view is dropped.
        this.view2131231539.setOnClickListener(null);
        this.view2131231539 = null;
        this.view2131232788.setOnClickListener(null);
        this.view2131232788 = null;
        this.view2131231654.setOnClickListener(null);
        this.view2131231654 = null;
        this.view2131231655.setOnClickListener(null);
        this.view2131231655 = null;
        this.view2131231653.setOnClickListener(null);
        this.view2131231653 = null;
        this.view2131231520.setOnClickListener(null);
        this.view2131231520 = null;
        this.view2131231565.setOnClickListener(null);
        this.view2131231565 = null;
        this.view2131231566.setOnClickListener(null);
        this.view2131231566 = null;
        this.view2131231564.setOnClickListener(null);
        this.view2131231564 = null;
        this.view2131231563.setOnClickListener(null);
        // After this the binding holds no views and no reference to the activity.
        this.view2131231563 = null;
    }
}
