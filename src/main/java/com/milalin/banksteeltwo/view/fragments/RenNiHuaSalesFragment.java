/*
 * Shows a credit summary when the feature is open, and otherwise an embedded web page whose URL
 * depends on whether an audit is pending. getInstance stores the title and three flags as
 * arguments. loadData calls initView, which reads the flags back, sets tvLocking from the frozen
 * flag, and either requests the summary or adds the web fragment. updateViewOKhttp fills six text
 * fields and shows llMain, updataViewOkhttpResult shows only the error panel, and the reload click
 * repeats the same request.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.RenNIHuaSalesData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;

public class RenNiHuaSalesFragment extends BaseFragment {
    TextView tvResidualPrincipal;
    TextView tvResidualPay;
    TextView tvOverdueServiceFee;
    TextView tvOutstandingAmount;
    FrameLayout flWebView;
    Unbinder bind;
    TextView tvLocking;
    LinearLayout llMain;
    TextView tvUsedAmount;
    TextView tvTotalMoney;
    TextView tvReload;
    LinearLayout llError;

    /**
     * The flags are stored under the keys that initView reads back. The title is set on the
     * fragment and also stored in the bundle.
     */
    public static RenNiHuaSalesFragment getInstance(String title, boolean isAuditing, boolean isFrozen, boolean isOpen) {
        RenNiHuaSalesFragment fragment = new RenNiHuaSalesFragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putBoolean("rnhIsAuditing", isAuditing);
        bundle.putBoolean("rnhIsFrozen", isFrozen);
        bundle.putBoolean("rnhIsOpen", isOpen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout must contain every ID that RenNiHuaSalesFragment_ViewBinding requires, or
        // bind fails.
        View view = inflater.inflate(R.layout.fragment_ren_ni_hua_delivery, container, false);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void loadData() {
        initView();
    }

    private void initView() {
        boolean rnhIsAuditing = getArguments().getBoolean("rnhIsAuditing");
        boolean rnhIsFrozen = getArguments().getBoolean("rnhIsFrozen");
        boolean rnhIsOpen = getArguments().getBoolean("rnhIsOpen");
        // INVISIBLE keeps the label's layout space, while GONE would remove it. The frozen flag is
        // applied whether or not the feature is open.
        if (rnhIsFrozen)
            tvLocking.setVisibility(View.VISIBLE);
        else
            tvLocking.setVisibility(View.INVISIBLE);
        // Example: with open false and auditing true, the web page with type=2 is shown and both
        // llMain and llError are hidden.
        if (rnhIsOpen) {
            initMainData();
        } else {
            flWebView.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            llError.setVisibility(View.GONE);
            initWebView(rnhIsAuditing);
        }
    }

    private void initMainData() {
        String url = RequestUrl.getInstance(requireActivity()).getUrlRnhInfo(requireActivity());
        // Logs the request URL at error level through LogUtils.
        LogUtils.e(url);
        ((GetRequest) OkGo.get(url).tag(this)).execute(getCallbackCustomDataShowError(RenNIHuaSalesData.class));
    }

    private void initWebView(boolean rnhIsAuditing) {
        Bundle bundle = new Bundle();
        // An audit in progress selects type=2; otherwise type=1 is used.
        if (rnhIsAuditing) {
            bundle.putString("url", "https://assistant.example/a/#/sx/?type=2");
        } else {
            bundle.putString("url", "https://assistant.example/a/#/sx/?type=1");
        }
        PublicWebFragment publicWebFragment = PublicWebFragment.getInstance(bundle);
        getChildFragmentManager().beginTransaction().add(R.id.fl_webView, publicWebFragment).commit();
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // Runs before the command check, so any response shows llMain and hides the web and error
        // views.
        initMainView();
        switch (baseData.getCmd()) {
            case "statistic.rnh.info":
                RenNIHuaSalesData rnhInfoData = (RenNIHuaSalesData) baseData;
                tvUsedAmount.setText(rnhInfoData.getData().getUsedAmount());
                // Example: a total of "1000" is shown as 共1000.
                tvTotalMoney.setText(String.format("共%s", rnhInfoData.getData().getTotalAmount()));
                tvResidualPrincipal.setText(rnhInfoData.getData().getUsableAmount());
                tvResidualPay.setText(rnhInfoData.getData().getNotRepayPrincipal());
                tvOverdueServiceFee.setText(rnhInfoData.getData().getInterestAmount());
                tvOutstandingAmount.setText(rnhInfoData.getData().getNotRepayAmount());
                break;
            default:
                break;
        }
    }

    private void initMainView() {
        flWebView.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a second unbind on the same binding throws
        // IllegalStateException.
        bind.unbind();
    }

    /**
     * Reload reruns only the summary request, without rereading the argument flags.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                initMainData();
                break;
            default:
                break;
        }
    }

    @Override
    public void updataViewOkhttpResult() {
        // Hides both the web container and llMain, leaving only the error panel.
        initErrorView();
    }

    private void initErrorView() {
        flWebView.setVisibility(View.GONE);
        llMain.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
    }

}
