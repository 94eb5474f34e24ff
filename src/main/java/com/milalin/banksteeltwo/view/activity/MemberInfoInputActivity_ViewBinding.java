/*
 * Binds the member-info entry form to MemberInfoInputActivity and releases it later. The
 * constructor resolves 24 required views by id and assigns them to the activity's fields. Nine of
 * those views also get a debounced click listener, and each listener forwards to the single
 * onViewClicked method, which receives the tapped view. unbind sets the 24 fields to null and
 * detaches the nine listeners, and it may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.addpicture.PicUploadFlexView;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

/**
 * 会员信息录入 Activity 的视图绑定
 */
public class MemberInfoInputActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. The check in unbind depends on this.
     */
    private MemberInfoInputActivity target;

    /**
     * One field for each view that has a click listener, nine in all. Plain input fields are not
     * stored here because they carry no listener to remove.
     */
    private View tvEstablishmentDateView;
    private View tvMoneyTypeView;
    private View tvStartDateView;
    private View tvEndDateView;
    private View tvBankView;
    private View tvTvAuthorizationLetterTemplateView;
    private View tvTvAuthorizationLetterExampleView;
    private View btnCommitView;
    private View tvCardTypeView;

    public MemberInfoInputActivity_ViewBinding(MemberInfoInputActivity target) {
        // Uses the window's decor view as the search root, so the layout must be inflated before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public MemberInfoInputActivity_ViewBinding(final MemberInfoInputActivity target, View source) {
        this.target = target;

        // If a view is missing or has the wrong type, binding throws with the field name in the
        // message. Every id listed here must exist in the layout.
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", CommonEditText.class);
        target.etDutyParagraph = Utils.findRequiredViewAsType(source, R.id.et_duty_paragraph, "field 'etDutyParagraph'", CommonEditText.class);
        target.etLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_legal_person, "field 'etLegalPerson'", CommonEditText.class);
        // The same temporary is reused for each clickable view. Its value is copied into that
        // view's own field before it is reassigned.
        View view;
        // Clickable text views are looked up untyped, then cast, so one reference serves both the
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_establishment_date, "field 'tvEstablishmentDate' and method 'onViewClicked'");
        target.tvEstablishmentDate = Utils.castView(view, R.id.tv_establishment_date, "field 'tvEstablishmentDate'", TextView.class);
        tvEstablishmentDateView = view;
        // Every listener calls the same onViewClicked with the clicked view, so the activity must
        // tell the source apart, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This view follows the same pattern as the date view above: find it, cast it, store it,
        // then attach a listener.
        view = Utils.findRequiredView(source, R.id.tv_money_type, "field 'tvMoneyType' and method 'onViewClicked'");
        target.tvMoneyType = Utils.castView(view, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
        tvMoneyTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The amount field and its unit label are plain lookups and receive no listener.
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", CommonEditText.class);
        target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvMoneyUnit'", TextView.class);
        // The start and end dates each get their own listener, so a tap on either reaches
        // onViewClicked with a different view.
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        tvStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Rebinding this and the other clickable views in this method follows the same find, cast,
        // store and listen steps.
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        tvEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This address field and the type field are input widgets and are not stored for
        // unbinding.
        target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", CommonEditText.class);
        target.etCompanyType = Utils.findRequiredViewAsType(source, R.id.et_company_type, "field 'etCompanyType'", CommonEditText.class);
        // The bank selector is clickable. Account, name and ID number below are plain input
        // fields.
        view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
        target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
        tvBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These widgets are of the input type used throughout this form. The cast throws if the
        // layout uses a different class.
        target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", CommonEditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", CommonEditText.class);
        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", CommonEditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llPersonalInfo = Utils.findRequiredViewAsType(source, R.id.ll_personal_info, "field 'llPersonalInfo'", LinearLayout.class);
        // The authorization-letter upload view is bound by type only and has no click forwarding
        // here.
        target.pufAuthorizationLetter = Utils.findRequiredViewAsType(source, R.id.puf_authorization_letter, "field 'pufAuthorizationLetter'", PicUploadFlexView.class);
        // The template and example views both forward to onViewClicked, like the other clickable
        // views.
        view = Utils.findRequiredView(source, R.id.tv_tv_authorization_letter_template, "field 'tvTvAuthorizationLetterTemplate' and method 'onViewClicked'");
        target.tvTvAuthorizationLetterTemplate = Utils.castView(view, R.id.tv_tv_authorization_letter_template, "field 'tvTvAuthorizationLetterTemplate'", TextView.class);
        tvTvAuthorizationLetterTemplateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The example view is handled separately from the template view and has its own stored
        // reference for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_tv_authorization_letter_example, "field 'tvTvAuthorizationLetterExample' and method 'onViewClicked'");
        target.tvTvAuthorizationLetterExample = Utils.castView(view, R.id.tv_tv_authorization_letter_example, "field 'tvTvAuthorizationLetterExample'", TextView.class);
        tvTvAuthorizationLetterExampleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The commit button is bound like the other clickable views. It takes part in the same
        // debounced forwarding.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The card-type selector is bound last among the clickable views. Its reference is still
        // released in unbind.
        view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onViewClicked'");
        target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        tvCardTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The attachment title and container are plain lookups at the end of the form.
        target.tvAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_attachment_title, "field 'tvAttachmentTitle'", TextView.class);
        target.rlAttachment = Utils.findRequiredViewAsType(source, R.id.rl_attachment, "field 'rlAttachment'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MemberInfoInputActivity target = this.target;
        // Calling unbind twice throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are set to null so the activity does not keep views alive after unbinding.
        target.etCompanyName = null;
        target.etDutyParagraph = null;
        target.etLegalPerson = null;
        target.tvEstablishmentDate = null;
        target.tvMoneyType = null;
        target.etMoney = null;
        target.tvMoneyUnit = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.etCompanyAddress = null;
        target.etCompanyType = null;
        target.tvBank = null;
        target.etBankAccount = null;
        target.etName = null;
        target.etIdNumber = null;
        target.tvPhone = null;
        target.llPersonalInfo = null;
        target.pufAuthorizationLetter = null;
        target.tvTvAuthorizationLetterTemplate = null;
        target.tvTvAuthorizationLetterExample = null;
        target.btnCommit = null;
        target.tvCardType = null;
        target.tvAttachmentTitle = null;
        target.rlAttachment = null;

        // Each listener holds the activity. The listener is cleared before its stored view is
        // dropped.
        tvEstablishmentDateView.setOnClickListener(null);
        tvEstablishmentDateView = null;
        tvMoneyTypeView.setOnClickListener(null);
        tvMoneyTypeView = null;
        tvStartDateView.setOnClickListener(null);
        tvStartDateView = null;
        tvEndDateView.setOnClickListener(null);
        tvEndDateView = null;
        tvBankView.setOnClickListener(null);
        tvBankView = null;
        tvTvAuthorizationLetterTemplateView.setOnClickListener(null);
        tvTvAuthorizationLetterTemplateView = null;
        tvTvAuthorizationLetterExampleView.setOnClickListener(null);
        tvTvAuthorizationLetterExampleView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        // The card-type view is released last, matching the order in which it was bound.
        tvCardTypeView.setOnClickListener(null);
        tvCardTypeView = null;
    }
}
