/*
 * Shows a list of member users fetched from the server and lets the user pick one as the financial
 * reconciliation contact, then returns the pick through EventBus. startAction packs the current
 * choice as JSON into the intent, along with the caller's row index. onCreate decodes that choice
 * and builds the list, then initData sends the request with the stored user token as a header.
 * When the list arrives, the decoded choice is marked in the adapter. A tap replaces it, posts it
 * with the row index under the tag "selectFinancialController" and closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MemberUsersData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.SelectFinancialControllerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

public class SelectFinancialControllerActivity extends com.milalin.banksteeltwo.view.base.BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled by ButterKnife.bind in onCreate from R.id.recyclerview; it is null before that call
     * and again after onDestroy unbinds.
     */
    RecyclerView recyclerview;

    private Unbinder unbinder;
    private SelectFinancialControllerAdapter selectFinancialControllerAdapter;
    /**
     * Holds the current choice: first the one decoded from the "selectData" extra, then the row
     * tapped in onItemClick. It is null when that extra is missing, since Gson returns null for a
     * null string.
     */
    private MemberUsersData selectDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_select_financial_controller);
        setTitle("选择财务对账人");
        unbinder = ButterKnife.bind(this);

        // The caller's choice arrives as JSON and is turned back into a MemberUsersData so the
        // adapter can mark it once the list loads.
        String selectData = getIntent().getStringExtra("selectData");
        Gson gson = new Gson();
        selectDataBean = gson.fromJson(selectData, MemberUsersData.class);
        // initView must run before initData, because the request's success callback writes into
        // the adapter that initView creates.
        initView();
        initData();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        // The empty view is shown by the adapter whenever it holds no rows, for example when the
        // server returns an empty list.
        View emptyView = Tools.getEmptyView(mContext);
        selectFinancialControllerAdapter = new SelectFinancialControllerAdapter(R.layout.item_financial_controller);
        selectFinancialControllerAdapter.setEmptyView(emptyView);
        selectFinancialControllerAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(selectFinancialControllerAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current list, so the tapped row comes from whatever the
        // last setNewData delivered.
        selectDataBean = selectFinancialControllerAdapter.getData().get(position);

        selectFinancialControllerAdapter.setSelectFinancialControllerData(selectDataBean);
        selectFinancialControllerAdapter.notifyDataSetChanged();

        Map<String, Object> map = new HashMap<>();
        // The row index is handed back unchanged so the receiver knows which of its rows to
        // update; startAction(activity, json, 3) leads to a map carrying itemPosition 3. getInt
        // yields 0 if the extra is absent.
        map.put("itemPosition", getIntent().getExtras().getInt("itemPosition"));
        map.put("selectDataBean", selectDataBean);
        // Subscribers to the "selectFinancialController" tag receive a Map with the keys
        // "itemPosition" and "selectDataBean"; finish follows so the screen closes right after the
        // pick.
        EventBus.getDefault().post(map, "selectFinancialController");
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading layout stays until onSuccess swaps in the list or onError shows the error
        // text.
        showLoadingLayout();
        // The request below is tagged with this activity and sends no body fields, only the token
        // header added in onBefore.
        String memberUsersUrl = RequestUrl.getInstance(mContext).getMemberUsersUrl(mContext);
        ((PostRequest) OkGo.post(memberUsersUrl)
                .tag(this))
                .execute(new AbsCallback<List<MemberUsersData>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The token is read from shared preferences each time a request starts
                        // rather than being cached in the activity.
                        String userToken = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userToken");
                        request.headers("BanksteelAppAuthToken", userToken);
                    }

                    @Override
                    public void onSuccess(List<MemberUsersData> data, Call call, Response response) {
                        showMainLayout();
                        // convertSuccess parses the raw body off the main thread, so the data
                        // argument already holds the list.
                        // The selection is set before the data, so the first bind already
                        // shows the row that was passed in.
                        selectFinancialControllerAdapter.setSelectFinancialControllerData(selectDataBean);
                        selectFinancialControllerAdapter.setNewData(data);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The error layout replaces the loading layout and shows the text that
                        // Tools.getExceptionMessage derives from the exception.
                        showErrorLayout(Tools.getExceptionMessage(mContext, e));
                    }

                    @Override
                    public List<MemberUsersData> convertSuccess(Response response) throws Exception {
                        // The body is read as a string once and must be a JSON array of member
                        // users; Gson needs a TypeToken here because List<MemberUsersData> cannot
                        // be named by a class literal.
                        String body = response.body().string();
                        Gson gson = new Gson();
                        return gson.fromJson(body, new TypeToken<List<MemberUsersData>>() {
                        }.getType());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the recyclerview reference when the screen is torn down.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Callers pass the current choice as a MemberUsersData JSON string and the index of their own
     * row, which onItemClick echoes back along with the new choice.
     */
    public static void startAction(Activity activity, String selectData, int itemPosition) {
        Intent intent = new Intent(activity, SelectFinancialControllerActivity.class);
        intent.putExtra("selectData", selectData);
        intent.putExtra("itemPosition", itemPosition);
        activity.startActivity(intent);

    }
}
