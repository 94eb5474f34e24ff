/*
 * Shows the member-authentication intro dialog, which offers two actions: start authentication, or
 * apply to join a company by name or by tax number. The constructor loads the layout, binds the
 * views and wires them in initView. The two tabs only switch the input hint. Both buttons report
 * to the caller's IDialogCallBack, and the apply button passes the trimmed input and the selected
 * tab position. Every close path goes through closeDialog, and show() clears the input and returns
 * to the first tab each time the dialog opens.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.LimitEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MemberAuthIntroDialog extends Dialog {
    // 会员认证说明弹框

    private final String[] mTitles = {"公司名称", "公司税号"};

    /**
     * Caller-supplied receiver for both actions; it is dereferenced on every button click, so it
     * must not be null.
     */
    private IDialogCallBack dialogCallBack;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_member_auth_tips)
    TextView tvMemberAuthTips;
    @BindView(R.id.tv_member_auth_btn)
    TextView tvMemberAuthBtn;
    @BindView(R.id.tv_apply_join_tips)
    TextView tvApplyJoinTips;
    @BindView(R.id.tb_apply)
    TabLayout tbApply;
    @BindView(R.id.et_member_name)
    LimitEditText etMemberName;
    @BindView(R.id.tv_apply_join_btn)
    TextView tvApplyJoinBtn;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * The no-title feature is requested before setContentView, as the platform requires.
     * ButterKnife.bind must run before initView, because initView dereferences every bound view.
     */
    public MemberAuthIntroDialog(Context context, IDialogCallBack dialogCallBack) {
        super(context, R.style.dialogAppCompat);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_member_auth_intro);
        ButterKnife.bind(this);
        this.dialogCallBack = dialogCallBack;
        initView();
    }

    private void initView() {
        SpannableString str = new SpannableString(getContext().getResources().getString(R.string.member_auth_tips));
        // Colours characters 6–9 and 17–20 of the string (span ends are exclusive). The offsets
        // are fixed, so the string resource must stay at least 21 characters long or setSpan
        // throws.
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.denim)), 6, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.denim)), 17, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString str2 = new SpannableString(getContext().getResources().getString(R.string.member_apply_join_tips));
        // The same fixed offsets are reused on the second string, so both resources share that
        // length requirement.
        str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.denim)), 6, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.denim)), 17, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvMemberAuthTips.setText(str);
        tvApplyJoinTips.setText(str2);
        for (String title : mTitles) {
            tbApply.addTab(tbApply.newTab().setText(title));
        }

        // The listener is attached only after the tabs exist, so adding the tabs does not run the
        // hint switch.
        tbApply.addOnTabSelectedListener(onTabSelectedListener);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvMemberAuthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the dialog closes, so it still sees the dialog as
                // showing.
                dialogCallBack.memberAuth();
                closeDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvApplyJoinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is the selected tab position, following mTitles: 0 for name, 1 for tax
                // number. The dialog closes only when the callback returns true; on false it stays
                // open with the typed text.
                if (dialogCallBack.applyJoin(etMemberName.getText().toString().trim(), tbApply.getSelectedTabPosition())) {
                    closeDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void show() {
        // Each opening starts with an empty field, whatever was typed before.
        etMemberName.setText("");
        // When tab 0 is already selected, the hint it set earlier still applies, so nothing else
        // changes here.
        if (tbApply.getSelectedTabPosition() != 0) {
            etMemberName.setHint("请输入公司名称");
            TabLayout.Tab tabAt = tbApply.getTabAt(0);
            if (tabAt != null) {
                tabAt.select();
            }
        }
        super.show();
    }

    //Tab切换监听
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            LogUtils.e("tab:" + tab.getPosition());
            // Positions match the order of mTitles. Any other position leaves the hint unchanged.
            switch (tab.getPosition()) {
                case 0:
                    etMemberName.setHint("请输入公司名称");
                    break;
                case 1:
                    etMemberName.setHint("请输入公司税号");
                    break;
            }
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    public interface IDialogCallBack {
        void memberAuth();

        boolean applyJoin(String memberName, int type);
    }

    /**
     * Tools.hideInput is given the name field before dismiss(). The close icon, the auth button
     * and a successful apply all end here.
     */
    public void closeDialog() {
        Tools.hideInput(getContext(), etMemberName);
        dismiss();
    }

}
