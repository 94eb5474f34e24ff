/*
 * onCreate wires the swipe refresh layout, the RecyclerView and its adapter, with this activity as
 * the listener for refresh, load more and item taps. Paging state, namely pageNo, pageSize and
 * pageCount, comes from BaseActivity and is shared by onRefresh, onLoadMoreRequested and the reply
 * handler. updateViewOKhttp replaces the rows for page 1, appends them otherwise, and decides
 * whether more pages remain. updataViewOkhttpResult rolls pageNo back after a failure.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberJoinApplyData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.MemberJoinApplyAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.util.List;

/**
 * "我的审批": the join applications to the main user's member (member.memberJoinApplyList), paged
 * 10 at a time. A tap opens ApplyJoinAuditingActivity on that application.
 */
public class MyAuditingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    SwipeRefreshLayout srlAuditing;
    RecyclerView rvAuditing;
    TextView tvEmpty;
    private MemberJoinApplyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_my_auditing);
        setTitle("我的审批");
        srlAuditing = findViewById(R.id.srl_auditing);
        rvAuditing = findViewById(R.id.rv_auditing);
        tvEmpty = findViewById(R.id.tv_auditing_empty);
        srlAuditing.setOnRefreshListener(this);
        rvAuditing.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MemberJoinApplyAdapter(R.layout.item_my_auditing);
        mAdapter.setOnItemClickListener(this);
        // Load more is bound to rvAuditing, which calls onLoadMoreRequested when the user scrolls
        // near the end.
        mAdapter.setOnLoadMoreListener(this, rvAuditing);
        rvAuditing.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return so that an application audited meanwhile shows its new state.
        onRefresh();
    }

    @Override
    protected void initData() {
        onRefresh();
    }

    private void getJoinApplyList() {
        String url = RequestUrl.getInstance(this).getUrlMemberJoinApplyList(this, pageNo + "", pageSize + "");
        // Page 1 uses the error-showing callback; later pages use the plain one.
        OkGo.get(url).tag(this).execute(pageNo == 1 ? getCallbackCustomDataShowError(MemberJoinApplyData.class)
                : getCallbackCustomData(MemberJoinApplyData.class));
    }

    @Override
    public void onRefresh() {
        // pageCount keeps its previous value until the reply arrives.
        pageNo = 1;
        getJoinApplyList();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with pageCount 3 and pageNo 3, no request is sent and the footer shows the
        // end.
        if (pageNo >= pageCount) {
            mAdapter.loadMoreEnd(false);
            return;
        }
        pageNo++;
        getJoinApplyList();
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            case "member.memberJoinApplyList":
                MemberJoinApplyData.DataBean data = ((MemberJoinApplyData) baseData).getData();
                List<MemberJoinApplyData.DataBean.JoinBean> list = data == null ? null : data.getJoin();
                // Missing data gives pageCount 0, so the next load more stops at once.
                pageCount = data == null ? 0 : data.getPageCount();
                if (pageNo == 1) {
                    // Page 1 replaces the rows even when the list is null, so a refresh that
                    // returns nothing clears the previous rows.
                    mAdapter.setNewData(list);
                } else if (list != null) {
                    mAdapter.addData(list);
                }
                // For example, with pageNo 2 and pageCount 2, this marks the end; with pageNo 1
                // and pageCount 2, it leaves load more enabled.
                if (pageNo >= pageCount) mAdapter.loadMoreEnd(false);
                else mAdapter.loadMoreComplete();
                boolean empty = mAdapter.getData().isEmpty();
                // The empty text and the list swap places based on the rows the adapter holds
                // after this reply.
                tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                srlAuditing.setVisibility(empty ? View.GONE : View.VISIBLE);
                srlAuditing.setRefreshing(false);
                break;
        }
    }

    @Override
    public void updataViewOkhttpResult() {
        super.updataViewOkhttpResult();
        // A failed page is asked for again by the next load more.
        if (pageNo > 1) pageNo--;
        // Both the pull-to-refresh spinner and the load-more footer are stopped after a failure.
        srlAuditing.setRefreshing(false);
        mAdapter.loadMoreComplete();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The bundle carries the tapped application's int id under "id".
        bundle.putInt("id", mAdapter.getItem(position).getId());
        ApplyJoinAuditingActivity.startAction(this, bundle);
    }
}
