/*
 * Lets the user pick a payment method and reports the choice to other screens over EventBus before
 * closing. The current method, the credit option flag and both available amounts arrive as intent
 * extras and decide which row is checked and whether the credit row shows. Tapping either row sets
 * payType to "1" or "3" and posts it with tag "selPayTypeSuc". Tapping a list entry posts its
 * index with tag "ChangePayType". Every path that picks something finishes the activity.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.simple.eventbus.EventBus;

public class ChangePayTypeActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener,View.OnClickListener{

    RelativeLayout mMenuBack;//返回键
    TextView tvTitle;
    ListView mTypeListView;
    /**
     * Labels for the list view; onItemClick posts the tapped index, so the only values are 0 and
     * 1.
     */
    public static String[] typeList = new String[]{"余额付款","任你花"};
    private Unbinder unbinder;
    TextView tvYue;
    TextView tvYuePrice;
    ImageView ivYueSel;
    RelativeLayout rlYue;

    TextView tvHuabei;
    TextView tvHuabeiPrice;
    ImageView ivHuabeiSel;
    RelativeLayout rlHuabei;

    /**
     * "1" selects the balance row and any other value the credit row; a tap on the credit row sets
     * "3".
     */
    private String payType = "1";//1默认余额付款
    /**
     * "0" hides the credit row; any other value shows it together with its amount.
     */
    private String huabeiFlag = "0";//0无花呗 1有花呗
    private String yuePrice = "0";
    private String huabeiPrice = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pay_type);
        unbinder = ButterKnife.bind(this);

        // The register here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder!=null){
            unbinder.unbind();
        }

        EventBus.getDefault().unregister(this);
    }

    private void init() {
        mMenuBack.setOnClickListener(this);
        tvTitle.setText("付款方式");

        mTypeListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, typeList));
        mTypeListView.setOnItemClickListener(this);

        rlYue.setOnClickListener(this);
        rlHuabei.setOnClickListener(this);

        // These extras replace the field defaults, so callers need to supply all four values.
        payType = getIntent().getStringExtra("payType");
        huabeiFlag = getIntent().getStringExtra("huabeiFlag");
        yuePrice = getIntent().getStringExtra("yuePrice");
        huabeiPrice = getIntent().getStringExtra("huabeiPrice");

        selPayType();

        // The credit row is hidden when the flag is "0". Otherwise it is shown with its amount, so
        // a flag of "1" and huabeiPrice "200" puts 200 into the amount text.
        if (huabeiFlag.equals("0")){
            rlHuabei.setVisibility(View.GONE);
        }else{
            rlHuabei.setVisibility(View.VISIBLE);
            tvHuabeiPrice.setText("可用余额"+huabeiPrice+"元");
        }

        tvYuePrice.setText("可用额度"+yuePrice+"元");

    }

    private void selPayType() {
        // Only one check mark is visible at a time: "1" shows the balance mark and any other value
        // shows the credit mark.
        if (payType.equals("1")){
            ivYueSel.setVisibility(View.VISIBLE);
            ivHuabeiSel.setVisibility(View.GONE);
        }else{
            ivYueSel.setVisibility(View.GONE);
            ivHuabeiSel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The event carries the list index, not a payType code.
        EventBus.getDefault().post(position, "ChangePayType");


        finish();

        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.menu_layout:

                finish();

                break;
            case R.id.rl_yue:
                LogUtils.e("这里");
                payType = "1";
                returnRefresh();
                break;
            case R.id.rl_huabei:
                LogUtils.e("到这里了");
                payType = "3";
                returnRefresh();
                break;
        }

        // Runs for every click, including the back button, after the switch has handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void returnRefresh() {
        // The check marks are updated before the new code is posted and the screen closes.
        selPayType();
        LogUtils.e("看一下PayType："+payType);
        EventBus.getDefault().post(payType,"selPayTypeSuc");

        finish();
    }
}
