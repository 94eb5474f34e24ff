/*
 * Lets the user pick a warehouse from a list and returns the pick to the calling screen. onCreate
 * binds the views, creates the transaction manager, reads the "from" extra, builds the adapter,
 * and then loads data. The source of the data depends on "from": a direct OkGo GET when it is
 * "MainWodeFragment", otherwise a request through the transaction manager for the given orderId.
 * Each response comes back keyed by its cmd. It is stored, fills the adapter, and marks the
 * position the caller passed in. A row or child click ends the screen with the chosen item and its
 * index.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.ITransactionManager;
import com.milalin.banksteeltwo.ao.impl.TransactionImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.TiHuoAppleData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.SelectWareHouseAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;

import java.io.Serializable;

public class SelectWareHouseActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, IBaseViewInterface {


    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Sent to setResult, so the caller must check for 2 rather than the standard RESULT_OK.
     */
    private static final int RESULT_CODE = 2;
    private Unbinder bind;
    private ITransactionManager transactionManager;
    /**
     * Stays null until a response arrives; finishActivity reads its list by index.
     */
    private TiHuoAppleData tiHuoAppleData;
    private SelectWareHouseAdapter selectWareHouseAdapter;
    /**
     * Chooses the request branch in initData and is also handed to the adapter.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_select_ware_house, "选择仓库");
        bind = ButterKnife.bind(this);
        transactionManager = new TransactionImpl(mContext, this);
        from = getIntent().getStringExtra("from");
        initViews();
        initData();
    }

    private void initViews() {

        // Built before initData runs; "from" is read from the intent in onCreate beforehand.
        selectWareHouseAdapter = new SelectWareHouseAdapter(this, from, R.layout.item_select_warehouse, new SelectWareHouseAdapter.ChildRecyclerViewClickListener() {
            @Override
            public void childRecyclerViewClickListerer(int position) {
                // A click on a child view inside a row returns the same result as a click on the
                // whole row.
                finishActivity(position);
            }
        });
        mRecyclerView.setAdapter(selectWareHouseAdapter);
        selectWareHouseAdapter.setOnItemClickListener(this);
    }


    @Override
    public void initData() {

        from = getIntent().getStringExtra("from");
        // Putting the constant first keeps a missing extra from throwing; a null "from" takes the
        // order-based branch.
        if ("MainWodeFragment".equals(from)) {
            String urlDeliveryBillApply = RequestUrl.getInstance(mContext).getUrlDeliveryBillApply(this);
            LogUtils.e(urlDeliveryBillApply);
            // The response for this branch is handled in updateViewOKhttp under the cmd
            // "deal.deliveryBillApply". Tagging with this activity groups the request under this
            // screen.
            OkGo.<TiHuoAppleData>get(urlDeliveryBillApply)
                    .tag(this)
                    .execute(new OKhttpDefaultCallback<TiHuoAppleData>(this, TiHuoAppleData.class, true, this));
        } else {
            String orderId = getIntent().getStringExtra("orderId");
            String url_tiHuoApple = RequestUrl.getInstance(mContext).getUrl_TiHuoApple(mContext, orderId);
            // The cmd passed here is the one updateView matches, so the two strings must stay
            // equal.
            transactionManager.dealTihuoApple(url_tiHuoApple, "deal.tiHuoApply");
        }

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps made before any data has loaded, because finishActivity indexes into the
        // loaded list.
        if (tiHuoAppleData == null) {
            return;
        }
        finishActivity(position);
    }


    @Override
    public void finishActivity(int position) {
        Intent resultIntent = new Intent();
        // The cast picks the Serializable overload of putExtra, so the list's element type must
        // implement Serializable. For example, position 2 sends the third warehouse.
        resultIntent.putExtra("selectedWarehouseData", (Serializable) tiHuoAppleData.getData().get(position));
        resultIntent.putExtra("position", position);
        setResult(RESULT_CODE, resultIntent);
        selectWareHouseAdapter.isSelectedWareHouse(position);
        finish();
    }

    @Override
    public void updateView(BaseData baseData) {
        if ("deal.tiHuoApply".equals(baseData.getCmd())) {
            tiHuoAppleData = (TiHuoAppleData) baseData;
            selectWareHouseAdapter.setNewData(tiHuoAppleData.getData());
            // The caller's earlier pick is restored from the "position" extra; -1 is used when the
            // caller sent none.
            selectWareHouseAdapter.isSelectedWareHouse(getIntent().getIntExtra("position", -1));
        }

    }

    @Override
    public void isShowDialog(boolean is) {
        // After onDestroy unbinds the views this field is null, so a late callback just returns.
        if (pbProgressbar == null) {
            return;
        }
        if (is) {
            pbProgressbar.setVisibility(View.VISIBLE);
        } else {
            pbProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields; calling it twice would throw.
        bind.unbind();
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            // Only this command is handled; any other cmd falls to the empty default and is
            // ignored.
            case "deal.deliveryBillApply":
                tiHuoAppleData = (TiHuoAppleData) baseData;
                selectWareHouseAdapter.setNewData(tiHuoAppleData.getData());
                selectWareHouseAdapter.isSelectedWareHouse(getIntent().getIntExtra("position", -1));
                break;
            default:
        }
    }
}
