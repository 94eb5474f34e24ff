/*
 * Shows the user's own purchase requests as a paged, pull-to-refresh XListView, with buttons that
 * open PublishBuyActivity. onResume, onRefresh and the "MyBuyActivity_refreshList" event each call
 * getData, which goes back to page 1 and asks BuyImpl for it. onLoadMore asks for the next page.
 * Answers arrive in updateView, which replaces the list for page 1, appends it for later pages,
 * and switches between the list and the empty-order layout. mPage is shared by the request side
 * and updateView, so each answer is read as belonging to the page last requested.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IBuyManager;
import com.milalin.banksteeltwo.ao.impl.BuyImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MyStanBuyListData2;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.adapters.MyBuyAdapter;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.XListView;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

public class MyBuyActivity extends SwipeBackActivity implements View.OnClickListener, XListView.IXListViewListener, IBaseViewInterface {

    /**
     * lvList, tvAddBuy, llNullOrder and mAddBuy are set by MyBuyActivity_ViewBinding when
     * ButterKnife.bind runs, and are nulled again by unbind.
     */
    XListView lvList;
 
    TextView tvAddBuy;
    RelativeLayout llNullOrder;
    private IBuyManager cityListImpl;
    private List<MyStanBuyListData2.DemandOrdersEntity> listData;
    private MyBuyAdapter adapter;
    private ProgressDialog dialog;
    /**
     * One-based number of the page last requested; updateView replaces the list when it is 1 and
     * appends otherwise.
     */
    private int mPage = 1;
    private int size = 10;
    /**
     * Last list response; onLoadMore reads its page count and does nothing while this is null.
     */
    private MyStanBuyListData2 mData2;
   
    TextView mAddBuy;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybuy);
        // Binding must come before init, because init calls methods on lvList, mAddBuy and
        // tvAddBuy.
        unbinder = ButterKnife.bind(this);
        init();
       
    }

    private void init() {
        ZhugeUtils.track(mContext,"我的求购单");
        super.initViews();
        backLayout.setOnClickListener(this);
        tvTitle.setText("我的求购单");
        // BuyImpl gets this activity both as context and as IBaseViewInterface, so its answers
        // come back through updateView and isShowDialog.
        cityListImpl = new BuyImpl(this, this);
        // listData is still unassigned here, so the adapter starts with null, the same value
        // updateView passes for an empty first page.
        adapter = new MyBuyAdapter(this, listData);
        lvList.setAdapter(adapter);
        lvList.setPullLoadEnable(true);
        lvList.setXListViewListener(this);
        lvList.hideFoot();
        
         mAddBuy.setOnClickListener(this);


        tvAddBuy.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the list show a request published in PublishBuyActivity
        // when the user comes back.
        getData();
    }

    private void getData() {
        mPage = 1;
        String url_MyStanBuyList = RequestUrl.getInstance(this).getUrl_MyStanBuyList2(this, mPage,size);
        cityListImpl.getMyStanBuyList2(url_MyStanBuyList, "buy.myStanBuyList");
        // This stops the refresh indicators right after sending, not when data arrives; updateView
        // calls onLoad again on arrival.
        onLoad();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_layout:
                finish();
                break;
          
            case R.id.tv_add_buy:
          
                startActivity(new Intent(this, PublishBuyActivity.class));
                break;

          
             case R.id.my_buy_add_buy:
                 startActivity(new Intent(this, PublishBuyActivity.class));
                 break;
        }
        // Every click is reported to the analytics helper after the switch, including ids the
        // switch ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {
        // With pageCount "3": mPage 3 shows the last-page toast, and mPage 2 becomes 3 and
        // requests page 3; a non-numeric count makes parseInt throw NumberFormatException.
        if(mData2 == null) return;
        if(TextUtils.isEmpty(mData2.getPageCount()))
            return;
        int pageCount = Integer.parseInt(mData2.getPageCount());
        if(mPage >= pageCount){
            onLoad();
            Tools.showToast(this,"已经到最后一页!");
            return;
        }
        // The page counter moves up before the answer arrives, so updateView sees mPage above 1
        // and appends.
        mPage++;
        String url_MyStanBuyList = RequestUrl.getInstance(getApplicationContext()).getUrl_MyStanBuyList2(this, mPage,size);
        cityListImpl.getMyStanBuyList2(url_MyStanBuyList, "buy.myStanBuyList");
    }

    @Override
    public void updateView(BaseData data) {
        // Only answers tagged with the cmd string that both request paths send are handled.
        if ("buy.myStanBuyList".equals(data.getCmd())) {
            mData2 = (MyStanBuyListData2) data;
            onLoad();
            // Only an empty first page shows the empty layout; an empty later page falls through
            // and appends nothing.
            if(mPage == 1 && mData2.getDemandOrders().size() <= 0){
                adapter.reFreshList(null);
                llNullOrder.setVisibility(View.VISIBLE);
                mAddBuy.setVisibility(View.GONE);
                return;
            }
            mAddBuy.setVisibility(View.VISIBLE);
            llNullOrder.setVisibility(View.GONE);
  
            List<MyStanBuyListData2.DemandOrdersEntity> curListData = mData2.getDemandOrders();
            if (mPage == 1) {
                // Page 1 keeps the response's own list, and later pages addAll into that same list
                // object.
                listData = curListData;
            } else {
                listData.addAll(curListData);
            }
            adapter.reFreshList(listData);
        }


    }

    @Override
    public void isShowDialog(boolean b) {
        // Each true call creates a new dialog, and false dismisses the last one created.
        if (b) {
            dialog = Tools.createProgressDialog(this);
        } else {
            dialog.dismiss();
        }
    }

    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        lvList.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cityListImpl.finishRequest();
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        if(null != unbinder){
            unbinder.unbind();
        }
    }

    /**
     * Runs when the event bus delivers a String with this tag; the payload is ignored and page 1
     * is reloaded.
     */
    @Subscriber(tag = "MyBuyActivity_refreshList")
    private void freshList(String obj){
        getData();
    }
}
