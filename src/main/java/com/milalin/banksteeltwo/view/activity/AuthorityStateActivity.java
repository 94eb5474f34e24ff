/*
 * Shows the member's company verification record and status, and lets the user act on that status.
 * onCreate binds the views and builds the status table, and every onResume asks the authority
 * manager for the member record. updateView handles the reply: it stores the record, apply id and
 * status code, then calls changeStatus to choose the icon, text, colour and button label. onClick
 * branches on the stored status code. Code "1" confirms and then cancels the pending request, "8"
 * opens the change form with the current record, and "9" sends the cancel request. When that
 * cancel succeeds, a fresh application form opens and this screen closes.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IAuthorityManager;
import com.milalin.banksteeltwo.ao.impl.AuthorityImpl;
import com.milalin.banksteeltwo.entity.AuthorityData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员资料信息
 */
@Deprecated
public class AuthorityStateActivity extends SwipeBackActivity implements IBaseViewInterface {

    /**
     * 顶部菜单栏返回
     */
    RelativeLayout mMenuLayout;
    /**
     * 顶部菜单栏标题
     */
    TextView mTvTitle;
    /**
     * 认证状态图标
     */
    ImageView mImgState;
    /**
     * 认证状态文字
     */
    TextView mTvState;
    /**
     * 认证申请、认证变更、重新申请按钮
     */
    TextView mBtnState;

    /**
     * 公司名称
     */
    TextView mCorporationName;
    /**
     * 纳税人识别号
     */
    TextView mCorporationTax;
    /**
     * 开户行
     */
    TextView mDepositBank;
    /**
     * 银行账号
     */
    TextView mBankAccount;
    /**
     * 退货开户行
     */
    TextView mRefundBank;
    /**
     * 退货账号
     */
    TextView mRefundAccount;
    /**
     * 联系电话
     */
    TextView mTelephone;
    /**
     * 公司地址
     */
    TextView mCorporationAddress;
    /**
     * 发票信息
     */
    ImageView mImgTicket;
    /**
     * 纳税人声明附件
     */
    ImageView mImgTax;
    /**
     * 授权委托书
     */
    ImageView mImgEmpower;
    /**
     * 认证变更记录
     */
    RelativeLayout mChangeRecord;
    /**
     * 认证驳回文字展示
     */
    TextView mTvContent;

    /**
     * 加载进度条
     */
    private ProgressDialog mDialog;
    /**
     * 接口状态实例
     */
    private IAuthorityManager mIAuthorityManager;
    /**
     * Latest member record from the server, set only by a successful member.getMember reply. The
     * attachment clicks read their image URLs from it, and it is passed whole to the apply screen.
     */
    private AuthorityData.DataEntity mAuthorityData;
    /**
     * Both values are copied out of the record in updateView. onClick switches on the status code,
     * which is set only after a record has loaded.
     */
    private String mStatusType, mMemberApplyId;

    /**
     * 状态对应的实体类
     */
    private Map<String, State> mStatusMap;
    /**
     * Returned by ButterKnife.bind in onCreate and used in onDestroy to clear the bound view
     * fields and their click listeners.
     */
    private Unbinder unbinder;
    /**
     * 当前状态
     */
    private class State {

        /**
         * 申请类型
         */
        private String type;
        /**
         * 图标
         */
        private int imageId;
        /**
         * 文字内容
         */
        private String tvText;
        /**
         * 按钮文字
         */
        private String btnText;
        /**
         * 文字颜色
         */
        private int colorId;


        public int getColorId() {
            return colorId;
        }

        public String getType() {
            return type;
        }

        public int getImageId() {
            return imageId;
        }

        public String getTvText() {
            return tvText;
        }

        public String getBtnText() {
            return btnText;
        }

        /**
         * The argument order puts colorId before the two strings, which differs from the field
         * order. The entries in initData pass a colour int that is already resolved, not a
         * resource id.
         */
        public State(String type, int imageId, int colorId, String tvText, String btnText) {
            this.type = type;
            this.imageId = imageId;
            this.colorId = colorId;
            this.tvText = tvText;
            this.btnText = btnText;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority_state);
        // Must follow setContentView, because binding looks up views in the inflated layout.
        // initData writes to mTvTitle, so it has to run after this bind.
        unbinder= ButterKnife.bind(this);
        // This activity is passed in as the interface view; its updateView handles the
        // member.getMember and member.cancelMemberApply commands sent through this manager.
        mIAuthorityManager = new AuthorityImpl(this, this);
        initData();
    }

