/*
 * Shows the user's member authentication applications in a list, or an empty-state panel when
 * there are none. onCreate sets the layout and title, binds views, then initView installs the
 * adapter, disables pull-to-refresh and load-more, hides the empty panel and sends the list
 * request. The reply arrives in updateViewOKhttp, matched by its cmd string, which fills the list
 * or shows the empty panel. initData sends the same request when called.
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
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberAuthApplyData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.MemberAuthApplyAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.XListView;

/**
 * 会员认证申请列表界面
 */

public class MemberAuthApplyActivity extends BaseActivity {
    XListView lvList;
    ImageView ivEmpty;
    TextView tvEmptyTips;
    TextView tvEmptyBtn;
    RelativeLayout rlEmpty;
    private Unbinder unbinder;
    private MemberAuthApplyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_common_apply, "会员认证申请");
        // Binding must follow setChildView, since views are looked up in the window's decor view.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null unless bind() returned, so the check avoids a NullPointerException
        // on teardown.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initData() {
        getMemberApplyList();
    }

    private void initView() {
        mAdapter = new MemberAuthApplyAdapter(this);
        lvList.setAdapter(mAdapter);
        lvList.setPullRefreshEnable(false);
        lvList.setPullLoadEnable(false);
        rlEmpty.setVisibility(View.GONE);
        getMemberApplyList();
    }

    private void getMemberApplyList() {
        String url_getMemberApplyListForUser = RequestUrl.getInstance(this).getUrl_getMemberApplyListForUser(this);
        LogUtils.e(url_getMemberApplyListForUser);
        GetRequest<MemberAuthApplyData> request = OkGo.get(url_getMemberApplyListForUser);
        // Tagging with this activity ties the request to it in OkGo; the base-class callback is
        // given MemberAuthApplyData.class as the type for the reply.
        request.tag(this).execute(getCallbackCustomDataShowError(MemberAuthApplyData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            // Only this cmd is handled; replies carrying any other cmd are ignored.
            case "user.getMemberApplyList":
                MemberAuthApplyData memberAuthApplyData = (MemberAuthApplyData) baseData;
                // A null list and an empty list are treated alike: both hide the list and show the
                // empty panel, leaving the adapter unchanged.
                if (memberAuthApplyData.getData() != null && memberAuthApplyData.getData().size() > 0) {
                    lvList.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    mAdapter.addAll(true, memberAuthApplyData.getData());
                } else {
                    lvList.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
