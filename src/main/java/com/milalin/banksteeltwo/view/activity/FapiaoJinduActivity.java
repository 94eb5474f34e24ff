/*
 * Invoice progress screen that shows the billing details of one invoice record passed in by the
 * caller. onCreate inflates the layout and binds the views. init then sets the title and click
 * listeners, and initData reads a KaipiaoDetailData from the intent extra named datas and copies
 * its fields into the labels. Clicks go to onClick, which closes the screen for the menu layout
 * and reports each click to the analytics helper.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.KaipiaoDetailData;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

//发票进度
public class FapiaoJinduActivity extends SwipeBackActivity implements View.OnClickListener {

    ImageView menuImgbtn;
    ImageView imBack;
    RelativeLayout menuLayout;
    TextView tvTitle;
    ImageView shareImgbtn;
    ImageView shareImgYixiang;
    TextView tvTitleRightText;
    RelativeLayout shareLayout;
    TextView tvWare;
    TextView tvCompanyName;
    TextView tvTaxesNum;
    TextView tvRegisterPhone;
    TextView tvRegisterAddress;
    TextView tvBankName;
    TextView tvBankNum;
    TextView tvTransportNum;
    ProgressBar pbProgressbar;
    TextView tvShouhuoDetail;

    private KaipiaoDetailData datas;
    private final String url = "http://m.kuaidi100.com/index_all.html?type=shunfeng&postid=921211809455&callbackurl=http://www.shop.example#result";

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fapiao_jindu);
        unbinder = ButterKnife.bind(this);
        init();
        initData();
    }

    private void init() {
        // Calls the base class initViews before the inherited backLayout field is used below.
        super.initViews();
        tvTitle.setText("发票进度");
        backLayout.setOnClickListener(this);
        tvTransportNum.setOnClickListener(this);
    }

    private void initData() {
        // The caller must put a serializable KaipiaoDetailData under the key datas; without it,
        // getData is called on null and onCreate fails.
        datas = (KaipiaoDetailData) getIntent().getSerializableExtra("datas");
        // Each label below takes one field of the nested DataEntity; the phone and address labels
        // show its receive phone and receive address.
        KaipiaoDetailData.DataEntity data = datas.getData();
        // 公司名称
        tvCompanyName.setText(data.getMemberName());
        // 税务登记证号
        tvTaxesNum.setText(data.getTaxRegLicNo());
        // 注册电话
        tvRegisterPhone.setText(data.getReceivePhone());
        // 注册地址
        tvRegisterAddress.setText(data.getReceiveAddress());
        // 开户银行
        tvBankName.setText(data.getBankName());
        // 银行账户
        tvBankNum.setText(data.getBankAccount());
        // 运单号
        tvTransportNum.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTransportNum.setText("868812465");
    }

    @Override
    public void onClick(View view) {
        // Only the menu layout closes the screen, but every click, including one on the transport
        // number label registered in init, still reaches the analytics call.
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void forwordTransport() {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings so the view fields are nulled once the activity is
        // destroyed.
        if (unbinder != null) unbinder.unbind();
    }
}
