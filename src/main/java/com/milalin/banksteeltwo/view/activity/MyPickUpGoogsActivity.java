/*
 * Shows the user's paged delivery list in a RecyclerView inside a pull-to-refresh layout and opens
 * a detail screen for a tapped entry. onCreate inflates the layout, then initView creates the
 * adapter and requests the first page, and only then does setListeners wire refresh, load-more and
 * item clicks. Every request goes through getData, which builds the URL from the inherited pageNo
 * and pageSize. The response arrives in updateViewOKhttp, which stores pageCount and either
 * replaces or extends the adapter's data.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MyDeliveryData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.MyDeliveryListAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyPickUpGoogsActivity extends BaseActivity {

  /**
   * Both views are assigned by MyPickUpGoogsActivity_ViewBinding and must be set before initView,
   * which dereferences rvContent.
   */
  RecyclerView rvContent;
  SmartRefreshLayout srlContent;
    /**
     * Created in initView; setListeners dereferences it, so setListeners must run after initView.
     */
    private MyDeliveryListAdapter myAdapter;

    @Override
  protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_my_pick_up_googs, "我的提货");
        initView();
        setListeners();
  }

    private void setListeners() {
        srlContent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads another page only while pages remain. For example, with pageCount 3 and
                // pageNo 3 no request is sent; a toast is shown and the load-more footer is
                // finished directly.
                if (pageNo < pageCount) {
                    pageNo++;
                    getData();
                } else {
                    Tools.showToast(MyPickUpGoogsActivity.this, "暂无更多数据");
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes updateViewOKhttp replace the list instead of appending
                // to it.
                pageNo = 1;
                pageSize = 10;
                getData();
            }
        });

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ApplyGoodsDetailActivity.class);
                // Every item is cast to Delivery, and its id is passed to the detail screen under
                // the key deliveryId.
                intent.putExtra("deliveryId", ((MyDeliveryData.DeliveryEntity.Delivery) adapter.getData()
                        .get(position)).getDeliveryId());
                startActivity(intent);
            }
        });
    }

    private void initView() {
        myAdapter = new MyDeliveryListAdapter();
        rvContent.setAdapter(myAdapter);
        getData();
    }

    private void getData() {
        String urlMyDeliveryList = RequestUrl.getInstance(this).getUrlMyDeliveryList(String.valueOf(pageNo),
                String.valueOf(pageSize));
        LogUtils.e(urlMyDeliveryList);
        // Tagged with this activity, so the request can be found or cancelled by that tag.
        OkGo.get(urlMyDeliveryList).tag(this).execute(getCallbackCustomData(MyDeliveryData.class));
  }

  @Override
  public void updateViewOKhttp(BaseData baseData) {
        int flag = -1;
        switch (baseData.getCmd()) {
            case "deal.myDelivery":
                flag = 0;
                break;
        }

        switch (flag) {
            case 0:
                MyDeliveryData myDeliveryData = (MyDeliveryData) baseData;
                // pageCount arrives as a string, and a non-numeric value throws
                // NumberFormatException here before the list is touched.
                pageCount = Integer.parseInt(myDeliveryData.getData().getPageCount());
                // the first page replaces the list, later pages append to it
                if (pageNo == 1) {
                    if (!myDeliveryData.getData().getMyDeliveryList()
                            .isEmpty()) {
                        myAdapter.setNewData(myDeliveryData.getData().getMyDeliveryList());
                    } else {
                        // An empty first page clears any rows left from earlier loads.
                        myAdapter.setNewData(null);
                    }
                } else {
                    if (!myDeliveryData.getData().getMyDeliveryList()
                            .isEmpty()) {
                        myAdapter.addData(myDeliveryData.getData().getMyDeliveryList());
                    } else {
                        // An empty later page keeps the existing rows and only shows a toast.
                        Tools.showToast(MyPickUpGoogsActivity.this, "暂无更多数据");
                    }
                }
                break;

        }

    }

    @Override
    protected void stopRefresh() {
        // Hands this screen's refresh layout to the base class's stopLoad.
        stopLoad(this.srlContent);
    }
}
