/*
 * Screen for rejecting a member's join application with a typed reason; the class is marked
 * deprecated. onCreate binds the views, and initView then reads the application bean from the
 * intent, builds an AuthorityImpl with this activity passed twice, and caps the reason at 20
 * characters. The reject button checks the text and sends a checkMemberJoin request through the
 * manager. updateView handles that reply by showing a toast, posting a refresh event and closing,
 * and isShowDialog shows or hides the progress bar. onDestroy cancels requests through the manager
 * and unbinds the views.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IAuthorityManager;
import com.milalin.banksteeltwo.ao.impl.AuthorityImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberApplyListData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.simple.eventbus.EventBus;

@Deprecated
public class RejectVarifyActivity extends SwipeBackActivity implements IBaseViewInterface {
    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_varify_content)
    EditText etVarifyContent;
    @BindView(R.id.tv_varify_wordnumber)
    TextView tvVarifyWordnumber;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    /**
     * Created in initView with this activity as both its first and second argument.
     */
    private IAuthorityManager mIAuthorityManager;
    private Unbinder unbinder;
    /**
     * 申请加入人的对象实体
     */
    private MemberApplyListData.DataBean mData;
    /**
     * Kept so toasts and the request builder receive this activity as their context.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject_varify);
        unbinder = ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        tvTitle.setText("驳回审核");
        Intent intent = getIntent();
        // Bean passed in by the caller under "applydata"; reject reads its applyId.
        mData = (MemberApplyListData.DataBean) intent.getSerializableExtra("applydata");
        mIAuthorityManager = new AuthorityImpl(this, this);
        etVarifyContent.addTextChangedListener(new TextWatcher() {
            // Holds the latest text from onTextChanged so afterTextChanged can check its length.
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;
            private static final int NUM = 20;   //最大字数

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                temp = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over a fixed 20; for example, seven
                // characters display as "7/20".
                tvVarifyWordnumber.setText(editable.length() + "/20");

                selectionStart = etVarifyContent.getSelectionStart();
                selectionEnd = etVarifyContent.getSelectionEnd();

                //字数超出
                if (temp.length() > NUM) {
                    // Deletes the character just before the cursor. For example, typing a 21st
                    // character at the end gives start = end = 21, so the range 20 to 21 is
                    // deleted and 20 characters remain.
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // setText runs this watcher again, but the text is now within the limit, so no
                    // second deletion happens.
                    etVarifyContent.setText(editable);
                    etVarifyContent.setSelection(tempSelection);

                }

            }
        });
    }

    /**
     * 驳回
     */
    private void reject() {
        //参数验证
        if (TextUtils.isEmpty(etVarifyContent.getText().toString())) {
            Tools.showToast(mContext, "内容不能为空");
            return;
        }

        // Sends the applyId as a string, the fixed code "9" and the untrimmed reason text.
        String url = RequestUrl.getInstance(mContext).getUrl_checkMemberJoin(mContext, mData.getApplyId() + "", "9", etVarifyContent.getText().toString());
        // This command name matches the one updateView checks for.
        mIAuthorityManager.checkMember(url, "member.checkMemberJoin");
    }

    @OnClick({R.id.menu_layout, R.id.btn_reject})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                this.finish();
                break;
            case R.id.btn_reject:
                reject();
                break;
        }
        // The click is recorded for analytics after either branch runs, including after finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is null only if initView never reached its creation.
        if (mIAuthorityManager != null) {

            /**
             * okhttp网络请求取消
             */
            mIAuthorityManager.finishRequest();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void updateView(BaseData data) {
        String cmd = data.getCmd();
        // Replies with any other command are ignored.
        if ("member.checkMemberJoin".equals(cmd)) {
            LogUtils.e("reject success");
            Tools.showToast(mContext, "操作成功");
            EventBus.getDefault().post("", "MyVarifyActivity_refresh");
            finish();
        }
    }

    @Override
    public void isShowDialog(boolean isShow) {
        if (isShow) {
            pbProgressbar.setVisibility(View.VISIBLE);
            // Progress is set to its full value while the bar is shown.
            pbProgressbar.setProgress(100);
        } else {
            pbProgressbar.setVisibility(View.GONE);
        }

    }
}
