/*
 * Shows the delivery-apply entries of one order in a list. init reads the order id and asks the
 * transaction manager for the "deal.getDeliveryApply" command. The manager reports back through
 * updateView and isShowDialog, and a non-empty result fills the list through an adapter. Tapping a
 * row opens the detail screen with that row's delivery id. View fields are bound in onCreate and
 * released in onDestroy, and the binding class routes the menu layout's click to onClick.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.ITransactionManager;
import com.milalin.banksteeltwo.ao.impl.TransactionImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.DeliveryApplyData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.DeliveryApplyListAdapter;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @类名:ApplyGoodsInfoActivity
 * @说明：申请提货信息
 */

public class ApplyGoodsInfoActivity extends SwipeBackActivity implements IBaseViewInterface{
    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.share_img_yixiang)
    ImageView shareImgYixiang;
    @BindView(R.id.menu_imgbtn)
    ImageView menuImgbtn;
    @BindView(R.id.share_imgbtn)
    ImageView shareImgbtn;
    @BindView(R.id.share_layout_white)
    ImageView shareLayoutWhite;
    @BindView(R.id.tv_title_right_text)
    TextView tvTitleRightText;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    private Unbinder unbinder;
    @BindView(R.id.lv_apply_goods_info)
    ListView lvApplyGoodsInfo;
    private String orderID = "";
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    private ITransactionManager transactionManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_goods_info);
        // Binding has to come before init, because init writes tvTitle right away.
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
            // getStringExtra returns null when the extra is absent, and that null replaces the
            // empty default.
            orderID = getIntent().getStringExtra("orderID");
            tvTitle.setText("提货信息");
            // The activity passes itself as the view interface, so progress and results come back
            // through isShowDialog and updateView.
            transactionManager=new TransactionImpl(mContext,this);
            getDeliveryApply();
    }

    private void getDeliveryApply() {
        String url=RequestUrl.getInstance(mContext).getUrl_dealGetDeliveryApply(this,orderID);
        LogUtils.e(url);
        // This command string must match the one updateView compares against, or the response is
        // ignored.
        transactionManager.dealGetDeliveryApply(url,"deal.getDeliveryApply");
    }
    private DeliveryApplyListAdapter mAdapter;
    /**
     * Kept as a field so the click listener reads the same list the adapter shows, and the clicked
     * position indexes it directly.
     */
    private List<DeliveryApplyData.DataBean.DeliveryApplyInfosBean> mDatas;
    private void showDeliveryApply(DeliveryApplyData data) {
        mDatas = data.getData().getDeliveryApplyInfos();
        mAdapter = new DeliveryApplyListAdapter(mContext, mDatas);
        lvApplyGoodsInfo.setAdapter(mAdapter);
        lvApplyGoodsInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, ApplyGoodsDetailActivity.class);
                intent.putExtra("deliveryId", mDatas.get(i).getDeliveryId());
                mContext.startActivity(intent);
                // The click is reported to the analytics helper after the detail screen is
                // started.
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }
    /**
     * The binding class calls this when the menu layout is clicked, and it closes the screen.
     */
    public void onClick() {
        finish();
    }

    @Override
    public void updateView(BaseData baseData) {
        if("deal.getDeliveryApply".equals(baseData.getCmd())){
            // The cast happens before the null check, so that check only guards the value the cast
            // produced.
            DeliveryApplyData deliveryApplyData= (DeliveryApplyData) baseData;
            // An empty info list leaves the list without an adapter, so the screen stays blank
            // instead of showing an empty adapter.
            if(deliveryApplyData!=null&&deliveryApplyData.getData().getDeliveryApplyInfos().size()>0){
                showDeliveryApply(deliveryApplyData);
            }
        }
    }


    @Override
    public void isShowDialog(boolean isShow) {
        // The bar is shown at full progress while a request runs and is removed from layout when
        // it ends.
        if (isShow) {
            pbProgressbar.setVisibility(View.VISIBLE);
            pbProgressbar.setProgress(100);
        } else {
            pbProgressbar.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set in onCreate; unbinding drops the activity's references to its views.
        if(unbinder!=null){
            unbinder.unbind();
        }
    }
}
