/*
 * Fetches the invoicing details of one order and passes them on to FapiaoJinduActivity, setting no
 * layout of its own. onCreate starts the single request through initData, and the reply comes back
 * to updateViewOKhttp, which forwards it.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.KaipiaoDetailData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.base.BaseActivity;

/**
 * Invoice information of the order in the "orderID" extra: loads deal.kaiPiaoDeatils and shows it
 * on FapiaoJinduActivity, the screen that already lays out that reply, then closes.
 */
public class InvoiceInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("开票信息");
        initData();
    }

    @Override
    protected void initData() {
        showLoadingLayout();
        // A missing "orderID" extra reaches the url builder as null, because getStringExtra
        // returns null for an absent key.
        String url = RequestUrl.getInstance(this).getUrl_KaiPiaoDeatils(this, getIntent().getStringExtra("orderID"));
        OkGo.<KaipiaoDetailData>get(url).tag(this).execute(getCallbackCustomDataShowError(KaipiaoDetailData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        // The cast relies on this cmd always carrying a KaipiaoDetailData. A reply with null data
        // leaves this empty screen open.
        if ("deal.kaiPiaoDeatils".equals(data.getCmd()) && ((KaipiaoDetailData) data).getData() != null) {
            Intent intent = new Intent(this, FapiaoJinduActivity.class);
            intent.putExtra("datas", (KaipiaoDetailData) data);
            startActivity(intent);
            // Finishing here means that going back from FapiaoJinduActivity skips this screen.
            finish();
        }
    }
}
