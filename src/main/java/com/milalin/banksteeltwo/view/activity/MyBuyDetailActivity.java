/*
 * Shows the detail of one purchase request. The starting intent supplies a request id and a
 * manager id, getData() asks the IBuyManager for the detail, and the reply comes back through
 * updateView. updateView hands the resource rows to MyBuyDetailAdapter and fills the header text
 * views through changeView(). The title-bar popup offers two actions whose positions are fixed by
 * the order they are added in init(): position 0 opens the complaint screen, and position 1 asks
 * for confirmation and then sends a cancel request. When the cancel reply arrives, an EventBus
 * message tagged MyBuyActivity_refreshList is posted and the screen closes.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IBuyManager;
import com.milalin.banksteeltwo.ao.impl.BuyImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.DetailStanBuyData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.MyBuyDetailAdapter;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.XListView;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.popwindow.ActionItem;
import com.milalin.banksteeltwo.view.ui.popwindow.TitlePopup;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class MyBuyDetailActivity extends SwipeBackActivity implements
        View.OnClickListener,IBaseViewInterface, TitlePopup.OnItemOnClickListener{

    private Unbinder unbinder;
    /**
     * Built in init() with this activity passed twice; it sends both the detail and the cancel
     * requests, and onDestroy stops it with finishRequest().
     */
    private IBuyManager cityListImpl;
    private ProgressDialog dialog;
    private String page ="1";
    private String size = "10";
    /**
     * Resource rows from the last detail reply; null until a reply with a resource block arrives,
     * and replaced rather than appended to on each reply.
     */
    private ArrayList<DetailStanBuyData.DataEntity.ResourceEntity.DatasEntity> reData;
    private MyBuyDetailAdapter adapter;
    private TitlePopup titlePopup;
    private DetailStanBuyData DetailData;
    private DetailStanBuyData.DataEntity.StanBuyEntity stanData;
    /**
     * Value of the "id" extra; it keys the detail request, the cancel request and the complaint
     * screen.
     */
    private String stanBuyId;
    /**
     * Value of the "managerId" extra; it is only forwarded to the complaint screen.
     */
    private String complainId;
    /**
     * These views carry no annotations and are assigned directly by
     * MyBuyDetailActivity_ViewBinding, so they must stay non-private and in this package.
     */
    XListView lvList;
    TextView tvPublish;
    TextView tvBreed;
    TextView tvSpec;
    TextView tvMaterial;
    TextView tvBrand;
    TextView tvCity;
    TextView tvQty;
    TextView tvCountdown;
    TextView tvStatus;
    TextView tvBeizhu;
    TextView tvZiyuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybuy_detail);
        unbinder = ButterKnife.bind(this);
        // Assumes the starting intent carries extras; both ids are read before init() because
        // init() ends by requesting the detail with stanBuyId.
        Bundle bundle = this.getIntent().getExtras();
        stanBuyId = bundle.getString("id");
        complainId = bundle.getString("managerId");

        init();
    }

    private void init() {
        // Runs the base setup before the inherited title-bar fields backLayout, tvTitle,
        // share_img_yixiang and rightLayout are used below.
        super.initViews();
        backLayout.setOnClickListener(this);
        tvTitle.setText("求购详情");
        share_img_yixiang.setVisibility(View.VISIBLE);
        share_img_yixiang.setBackgroundResource(R.drawable.right_img);

        cityListImpl = new BuyImpl(this, this);
        // reData is still null here; the adapter only gets rows later, through reRreshList in
        // updateView.
        adapter = new MyBuyDetailAdapter(this,reData);
        lvList.setAdapter(adapter);
        // Paging and pull-to-refresh are off and the footer is hidden, so the list only changes
        // when updateView refreshes it.
        lvList.setPullLoadEnable(false);
        lvList.setPullRefreshEnable(false);
        lvList.hideFoot();
        
        rightLayout.setOnClickListener(this);
        titlePopup = new TitlePopup(this, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(this);

        // Order matters: onItemClick dispatches on position, so index 0 is the complaint action
        // and index 1 is the cancel action.
        titlePopup.addAction(new ActionItem(this, "我要投诉"));
        titlePopup.addAction(new ActionItem(this, "取消求购"));



        getData();
    }

    private void getData() {
        // Without an id no request is sent, and the screen keeps its layout defaults.
        if (TextUtils.isEmpty(stanBuyId)) return;
        String url = RequestUrl.getInstance(getApplicationContext()).getUrl_getdetailStanBuy(getApplicationContext(),stanBuyId);
        // The command string passed here is the one updateView matches to recognise this reply.
        cityListImpl.getdetailStanBuy(url, "buy.detailStanBuy");
    }

    @Override
    public void onClick(View v) {
        // menu_layout closes the screen, and share_layout opens the action popup anchored to the
        // tapped view; other ids do nothing beyond being tracked below.
        switch (v.getId()) {
            case R.id.menu_layout:
                finish();
                break;

            case R.id.share_layout:
                titlePopup.show(v);
                break;

            default:
        }
        // Tracking runs after the switch for every click, including the click that finishes the
        // activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void updateView(BaseData data) {

        // Replies are told apart by command string, and any other command is ignored.
        if ("buy.detailStanBuy".equals(data.getCmd())) {
            DetailData = (DetailStanBuyData)data;
            if (DetailData.getData() != null && DetailData.getData().getResource() != null) {
                reData  = DetailData.getData().getResource().getDatas();
                // A count of "0" hides the resources label; nothing here shows it again, and any
                // other count leaves it as it is.
                if ("0".equals(DetailData.getData().getResource().getCount())) {
                    tvZiyuan.setVisibility(View.GONE);
                }
            }
            // Runs even when the reply had no resource block, in which case the adapter gets the
            // previous reData, which is null on the first reply.
            adapter.reRreshList(reData);

            // Like the resource block above, getData() is null-checked here.
            stanData =  DetailData.getData() != null ? DetailData.getData().getStanBuy() : null;
            // Header fields are only filled when the reply holds the request part; otherwise they
            // keep their earlier values.
            if (stanData != null) {
                changeView();
            }
            
            
        } else if ("buy.cancelStanBuy".equals(data.getCmd())) {
            // The empty payload carries nothing; the tag alone lets a subscriber to
            // MyBuyActivity_refreshList reload its list before this screen closes.
            EventBus.getDefault().post("", "MyBuyActivity_refreshList");
            finish();
        }
    }

    /**
     * Copies the request fields into the header views, with the status code choosing both label
     * and colour. For example, "2" shows 已报价 in my_buy_yibaojiao, while "0" and "3" share the
     * my_buy_weishouli colour. A code outside "0" to "4" leaves tvStatus unchanged.
     */
    private void changeView() {
        tvPublish.setText(stanData.getPublishTime());
        tvBreed.setText(stanData.getBreed());
        tvSpec.setText(stanData.getSpec());
        tvMaterial.setText(stanData.getMaterial());
        tvBrand.setText(stanData.getBrand());
        tvCity.setText(stanData.getCity());
        tvQty.setText(stanData.getQty());
        tvCountdown.setText(stanData.getCountdown());
        String status = stanData.getStatus();
        if ("0".equals(status)) {
            tvStatus.setText("未受理");
            tvStatus.setTextColor(ContextCompat.getColor(this,R.color.my_buy_weishouli));
        } else if ("1".equals(status)) {
            tvStatus.setText("已受理");
            tvStatus.setTextColor(ContextCompat.getColor(this,R.color.my_buy_yishouli));
        } else if ("2".equals(status)) {
            tvStatus.setText("已报价");
            tvStatus.setTextColor(ContextCompat.getColor(this,R.color.my_buy_yibaojiao));
        } else if ("3".equals(status)) {
            tvStatus.setText("未成交");
            tvStatus.setTextColor(ContextCompat.getColor(this,R.color.my_buy_weishouli));
        } else if ("4".equals(status)) {
            tvStatus.setText("已成交");
            tvStatus.setTextColor(ContextCompat.getColor(this,R.color.my_buy_yichengjiao));
        }
        tvBeizhu.setText(stanData.getNote());



    }

    @Override
    public void isShowDialog(boolean flag) {
        if (flag) {
            dialog = Tools.createProgressDialog(this);
        } else {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The request manager is finished before the dialog is cancelled and the views are
        // unbound.
        cityListImpl.finishRequest();
        if (dialog != null) {
            // The dialog is cancelled and its reference dropped so that it does not outlive the
            // finishing window.
            dialog.cancel();
            dialog = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onItemClick(ActionItem item, int position) {
        switch (position) {
            case 0:

                // The complaint screen receives both ids under the same extra keys this activity
                // was started with.
                Intent intent = new Intent(this, ComplainActivity.class);
                intent.putExtra("id",stanBuyId);
                intent.putExtra("managerId",complainId);
                startActivity(intent);

                break;
            case 1:
                // Nothing is sent unless the user confirms; the command passed on OK is the one
                // updateView matches to post the refresh and close.
                new MyDialog(MyBuyDetailActivity.this, "您确定取消这条求购吗?", new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        String url = RequestUrl.getInstance(getApplicationContext()).getUrl_cancelStanBuy(getApplicationContext(),stanBuyId);
                        cityListImpl.getcancelStanBuy(url, "buy.cancelStanBuy");
                    }
                    @Override
                    public void brnCancle() {
                    }
                }).show();
                break;
        }
    }
}
