/*
 * Collects an enterprise ownership type, steel mill, variety, order amount and requested value,
 * checks them, and submits them through IFinanceManager as an agent application. Clicks reach
 * onClick through the generated binding, which opens the ownership wheel picker, toggles the
 * agreement check or submits. The ownership choice is kept as a numeric code in ownership. mFlag
 * records whether the agreement is accepted and gates both the submit button and commit. Progress
 * is reported through isShowDialog and the result through updateView, where the matching command
 * opens a confirmation dialog that closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IFinanceManager;
import com.milalin.banksteeltwo.ao.impl.FinanceImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.LWheelDialog;
import com.milalin.banksteeltwo.view.ui.SubmitDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 帮你采审请额度的界面
 */

public class PatternBNCActivity extends SwipeBackActivity implements IBaseViewInterface {

    /**
     * Written by ButterKnife.bind in onCreate and reset to null by unbind, so these views must not
     * be used before binding or after onDestroy.
     */
    RelativeLayout menuLayout;
    TextView tvTitle;
    TextView tvOwnership;
    RelativeLayout rlChooseType;
    EditText etSteel;
    EditText etVariety;
    EditText etOrderAmount;
    EditText etApplyValue;
    ImageView ivCheck;
    Button btnCommit;
    TextView tvMemberName;
    TextView tvUsername;
    private Context mContext;
    private Unbinder unbinder;
    private ProgressDialog dialog;
    /**
     * Agreement accepted flag; starts true and is flipped only by agree(), and commit refuses to
     * submit while it is false.
     */
    private boolean mFlag = true;
    /**
     * Numeric ownership code sent with the application; it stays empty until a type is picked, and
     * commit treats empty as missing.
     */
    private String ownership = "";
    private IFinanceManager mIFinanceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_bnc);
        // Binding must follow setContentView, because lookups use the decor view, and must precede
        // initView, which writes to the bound views.
        unbinder = ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        ZhugeUtils.track(mContext, "帮你采");
        tvTitle.setText("帮你采");

        //会员信息初始化
        String userName = getIntent().getStringExtra("memberName");
        String name = getIntent().getStringExtra("name");
        tvMemberName.setText(userName);
        tvUsername.setText(name);

        // Created after the views are filled, and released in onDestroy through finishRequest.
        mIFinanceManager = new FinanceImpl(this, this);
    }

    //店铺协议选择
    private void agree() {
        // Toggles acceptance. From accepted, a tap shows the unchecked icon and greys out and
        // disables submit. The next tap restores the check, the blue background and the enabled
        // state.
        if (mFlag) {
            mFlag = false;
            ivCheck.setImageResource(R.mipmap.msg_uncheck);
            btnCommit.setBackgroundResource(R.drawable.btn_gray);
            btnCommit.setEnabled(false);
        } else {
            mFlag = true;
            ivCheck.setImageResource(R.mipmap.msg_check);
            btnCommit.setBackgroundResource(R.drawable.btn_blue);
            btnCommit.setEnabled(true);
        }
    }

    //选择企业所有制
    private void chooseType() {
        List<String> opList;
        // The array order is the order shown in the picker; switchType maps the same five labels
        // to codes 1 to 5 in this order.
        final String[] option = {"国有", "民营", "集体", "外资", "其他"};
        opList = Arrays.asList(option);
        Tools.getWheelDialog(this, new LWheelDialog.ClickOKListener() {
            @Override
            public void setYMDData(Calendar calendar) {

            }

            @Override
            public void setOTHERData(String otherData) {
                // Showing the picked label and switching to the steel colour marks the row as
                // filled before the code is stored.
                tvOwnership.setText(otherData);
                tvOwnership.setTextColor(ContextCompat.getColor(mContext, R.color.steel));
                switchType(otherData);
            }

            @Override
            public void setDOData(String mName, String mPwd) {

            }
        }, opList);
    }

    /**
     * Maps a picker label to its code; for example, the second option 民营 gives "2". An unknown
     * label leaves the previous code in place.
     */
    private void switchType(String otherData) {
        switch (otherData) {
            case "国有":
                ownership = "1";
                break;
            case "民营":
                ownership = "2";
                break;
            case "集体":
                ownership = "3";
                break;
            case "外资":
                ownership = "4";
                break;
            case "其他":
                ownership = "5";
                break;
        }
    }

    //提交按钮
    private void commit() {
        String artificialSteel = etSteel.getText().toString().trim();
        String variety = etVariety.getText().toString().trim();
        String orderAmount = etOrderAmount.getText().toString().trim();
        String applyValue = etApplyValue.getText().toString().trim();

        // Checks run in form order and stop at the first empty value with a toast, so each tap
        // shows at most one message.
        if (TextUtils.isEmpty(ownership) || "请选择".equals(ownership)) {
            Tools.showToast(mContext, "企业所有制不能为空");
            return;
        }
        if (TextUtils.isEmpty(artificialSteel)) {
            Tools.showToast(mContext, "订采钢厂不能为空");
            return;
        }
        if (TextUtils.isEmpty(variety)) {
            Tools.showToast(mContext, "订货品种不能为空");
            return;
        }
        if (TextUtils.isEmpty(orderAmount)) {
            Tools.showToast(mContext, "订货量不能为空");
            return;
        }
        if (TextUtils.isEmpty(applyValue)) {
            Tools.showToast(mContext, "申请货值不能为空");
            return;
        }
        // Without accepted agreement, submit returns without a message; agree() also disables the
        // button in that state.
        if (!mFlag) {
            return;
        }
        // Values go to the URL builder as trimmed strings; no numeric parsing or range check
        // happens here.
        String url = RequestUrl.getInstance(mContext).getUrl_agentApply(mContext, ownership, artificialSteel, variety, orderAmount, applyValue);
        // updateView matches this command name to recognise the response.
        mIFinanceManager.getAgentApply(url, "rongzi.AgentApply");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.rl_choose_type:
                chooseType();
                break;
            case R.id.iv_check:
                agree();
                break;
            case R.id.btn_commit:
                commit();
                break;
            default:
                break;
        }
        // Every click, including IDs that match no case, is reported to the Sensors Data click
        // tracker after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each teardown step is null-guarded so that onDestroy still completes when the manager,
        // dialog or binding was never created.
        if (null != mIFinanceManager) {
            mIFinanceManager.finishRequest();
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void updateView(BaseData baseData) {
        // Only the agent-application command is handled; responses with any other command are
        // ignored.
        if ("rongzi.AgentApply".equals(baseData.getCmd())) {
            SubmitDialog mSubmitDialog = new SubmitDialog(mContext, getString(R.string.finance_res_toast), true, false, new SubmitDialog.IDialogCallBack() {
                @Override
                public void btnOK() {
                    // Confirming the success dialog closes this screen.
                    finish();
                }
            });
            mSubmitDialog.setTitle("提交成功").setTitleSize(18).setMessageSize(14).setConfirmBtnText("我知道了").show();
        }
    }

    @Override
    public void isShowDialog(boolean is) {
        // true creates a new progress dialog and stores it in dialog; false dismisses the stored
        // one.
        if (is) {
            dialog = Tools.createProgressDialog(this);
        } else {
            dialog.dismiss();
        }
    }
}
