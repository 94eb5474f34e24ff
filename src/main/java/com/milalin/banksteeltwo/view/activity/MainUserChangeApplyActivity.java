/*
 * Shows the current user's list of main-user change applications from the server.
 * getMainUserChangeList sends a GET request whose parsed MainUserChangeApplyData comes back
 * through updateViewOKhttp, picked out by its cmd. A non-empty list fills
 * MainUserChangeApplyAdapter and shows the list, and an empty or null one shows the empty layout
 * instead. Views come from MainUserChangeApplyActivity_ViewBinding and are released in onDestroy.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MainUserChangeApplyData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.MainUserChangeApplyAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.XListView;

public class MainUserChangeApplyActivity extends BaseActivity {

    /**
     * Assigned during ButterKnife.bind in onCreate and cleared by unbind in onDestroy.
     */
    XListView lvList;
    ImageView ivEmpty;
    TextView tvEmptyTips;
    TextView tvEmptyBtn;
    RelativeLayout rlEmpty;
    private MainUserChangeApplyAdapter mAdapter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_common_apply, "主用户变更申请");
        // Must run before initView, which uses lvList and rlEmpty.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initData() {
        getMainUserChangeList();
    }

    private void initView() {
        mAdapter = new MainUserChangeApplyAdapter(this);
        lvList.setAdapter(mAdapter);
        // Pull-to-refresh and load-more are both off, so the list changes only when a request's
        // response arrives.
        lvList.setPullRefreshEnable(false);
        lvList.setPullLoadEnable(false);
        // Stays hidden until a response decides between the list and the empty layout.
        rlEmpty.setVisibility(View.GONE);
        getMainUserChangeList();
    }

    /**
     * 获取主用户变更申请列表
     */
    private void getMainUserChangeList() {
        String url = RequestUrl.getInstance(this).getUrl_getMainUserChangeList(this);
        LogUtils.e(url);
        // The request is tagged with this activity, so OkGo can find it by that tag.
        OkGo.<MainUserChangeApplyData>get(url)
                .tag(this)
                .execute(getCallbackCustomDataShowError(MainUserChangeApplyData.class));
    }

    /**
     * 更新UI
     *
     * @param data
     */
    @Override
    public void updateViewOKhttp(BaseData data) {
        // Only the "user.getMainUserChangeList" command is handled; responses with any other cmd
        // leave the screen unchanged.
        switch (data.getCmd()) {
            case "user.getMainUserChangeList":
                MainUserChangeApplyData mainUserChangeApplyData = (MainUserChangeApplyData) data;
                // A null list and a list of size 0 are treated alike and show the empty layout.
                if (mainUserChangeApplyData.getData() != null && mainUserChangeApplyData.getData().size() > 0) {
                    lvList.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    mAdapter.addAll(true, mainUserChangeApplyData.getData());
                } else {
                    lvList.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
