/*
 * Shows an authorization document in an embedded web fragment and, once the user confirms, asks
 * for an SMS code and submits the authorization with it. onCreate calls initView, which loads a
 * bundled asset page with the intent's "url" extra appended as its query string. The confirm
 * button opens the code dialog, whose callbacks send GET requests through OkGo. Their responses
 * come back to updateViewOKhttp and are told apart by command string. The dialog and the send-code
 * button are kept in fields so those later responses can close the dialog or run the 60-second
 * countdown on the button.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.PublicWebFragment;
import com.milalin.banksteeltwo.view.ui.dialog.InputMsgCodeDialog;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDissmissDialog1;

import org.simple.eventbus.EventBus;

/**
 * 查看授权文件
 */
public class ViewAuthorizeFileActivity extends BaseActivity {

    @BindView(R.id.fl_webView)
    FrameLayout flWebView;
    @BindView(R.id.tv_authorize_confirm)
    TextView tvAuthorizeConfirm;
    /**
     * Set only when the dialog asks for a code; the countdown timer writes into this view, so it
     * relies on getMsgCode having stored it before the SMS response arrives.
     */
    private TextView btnSendMsg;       //发送验证码按钮
    private String phone;              //手机号
    /**
     * The dialog handed to btnOK, kept so the submit response can dismiss it.
     */
    private Dialog inputMsgDialog;
    private MyCountDownTimer myCountDownTimer;//验证码计时
    private Unbinder bind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_view_autorize_file, "\u6388\u6743");
        // Binding must follow setChildView so the layout's views exist when the fields are looked
        // up; the returned Unbinder is released in onDestroy.
        bind = ButterKnife.bind(this);
        setSwipeBackEnable(false);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Read once from shared preferences and used both for the masked number shown in the
        // dialog and as the SMS target.
        phone = SharePreferenceUtil.getString(ViewAuthorizeFileActivity.this, "com.milalin.banksteeltwo.usermobile");
        Bundle bundle = new Bundle();
        // The document URL is passed as the query string of a local HTML page, which the fragment
        // then loads.
        bundle.putString("url", "file:///android_asset/show_pdf.html?" + getIntent().getStringExtra("url"));
        PublicWebFragment publicWebFragment = PublicWebFragment.getInstance(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_webView, publicWebFragment).commit();
    }

    @OnClick(R.id.tv_authorize_confirm)
    public void onViewClicked() {  //同意授权
        showInputMsgCodeDialog();
    }

    /**
     * 短信验证码弹框
     */
    private void showInputMsgCodeDialog() {
        InputMsgCodeDialog inputMsgCodeDialog = new InputMsgCodeDialog(ViewAuthorizeFileActivity.this, new InputMsgCodeDialog.IDialogCallBack() {
            @Override
            public void btnOK(String msgCode, Dialog dialog) {//确定按钮的点击事件
                inputMsgDialog = dialog;
                String subUserId = getIntent().getStringExtra("subUserId");
                // Submits the entered code with the sub-user id from the intent; the reply is
                // handled in the member.submitMemberUserAuthorization case below.
                OkGo.get(RequestUrl.getInstance(mContext).getUrlSubmitMemberUserAuthorization(mContext, msgCode, subUserId)).tag(this).execute(getCallback());
            }

            @Override
            public void brnCancle() {//取消按钮的点击事件

            }

            @Override
            public void getMsgCode(TextView view) {//获取验证码事件
                btnSendMsg = view;
                // The reply is handled in the user.sendSms case below, which starts the countdown
                // on the view saved just above.
                OkGo.get(RequestUrl.getInstance(mContext).getUrl_checkCode(mContext, phone, "10")).tag(this).execute(getCallbackNoDialog());
            }
        });
        inputMsgCodeDialog.setPhone(Tools.getPhone344(phone))
                .setMessageHint("\u56de\u590d\u9a8c\u8bc1\u7801\uff0c\u5373\u4ee3\u8868\u60a8\u540c\u610f\u5408\u540c\u6761\u6b3e\u5185\u5bb9", false).show();
    }


    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // Only the two commands below get handling here after the super call; any other command
        // falls through.
        switch (baseData.getCmd()) {
            case "member.submitMemberUserAuthorization":
                inputMsgDialog.dismiss();
                new MyNoDissmissDialog1(this, new MyNoDissmissDialog1.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        // Posts an empty payload tagged authorizeSuccess to the event bus before
                        // closing, so subscribers to that tag are notified.
                        EventBus.getDefault().post("", "authorizeSuccess");
                        finish();
                    }
                }).setMessage("\u6388\u6743\u6210\u529f\uff0c\u8be5\u7528\u6237\u53ef\u4ee5\u4f7f\u7528\u8be5\u4f01\u4e1a\u5370\u7ae0\u7b7e\u7f72\uff01").setConfirmText("\u6211\u77e5\u9053\u4e86").show();
                break;
            case "user.sendSms":
                Tools.showToast(ViewAuthorizeFileActivity.this, "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001");
                // 60000 ms total with 1000 ms ticks: integer division shows whole seconds left, so
                // the first tick shows 60 and a tick at 42700 ms shows 42.
                openCountDown(60000, 1000);
                break;
        }

    }

    /**
     * 开启验证码倒计时
     *
     * @param total 倒计时总时长（毫秒）
     * @param space 刷新间隔（毫秒）
     */
    private void openCountDown(long total, long space) {
        myCountDownTimer = new MyCountDownTimer(total, space);
        myCountDownTimer.start();
    }

    /**
     * Locks the send-code button while counting and restores it when done; each openCountDown call
     * creates a new timer and replaces the field reference.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long total, long space) {
            super(total, space);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnSendMsg.setText("\u91cd\u65b0\u83b7\u53d6(" + millisUntilFinished / 1000 + ")");
            // Reapplied on every tick so no new code can be requested until onFinish makes the
            // button clickable again.
            btnSendMsg.setClickable(false);
            btnSendMsg.setBackgroundResource(R.drawable.btn_gray);
        }

        @Override
        public void onFinish() {
            btnSendMsg.setText("\u91cd\u65b0\u83b7\u53d6");
            btnSendMsg.setClickable(true);
            btnSendMsg.setBackgroundResource(R.drawable.btn_blue);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate never reached the bind call.
        if (bind != null) {
            bind.unbind();
        }
    }
}
