/*
 * Shows delivery statistics for one agent entry, or an embedded web page when no entry is open.
 * onCreateView parses the "data" argument into multiAgentBeanList, and initView keeps only the
 * open entries in multiAgentBeans. If any are open, initData requests the statistics for the first
 * one. updateViewOKhttp and updataViewOkhttpResult override base-class hooks: the first fills
 * sixteen text fields and shows the scroll view, and the second shows only the error panel. The
 * view fields are filled through ButterKnife.bind and cleared by unbind in onDestroyView, so they
 * may be used only between those two calls.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.JinRongInfoData;
import com.milalin.banksteeltwo.entity.RenNiHuaDeliveryData;
import com.milalin.banksteeltwo.util.RequestUrl;

import java.util.ArrayList;
import java.util.List;

public class RenNiHuaDeliveryFragment extends BaseFragment {
    /**
     * View fields are package-private so RenNiHuaDeliveryFragment_ViewBinding can assign them;
     * they are null after onDestroyView.
     */
    FrameLayout flWebView;
    Unbinder bind;
    TextView tvCanExtractProfit;
    TextView tvInProgressContractCount;
    TextView tvUsedAmount;
    TextView tvTotalAmount;
    TextView tvUsableBondAmount;
    TextView tvYiyBondAmount;
    TextView tvReceivedAmountBySupply;
    TextView tvSendOutDayAmount;
    TextView tvSendOutDayWeight;
    TextView tvSendOutMonthAmount;
    TextView tvSendOutMonthWeight;
    TextView tvNoSettleWeight;
    TextView tvNoSettleNumber;

    ScrollView scrollViewMain;

    /**
     * Type code of the chosen entry. initData sends it to getUrlWngInfo, and initWebView puts it
     * in the web URL.
     */
    private int sysType;
    // index into multiAgentBeans of the entry last requested, used for reloading
    private int currentPosition;
    /**
     * Holds every parsed entry, closed ones included. initWebView indexes this list, while
     * initData indexes the filtered multiAgentBeans.
     */
    private List<JinRongInfoData.JinRongInfoBean.MultiAgentBean> multiAgentBeanList;
    TextView tvNoRepayAmount;
    TextView tvRefundableDeposit;
    TextView tvOverDueMoney;
    TextView tvReload;
    LinearLayout llError;
    private ArrayList<JinRongInfoData.JinRongInfoBean.MultiAgentBean> multiAgentBeans;

    /**
     * data should be a JSON array of MultiAgentBean objects; onCreateView parses it from the
     * "data" key.
     */
    public static RenNiHuaDeliveryFragment getInstance(String title, String data) {
        RenNiHuaDeliveryFragment fragment = new RenNiHuaDeliveryFragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ren_ni_hua_sales, container, false);
        bind = ButterKnife.bind(this, view);
        // The anonymous TypeToken subclass carries the generic List type, so Gson builds
        // MultiAgentBean elements instead of generic maps.
        multiAgentBeanList = new Gson().fromJson(getArguments().getString("data"),
                new TypeToken<List<JinRongInfoData.JinRongInfoBean.MultiAgentBean>>() {
                }.getType());
        // initView touches bound views, so it must come after ButterKnife.bind.
        initView();
        return view;
    }

    private void initView() {
        multiAgentBeans = initRnhPsData();
        // Example: entries with isOpen true, false, true leave the first and third here. The title
        // becomes the first open entry's name, and initData(0) requests its sysType.
        if (multiAgentBeans.size() > 0) {
            setTitle(multiAgentBeans.get(0).getName());
            initData(0);
        } else {
            flWebView.setVisibility(View.VISIBLE);
            scrollViewMain.setVisibility(View.GONE);
            setTitle("示例企业");
            // This reads index 0 of the unfiltered multiAgentBeanList, not the empty filtered
            // list; with no agent at all sysType keeps its default, 0.
            initWebView(0);
        }
    }

    public ArrayList<JinRongInfoData.JinRongInfoBean.MultiAgentBean> initRnhPsData() {
        ArrayList<JinRongInfoData.JinRongInfoBean.MultiAgentBean> list = new ArrayList<>();
        // Source order is kept, and an empty source gives an empty result.
        for (JinRongInfoData.JinRongInfoBean.MultiAgentBean multiAgentBean : multiAgentBeanList) {
            if (multiAgentBean.isOpen())
                list.add(multiAgentBean);
        }

        return list;
    }

    public void initData(int position) {
        // position indexes the filtered list; a value outside its range throws
        // IndexOutOfBoundsException before any request is made.
        sysType = multiAgentBeans.get(position).getSysType();
        currentPosition = position;
        ((GetRequest) OkGo.get(RequestUrl.getInstance(requireActivity()).getUrlWngInfo(requireActivity(), Integer.toString(sysType)))
                .tag(this))
                .execute(getCallbackCustomDataShowError(RenNiHuaDeliveryData.class));
    }

    /**
     * The child web fragment is added only when fl_webView does not already hold one, such as one
     * restored with the view.
     */
    private void initWebView(int position) {
        // The bounds check leaves sysType at its current value when the list is too short.
        if (position < multiAgentBeanList.size())
            sysType = multiAgentBeanList.get(position).getSysType();
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://assistant.example/a/#/ps/?type=" + sysType);
        PublicWebFragment publicWebFragment = PublicWebFragment.getInstance(bundle);
        if (getChildFragmentManager().findFragmentById(R.id.fl_webView) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_webView, publicWebFragment).commit();
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // Runs before the command check, so any response, even one with an unmatched command,
        // hides the web and error views and shows the scroll view.
        initMainView();
        switch (baseData.getCmd()) {
            // Only this command fills the fields. The cast relies on the callback being built for
            // RenNiHuaDeliveryData.
            case "statistic.wng.info":
                RenNiHuaDeliveryData deliveryData = (RenNiHuaDeliveryData) baseData;
                tvCanExtractProfit.setText(deliveryData.getData().getCanExtractProfit());
                tvRefundableDeposit.setText(deliveryData.getData().getRefundBondAmount());
                tvOverDueMoney.setText(deliveryData.getData().getOverdueAmount());
                tvInProgressContractCount.setText(deliveryData.getData().getInProgressContractCount());
                tvUsedAmount.setText(deliveryData.getData().getUsedAmount());
                tvTotalAmount.setText(deliveryData.getData().getTotalAmount());
                tvUsableBondAmount.setText(deliveryData.getData().getUsableBondAmount());
                tvYiyBondAmount.setText(deliveryData.getData().getYiyBondAmount());
                tvReceivedAmountBySupply.setText(deliveryData.getData().getReceivedAmountBySupply());
                tvSendOutDayAmount.setText(deliveryData.getData().getSendOutDayAmount());
                tvSendOutDayWeight.setText(deliveryData.getData().getSendOutDayWeight());
                tvSendOutMonthAmount.setText(deliveryData.getData().getSendOutMonthAmount());
                tvSendOutMonthWeight.setText(deliveryData.getData().getSendOutMonthWeight());
                tvNoSettleWeight.setText(deliveryData.getData().getNoSettleWeight());
                tvNoSettleNumber.setText(deliveryData.getData().getNoSettleNumber());
                tvNoRepayAmount.setText(deliveryData.getData().getNoRepayAmount());
                break;
            default:
                break;
        }
    }

    private void initMainView() {
        flWebView.setVisibility(View.GONE);
        scrollViewMain.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field and the reload listener; calling unbind a second time throws
        // IllegalStateException.
        bind.unbind();
    }

    /**
     * tv_reload's listener in the binding calls this. It retries the entry at currentPosition, so
     * it repeats the last requested sysType.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                initData(currentPosition);
                break;
            default:
                break;
        }
    }

    @Override
    public void updataViewOkhttpResult() {
        initErrorView();
    }

    private void initErrorView() {
        flWebView.setVisibility(View.GONE);
        scrollViewMain.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
    }
}
