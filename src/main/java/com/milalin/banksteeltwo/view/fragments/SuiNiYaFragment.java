/*
 * Shows one of three panels for the 随你押 detail page, chosen from four flags in the arguments:
 * pledge statistics, redeem statistics, or an embedded web page when neither is open. loadData
 * drives initView, which either adds a web child fragment or fires one GET through initZyData or
 * initShData. The reply comes back into updateViewOKhttp, which switches on its cmd and fills one
 * shared set of text views with different labels and hidden rows per kind; a failed request lands
 * in updataViewOkhttpResult and shows the error layout. The reload button re-requests by comparing
 * the fragment title.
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
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.SuiNiYaSHData;
import com.milalin.banksteeltwo.entity.SuiNiYaZYData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;

/**
 * 随你押详情界面
 */
public class SuiNiYaFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which sets every
     * bound view field back to null.
     */
    Unbinder bind;
    FrameLayout flWebView;
    ScrollView scrollViewMain;
    TextView tvReceiveGoodsAmount;//已收款总额(元)
    TextView tvInvoiceAmount;//待收发票金额（元）
    TextView tvRedemptionWeight;//累计提货重量（吨）
    TextView tvInProgressContractNum;//执行中合同数(个）
    TextView tvSettlementContractNum;//已结算合同数（个）
    TextView tvInventoryWeight;//库存（吨）
    TextView tvOrderTotalWeight;//待提货（吨）
    TextView tvThirdBuyOrderWeight;//待报采（吨）
    TextView tvRedeemOrderWeight;//待赎货（吨）
    LinearLayout llJsSh;//赎回方不显示的信息
    TextView tvReceiveAmount;//待收货款（元）
    TextView tvPayAmount;//待付货款（元）
    LinearLayout llDsk;
    TextView tvTitle;
    TextView tvReceiverKaipiaoAmount;
    LinearLayout llInventory;
    View viewInventory;//库存
    TextView tvReload;
    LinearLayout llError;

    /**
     * Holds the last pledge reply so initZyView can read it; it stays null until a
     * "statistic.pledge.info" response has arrived.
     */
    private SuiNiYaZYData suiNiYaZYData;

    /**
     * The title is stored twice: setTitle feeds getTitle, which onViewClicked compares, and the
     * bundle copy is never read here. The isClose* parameters are saved under the *IsAuditing keys
     * that initView reads back.
     */
    public static SuiNiYaFragment getInstance(String title, boolean isCloseZY, boolean openZY, boolean isCloseSH, boolean openSH) {
        SuiNiYaFragment suiNiYaFragment = new SuiNiYaFragment();
        suiNiYaFragment.setTitle(title);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putBoolean("zyIsAuditing", isCloseZY);
        args.putBoolean("zyIsOpen", openZY);
        args.putBoolean("shIsAuditing", isCloseSH);
        args.putBoolean("shIsOpen", openSH);
        suiNiYaFragment.setArguments(args);
        return suiNiYaFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sui_ni_ya, container, false);
        // Fills the package-private view fields through SuiNiYaFragment_ViewBinding, so every
        // field is null before this call and again after onDestroyView.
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

    /**
     * Needs arguments built by getInstance; a missing key reads as false. Example: zyIsOpen false
     * and shIsOpen true skip the first branch, reach the else-if, and call initMainData(false,
     * true), which requests redeem data.
     */
    private void initView() {
        boolean zyIsAuditing = getArguments().getBoolean("zyIsAuditing");
        boolean zyIsOpen = getArguments().getBoolean("zyIsOpen");
        boolean shIsAuditing = getArguments().getBoolean("shIsAuditing");
        boolean shIsOpen = getArguments().getBoolean("shIsOpen");
        if (zyIsOpen && shIsOpen){//两个都已开通，请求质押接口展示数据
            initMainData(true,true);
        }else if (zyIsOpen|| shIsOpen ){//请求一个接口展示数据
            if (zyIsOpen){
                initMainData(true,false);
            }else {
                initMainData(false,true);
            }

        }else {//两个都未开通
            // Neither is open, so the statistics and error panels are hidden and only the frame
            // that hosts the web fragment is shown.
            scrollViewMain.setVisibility(View.GONE);
            llError.setVisibility(View.GONE);
            flWebView.setVisibility(View.VISIBLE);
            initWebView(zyIsAuditing,shIsAuditing);
        }
    }

    /**
     * Picks the page variant: type=2 when either side is under audit, otherwise type=1. Each call
     * adds another fragment into fl_webView.
     */
    private void initWebView(boolean zyIsAuditing,boolean shIsAuditing ) {
        Bundle bundle = new Bundle();
        if (zyIsAuditing||shIsAuditing){
            bundle.putString("url", "https://helper.example/a/#/sny/?type=2");
        }else {
            bundle.putString("url", "https://helper.example/a/#/sny/?type=1");
        }
        PublicWebFragment publicWebFragment = PublicWebFragment.getInstance(bundle);
        getChildFragmentManager().beginTransaction().add(R.id.fl_webView, publicWebFragment).commit();
    }

    /**
     * Pledge wins when both are open, so (true, true) requests only pledge data; (false, false)
     * sends no request.
     */
    private void initMainData(boolean zyOpen, boolean shOpen) {
        if (zyOpen) {
            initZyData();
        } else {
            if (shOpen){
                initShData();
            }
        }
    }

    public void initShData() {
        String urlRedeemInfo = RequestUrl.getInstance(requireActivity()).getUrlRedeemInfo(requireActivity());
        LogUtils.e(urlRedeemInfo);
        // Tagged with this fragment so the request can be cancelled by tag. The callback is built
        // with the reply class, and updateViewOKhttp handles the "statistic.redeem.info" cmd.
        OkGo.<SuiNiYaSHData>get(urlRedeemInfo)
                .tag(this)
                .execute(getCallbackCustomDataShowError(SuiNiYaSHData.class));
    }

    public void initZyData() {
        String urlPledgeInfo = RequestUrl.getInstance(requireActivity()).getUrlPledgeInfo(requireActivity());
        LogUtils.e(urlPledgeInfo);
        // Same as initShData, but for pledge data; its reply is handled under
        // "statistic.pledge.info".
        OkGo.<SuiNiYaZYData>get(urlPledgeInfo)
                .tag(this)
                .execute(getCallbackCustomDataShowError(SuiNiYaZYData.class));
    }
    private void initErrorView(){
        scrollViewMain.setVisibility(View.GONE);
        flWebView.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        // Runs before the switch, so any successful reply hides the error and web panels and shows
        // the statistics even when the cmd matches neither case.
        initMainView();
        switch (data.getCmd()) {
            case "statistic.redeem.info"://赎货版数据
                SuiNiYaSHData shData = (SuiNiYaSHData) data;
                // The redeem layout reuses the pledge views under new labels: tvReceiveGoodsAmount
                // shows the available amount, and the rows redeem data lacks are hidden.
                // Inventory, to-purchase, to-redeem and pay amount are left unset.
                tvTitle.setText("可用金额(元)");
                tvReceiverKaipiaoAmount.setText("待收票金额(元)");
                llJsSh.setVisibility(View.GONE);
                llDsk.setVisibility(View.GONE);
                llInventory.setVisibility(View.GONE);
                viewInventory.setVisibility(View.GONE);
                tvReceiveGoodsAmount.setText(shData.getData().getAvaliableAmount());
                tvInvoiceAmount.setText(shData.getData().getInvoiceAmount());
                tvRedemptionWeight.setText(shData.getData().getRedemptionWeight());
                tvInProgressContractNum.setText(shData.getData().getInProgressContractNum());
                tvSettlementContractNum.setText(shData.getData().getSettlementContractNum());
                tvOrderTotalWeight.setText(shData.getData().getOrderTotalWeight());
                tvReceiveAmount.setText(shData.getData().getReceiveAmount());
                break;
            case "statistic.pledge.info"://质押版数据
                // Stored in the field rather than passed on, so initZyView reads it from there.
                suiNiYaZYData = (SuiNiYaZYData) data;
                initZyView();
                break;
        }
    }
    private void initMainView(){
        llError.setVisibility(View.GONE);
        scrollViewMain.setVisibility(View.VISIBLE);
        flWebView.setVisibility(View.GONE);
    }
    /**
     * Sets every label and visibility that the redeem branch changes back to the pledge layout,
     * because both branches share the same views.
     */
    public void initZyView() {
        if (suiNiYaZYData != null) {
            tvTitle.setText("待收货款(元)");
            tvReceiverKaipiaoAmount.setText("已收货款总额(元)");
            llJsSh.setVisibility(View.VISIBLE);
            llDsk.setVisibility(View.VISIBLE);
            llInventory.setVisibility(View.VISIBLE);
            viewInventory.setVisibility(View.VISIBLE);
            tvInvoiceAmount.setText(suiNiYaZYData.getData().getInvoiceAmount());
            tvRedemptionWeight.setText(suiNiYaZYData.getData().getRedemptionWeight());
            tvReceiveGoodsAmount.setText(suiNiYaZYData.getData().getReceiveGoodsAmount());
            tvInProgressContractNum.setText(suiNiYaZYData.getData().getInProgressContractNum());
            tvSettlementContractNum.setText(suiNiYaZYData.getData().getSettlementContractNum());
            tvInventoryWeight.setText(suiNiYaZYData.getData().getInventoryWeight());
            tvOrderTotalWeight.setText(suiNiYaZYData.getData().getOrderTotalWeight());
            tvThirdBuyOrderWeight.setText(suiNiYaZYData.getData().getThirdBuyOrderWeight());
            tvRedeemOrderWeight.setText(suiNiYaZYData.getData().getRedeemOrderWeight());
            tvReceiveAmount.setText(suiNiYaZYData.getData().getReceiveAmount());
            tvPayAmount.setText(suiNiYaZYData.getData().getPayAmount());

        }
    }


    /**
     * Bound to tv_reload by the view binding. A title of "随你押-赎回方" reloads redeem data; any other
     * title reloads pledge data.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                if (getTitle().equals("随你押-赎回方")) {
                    initShData();
                } else {
                    initZyData();
                }
                break;
        }
    }

    @Override
    public void updataViewOkhttpResult() {
        initErrorView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }
}
