/*
 * Shows a list of authority change requests. onCreate inflates the layout, binds the views,
 * creates the authority manager and the list adapter, and then requests the change list with the
 * command "member.getMemberChangeList". The activity implements IBaseViewInterface: isShowDialog
 * shows or hides a progress dialog, and updateView takes a result, matches it by command string
 * and fills the adapter. The menu layout only closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IAuthorityManager;
import com.milalin.banksteeltwo.ao.impl.AuthorityImpl;
import com.milalin.banksteeltwo.entity.AuthorityChangeListData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.AuthorityChangeRecordAdapter;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

@Deprecated
public class AuthorityChangeRecordActivity extends SwipeBackActivity implements IBaseViewInterface {

    @BindView(R.id.menu_layout)
    RelativeLayout         mMenuLayout;
    @BindView(R.id.tv_title)
    TextView               mTvTitle;
    @BindView(R.id.authority_change_record_lv)
    ListView               mLv;
    @BindView(R.id.authority_change_record_tv)
    TextView               mTv;
    /**
     * Created in init with this activity passed to it; the activity implements the updateView and
     * isShowDialog callbacks of IBaseViewInterface.
     */
    private IAuthorityManager mIAuthorityManager;
    private Unbinder unbinder;
    private ProgressDialog mDialog;
    private AuthorityChangeRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority_change_record);
        unbinder = ButterKnife.bind(this);
        // init must run before initData, because initData calls mIAuthorityManager, which init
        // creates.
        init();
        initData();

    }

    private void init() {
        mIAuthorityManager = new AuthorityImpl(this, this);
        mAdapter = new AuthorityChangeRecordAdapter(this);
        mLv.setAdapter(mAdapter);
    }

    private void initData() {
        mTvTitle.setText("变更申请记录");
        String url_getMemberChangeList = RequestUrl.getInstance(this).getUrl_getMemberChangeList(this);
        // The command string passed here must match the case label in updateView, or the response
        // falls through the switch without effect.
        mIAuthorityManager.getMemberChangeList(url_getMemberChangeList,"member.getMemberChangeList");
    }

    @OnClick(R.id.menu_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout://结束当前Activity
                finish();
                break;
        }
        // Click tracking runs after the switch, so it is recorded even when finish() has just been
        // called.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    public void updateView(BaseData data) {
        // A result with any other command matches no case and is ignored, since the switch has no
        // default.
        switch (data.getCmd()) {
            case "member.getMemberChangeList":
                if (data.getStatus().equals("true")) {
                    List<AuthorityChangeListData.DataEntity> data1 = ((AuthorityChangeListData) data).getData();
                    // Only a non-empty list hides mTv and shows mLv; an empty list leaves both
                    // visibilities unchanged.
                    if (data1.size()>0){
                        mTv.setVisibility(View.GONE);
                        mLv.setVisibility(View.VISIBLE);
                    }
                    mAdapter.addAll(data1);
                } else {
                        Tools.showToast(getApplicationContext(), data.getError());
                }
        }
    }

    @Override
    public void isShowDialog(boolean dialogShow) {
        // The dialog is created on the first show request; later show requests reuse it by calling
        // show().
        if (dialogShow) {
            if (mDialog == null) {
                mDialog = Tools.createProgressDialog(this);
            } else {
                mDialog.show();
            }

        } else {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs without bind ever having assigned unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
