/*
 * Shows the user's delivery addresses in a paged, pull-to-refresh list, used both to pick an
 * address and to edit or add one. Each request goes through getData, and its reply comes back
 * through updateViewOKhttp, which checks the cmd field and then replaces the list on page 1 or
 * appends to it on later pages. pageNo, pageSize and pageCount are shared with the base class and
 * drive that choice. Tapping a row posts the address on EventBus and closes the screen. The row's
 * child view and the right-hand title text open TakeDeliveryAddressActivity, passing on the type
 * and relationId this screen was started with.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.TakeDeliveryAddressData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.TakeDeliveryAddressAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.simple.eventbus.EventBus;

/**
 * 收货地址管理
 */
public class TakeDeliveryManageActivity extends com.milalin.banksteeltwo.view.base.BaseActivity {
    private Unbinder bind;
    private TakeDeliveryAddressAdapter myAdapter;
    /**
     * Taken from the launching bundle and only forwarded, together with type, to
     * TakeDeliveryAddressActivity.
     */
    private String relationId;

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_take_delivery_manage);
        // Must run before initView, because rvContent and srlContent stay null until ButterKnife
        // fills them through TakeDeliveryManageActivity_ViewBinding.
        bind = ButterKnife.bind(this);
        setTitle("收货地址管理");

        initView();

        // Read after initView, which works because the listeners read type and relationId only
        // when a click happens. startAction always puts this "bundle" extra, which getInt and
        // getString rely on.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type", 0);
        relationId = bundle.getString("relationId", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so an address edited or added in TakeDeliveryAddressActivity
        // shows up on return; pageNo goes back to 1, so the first page replaces the list.
        pageNo = 1;
        initData();
    }

    @Override
    protected void initData() {
        showLoadingLayout();
        getData();
    }

    /**
     * Sends the current pageNo and pageSize; the reply arrives in updateViewOKhttp under the cmd
     * "user.orderAddress".
     */
    private void getData() {
        String url = RequestUrl.getInstance(this).getUrlUserOrderAddress(this, "",
                String.valueOf(pageNo), String.valueOf(pageSize));
        LogUtils.e(url);

        OkGo.<BaseData>get(url)
                .tag(this)
                .execute(getCallbackCustomDataShowError(TakeDeliveryAddressData.class,false));
    }

    RecyclerView rvContent;
    SmartRefreshLayout srlContent;

    /**
     * 初始化视图
     */
    private void initView() {
        myAdapter = new TakeDeliveryAddressAdapter(R.layout.item_take_delivery_address);
        rvContent.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A plain row tap treats the row as the chosen address: any subscriber to the
                // "refreshTakeDeliveryAddress" tag receives it, and this screen closes.
                TakeDeliveryAddressData.DataBean.AddressBean item = (TakeDeliveryAddressData.DataBean.AddressBean) adapter.getData().get(position);
                EventBus.getDefault().post(item, "refreshTakeDeliveryAddress");
                finish();
            }
        });

        // A tap on a child view inside the row opens the edit screen, with the address passed as a
        // Gson JSON string under "addressBean".
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TakeDeliveryAddressData.DataBean.AddressBean item = (TakeDeliveryAddressData.DataBean.AddressBean) adapter.getData().get(position);

            Bundle bundle = new Bundle();
            bundle.putString("addressBean",new Gson().toJson(item));
            bundle.putInt("type",type);
            bundle.putString("relationId",relationId);

            TakeDeliveryAddressActivity.startAction(this,bundle);
        });

        setRightText("添加新地址");
        setRightTextColor(R.color.black);

        srlContent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The check allows pageNo to equal pageCount, so with pageCount 3 and pageNo 3,
                // page 4 is still requested. An empty reply then reaches the else branch of
                // updateViewOKhttp and shows the no-more-data toast there.
                if (pageNo <= pageCount) {
                    pageNo += 1;
                    getData();
                } else {
                    Tools.showToast(TakeDeliveryManageActivity.this, "暂无更多数据");
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                // Pull-to-refresh also resets pageSize to 10, so the reload asks for a fixed first
                // page of 10 rows.
                pageSize = 10;

                getData();
            }
        });
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        if ("user.orderAddress".equals(baseData.getCmd())) {
            TakeDeliveryAddressData.DataBean data = ((TakeDeliveryAddressData) baseData).getData();
            // Integer.parseInt throws NumberFormatException if the server sends a page count that
            // is not numeric.
            pageCount = Integer.parseInt(data.getPageCount());
            // Page 1 replaces the whole list; any other page appends. An empty first page clears
            // the adapter and installs an empty view.
            if(pageNo==1){
                if (!Tools.isEmptyList(data.getAddressList())) {
                    myAdapter.setNewData(data.getAddressList());
                } else {
                    myAdapter.setNewData(null);

                    View empty_view = Tools.getEmptyView(this);
                    TextView tv_empty = empty_view.findViewById(R.id.tv_empty);
                    tv_empty.setText("暂无数据");
                    myAdapter.setEmptyView(empty_view);
                }
            }else{
                if (!Tools.isEmptyList(data.getAddressList())) {
                    myAdapter.addData(data.getAddressList());
                }else{
                    Tools.showToast(this,"暂无更多数据");
                }
            }
        }
    }

    @Override
    protected void stopRefresh() {
        stopLoad(srlContent);
    }

    @Override
    protected void right2Do() {
        // Same extras as the edit path but without "addressBean", so TakeDeliveryAddressActivity
        // opens with no address to edit.
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("relationId",relationId);

        TakeDeliveryAddressActivity.startAction(this,bundle);
    }

    /**
     * Wraps the bundle under the "bundle" key that onCreate reads back; callers must include
     * "type" and "relationId" in it.
     */
    public static void startAction(Context activity,Bundle bundle) {
        Intent intent = new Intent(activity, TakeDeliveryManageActivity.class);
        intent.putExtra("bundle",bundle);
        activity.startActivity(intent);
    }
}
