/*
 * Screen where a member types a reason and submits an exit request, with a label that tracks the
 * typed length against 20. onCreate inflates the layout and binds the views through ButterKnife.
 * init then registers the activity with EventBus and builds an AuthorityImpl, passing this
 * activity as both context and view callback. The submit click builds a request tag through
 * RequestUrl and hands it to the authority manager under the command member.quitMemberApply, and
 * replies come back through updateView and isShowDialog. On success the screen posts an
 * AuthorityActivityGetMember event and closes; onDestroy unregisters from EventBus and releases
 * the bindings.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IAuthorityManager;
import com.milalin.banksteeltwo.ao.impl.AuthorityImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

import org.simple.eventbus.EventBus;

@Deprecated
public class ExitApplyActivity extends SwipeBackActivity implements IBaseViewInterface {
    RelativeLayout mMenuLayout;
    TextView mTvTitle;
    EditText mEt;
    TextView mTvCount;
    TextView mBtnSubmit;

    private Unbinder unbinder;
    private ProgressDialog dialog;
    private IAuthorityManager mIAuthorityManager;
    /**
     * Length of the edit text after the latest change, kept between watcher callbacks so the
     * counter label can show it; starts at 0.
     */
    private int mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_apply);
        // Binding must happen before init, because init writes to mTvTitle, mEt and mTvCount,
        // which stay null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this);

        init();
    }

    private void init() {
        //标题
        mTvTitle.setText("退出申请");
        //UI事件订阅者
        EventBus.getDefault().register(this);
        //初始化IAuthorityManager接口
        mIAuthorityManager = new AuthorityImpl(this, this);

        // Keeps the counter label in step with typing: onTextChanged stores the new length in
        // mCount and afterTextChanged prints it, so typing a third character shows 3/20, while
        // beforeTextChanged reprints the value left by the previous edit.
        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mTvCount.setText(String.format(Locale.CHINESE, "%d/20", mCount));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCount = mEt.getText().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvCount.setText(String.format(Locale.CHINESE, "%d/20", mCount));
            }
        });
    }

    /**
     * Reached from the menu layout and the submit button through the debouncing listeners set up
     * by the generated binding; every click, matched or not, is passed to the analytics helper
     * after the switch.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;

            case R.id.exit_apply_btnSubmit:
                // The tag carries the raw typed text, and the command name passed with it is what
                // updateView matches when the reply arrives.
                String tag = RequestUrl.getInstance(this).getUrl_quitMemberApply(this, mEt.getText().toString());
                mIAuthorityManager.getBaseRequest(tag, "member.quitMemberApply");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateView(BaseData BaseData) {
        switch (BaseData.getCmd()) {
            case "member.quitMemberApply":
                Tools.showToast(this, "退出申请已提交");
                // Posts to any EventBus subscriber registered for the AuthorityActivityGetMember
                // tag before this screen finishes.
                EventBus.getDefault().post("AuthorityActivityGetMember", "AuthorityActivityGetMember");
                finish();
                break;
        }
    }

    @Override
    public void isShowDialog(boolean isShow) {
        // A true call creates a fresh progress dialog and keeps it in dialog, so that a later
        // false call can dismiss it.
        if (isShow) {
            dialog = Tools.createProgressDialog(this);
        } else {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so that EventBus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
    }
}
