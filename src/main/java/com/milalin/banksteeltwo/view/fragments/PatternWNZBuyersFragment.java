/*
 * Shows the buyer tab for a membership whose data arrives as a serialized bean, and lets the user
 * submit an application. onCreateView binds the views before initData because refreshData writes
 * to them; refreshData then sets the tips, the agreement text and the submit button from the
 * bean's number. Clicks reach onClick through the generated binding. The reply to the submit
 * request comes back in updateViewOKhttp, which on success posts a refresh event over EventBus
 * instead of updating the views itself.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.PatternWNZApplyData;
import com.milalin.banksteeltwo.entity.PatternWNZMemberData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.okhttp.OKhttpIBaseViewInterface;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.simple.eventbus.EventBus;

public class PatternWNZBuyersFragment extends BaseFragment implements OKhttpIBaseViewInterface {

    /**
     * The bean travels as a Serializable under "data" and is read back in onCreateView.
     */
    public static PatternWNZBuyersFragment newInstance(PatternWNZMemberData.DataBean dataBean) {
        PatternWNZBuyersFragment patternWNZBuyersFragment = new PatternWNZBuyersFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataBean);
        patternWNZBuyersFragment.setArguments(bundle);
        return patternWNZBuyersFragment;
    }

    TextView tvTips;
    TextView tvQualification;
    CheckBox cbCheck;
    TextView tvCheckText;
    TextView btnSubmit;

    private Unbinder unbinder;

    public PatternWNZBuyersFragment() {
        // Sets the tab title through the base class before any view exists.
        super.setTitle("买家");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pattern_wnz_buyers, container, false);
        EventBus.getDefault().register(this);
        // Binding has to come before initData, which writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData((PatternWNZMemberData.DataBean) getArguments().getSerializable("data"));
        return view;
    }

    private void initData(PatternWNZMemberData.DataBean data) {
        // The agreement box starts checked, matching the enabled submit button that refreshData
        // sets for states that show the box.
        cbCheck.setChecked(true);
        refreshData(data);
    }

    @SuppressWarnings({"deprecation"})
    private void setCheckText(TextView textView, String content) {
        // The two-argument fromHtml exists only from API 24 (N); older versions fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(content));
        }
    }

    /**
     * Mirrors the checkbox onto the submit button: unchecked turns it gray and unclickable, so no
     * application can be sent without agreeing.
     */
    private void changeChecked() {
        if (cbCheck.isChecked()) {
            btnSubmit.setBackgroundResource(R.drawable.box_blue_solid);
            btnSubmit.setClickable(true);
        } else {
            btnSubmit.setBackgroundResource(R.drawable.box_gray_solid);
            btnSubmit.setClickable(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onCreateView, so each view lifetime registers once.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_pattern_wnz_buyers_check:
                changeChecked();
                break;

            case R.id.tv_pattern_wnz_buyers_checkText:

                Intent intent = new Intent(getContext(), PublicWebActivity.class);
                intent.putExtra("title", "为你赚准入细则");
                intent.putExtra("url", "https://help.example/app/wzn_rule.html");
                startActivity(intent);
                break;

            case R.id.btn_pattern_wnz_buyers_submit:
                // Sends the apply request with the argument "1". The callback hands the parsed
                // reply to updateViewOKhttp through this fragment's interface.
                OkGo.<PatternWNZApplyData>get(RequestUrl.getInstance(getContext()).getUrl_WNZBuyersApply(getContext(), "1"))
                        .tag(this)
                        .execute(new OKhttpDefaultCallback<PatternWNZApplyData>(getContext(), PatternWNZApplyData.class, true, this));
                break;
        }
        // Each click, whatever its id, is reported to the Sensors Data analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        final String cmd = baseData.getCmd();
        switch (cmd) {
            case "rongzi.applyWNZ":
                PatternWNZApplyData applyWNZData = (PatternWNZApplyData) baseData;
                // isSuccess "0" shows the server's reminder text, and "1" posts PatternWNZRefresh
                // for subscribers to that tag. Any other value does nothing.
                switch (applyWNZData.getData().getIsSuccess()) {
                    case "0":
                        Tools.showToast(getContext(), applyWNZData.getData().getRemind());
                        break;

                    case "1":
                        EventBus.getDefault().post("PatternWNZRefresh", "PatternWNZRefresh");
                        break;
                }
                break;
        }
    }

    public void refreshData(PatternWNZMemberData.DataBean dataBean) {
        tvTips.setText(dataBean.getBuyRemind());
        // Numbers 1, 2, 4 and 5 show the checkbox and an enabled submit button. Numbers 3, 6, 7
        // and 8 hide the checkbox and show a gray, unclickable button. Any other number leaves
        // these views as they were.
        switch (dataBean.getNumber()) {
            case "1":
            case "2":
            case "4":
            case "5":
                cbCheck.setVisibility(View.VISIBLE);
                setCheckText(tvCheckText, "我已阅读并同意<font color='#0285ed'>《为你赚准入细则》</font>");
                btnSubmit.setText("确定开通");
                btnSubmit.setBackgroundResource(R.drawable.box_blue_solid);
                btnSubmit.setClickable(true);
                break;

            case "3":
            case "6":
            case "7":
            case "8":
                cbCheck.setVisibility(View.GONE);
                setCheckText(tvCheckText, "<font color='#0285ed'>《为你赚准入细则》</font>");
                btnSubmit.setText("已开通");
                btnSubmit.setBackgroundResource(R.drawable.box_gray_solid);
                btnSubmit.setClickable(false);
                break;
        }

    }
}
