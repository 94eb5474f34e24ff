/*
 * Shows the member's users in a list and lets the user mark up to ten of them as business
 * contacts, starting from a selection passed in as JSON. onCreate restores that selection, then
 * initData posts an authenticated request whose parsed list is shown with the current selection
 * marked. Each tap adds or removes a user by userId, redraws that row and enables the commit
 * button only while something is selected. The commit button returns the selection and the
 * caller's itemPosition over EventBus under the tag "selectContact".
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MemberUsersData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.SelectContactAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

public class SelectContactActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    RecyclerView recyclerview;
    Button btnCommit;
    private Unbinder unbinder;
    private SelectContactAdapter selectContactAdapter;
    /**
     * The working selection, shared with the adapter for drawing marks; membership is judged by
     * userId, not by object identity.
     */
    private List<MemberUsersData> selectContactUserList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_select_contact);
        setTitle("选择业务联系人");

        unbinder = ButterKnife.bind(this);
        String selectData = getIntent().getStringExtra("selectData");
        // A missing extra makes Gson return null, so the selection simply starts empty.
        List<MemberUsersData> selectUsers = new Gson().fromJson(selectData, new TypeToken<List<MemberUsersData>>() {
        }.getType());
        if (selectUsers != null) {
            selectContactUserList.addAll(selectUsers);
        }
        initView();
        initData();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        View emptyView = Tools.getEmptyView(mContext);
        selectContactAdapter = new SelectContactAdapter(R.layout.item_select_contact);
        selectContactAdapter.setEmptyView(emptyView);
        selectContactAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(selectContactAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row already selected by userId is removed; otherwise it is added unless ten are
        // already chosen.
        if (isItemDataSelected(selectContactAdapter.getData().get(position).getUserId())) {
            removeItemDataSelected(selectContactAdapter.getData().get(position).getUserId());
        } else {
            // Example: with 10 selected, tapping an eleventh user shows the toast and returns
            // before the row or button is touched.
            if (selectContactUserList.size() >= 10) {
                Tools.showToast(mContext, "最多可选10位业务联系人");
                return;
            }
            selectContactUserList.add(selectContactAdapter.getData().get(position));
        }
        selectContactAdapter.setSelectContactUserList(selectContactUserList);
        // Only the tapped row is redrawn, since only its selection state changed.
        selectContactAdapter.notifyItemChanged(position);
        refreshBtnStatus();
    }

    private boolean isItemDataSelected(String userId) {
        for (MemberUsersData data : selectContactUserList) {
            if (data.getUserId().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private void removeItemDataSelected(String userId) {
        // Stops right after the removal, because continuing the for-each over the just-modified
        // list would throw ConcurrentModificationException; at most one entry with the id is
        // removed.
        for (MemberUsersData data : selectContactUserList) {
            if (data.getUserId().equals(userId)) {
                selectContactUserList.remove(data);
                break;
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingLayout();
        // convertSuccess parses the body off the main thread; onSuccess gets the typed list.
        OkGo.post(RequestUrl.getInstance(mContext).getMemberUsersUrl(mContext)).tag(this).execute(new AbsCallback<List<MemberUsersData>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                String userToken = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userToken");
                // Each call reads the stored token and sends it as the BanksteelAppAuthToken
                // header.
                request.headers("BanksteelAppAuthToken", userToken);
            }

            @Override
            public void onSuccess(List<MemberUsersData> memberUsersData, Call call, Response response) {
                showMainLayout();
                // The selection is handed over before the new data so rows are drawn with their
                // marks already known.
                selectContactAdapter.setSelectContactUserList(selectContactUserList);
                selectContactAdapter.setNewData(memberUsersData);
                // Enables the commit button at once when a preselection came in through the
                // intent.
                refreshBtnStatus();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Replaces the list with an error layout showing a message derived from the
                // exception.
                showErrorLayout(Tools.getExceptionMessage(mContext, e));
            }

            @Override
            public List<MemberUsersData> convertSuccess(Response response) throws Exception {
                return new Gson().fromJson(response.body().string(), new TypeToken<List<MemberUsersData>>() {
                }.getType());
            }
        });
    }

    public void onViewClicked() {
        // 返回选择的业务联系人数据
        Map<String, Object> selectContactMap = new HashMap<>();
        // Echoes back the itemPosition that startAction put into the intent, alongside the
        // selection list itself.
        selectContactMap.put("itemPosition", getIntent().getExtras().getInt("itemPosition"));
        selectContactMap.put("selectContactUserList", selectContactUserList);
        EventBus.getDefault().post(selectContactMap, "selectContact");
        finish();
    }

    private void refreshBtnStatus() {
        // Commit is enabled only while at least one user is selected.
        btnCommit.setEnabled(selectContactUserList.size() > 0);
    }

    public static void startAction(Activity activity, String selectData, int itemPosition) {
        Intent intent = new Intent(activity, SelectContactActivity.class);
        // selectData is JSON for a list of MemberUsersData, read back in onCreate as the starting
        // selection.
        intent.putExtra("selectData", selectData);
        intent.putExtra("itemPosition", itemPosition);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
