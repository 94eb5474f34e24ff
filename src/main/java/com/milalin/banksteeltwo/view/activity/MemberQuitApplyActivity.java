/*
 * Shows a paged list of member-quit applications in a pull-to-refresh list. A page number and page
 * size drive each request, and the response comes back through updateViewOKhttp. That method
 * either fills the adapter and records the total page count, or shows the empty layout. onRefresh
 * resets to page 1, and onLoadMore advances the page until it reaches the recorded count.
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
import com.milalin.banksteeltwo.entity.MemberQuitApplyData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.MemberQuitApplyAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.XListView;

public class MemberQuitApplyActivity extends BaseActivity implements XListView.IXListViewListener {
    /**
     * Package-private so the binding class can assign it. Null after unbind.
     */
    XListView lvList;
    ImageView ivEmpty;
    TextView tvEmptyTips;
    TextView tvEmptyBtn;
    RelativeLayout rlEmpty;

    private Unbinder unbinder;

    private MemberQuitApplyAdapter mAdapter;
    /**
     * Page size sent with every request, and the page number starts at 1.
     */
    private int mPageSize = 10;
    private int mPageNo = 1;
    /**
     * Total page count from the last non-empty response. It stays 0 until one arrives, so
     * onLoadMore stops at first (1 >= 0).
     */
    private int mPageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_common_apply, "退出会员申请");
        // Binding must happen after setChildView, because the lookup searches the window.
        unbinder = ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity that is destroyed before bind ran.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    protected void initData() {
        getMemberQuitApplyList();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mAdapter = new MemberQuitApplyAdapter(this);
        lvList.setAdapter(mAdapter);
        // Turns on load-more at the bottom of the list. onLoadMore decides whether a further page
        // actually exists.
        lvList.setPullLoadEnable(true);
        lvList.hideFoot();
        lvList.setXListViewListener(this);
        rlEmpty.setVisibility(View.GONE);
        // Requests page 1 once the list is ready.
        getMemberQuitApplyList();
    }

    /**
     * 获取退出会员申请列表数据
     */
    private void getMemberQuitApplyList() {

        String url = RequestUrl.getInstance(this).getUrl_getMemberQuitApplyList(MemberQuitApplyActivity.this
                , mPageNo + "", mPageSize + "");
        LogUtils.e(url);
        // Page 1 and later pages use different callback factories. Either way, the request is
        // tagged with the activity.
        if (mPageNo > 1) {
            OkGo.get(url).tag(this).execute(getCallbackCustomData(MemberQuitApplyData.class));
        } else {
            OkGo.get(url).tag(this).execute(getCallbackCustomDataShowError(MemberQuitApplyData.class));
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {

        String cmdId = baseData.getCmd();
        switch (cmdId) {
            case "user.getMemberQuitApplyList":
                MemberQuitApplyData dateListData = (MemberQuitApplyData) baseData;
                // A null or empty list takes the else branch, even on a later page. In that case
                // the adapter is cleared and the empty layout is shown.
                if (dateListData.getData() != null && dateListData.getData().size() > 0) {
                    lvList.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    // Integer.valueOf throws if pagenum is not numeric. The stored count bounds
                    // onLoadMore.
                    mPageCount = Integer.valueOf(dateListData.getPagenum());
                    // The first argument is true only for page 1.
                    if (mPageNo == 1) {
                        mAdapter.addAll(true,dateListData.getData());
                    } else {
                        mAdapter.addAll(false,dateListData.getData());
                    }
                } else {
                    // Clearing here also happens when a page beyond 1 comes back empty.
                    mAdapter.clear();
                    lvList.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                }
                onLoad(lvList);
                break;

        }
    }

    @Override
    public void updataViewOkhttpResult() {
        // Undoes the step made by onLoadMore. For example, if page 3 was requested and this runs,
        // mPageNo returns to 2, so the next load-more asks for page 3 again.
        if (mPageNo > 1) mPageNo -= 1;
        onLoad(lvList);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page.
        mPageNo = 1;
        getMemberQuitApplyList();
    }

    @Override
    public void onLoadMore() {
        // For example, with 3 pages and mPageNo at 3, the list stops loading and no request is
        // sent.
        if (mPageNo >= mPageCount) {
            onLoad(lvList);
            return;
        }
        mPageNo += 1;
        getMemberQuitApplyList();
    }

}
