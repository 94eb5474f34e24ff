/*
 * Shows a dashboard of account figures when the feature is open, or an embedded web page when it
 * is not. getInstance stores the audit and open flags in the arguments, and initView, run from
 * loadData, reads them to either request the statistics or add a PublicWebFragment child. The
 * reply arrives in updateViewOKhttp, which reveals the scroll view and fills the text views.
 * updataViewOkhttpResult switches to the error panel, whose reload text sends the request again.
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

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BangNiCaiData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;

/**
 * 绑你采功能
 */
public class BangNiCaiFragment extends BaseFragment {

    /**
     * These view fields are assigned by the generated binding in onCreateView and cleared by
     * unbind in onDestroyView.
     */
    FrameLayout flWebView;
    ScrollView scrollViewMain;
    TextView tvReload;
    LinearLayout llError;
    /**
     * Each text view shows one string field from the reply exactly as received, with no formatting
     * applied.
     */
    TextView tvRepayment, tvAvaliableAmount, tvInvoiceAmount, tvBondAmount, tvRedemptionWeight, tvInProgressContractNum,
            tvSettlementContractNum, tvOnwayWeight, tvNotDeliveryWeight, tvOrderTotalWeight, tvInvoiceOrderWeight,
            tvThirdBuyOrderWeight, tvRedeemOrderWeight, tvLoanTotalAmount, tvReceiveAmount, tvPayAmount,
            tvStockWeight;


    Unbinder bind;

    /**
     * The title is set on the instance and also stored in the arguments. The two flags are read
     * back only from the arguments, inside initView.
     */
    public static BangNiCaiFragment getInstance(String title, boolean bncIsAuditing, boolean bncIsOpen) {
        BangNiCaiFragment fragment = new BangNiCaiFragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putBoolean("bncIsAuditing", bncIsAuditing);
        bundle.putBoolean("bncIsOpen", bncIsOpen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bang_ni_cai, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound fields.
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
        //是否审核中
        boolean bncIsAuditing = getArguments().getBoolean("bncIsAuditing");
        //是否已开通
        boolean open = getArguments().getBoolean("bncIsOpen");
        // The open flag takes priority: when it is true, the audit flag is ignored and the figures
        // are requested. Otherwise the web frame takes the place of the scroll view.
        if (open) {
            //请求接口加载数据
            initMainData();
        } else {
            scrollViewMain.setVisibility(View.GONE);
            flWebView.setVisibility(View.VISIBLE);
            initWebView(bncIsAuditing);
        }
    }

    private void initWebView(boolean bncIsAuditing) {
        Bundle bundle = new Bundle();
        // The audit flag picks one of two page addresses that differ only in their type query
        // value, 2 while auditing and 1 otherwise.
        if (bncIsAuditing) {
            //审核中
            bundle.putString("url", "https://portal.example/a/#/bnc/?type=2");

        } else {
            bundle.putString("url", "https://portal.example/a/#/bnc/?type=1");
        }
        PublicWebFragment instance = PublicWebFragment.getInstance(bundle);
        // The page is added as a child fragment inside fl_webView, so it belongs to this
        // fragment's child manager.
        getChildFragmentManager().beginTransaction().add(R.id.fl_webView, instance).commit();
    }

    private void initMainData() {
        // requireActivity throws if the fragment is not attached. The built URL is logged before
        // the request is sent with the ShowError callback variant.
        String urlAgentInfo = RequestUrl.getInstance(requireActivity()).getUrlAgentInfo(requireActivity());
        LogUtils.e(urlAgentInfo);
        OkGo.<BangNiCaiData>get(urlAgentInfo)
                .tag(this)
                .execute(getCallbackCustomDataShowError(BangNiCaiData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // initMainView runs before the command check, so any reply, even one with another command,
        // reveals the figures area and hides the web and error views.
        initMainView();
        switch (baseData.getCmd()) {
            case "statistic.agent.info":
                BangNiCaiData bangNiCaiData = (BangNiCaiData) baseData;
                tvRepayment.setText(bangNiCaiData.getData().getNeedPayAmount());
                tvAvaliableAmount.setText(bangNiCaiData.getData().getAvaliableAmount());
                tvInvoiceAmount.setText(bangNiCaiData.getData().getInvoiceAmount());
                tvBondAmount.setText(bangNiCaiData.getData().getBondAmount());
                tvRedemptionWeight.setText(bangNiCaiData.getData().getRedemptionWeight());
                tvInProgressContractNum.setText(bangNiCaiData.getData().getInProgressContractNum());
                tvSettlementContractNum.setText(bangNiCaiData.getData().getSettlementContractNum());

                // The stock row is filled from getInventoryWeight, whose name differs from the
                // view's.
                tvStockWeight.setText(bangNiCaiData.getData().getInventoryWeight());
                tvOnwayWeight.setText(bangNiCaiData.getData().getOnwayWeight());
                tvNotDeliveryWeight.setText(bangNiCaiData.getData().getNotDeliveryWeight());
                tvOrderTotalWeight.setText(bangNiCaiData.getData().getOrderTotalWeight());
                tvInvoiceOrderWeight.setText(bangNiCaiData.getData().getInvoiceOrderWeight());
                tvThirdBuyOrderWeight.setText(bangNiCaiData.getData().getThirdBuyOrderWeight());
                tvRedeemOrderWeight.setText(bangNiCaiData.getData().getRedeemOrderWeight());
                tvLoanTotalAmount.setText(bangNiCaiData.getData().getLoanTotalAmount());
                tvReceiveAmount.setText(bangNiCaiData.getData().getReceiveAmount());
                tvPayAmount.setText(bangNiCaiData.getData().getPayAmount());

                break;
        }
    }

    private void initMainView() {
        scrollViewMain.setVisibility(View.VISIBLE);
        flWebView.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }


    /**
     * The binding wires only the reload text to this method; any other id is ignored. A retry
     * calls initMainData without changing views, so the error panel stays until a reply arrives.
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

    /**
     * This overrides without calling super, so the only effect is showing the error panel.
     */
    @Override
    public void updataViewOkhttpResult() {
        initErrorView();
    }

    /**
     * Hides both the figures and the web frame, leaving only the error panel with its reload text.
     */
    private void initErrorView() {
        scrollViewMain.setVisibility(View.GONE);
        flWebView.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
    }
}
