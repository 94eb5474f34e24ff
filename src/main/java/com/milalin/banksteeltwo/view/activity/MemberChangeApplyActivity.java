/*
 * Shows member certification change applications as a list. On creation the layout is set, views
 * are bound, the adapter is attached and a GET request for the change list is sent. The reply
 * returns through updateViewOKhttp, keyed by its cmd string, and either fills the adapter or swaps
 * in the empty layout. The view fields are filled during ButterKnife.bind and cleared again in
 * onDestroy, so they are usable only between those two calls.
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
import com.milalin.banksteeltwo.entity.AuthorityChangeListData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.MemberChangeApplyAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.XListView;

/**
 * 会员认证变更申请
 */
@Deprecated
public class MemberChangeApplyActivity extends BaseActivity {

    XListView lvList;
    ImageView ivEmpty;
    TextView tvEmptyTips;
    TextView tvEmptyBtn;
    RelativeLayout rlEmpty;
    private Unbinder unbinder;

    private MemberChangeApplyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_common_apply, "会员认证变更申请");
        // Binding fills lvList and the empty-state fields from the window's view tree; initView
        // uses them right after, so it must run after this line.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initData() {
        getMemberChangeList();
    }

    private void initView() {
        mAdapter = new MemberChangeApplyAdapter(this);
        lvList.setAdapter(mAdapter);
        // Both pull gestures are off, so the list is filled only by getMemberChangeList replies,
        // never by a user refresh or paging.
        lvList.setPullRefreshEnable(false);
        lvList.setPullLoadEnable(false);
        rlEmpty.setVisibility(View.GONE);

        getMemberChangeList();
    }

    //会员变更列表
    private void getMemberChangeList() {
        String urlMemberMyList = RequestUrl.getInstance(this).getUrl_getMemberChangeList(this);
        LogUtils.e(urlMemberMyList);
        // The reply is parsed as AuthorityChangeListData and delivered to updateViewOKhttp; the
        // request is tagged with this activity.
        OkGo.<AuthorityChangeListData>get(urlMemberMyList)
                .tag(this)
                .execute(getCallbackCustomDataShowError(AuthorityChangeListData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            case "member.getMemberChangeList":
                AuthorityChangeListData data = (AuthorityChangeListData) baseData;
                // A null or empty list hides the list view and shows the empty layout; otherwise
                // the items go to the adapter and the empty layout is hidden.
                if (data.getData() != null && data.getData().size() > 0) {
                    lvList.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    mAdapter.addAll(true, data.getData());
                } else {
                    lvList.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }
    }
}
