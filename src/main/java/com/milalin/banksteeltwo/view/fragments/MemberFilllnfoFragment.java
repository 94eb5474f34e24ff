/*
 * Shows the company-info step of member authentication. It fills company name, tax number and
 * legal name from server data and turns the two bracketed agreement titles in the rule text into
 * links. The next button posts an auth-info check. The generated binding injects the views during
 * onCreateView and they are released in onDestroyView, so setData and click handling only work
 * between those calls. A checkAuthInfo answer reaching updateViewOKhttp posts step "1" under the
 * showCurrentFragment tag for whatever moves the flow on.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.heytap.mcssdk.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AuthDetailData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.simple.eventbus.EventBus;

public class MemberFilllnfoFragment extends BaseFragment {
    /**
     * Handle returned by the view binding, unbound in onDestroyView.
     */
    private Unbinder bind;

    TextView tvRule;
    TextView tvNext;
    TextView cetCompanyName;
    TextView cetTaxNumber;
    TextView cetLegalName;

    public static MemberFilllnfoFragment getInstance() {
        return new MemberFilllnfoFragment();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_fill_info, container, false);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSpan();
    }

    /**
     * Each title inside 《 》 gets its own clickable span: the first uses the first opening and
     * closing marks, the second uses the last ones. For this text the spans run 7 to 19 and 19 to
     * 31, end exclusive, because the closing mark's index gets +1. With only one bracketed title,
     * both spans would cover the same range.
     */
    private void setSpan() {
        SpannableString spannableString = new SpannableString("我已阅读并遵守《钢银电商平台交易总则》《钢银电商会员管理细则》");
        if (spannableString.toString().contains("《") && spannableString.toString().contains("》")) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), PublicWebActivity.class);
                    intent.putExtra("title", "钢银电商平台交易总则");
                    intent.putExtra("url", "https://helper.mall.example/app/platform_trade_rule.html");
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Drops the default link underline and draws the title in the fixed blue.
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#007ee4"));
                }
            }, spannableString.toString().indexOf("《"), spannableString.toString().indexOf("》")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), PublicWebActivity.class);
                    intent.putExtra("title", "钢银电商会员管理细则");
                    intent.putExtra("url", "https://helper.mall.example/app/member_rule.html");
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#007ee4"));
                }
            }, spannableString.toString().lastIndexOf("《"), spannableString.toString().lastIndexOf("》")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvRule.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the clickable spans would be drawn, but taps would not reach
        // their onClick.
        tvRule.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bind != null) bind.unbind();
    }

    /**
     * Reached through the binding's debounced click listener on the next button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                goNext();
                break;
        }
    }

    private void goNext() {
        //企业认证会员
        String urlCheckAuthInfo = RequestUrl.getInstance(getActivity()).getUrlCheckAuthInfo(getActivity());
        // Logs the full request URL at error level, then posts it with no body parameters added
        // here.
        LogUtil.e(urlCheckAuthInfo);
        OkGo.<BaseData>post(urlCheckAuthInfo)
                .tag(this)
                .execute(getCallbackCustomData(BaseData.class));
    }

    /**
     * A null bean leaves the fields untouched. Otherwise each empty or null value clears its field
     * rather than keeping an older value. The views must be bound before this is called.
     */
    public void setData(AuthDetailData.DataBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getCompanyName())) {
                cetCompanyName.setText(data.getCompanyName());
            } else {
                cetCompanyName.setText("");
            }
            if (!TextUtils.isEmpty(data.getLegalName())) {
                cetLegalName.setText(data.getLegalName());
            } else {
                cetLegalName.setText("");
            }
            if (!TextUtils.isEmpty(data.getTaxCode())) {
                cetTaxNumber.setText(data.getTaxCode());
            } else {
                cetTaxNumber.setText("");
            }
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // Only the auth-info check answer advances the flow; other commands delivered here are
        // ignored.
        if ("member.checkAuthInfo".equals(baseData.getCmd())) {
            EventBus.getDefault().post("1", "showCurrentFragment");
        }
    }
}