    /**
     * 初始化页面状态和数据
     */
    private void initData() {
        ZhugeUtils.track(mContext, "会员认证-提交申请会员信息");
        // The table is built only once. The keys are the server status codes "1" pending, "8"
        // verified and "9" failed, and each entry holds an icon, a resolved colour, status text
        // and a button label.
        if (mStatusMap == null) {
            mStatusMap = new HashMap<>();
            mStatusMap.put("1", new State("1", R.mipmap.drz, ContextCompat.getColor(this, R.color.authority_state_orange), "待认证", "撤销"));
            mStatusMap.put("8", new State("8", R.mipmap.rzcg, ContextCompat.getColor(this, R.color.authority_state_green), "认证成功", "申请变更"));
            mStatusMap.put("9", new State("9", R.mipmap.rzsb, ContextCompat.getColor(this, R.color.authority_state_red), "认证失败", "重新申请"));
        }
        mTvTitle.setText("会员认证");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is reloaded on every resume, so the status shown reflects changes made in
        // screens opened from here.
        getMember();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * 获取会员资料
     */
    private void getMember() {
        String url_getMember = RequestUrl.getInstance(this).getUrl_getMember(this);
        // updateView matches the reply to this request by the same command string,
        // member.getMember.
        mIAuthorityManager.getMember(url_getMember, "member.getMember");

    }

    /**
     * Receives clicks from the menu, the status button, the three attachment images and the
     * change-record row; the view binding class attaches the listeners.
     */
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            //头部菜单栏
            case R.id.menu_layout:
                finish();
                break;
            //查看发票信息
            case R.id.authority_state_imgTicket:
                // Each attachment image opens the photo viewer with that attachment's URL.
                // mAuthorityData must already be loaded for this to work.
                intent = new Intent(mContext, RzPhotoActivity.class);
                intent.putExtra("imgStr", mAuthorityData.getInvoiceInfomationUrl());
                startActivity(intent);
                break;
            //查看纳税人声明附件
            case R.id.authority_state_imgTax:
                intent = new Intent(mContext, RzPhotoActivity.class);
                intent.putExtra("imgStr", mAuthorityData.getTaxCardUrl());
                startActivity(intent);
                break;
            //查看授权委托书
            case R.id.authority_state_imgEmpower:
                intent = new Intent(mContext, RzPhotoActivity.class);
                intent.putExtra("imgStr", mAuthorityData.getAuthorizationUrl());
                startActivity(intent);
                break;
            //认证变更记录
            case R.id.authority_state_changeRecord:
                startActivity(new Intent(AuthorityStateActivity.this, AuthorityChangeRecordActivity.class));
                break;
            //认证申请、认证变更、重新申请点击
            case R.id.authority_state_btnState:
                // Branches on the status code from the last loaded record. Codes other than "1",
                // "8" and "9" do nothing here.
                switch (mStatusType) {
                    case "1":
                        // The cancel request is sent only after the user confirms. Its reply is
                        // handled in updateView under member.cancelMemberApply.
                        new MyDialog(mContext, "撤销认证申请？", new MyDialog.IDialogCallBack() {
                            @Override
                            public void btnOK() {
                                String url_cancelMemberApply = RequestUrl.getInstance(mContext).getUrl_cancelMemberApply(mContext, mMemberApplyId + "");
                                mIAuthorityManager.getBaseRequest(url_cancelMemberApply, "member.cancelMemberApply");
                            }

                            @Override
                            public void brnCancle() {

                            }
                        }).setConfirmBtnText("确定").show();

                        break;
                    case "8":
                        // 认证变更，跳转到认证申请页面
                        if (mAuthorityData != null) {
                            // Changing a verified record opens the apply form in edit mode
                            // (isCreate false), filled in from the current record.
                            intent = new Intent(this, AuthorityApplyActivity.class);
                            intent.putExtra("AuthorityData", mAuthorityData);
                            intent.putExtra("isCreate",false);
                            startActivity(intent);
                        }
                        break;
                    case "9":
                        // Reapplying after a failure first cancels the old application. The
                        // success branch in updateView then opens a new application form.
                        String url_cancelMember = RequestUrl.getInstance(this).getUrl_cancelMemberApply(this, mMemberApplyId);
                        mIAuthorityManager.getBaseRequest(url_cancelMember, "member.cancelMemberApply");
                        break;
                }

                // This check runs after the status switch. When changeStatus has set the joining
                // label, the joining-status screen opens in addition to any action taken for the
                // status code.
                if(mBtnState.getText().toString().equals("申请加入中")){
                    startActivity(new Intent(this,ApplyCompanyStatusActivity.class));
                }
                break;
        }
        // Reports every click to the analytics helper, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateView(BaseData baseData) {
        switch (baseData.getCmd()) {
            case "member.getMember":
                // Status is compared as the string "true". The cast below relies on
                // member.getMember replies being AuthorityData.
                if (baseData.getStatus().equals("true")) {
                    AuthorityData data = (AuthorityData) baseData;
                    mAuthorityData = data.getData();
                    mMemberApplyId = mAuthorityData.getMemberApplyId();
                    mStatusType = mAuthorityData.getStatus();
                    //先改变状态值
                    changeStatus(mStatusType, mAuthorityData.getDisplayApplyJoin(), mAuthorityData.getMemberChangeStatus(), mAuthorityData.getMastered());
                    // The rejection text is set whenever it is present, but changeStatus shows
                    // this view only for code "9".
                    if (mAuthorityData.getContent() != null) {//被驳回显示驳回原因
                        mTvContent.setText("驳回原因：" + mAuthorityData.getContent());
                    }
                    mCorporationName.setText(mAuthorityData.getName());
                    mCorporationTax.setText(mAuthorityData.getTaxCode());
                    mDepositBank.setText(mAuthorityData.getBank());
                    mBankAccount.setText(mAuthorityData.getAccount());
                    mRefundBank.setText(mAuthorityData.getRefundBank());
                    mRefundAccount.setText(mAuthorityData.getRefundAccount());
                    mTelephone.setText(mAuthorityData.getPhone());
                    mCorporationAddress.setText(mAuthorityData.getAddress());
                    // Each image shows a loading placeholder and falls back to an error image if
                    // its URL fails to load.
                    GlideApp.with(this).load(mAuthorityData.getInvoiceInfomationUrl()).error(R.mipmap.load_error_mall).placeholder(R.mipmap.loading_mall).into(mImgTicket);
                    GlideApp.with(this).load(mAuthorityData.getTaxCardUrl()).error(R.mipmap.load_error_mall).placeholder(R.mipmap.loading_mall).into(mImgTax);
                    GlideApp.with(this).load(mAuthorityData.getAuthorizationUrl()).error(R.mipmap.load_error_mall).placeholder(R.mipmap.loading_mall).into(mImgEmpower);


                } else {
                    Tools.showToast(getApplicationContext(), baseData.getError());
                }
                break;
            case "member.cancelMemberApply":
                if (baseData.getStatus().equals("true")) {
                    //申请认证页面
                    Intent intent = new Intent(this, AuthorityApplyActivity.class);
                    // On success a new application form opens in create mode, still given the old
                    // record. This screen finishes so that going back does not return to the old
                    // status.
                    intent.putExtra("isCreate", true);

                    intent.putExtra("AuthorityData", mAuthorityData);
                    startActivity(intent);
                    finish();
                } else {
                    Tools.showToast(getApplicationContext(), baseData.getError());
                }

                break;
        }

    }

    /**
     * 改变状态的值
     *
     * @param statusType
     * @param displayApplyJoin
     * @param memberChangeStatus
     * @param mastered
     */
    private void changeStatus(String statusType, String displayApplyJoin, String memberChangeStatus, String mastered) {
        // An unknown code gives a null state. That leaves the icon, text and button untouched, but
        // the visibility rules below still apply.
        State state = mStatusMap.get(statusType);
        // The change-record row appears only for verified records. When mastered is "0", the
        // status button is hidden.
        if (statusType.equals("8")) {
            mChangeRecord.setVisibility(View.VISIBLE);
            if (mastered.equals("0")) {
                mBtnState.setVisibility(View.INVISIBLE);
            }
        } else {
            mChangeRecord.setVisibility(View.GONE);
        }
        if (statusType.equals("9")) {
            mTvContent.setVisibility(View.VISIBLE);
        } else {
            mTvContent.setVisibility(View.GONE);
        }
        if (state != null) {
            mImgState.setImageResource(state.getImageId());
            mTvState.setText(state.getTvText());
            mTvState.setTextColor(state.getColorId());
            // If a change is already in progress (memberChangeStatus "1"), the button gets a
            // progress label and stops taking clicks. Otherwise it shows the state's own label.
            if (!TextUtils.isEmpty(memberChangeStatus) && memberChangeStatus.equals("1")) {
                mBtnState.setText("申请变更中...");
                mBtnState.setClickable(false);
            } else {
                mBtnState.setText(state.getBtnText());
            }
        }
        // This runs last, so it overrides any label set above. The icon, text and colour come from
        // the pending entry "1" whatever the actual status code.
        if (!TextUtils.isEmpty(displayApplyJoin) && displayApplyJoin.equals("1")) {
            mBtnState.setText("申请加入中");
            state = mStatusMap.get("1");
            mImgState.setImageResource(state.getImageId());
            mTvState.setText(state.getTvText());
            mTvState.setTextColor(state.getColorId());
        }
    }


    @Override
    public void isShowDialog(boolean isShow) {
        // The dialog is created on the first show request and shown again on later ones.
        if (isShow) {
            if (mDialog == null) {
                mDialog = Tools.createProgressDialog(this);
            } else {
                mDialog.show();
            }
        } else {
            mDialog.dismiss();
        }

    }
}
