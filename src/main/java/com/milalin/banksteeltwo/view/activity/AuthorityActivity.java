/*
 * Runs a three-page membership certification flow: page 0 collects account, company, bank and
 * certificate-image data, page 1 collects registration details, and page 2 shows the server status
 * with a button whose action depends on that status. Server replies arrive in updateView and
 * updateViewOKhttp, which switch on the command string and either fill the form through initData
 * or fill the status page through setPage2Data and changeView. Username, company name and tax code
 * are checked with the server when a watched field loses focus, and each field's last-checked
 * value and can-submit flag must match the current text before the form can advance. Image uploads
 * share mClickId so that progress, success and failure reach the right row, and the upload buttons
 * stay disabled until an upload finishes. Final submission revalidates both form pages and sends a
 * create or a change request, depending on the command chosen by changeCmd.
 */
package com.milalin.banksteeltwo.view.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IAuthorityManager;
import com.milalin.banksteeltwo.ao.IUserManager;
import com.milalin.banksteeltwo.ao.impl.AuthorityImpl;
import com.milalin.banksteeltwo.ao.impl.UserImpl;
import com.milalin.banksteeltwo.entity.AuthorityCheckMemberData;
import com.milalin.banksteeltwo.entity.AuthorityData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CheckUserNameData;
import com.milalin.banksteeltwo.entity.ContractData;
import com.milalin.banksteeltwo.entity.SerializableMap;
import com.milalin.banksteeltwo.entity.UpdateFileData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.okhttp.OKhttpIBaseViewInterface;
import com.milalin.banksteeltwo.util.DownLoadUtils;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.OpenFileUtil;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SelectPopUtil;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.ShowExampleUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.interfaceview.IUserView;
import com.milalin.banksteeltwo.view.ui.LWheelDialog;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Activity that receives callbacks from the authority and user managers and from direct HTTP
 * calls; mPageType records which page is shown, where 0 and 1 are the two form pages and 2 is the
 * status page.
 */
@Deprecated
public class AuthorityActivity extends SwipeBackActivity implements IUserView, IBaseViewInterface, OKhttpIBaseViewInterface {

    /**
     * Command used by submit. changeCmd switches it between the create and change commands, and
     * checkCorporationName and checkCorporationTaxCode send their queries only while it holds one
     * of those two values.
     */
    private String mCmd = "member.createMemberApply";
    ScrollView mScrollView;
    LinearLayout mPage0;
    EditText mPage0UserName;
    EditText mPage0CorporationName;
    EditText mPage0CorporationTax;
    EditText mPage0DepositBank;
    EditText mPage0BankAccount;
    TextView mPage0RefundBank;
    EditText mPage0RefundAccount;
    EditText mPage0Telephone;
    EditText mPage0CorporationAddress;
    RadioGroup mPage0Rg;
    RadioButton mPage0RbTrue;
    RadioButton mPage0RbFalse;
    RelativeLayout mPage0BtnShowExample;
    RelativeLayout mPage0BtnShowExampleEmpower;
    ImageView mPage0BtnUploadImgSuperCard;
    TextView mPage0BtnCheckImgSuperCard;
    LinearLayout mPage0LlSuperCard;
    ProgressBar mPage0PbSuperCard;
    LinearLayout mPage0LlBusiness;
    ImageView mPage0BtnUploadImgBusiness;
    TextView mPage0BtnCheckImgBusiness;
    ProgressBar mPage0PbBusiness;
    LinearLayout mPage0LlOrganization;
    ImageView mPage0BtnUploadImgOrganization;
    TextView mPage0BtnCheckImgOrganization;
    ProgressBar mPage0PbOrganization;
    LinearLayout mPage0LlTax;
    ImageView mPage0BtnUploadImgTax;
    TextView mPage0BtnCheckImgTax;
    ProgressBar mPage0PbTax;
    ImageView mPage0BtnUploadImgTicket;
    TextView mPage0BtnCheckImgTicket;
    ProgressBar mPbTicket;
    ImageView mPage0BtnUploadImgEmpower;
    TextView mPage0BtnCheckImgEmpower;
    ProgressBar mPbEmpower;
    /* 三证合一确认以后，方便显示图片，记录一下 */
    private String mImOrganizationUrl;
    /**
     * Each image URL is empty until an upload succeeds or server data fills it. judgeImgVisible,
     * start2RzPhoto and checkPage0Msg all treat an empty value as not uploaded.
     */
    private String mImSuperCardUrl;
    private String mImBusinessUrl;
    private String mImTaxUrl;
    private String mImEmpowerUrl;
    private String mImTicketUrl;
    TextView mPage0BtnSubmit;
    LinearLayout mPage1;
    TextView mPage1BusinessYearEnd;
    TextView mPage1BusinessYearStart;
    EditText mPage1CertificateID;
    EditText mPage1CompanyType;
    EditText mPage1LegalMan;
    EditText mPage1Boss;
    EditText mPage1BossID;
    EditText mPage1Address;
    EditText mPage1LegalManIdNum;
    EditText mPage1RegisterMoney;
    CheckBox mPage1ApplyBtnCheck;
    TextView mPage1BtnSubmit;
    TextView mPage1SetUpDate;
    TextView mPage1TvCurrency;
    TextView mPage1ApplyTvSpecification;
    TextView mPage1LegalManID;
    ScrollView mPage2;
    TextView mPage2TvState;
    TextView mPage2TvUserName;
    ImageView mPage2ImgState;
    TextView mPage2BtnState;
    TextView mPage2CorporationTax;
    TextView mPage2CorporationName;
    TextView mPage2CorporationAddress;
    TextView mPage2CertificateID;
    TextView mPage2DepositBank;
    TextView mPage2Address;
    TextView mPage2Telephone;
    TextView mPage2BankAccount;
    TextView mPage2RefundBank;
    TextView mPage2RefundAccount;
    TextView mPage2Boss;
    TextView mPage2BossID;
    TextView tvBusinessDate;
    TextView mPage2RegisterMoney;
    TextView mPage2LegalMan;
    TextView mPage2LegalManNum;
    TextView mPage2CompanyType;
    TextView mPage2SetUpDate;
    TextView mPage2TvContent;
    TextView mPage2BtnCheckImgSuperCard;
    TextView mPage2BtnCheckImgTicket;
    TextView mPage2BtnCheckImgEmpower;
    TextView mPage2BtnCheckImgBusiness;
    TextView mPage2BtnCheckImgOrganization;
    TextView mPage2BtnCheckImgTax;
    TextView mPage2TvIsSuperCard;
    TextView mPage2LegalManLegalCarType;
    LinearLayout mPage2LlSuperCard;
    LinearLayout mPage2LlBusiness;
    LinearLayout mPage2LlOrganization;
    LinearLayout mPage2LlTax;
    RelativeLayout mPage2ChangeRecord;
    LinearLayout mLlUserMsg;
    TextView mTvUserNamePrompt;
    RelativeLayout mMenuLayout;
    TextView mTvTitle;
    LinearLayout llReturnBankAccount;
    LinearLayout llReturnBankOutlets;
    private int mLastY;
    /**
     * Holds the record that the page validators write into and submit sends. Each getMember or
     * getMemberApply reply replaces it, and checkPage0Msg creates an empty one if no reply has
     * arrived yet.
     */
    private AuthorityData mAuthorityData;
    private IAuthorityManager mIAuthorityManager;
    private IUserManager mIUserManager;
    /**
     * Lets the anonymous dialog callbacks finish this activity.
     */
    private AuthorityActivity mThis;
    /**
     * 0 is the first form page, 1 is the second form page and 2 is the status page. changePage
     * sets it, and onClick and onKeyDown use it to decide what back navigation does.
     */
    private int mPageType;
    private Unbinder unbinder;
    /**
     * Collects every progress dialog created by isShowDialog so that a later hide request can
     * dismiss all of them.
     */
    private List<ProgressDialog> mDialogList;
    // 记录上一次公司名称
    private String mLastCorporationName = "";
    // 记录上一次的公司税号
    private String mLastCorporationTax = "";
    // 记录上一次的用户名
    private String mLastUserName = "";
    // 可以提交公司名称
    private boolean mCanSubmitCN = false;
    // 可以提交税号
    private boolean mCanSubmitCT = false;
    // 可以提交用户名
    private boolean mCanSubmitUN = false;
    // 状态标记表
    private Map<String, State> mStatusMap;
    // 当前的状态标记
    private String mCurrentStatus;
    // 是否三证合一
    private String mIsSuperCard = "";
    // 营业期限与成立日期
    private String mBusinessYearStartYMD, mBusinessYearEndYMD, mSetUpDateYMD;
    /**
     * SetUri sets this just before the camera is launched, and onActivityResult reads it to upload
     * the photo the camera wrote there.
     */
    private Uri imageUri;// 用来保存图片的Uri
    /**
     * Launch flag for an account that is still being created. It hides the refund rows and opens
     * the blank form instead of fetching member data.
     */
    private boolean isCreate;
    /**
     * When this is non-empty, the pending application is loaded through getApplyMember instead of
     * getMember, both at start and on the refresh in onResume.
     */
    private String applyMemberId = "";
    /**
     * Company name, tax code and legal person as last reported by the server, captured for member
     * status "8" and for a pending application. submit compares them with the edited values to
     * decide whether to warn before sending a change request.
     */
    private String mRemoteCompanyName = "";
    private String mRemoteCorporationTax = "";
    private String mRemoteCorporation = "";

    // 获取系统文件
    private static final int REQUEST_CODE_GETIMAGE_BYSDCARD = 10000;
    // 获取照相机照片
    private static final int REQUEST_CODE_GETIMAGE_BYCAMERA = 10001;
    /**
     * Created on first use by showExample and reused afterwards.
     */
    private ShowExampleUtil mShowExampleUtil;

    /**
     * compareUN sets this and the username-check reply reads it. The "check passed" toast appears
     * only when the check was started from the next-step validation, not from a focus change.
     */
    private boolean mShowToast;
    /* 当前在上传的图片ID */
    private int mClickId;
    // 是否是新建
    private boolean mIsCreate;
    // 是否提交 放置重复提交
    private boolean mSubmit;
    // 返回的时候，是否在onResume刷新
    private boolean mResumeRefresh = false;

    // 这个显示图片上传进度 Handler UI线程
    private Handler mUpdateFileProgressHandler = new Handler() {
        // Receives upload percentages posted by uploadFile, where arg1 is progress times 100, so
        // 0.42 arrives as 42. Every message disables all upload buttons; a value of 100 hides the
        // bar of the row in mClickId and enables the buttons again.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.e("当前上传进度" + msg.arg1 + "%");
            // Running on every message keeps every upload button disabled for the whole transfer,
            // so mClickId cannot be changed by another row while the upload is in progress.
            banOtherClick();
            switch (mClickId) {
                case R.id.authority_page_0_btnUploadImgSuperCard:
                    if (msg.arg1 == 100) {
                        mPage0PbSuperCard.setVisibility(View.GONE);
                        cancelBan();
                    } else if (mPage0PbSuperCard.getVisibility() != View.VISIBLE) {
                        mPage0PbSuperCard.setVisibility(View.VISIBLE);
                    }
                    // The progress is still written after a 100 has hidden the bar, so a later
                    // upload on the same row starts from the stored value until new messages
                    // arrive.
                    mPage0PbSuperCard.setProgress(msg.arg1);
                    break;
                case R.id.authority_page_0_btnUploadImgBusiness:
                    if (msg.arg1 == 100) {
                        mPage0PbBusiness.setVisibility(View.GONE);
                        cancelBan();
                    } else if (mPage0PbBusiness.getVisibility() != View.VISIBLE) {
                        mPage0PbBusiness.setVisibility(View.VISIBLE);
                    }
                    mPage0PbBusiness.setProgress(msg.arg1);
                    break;
                case R.id.authority_page_0_btnUploadImgOrganization:
                    if (msg.arg1 == 100) {
                        mPage0PbOrganization.setVisibility(View.GONE);
                        cancelBan();
                    } else if (mPage0PbOrganization.getVisibility() != View.VISIBLE) {
                        mPage0PbOrganization.setVisibility(View.VISIBLE);
                    }
                    mPage0PbOrganization.setProgress(msg.arg1);
                    break;
                case R.id.authority_page_0_btnUploadImgTax:
                    if (msg.arg1 == 100) {
                        mPage0PbTax.setVisibility(View.GONE);
                        cancelBan();
                    } else if (mPage0PbTax.getVisibility() != View.VISIBLE) {
                        mPage0PbTax.setVisibility(View.VISIBLE);
                    }
                    mPage0PbTax.setProgress(msg.arg1);
                    break;
                case R.id.authority_page_0_btnUploadImgTicket:
                    if (msg.arg1 == 100) {
                        mPbTicket.setVisibility(View.GONE);
                        cancelBan();
                    } else if (mPbTicket.getVisibility() != View.VISIBLE) {
                        mPbTicket.setVisibility(View.VISIBLE);
                    }
                    mPbTicket.setProgress(msg.arg1);
                    break;
                case R.id.authority_page_0_btnUploadImgEmpower:
                    if (msg.arg1 == 100) {
                        mPbEmpower.setVisibility(View.GONE);
                        cancelBan();
                    } else if (mPbEmpower.getVisibility() != View.VISIBLE) {
                        mPbEmpower.setVisibility(View.VISIBLE);
                    }
                    mPbEmpower.setProgress(msg.arg1);
                    break;
                default:
                    break;
            }
        }
    };

    // 创建标记 汉字 背景色
    private class State {
        /**
         * Three-character key under which this entry sits in mStatusMap. changeView copies it into
         * mCurrentStatus, and handleState and the tax and name check replies switch on that value.
         */
        private String statusType;
        private int imageId;
        private int colorId;
        private String tvText;
        private String btnText;
        /**
         * Applied to the status-page button through setClickable. Among the entries built in
         * createStateMap, only "181" has this false.
         */
        private boolean canClick;

        public String getStatusType() {
            return statusType;
        }

        public int getImageId() {
            return imageId;
        }

        public int getColorId() {
            return colorId;
        }

        public String getTvText() {
            return tvText;
        }

        public String getBtnText() {
            return btnText;
        }

        public boolean isCanClick() {
            return canClick;
        }

        public State(String statusType, int imageId, int colorId, String tvText, String btnText, boolean canClick) {
            this.statusType = statusType;
            this.imageId = imageId;
            this.colorId = colorId;
            this.tvText = tvText;
            this.btnText = btnText;
            this.canClick = canClick;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before init, because init uses the bound
        // views at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority);
        unbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set only when an applyCompany dialog is confirmed outside create mode. It is
        // cleared after one refetch, so later resumes do not reload.
        if (mResumeRefresh) {
            if (TextUtils.isEmpty(applyMemberId)) {
                getMember();
            } else {
                getApplyMember();
            }
            mResumeRefresh = false;
        }
    }

    /**
     * 获取待确认申请的信息
     */
    private void getApplyMember() {
        // The reply comes back through updateView under "member.getMemberApply" and fills the
        // status page as a pending application.
        String url = RequestUrl.getInstance(this).getUrl_getMemberApply(this, applyMemberId);
        mIAuthorityManager.getMember(url, "member.getMemberApply");
    }

    @Override
    protected void onDestroy() {
        // Pending manager requests are stopped before the activity is torn down, and the views are
        // unbound afterwards.
        mIAuthorityManager.finishRequest();
        mIUserManager.finishRequest();
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 初始化变量
     */
    private void init() {
        ZhugeUtils.track(mContext, "会员认证");
        //注册是否是新建useName页面跳过来的
        isCreate = getIntent().getBooleanExtra("isCreate", false);
        // Hiding the refund rows also removes refund bank and account from validation, because
        // checkPage0Msg checks them only while their rows are visible.
        if (isCreate) {
            llReturnBankAccount.setVisibility(View.GONE);
            llReturnBankOutlets.setVisibility(View.GONE);
        }
        String useName = getIntent().getStringExtra("userName");
        applyMemberId = getIntent().getStringExtra("applyMemberId");
        // Registration enables the @Subscriber methods below, which receive the chosen refund bank
        // and requests to refetch the member.
        EventBus.getDefault().register(this);
        mIAuthorityManager = new AuthorityImpl(this, this);
        mIUserManager = new UserImpl(this, this);

        mPage1ApplyBtnCheck.setChecked(true);

        mThis = this;
        mTvTitle.setText("认证");

        SpannableString ss = new SpannableString("用户名设置后不可修改，请与底部授权书保持一致");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(AuthorityActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                showExample(R.mipmap.shouquanshu);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        // Characters 15 to 17 of the prompt, the words for the authorization letter, become a link
        // that opens the sample authorization image.
        ss.setSpan(clickableSpan, 15, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvUserNamePrompt.setText(ss);
        mTvUserNamePrompt.setMovementMethod(LinkMovementMethod.getInstance());
        // Runs before setListener, because setListener attaches the username check only when
        // mIsCreate is already true.
        changeCmd(true);
        setListener();
        mPage1ApplyBtnCheck.setChecked(true);
        // The status table is built here so that setPage2Data can find its entries when the member
        // request sent below answers.
        createStateMap();
        // A new account goes straight to the blank first page. Otherwise the page is chosen later
        // from the server reply.
        if (isCreate) {
            mPageType = 0;
            changePage(mPageType);
            // A username passed in is locked and marked as checked, so checkPage0Msg does not send
            // it to the server again.
            if (!TextUtils.isEmpty(useName)) {
                mPage0UserName.setText(useName);
                mPage0UserName.setEnabled(false);
                mIsUserNameExist = true;
                mPage0UserName.setFocusable(false);
                mLastUserName = useName;
                mCanSubmitUN = true;
            }

        } else {
            if (TextUtils.isEmpty(applyMemberId)) {
                getMember();
            } else {
                getApplyMember();
            }
        }
        // No image URLs are known yet, so every view button is hidden and every camera icon is
        // plain.
        judgeImgVisible();
        // The form starts with the combined-certificate option selected and shows only its upload
        // row.
        mPage0RbTrue.setChecked(true);
        changeCardType(true);
    }

    /**
     * 如果是三证合一，改动界面
     */
    private void changeCardType(boolean isSucCard) {
        // true shows only the single combined-certificate row; false shows the separate business,
        // organization and tax rows instead.
        if (isSucCard) {
            mPage0LlSuperCard.setVisibility(View.VISIBLE);
            mPage0LlTax.setVisibility(View.GONE);
            mPage0LlBusiness.setVisibility(View.GONE);
            mPage0LlOrganization.setVisibility(View.GONE);
        } else {
            mPage0LlSuperCard.setVisibility(View.GONE);
            mPage0LlTax.setVisibility(View.VISIBLE);
            mPage0LlBusiness.setVisibility(View.VISIBLE);
            mPage0LlOrganization.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 如果是change，申请地址不一样
     */
    private void changeCmd(boolean isCreate) {
        // mIsCreate and mCmd are always set together, so the listener setup, submit and the name
        // and tax queries agree on the mode.
        mIsCreate = isCreate;
        if (mIsCreate) {
            mCmd = "member.createMemberApply";
        } else {
            mCmd = "member.changeMemberApply";
        }
    }

    /**
     * 初始化监听
     */
    private void setListener() {
        // 检查公司名称、公司税号、用户名是否重复
        CheckListener mCheckListener = new CheckListener();

        // Outside create mode the username is normally locked, so it gets no focus check.
        if (mIsCreate) {
            mPage0UserName.setOnFocusChangeListener(mCheckListener);
        }
        mPage0CorporationName.setOnFocusChangeListener(mCheckListener);
        mPage0CorporationTax.setOnFocusChangeListener(mCheckListener);

        // The other fields only trigger a recheck of the three checked fields when they lose
        // focus; they are not checked themselves.
        mPage0DepositBank.setOnFocusChangeListener(mCheckListener);
        mPage0BankAccount.setOnFocusChangeListener(mCheckListener);
        mPage0RefundAccount.setOnFocusChangeListener(mCheckListener);
        mPage0Telephone.setOnFocusChangeListener(mCheckListener);
        mPage0CorporationAddress.setOnFocusChangeListener(mCheckListener);
        mPage1CertificateID.setOnFocusChangeListener(mCheckListener);
        mPage1CompanyType.setOnFocusChangeListener(mCheckListener);
        mPage1RegisterMoney.setOnFocusChangeListener(mCheckListener);
        mPage1LegalMan.setOnFocusChangeListener(mCheckListener);
        mPage1LegalManIdNum.setOnFocusChangeListener(mCheckListener);
        mPage1Boss.setOnFocusChangeListener(mCheckListener);
        mPage1BossID.setOnFocusChangeListener(mCheckListener);
        mPage1Address.setOnFocusChangeListener(mCheckListener);


        mPage0Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.authority_page_0_rbTrue:
                        changeCardType(true);
                        break;
                    case R.id.authority_page_0_rbFalse:
                        changeCardType(false);
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    /**
     * 填充数据
     */
    private void initData(AuthorityData.DataEntity data, boolean isCreate) {
        // Loads server data into the two form pages so the user can edit it. isCreate picks the
        // submit command, and the image URLs and the combined-certificate flag are copied so that
        // the form and the status page show the stored images.
        changeCmd(isCreate);
        String mUserName = data.getUserName();
        mPage0CorporationName.setText(data.getName());
        // 如果存在用户名，就设置他并不能更改了
        if (!TextUtils.isEmpty(mUserName)) {
            mPage0UserName.setText(mUserName);
            mPage0UserName.setEnabled(false);
            mIsUserNameExist = true;
            mPage0UserName.setFocusable(false);
            mLastUserName = mUserName;
            mCanSubmitUN = true;
            mPage0CorporationName.setSelection(mPage0CorporationName.getText().toString().length());

        } else {
            mPage0UserName.setEnabled(true);
            mPage0UserName.setFocusable(true);
            mIsUserNameExist = false;
            mLastUserName = "";
            mCanSubmitUN = false;
        }
        // Runs after the name text is set, so the check uses the loaded name. A request is sent
        // only when that name differs from mLastCorporationName.
        compareCN();
        // 设置耗税号的时候，可能已经申请过加入
        mPage0CorporationTax.setText(data.getTaxCode());
        // As with the name, the tax code is set first and compareCT only queries when it differs
        // from the last checked value and has at least 15 characters.
        compareCT();
        mPage0DepositBank.setText(data.getBank());
        mPage0BankAccount.setText(data.getAccount());
        mPage0RefundBank.setText(data.getRefundBank());
        mPage0RefundAccount.setText(data.getRefundAccount());
        mPage0Telephone.setText(data.getPhone());
        mPage0CorporationAddress.setText(data.getAddress());
        mPage1CertificateID.setText(data.getLicenseNo());
        mPage1CompanyType.setText(data.getCompanyType());
        mPage1SetUpDate.setText(data.getEstablishmentDate());
        mPage1RegisterMoney.setText(data.getRegisteredCapital());
        mPage1LegalMan.setText(data.getLegal());
        mPage1LegalManIdNum.setText(data.getLegalCardid());
        // "0" is an ID card, "1" a Hong Kong and Macau pass and "2" a passport. Any other value
        // leaves the label unchanged.
        if ("0".equals(data.getLegalCardType())) {
            mPage1LegalManID.setText("身份证");
        } else if ("1".equals(data.getLegalCardType())) {
            mPage1LegalManID.setText("港澳通行证");
        } else if ("2".equals(data.getLegalCardType())) {
            mPage1LegalManID.setText("护照");
        }
        mPage1Boss.setText(data.getActualController());
        mPage1BossID.setText(data.getActualControllerCardid());
        mPage1BusinessYearStart.setText(data.getValidityBeginDate());
        mPage1BusinessYearEnd.setText(data.getValidityEndDate());
        mPage1Address.setText(data.getRegistAddress());
        mImTicketUrl = data.getInvoiceInfomationUrl();
        mImTaxUrl = data.getTaxCardUrl();
        mImEmpowerUrl = data.getAuthorizationUrl();
        mImSuperCardUrl = data.getThreeexamUrl();
        mImOrganizationUrl = data.getOrganizationCodeCertificateUrl();
        mImBusinessUrl = data.getBusinessLicenceUrl();
        // Server currency codes become labels through an index, for example "3" gives index 2 and
        // the euro label. Code "0", or any unknown code, shows renminbi, and checkPage1Msg maps
        // the labels back to the same codes.
        int CurrencyType = -1;
        switch (data.getCurrency()) {
            case "1":
                CurrencyType = 0;
                break;
            case "2":
                CurrencyType = 1;
                break;
            case "3":
                CurrencyType = 2;
                break;
            case "4":
                CurrencyType = 3;
                break;
            case "0":
                CurrencyType = 4;
                break;
            default:
                break;
        }
        switch (CurrencyType) {
            case 0:
                mPage1TvCurrency.setText("美元");
                break;
            case 1:
                mPage1TvCurrency.setText("港币");
                break;
            case 2:
                mPage1TvCurrency.setText("欧元");
                break;
            case 3:
                mPage1TvCurrency.setText("英镑");
                break;
            case 4:
                mPage1TvCurrency.setText("人民币");
                break;
            case -1:
            default:
                mPage1TvCurrency.setText("人民币");
                break;
        }
        int superCardIndex = -1;
        mIsSuperCard = data.getIsThreeexam();
        // The flag is "1" for a combined certificate and "0" for separate certificates. Any other
        // value hides every certificate row on the status page.
        switch (mIsSuperCard) {
            case "0":
                superCardIndex = 0;
                break;
            case "1":
                superCardIndex = 1;
                break;
            default:
                break;
        }
        // A view button on the status page appears only when its image URL is non-empty, so the
        // status page never offers an image that has not been uploaded.
        switch (superCardIndex) {
            case 0:
                mPage2TvIsSuperCard.setText("否");
                // 隐藏三证合一
                if (TextUtils.isEmpty(mImBusinessUrl)) {
                    mPage2BtnCheckImgBusiness.setVisibility(View.GONE);
                } else {
                    mPage2BtnCheckImgBusiness.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(mImOrganizationUrl)) {
                    mPage2BtnCheckImgOrganization.setVisibility(View.GONE);
                } else {
                    mPage2BtnCheckImgOrganization.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(mImTaxUrl)) {
                    mPage2BtnCheckImgTax.setVisibility(View.GONE);
                } else {
                    mPage2BtnCheckImgTax.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(mImTicketUrl)) {
                    mPage2BtnCheckImgTicket.setVisibility(View.GONE);
                } else {
                    mPage2BtnCheckImgTicket.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(mImEmpowerUrl)) {
                    mPage2BtnCheckImgEmpower.setVisibility(View.GONE);
                } else {
                    mPage2BtnCheckImgEmpower.setVisibility(View.VISIBLE);
                }
                mPage2LlSuperCard.setVisibility(View.GONE);
                mPage2LlBusiness.setVisibility(View.VISIBLE);
                mPage2LlOrganization.setVisibility(View.VISIBLE);
                mPage2LlTax.setVisibility(View.VISIBLE);
                break;
            case 1:
                mPage2TvIsSuperCard.setText("是");
                if (TextUtils.isEmpty(mImSuperCardUrl)) {
                    mPage2BtnCheckImgSuperCard.setVisibility(View.GONE);
                } else {
                    mPage2BtnCheckImgSuperCard.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(mImTicketUrl)) {
                    mPage2BtnCheckImgTicket.setVisibility(View.GONE);
                } else {
                    mPage2BtnCheckImgTicket.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(mImEmpowerUrl)) {
                    mPage2BtnCheckImgEmpower.setVisibility(View.GONE);
                } else {
                    mPage2BtnCheckImgEmpower.setVisibility(View.VISIBLE);
                }
                // 显示三证合一
                mPage2LlSuperCard.setVisibility(View.VISIBLE);
                mPage2LlBusiness.setVisibility(View.GONE);
                mPage2LlOrganization.setVisibility(View.GONE);
                mPage2LlTax.setVisibility(View.GONE);
                break;
            default:
                // 隐藏三证合一
                mPage2LlSuperCard.setVisibility(View.GONE);
                mPage2LlBusiness.setVisibility(View.GONE);
                mPage2LlOrganization.setVisibility(View.GONE);
                mPage2LlTax.setVisibility(View.GONE);
                break;
        }
        // Brings the page-0 camera icons and view buttons in line with the URLs just loaded.
        judgeImgVisible();

    }

    /**
     * 对照片浏览按钮进行多次显示或隐藏
     */
    private void judgeImgVisible() {
        // For each of the six images, a non-empty URL shows its view button and the uploaded
        // camera icon; an empty URL hides the button and shows the plain icon.
        if (TextUtils.isEmpty(mImSuperCardUrl)) {
            mPage0BtnCheckImgSuperCard.setVisibility(View.GONE);
            mPage0BtnUploadImgSuperCard.setImageResource(R.mipmap.camera);
        } else {
            mPage0BtnCheckImgSuperCard.setVisibility(View.VISIBLE);
            mPage0BtnUploadImgSuperCard.setImageResource(R.mipmap.camera_true);
        }
        if (TextUtils.isEmpty(mImBusinessUrl)) {
            mPage0BtnCheckImgBusiness.setVisibility(View.GONE);
            mPage0BtnUploadImgBusiness.setImageResource(R.mipmap.camera);
        } else {
            mPage0BtnCheckImgBusiness.setVisibility(View.VISIBLE);
            mPage0BtnUploadImgBusiness.setImageResource(R.mipmap.camera_true);
        }
        if (TextUtils.isEmpty(mImOrganizationUrl)) {
            mPage0BtnCheckImgOrganization.setVisibility(View.GONE);
            mPage0BtnUploadImgOrganization.setImageResource(R.mipmap.camera);
        } else {
            mPage0BtnCheckImgOrganization.setVisibility(View.VISIBLE);
            mPage0BtnUploadImgOrganization.setImageResource(R.mipmap.camera_true);
        }
        if (TextUtils.isEmpty(mImTaxUrl)) {
            mPage0BtnCheckImgTax.setVisibility(View.GONE);
            mPage0BtnUploadImgTax.setImageResource(R.mipmap.camera);
        } else {
            mPage0BtnCheckImgTax.setVisibility(View.VISIBLE);
            mPage0BtnUploadImgTax.setImageResource(R.mipmap.camera_true);
        }
        if (TextUtils.isEmpty(mImTicketUrl)) {
            mPage0BtnCheckImgTicket.setVisibility(View.GONE);
            mPage0BtnUploadImgTicket.setImageResource(R.mipmap.camera);
        } else {
            mPage0BtnCheckImgTicket.setVisibility(View.VISIBLE);
            mPage0BtnUploadImgTicket.setImageResource(R.mipmap.camera_true);
        }
        if (TextUtils.isEmpty(mImEmpowerUrl)) {
            mPage0BtnCheckImgEmpower.setVisibility(View.GONE);
            mPage0BtnUploadImgEmpower.setImageResource(R.mipmap.camera);
        } else {
            mPage0BtnCheckImgEmpower.setVisibility(View.VISIBLE);
            mPage0BtnUploadImgEmpower.setImageResource(R.mipmap.camera_true);
        }
    }

    /**
     * 获取并更新用户信息
     */
    private void getMember() {
        // The reply is handled under "member.getMember" in updateView, which chooses the page from
        // the member and application status.
        String url = RequestUrl.getInstance(this).getUrl_getMember(this);
        mIAuthorityManager.getMember(url, "member.getMember");
    }

    /**
     * 创建变更标记
     */
    private void createStateMap() {
        // Built once. Each key maps to the icon, text color, status text, button text and
        // clickability that changeView applies to the status page.
        if (mStatusMap == null) {
            mStatusMap = new HashMap<>();
            mStatusMap.put("111", new State("111", R.mipmap.drz,
                    ContextCompat.getColor(this, R.color.authority_state_orange), "待认证", "撤销", true));
            mStatusMap.put("181", new State("181", R.mipmap.rzcg,
                    ContextCompat.getColor(this, R.color.authority_state_green), "认证成功", "申请变更中", false));
            mStatusMap.put("182", new State("182", R.mipmap.rzcg,
                    ContextCompat.getColor(this, R.color.authority_state_green), "认证成功", "申请变更", true));
            mStatusMap.put("191", new State("191", R.mipmap.rzsb,
                    ContextCompat.getColor(this, R.color.authority_state_red), "认证失败", "重新申请", true));
            mStatusMap.put("101", new State("101", R.mipmap.rzsb,
                    ContextCompat.getColor(this, R.color.authority_state_red), "已撤销", "重新申请", true));
            // 申请加入
            mStatusMap.put("011", new State("011", R.mipmap.drz,
                    ContextCompat.getColor(this, R.color.authority_state_orange), "待认证", "申请加入中", true));
            // 申请退出
            mStatusMap.put("012", new State("012", R.mipmap.rzcg,
                    ContextCompat.getColor(this, R.color.authority_state_green), "认证成功", "退出申请中", true));
            mStatusMap.put("081", new State("081", R.mipmap.rzcg,
                    ContextCompat.getColor(this, R.color.authority_state_green), "认证成功", "退出申请", true));
            mStatusMap.put("091", new State("091", R.mipmap.rzsb,
                    ContextCompat.getColor(this, R.color.authority_state_red), "认证失败", "取消", true));
        }
    }

    @Override
    public void updateView(BaseData baseData) {
        // Manager replies are routed by command string; commands not listed here are ignored.
        switch (baseData.getCmd()) {
            // 网络获取个人信息
            case "member.getMember":
                // Member status "8", "1", "9" and "0" always go to the status page. Any other
                // status falls through to the application status below.
                mAuthorityData = (AuthorityData) baseData;
                String memberStatus = mAuthorityData.getData().getStatus();
                mPage2ChangeRecord.setVisibility(View.GONE);
                switch (memberStatus) {
                    // For status "8" the server's name, tax code and legal person are kept so that
                    // submit can warn before a change request alters them.
                    case "8":
                        mRemoteCompanyName = mAuthorityData.getData().getName();
                        mRemoteCorporationTax = mAuthorityData.getData().getTaxCode();
                        mRemoteCorporation = mAuthorityData.getData().getLegal();
                        mPage2ChangeRecord.setVisibility(View.VISIBLE);
                        mPageType = 2;
                        break;
                    case "1":
                    case "9":
                    case "0":
                        mPageType = 2;
                        break;
                    case "-1":
                    default:
                        // For example, member status "-1" with application status "8" gives index
                        // 1 and the status page, while application status "9" gives index 2 and
                        // the form.
                        String applyMemberStatus = mAuthorityData.getData().getApplyStatus();
                        int applyMemberStatusNum = -1;
                        switch (applyMemberStatus) {
                            case "1":
                                applyMemberStatusNum = 0;
                                break;
                            case "8":
                                applyMemberStatusNum = 1;
                                break;
                            case "9":
                                applyMemberStatusNum = 2;
                                break;
                            case "0":
                                // Index 3 falls through into default, which also breaks, so "0"
                                // keeps index 3.
                                applyMemberStatusNum = 3;
                            default:
                                break;
                        }
                        switch (applyMemberStatusNum) {
                            case 0:
                                mPageType = 2;
                                break;
                            case 1:
                                mPageType = 2;
                                break;
                            case 2:
                                mPageType = 0;
                                break;
                            // Index 3 falls through to the default case, so it ends with page 0,
                            // the same result as an unknown status.
                            case 3:
                                mPageType = 0;
                            case -1:
                            default:
                                mPageType = 0;
                                break;
                        }
                        // A join request on display overrides every status above and always shows
                        // the status page.
                        if (mAuthorityData.getData().getDisplayApplyJoin().equals("1")) {
                            mPageType = 2;
                        }
                        break;
                }
                // The page is switched before the username is filled, so changePage never sees the
                // username-dependent state.
                changePage(mPageType);
                String userName = mAuthorityData.getData().getUserName();
                if (!TextUtils.isEmpty(userName)) {
                    mPage0UserName.setText(userName);
                    mPage0UserName.setEnabled(false);
                    mIsUserNameExist = true;
                    mPage0UserName.setFocusable(false);
                    mLastUserName = userName;
                    mCanSubmitUN = true;
                }
                // Only the status page needs the status header and details filled in. The form
                // pages keep whatever was typed.
                if (mPageType == 2) {
                    setPage2Data(mAuthorityData.getData(), false);
                }

                break;
            // 获取认证
            case "member.getMemberApply":
                mPage2ChangeRecord.setVisibility(View.GONE);
                // A pending application always shows the status page in the "111" state, and its
                // name, tax code and legal person become the values to compare against.
                mAuthorityData = (AuthorityData) baseData;
                mRemoteCompanyName = mAuthorityData.getData().getName();
                mRemoteCorporationTax = mAuthorityData.getData().getTaxCode();
                mRemoteCorporation = mAuthorityData.getData().getLegal();
                // 待认证页面
                setPage2Data(mAuthorityData.getData(), true);
                break;
            // 检测用户名是否存在
            case "user.checkUserName":
                CheckUserNameData checkUserNameData = (CheckUserNameData) baseData;
                CheckUserNameData.DataEntity data2 = checkUserNameData.getData();
                // The checked name is recorded first. If the name is taken it is cleared again, so
                // the next compareUN call queries the same name once more.
                mLastUserName = mPage0UserName.getText().toString().trim();
                switch (data2.getResult()) {
                    // 用户名已存在 0、不存在 1
                    case "0":
                        mLastUserName = "";
                        Tools.showToast(this, "用户名已存在");
                        break;
                    case "1":
                        if (mShowToast) {
                            Tools.showToast(this, "校验通过，可以提交");
                        }
                        mCanSubmitUN = true;
                        break;
                }
                break;
            // 提交认证申请
            case "member.createMemberApply":
                // After success the status page is shown at once, and getMember refreshes it with
                // the new server state.
                mSubmit = false;
                Tools.showToast(this, "提交申请成功");
                // 提交成功，跳转到下一页
                changePage(2);
                getMember();
                break;
            // 提交申请变更
            case "member.changeMemberApply":
                mSubmit = false;
                Tools.showToast(this, "已提交变更申请");
                // 提交成功，跳转到下一页
                changePage(2);
                getMember();
                break;
            // 撤销
            case "member.cancelMemberApply":
                // A cancelled application reopens the form in create mode with the previous data
                // filled in.
                initData(mAuthorityData.getData(), true);
                changePage(0);
                break;
            // 下载授权书
            case "member.authorizationDownload":
                // The reply carries the authorization letter as base64 text, which saveFile writes
                // out as a PDF and opens.
                ContractData contractData = (ContractData) baseData;
                saveFile(contractData);
                break;
        }
    }

    @Override
    public void isShowDialog(boolean isShow) {
        // Each show request adds a new dialog. A hide request dismisses every dialog collected so
        // far but keeps the list.
        if (mDialogList == null) {
            mDialogList = new ArrayList<>();
        }
        if (isShow) {
            mDialogList.add(Tools.createProgressDialog(this));
        } else {
            if (mDialogList.size() > 0) {
                for (ProgressDialog dialog : mDialogList) {
                    dialog.dismiss();
                }
            }
        }
    }


    /**
     * 改变页面
     *
     * @param type 页面类型 0、第一页 1、第二页 2、最后页
     */
    private void changePage(int type) {
        // Icons are refreshed before the switch, so each page shows the current state of the image
        // URLs.
        judgeImgVisible();
        mPageType = type;
        switch (mPageType) {
            case 0:
                // 第一页
                switch (mIsSuperCard) {
                    case "1":
                        mPage0RbTrue.setChecked(true);
                        changeCardType(true);
                        break;
                    case "0":
                        mPage0RbFalse.setChecked(true);
                        changeCardType(false);
                        break;
                    default:
                        break;
                }
                mPage0.setVisibility(View.VISIBLE);
                mPage1.setVisibility(View.GONE);
                mPage2.setVisibility(View.GONE);
                // The title reads as a change request only when the status button currently shows
                // the "182" text.
                if ((mPage2BtnState.getText()).equals("申请变更")) {
                    mTvTitle.setText("会员申请变更");
                } else {
                    mTvTitle.setText("申请会员认证");
                }
                // Both form pages hide the refund rows, so their values are neither shown nor
                // validated here.
                llReturnBankAccount.setVisibility(View.GONE);
                llReturnBankOutlets.setVisibility(View.GONE);
                ZhugeUtils.track(mContext, "会员认证-填写认证信息-第一页");
                break;
            case 1:
                // 第二页
                switch (mPage0Rg.getCheckedRadioButtonId()) {
                    case R.id.authority_page_0_rbFalse:
                        mIsSuperCard = "0";
                        break;
                    case R.id.authority_page_0_rbTrue:
                        mIsSuperCard = "1";
                        break;
                    default:
                        break;
                }
                mPage0.setVisibility(View.GONE);
                mPage1.setVisibility(View.VISIBLE);
                mPage2.setVisibility(View.GONE);
                if ((mPage2BtnState.getText()).equals("申请变更")) {
                    mTvTitle.setText("会员申请变更");
                } else {
                    mTvTitle.setText("申请会员认证");
                }
                llReturnBankAccount.setVisibility(View.GONE);
                llReturnBankOutlets.setVisibility(View.GONE);
                break;
            case 2:
                //最后页
                mPage0.setVisibility(View.GONE);
                mPage1.setVisibility(View.GONE);
                mPage2.setVisibility(View.VISIBLE);
                mTvTitle.setText("会员认证");
                ZhugeUtils.track(mContext, "会员认证-展示页");
                break;
        }
        // Every page change scrolls the outer container back to its top.
        mScrollView.scrollTo(0, 0);

    }


    public void onClick(View v) {
        // Both calendars start at the current moment. The two date pickers below each move only
        // one end of the range.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        switch (v.getId()) {
            // 菜单
            case R.id.menu_layout:
                // On the first form page, leaving needs a confirmation; page 1 goes back to page
                // 0, and the status page closes at once.
                switch (mPageType) {
                    case 0:
                        // 先判断是否显示，如果显示，那么弹窗
                        new MyDialog(mContext, "确定放弃填写会员认证信息？", new MyDialog.IDialogCallBack() {
                            @Override
                            public void btnOK() {
                                mIAuthorityManager.finishRequest();
                                mIUserManager.finishRequest();
                                mThis.finish();
                            }

                            @Override
                            public void brnCancle() {

                            }
                        }).setConfirmBtnText("确定").show();
                        break;
                    case 1:
                        changePage(0);
                        break;
                    case 2:
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            // 下载授权书
            case R.id.rl_authority_page_0_DownloadExample_sqs:
                downLoadContractFile();
                break;
            // 显示授权书
            case R.id.authority_page_0_btnShowExampleEmpower:
                showExample(R.mipmap.shouquanshu);
                break;
            // 显示示例
            case R.id.authority_page_0_btnShowExample:
                showExample(R.mipmap.shili);
                break;
            // 查看大图
            case R.id.authority_page_0_btnCheckImgTicket:
            case R.id.authority_page_0_btnCheckImgTax:
            case R.id.authority_page_0_btnCheckImgEmpower:
            case R.id.authority_page_0_btnCheckImgOrganization:
            case R.id.authority_page_0_btnCheckImgBusiness:
            case R.id.authority_page_0_btnCheckImgSuperCard:
                // The tapped view's tag is looked up among the image labels so that the viewer
                // opens on that image.
                start2RzPhoto(0, v.getTag().toString());
                break;
            // 第一页提交按钮
            case R.id.authority_page_0_btnSubmit:
                checkPage0MessageAndJump();
                break;
            // 点击上传证件图片
            case R.id.authority_page_0_btnUploadImgSuperCard:
            case R.id.authority_page_0_btnUploadImgBusiness:
            case R.id.authority_page_0_btnUploadImgOrganization:
            case R.id.authority_page_0_btnUploadImgTax:
            case R.id.authority_page_0_btnUploadImgTicket:
            case R.id.authority_page_0_btnUploadImgEmpower:
                // The button id is passed on and becomes mClickId, which routes the progress,
                // result and error of the upload.
                uploadCertificates(v.getId());
                break;
            // 第二页 ----------------------
            // 允许复选框
            case R.id.authority_page_1_apply_btnCheck:
                changeChecked();
                break;
            // 会员管理细则
            case R.id.authority_page_1_apply_tvSpecification:
                // 跳转到会员管理细则页面
                Intent specificationIntent = new Intent(this, PublicWebActivity.class);
                specificationIntent.putExtra("title", "云帆电商会员管理细则");
                specificationIntent.putExtra("url", "https://rules.example/app/member_rule.html");
                startActivity(specificationIntent);
                break;
            // 开始营业期限
            case R.id.authority_page_1_businessYearStart:
                Tools.hideSoftInput(mContext);
                // The start date can be chosen from January 1 fifty years before the current year
                // up to today.
                startDate.set(startDate.get(Calendar.YEAR) - 50, 0, 1);
                TimePickerView start1 = new TimePickerBuilder(this,
                        (date, v1) -> mPage1BusinessYearStart.setText(getTime(date)))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setRangDate(startDate, endDate).build();
                start1.setDate(Calendar.getInstance());
                start1.show();
                break;
            // 结束营业期限
            case R.id.authority_page_1_businessYearEnd:
                Tools.hideSoftInput(mContext);
                // The end date can be chosen from today up to January 1 fifty years after the
                // current year.
                endDate.set(endDate.get(Calendar.YEAR) + 50, 0, 1);
                TimePickerView end1 = new TimePickerBuilder(this,
                        (date, v12) -> mPage1BusinessYearEnd.setText(getTime(date)))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setRangDate(startDate, endDate).build();
                end1.setDate(Calendar.getInstance());
                end1.show();
                break;
            // 成立日期
            case R.id.authority_page_1_setUpDate:
                Tools.getWheelDialog(this, LWheelDialog.LWheelDialogType.DATE, new LWheelDialog.ClickOKListener() {
                    @Override
                    public void setYMDData(Calendar c) {
                        final int mYear = c.get(Calendar.YEAR); //获取年
                        final int mMonth = (c.get(Calendar.MONTH) + 1);//获取月
                        final int mDay = c.get(Calendar.DAY_OF_MONTH);//获取日
                        // This date is not zero-padded, so March 5 becomes "Y-3-5", while the
                        // validity pickers use "yyyy-MM-dd" and write "Y-03-05".
                        mSetUpDateYMD = mYear + "-" + mMonth + "-" + mDay;
                        mPage1SetUpDate.setText(mSetUpDateYMD);
                    }

                    @Override
                    public void setDOData(String organization, String other) {
                    }

                    @Override
                    public void setOTHERData(String movableEquipment) {

                    }
                });
                break;
            // 注册币种
            case R.id.authority_page_1_tvCurrency:
                selectCoinType();
                break;
            // 法人证件类型
            case R.id.authority_page_1_legalManID:
                selectCredentialsType();
                break;
            // 退款银行选择
            case R.id.authority_page_0_refundBank:
                startActivity(new Intent(this, RefundBankActivity.class));
                break;
            // 第二页提交按钮
            case R.id.authority_page_1_btnSubmit:
                // Both form pages are revalidated before anything is sent; see finalSubmit.
                finalSubmit();
                break;
            case R.id.authority_page_2_changeRecord:
                // 变更记录页面
                startActivity(new Intent(this, AuthorityChangeRecordActivity.class));
                break;
            // 状态按钮
            case R.id.authority_page_2_btnState:
                handleState();
                break;
            // 查看大图
            case R.id.authority_page_2_btnCheckImgSuperCard:
            case R.id.authority_page_2_btnCheckImgBusiness:
            case R.id.authority_page_2_btnCheckImgOrganization:
            case R.id.authority_page_2_btnCheckImgTax:
            case R.id.authority_page_2_btnCheckImgTicket:
            case R.id.authority_page_2_btnCheckImgEmpower:
                start2RzPhoto(2, v.getTag().toString());
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Formats a picker date as "yyyy-MM-dd" in the default locale.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }

    /**
     * Parses "yyyy-MM-dd" text into a Calendar. If the text does not parse, the stack trace is
     * printed and null is returned.
     */
    private Calendar getTime(String date) {
        Calendar c = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date time_c = format.parse(date);
            c = Calendar.getInstance();
            c.setTime(time_c);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;
    }

    /**
     * 币种选择
     */
    private void selectCoinType() {
        // The list order differs from the server codes, so the stored value is the label text.
        // checkPage1Msg turns that label back into a code.
        List<String> options1Items = new ArrayList<>();
        options1Items.add("人民币");
        options1Items.add("美元");
        options1Items.add("港币");
        options1Items.add("欧元");
        options1Items.add("英镑");

        OptionsPickerView saleTypeTime = new OptionsPickerBuilder(AuthorityActivity.this, (options1, options2, options3, v) ->
                //返回的分别是三个级别的选中位置
                mPage1TvCurrency.setText(options1Items.get(options1)))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20) //滚轮文字大小
                .build();
        saleTypeTime.setPicker(options1Items);//一级选择器
        // The picker opens on the currently shown label; indexOf returns -1 when the text is not
        // in the list.
        saleTypeTime.setSelectOptions(options1Items.indexOf(mPage1TvCurrency.getText().toString()));
        saleTypeTime.show();
    }

    /**
     * 证件类型
     */
    private void selectCredentialsType() {
        // The chosen label is stored as text. checkPage1Msg maps it to "0", "1" or "2", and any
        // label other than the first two becomes "2".
        List<String> options1Items = new ArrayList<>();
        options1Items.add("身份证");
        options1Items.add("港澳通行证");
        options1Items.add("护照");

        OptionsPickerView saleTypeTime = new OptionsPickerBuilder(AuthorityActivity.this, (options1, options2, options3, v) ->
                //返回的分别是三个级别的选中位置
                mPage1LegalManID.setText(options1Items.get(options1)))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20) //滚轮文字大小
                .build();
        saleTypeTime.setPicker(options1Items);//一级选择器
        saleTypeTime.show();
    }

    /**
     * 下载授权书PDF
     */
    private void downLoadContractFile() {
        // The letter is requested for the company name currently typed on page 0; the reply is
        // handled under "member.authorizationDownload".
        String companyName = mPage0CorporationName.getText().toString().trim();
        String mContractUrl = RequestUrl.getInstance(this).getUrlDownLoadContractFile(mContext, "1", companyName, "", "");
        mIAuthorityManager.getUrlDownLoadContractFile(mContractUrl, "member.authorizationDownload");
    }

    /**
     * 添加退款银行
     */
    @Subscriber(tag = "RefundBankBranch")
    private void addBranch(String bank) {
        // Receives the bank text posted on the event bus under this tag and shows it as the refund
        // bank.
        LogUtils.e("添加了数据");
        mPage0RefundBank.setText(bank);
    }

    /**
     * 弹出键盘
     */
    private void popKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 跳转到图片选择
     *
     * @param pageType 页面类型
     * @param tag      当前点击图片标签
     */
    private void start2RzPhoto(int pageType, String tag) {
        // The insertion order of the label-to-URL map is the order of the viewer pages. Only
        // images with non-empty URLs are added.
        LinkedHashMap<String, String> imagesMap = new LinkedHashMap<>();
        Intent intent = new Intent(mContext, RzPhotoActivity.class);
        // 确定是否是三证合一
        boolean isSuperCard = false;
        // Whether the combined certificate applies is read from the visibility of its row on the
        // page the tap came from; any other page type assumes it does.
        switch (pageType) {
            case 0:
                if (mPage0LlSuperCard.getVisibility() == View.VISIBLE) {
                    isSuperCard = true;
                }
                break;
            case 2:
                if (mPage2LlSuperCard.getVisibility() == View.VISIBLE) {
                    isSuperCard = true;
                }
                break;
            default:
                isSuperCard = true;
                break;
        }
        // For example, with separate certificates and URLs for business, tax and ticket only, the
        // map holds those three labels in that order.
        if (isSuperCard) {
            if (!TextUtils.isEmpty(mImSuperCardUrl)) {
                imagesMap.put(getResources().getString(R.string.authority_tag_SuperCard), mImSuperCardUrl);
            }
        } else {
            if (!TextUtils.isEmpty(mImBusinessUrl)) {
                imagesMap.put(getResources().getString(R.string.authority_tag_Business), mImBusinessUrl);
            }
            if (!TextUtils.isEmpty(mImOrganizationUrl)) {
                imagesMap.put(getResources().getString(R.string.authority_tag_Organization), mImOrganizationUrl);
            }
            if (!TextUtils.isEmpty(mImTaxUrl)) {
                imagesMap.put(getResources().getString(R.string.authority_tag_Tax), mImTaxUrl);
            }
        }
        // The invoice and authorization images are added in both modes, after the certificate
        // images.
        if (!TextUtils.isEmpty(mImTicketUrl)) {
            imagesMap.put(getResources().getString(R.string.authority_tag_Ticket), mImTicketUrl);
        }
        if (!TextUtils.isEmpty(mImEmpowerUrl)) {
            imagesMap.put(getResources().getString(R.string.authority_tag_Empower), mImEmpowerUrl);
        }
        // The viewer opens at the position that the Tools helper finds for the tapped tag in this
        // map.
        int currentIndex = Tools.getIndexFromTreeMapByKey(imagesMap, tag);
        SerializableMap myMap = new SerializableMap(imagesMap);
        intent.putExtra("imageMap", myMap);
        intent.putExtra("currentIndex", currentIndex);
        startActivity(intent);
    }

    /**
     * 第一页判断信息输入是否正确，如果正确跳转第二页
     */
    private void checkPage0MessageAndJump() {
        // checkPage0Msg returns true when validation fails, and it has already shown a toast or
        // started a server check by then.
        if (checkPage0Msg()) {
            return;
        }
        changePage(1);
    }

    /**
     * 提交
     */
    private void submit() {
        // Sends the validated mAuthorityData with the command chosen by changeCmd. Nothing is sent
        // if no data object exists.
        switch (mCmd) {
            case "member.createMemberApply":
                if (mAuthorityData != null) {
                    // mIsCreate follows the same changeCmd call as mCmd, so this flag reflects the
                    // mode that chose this branch.
                    if (mIsCreate) {
                        mAuthorityData.getData().setForceCreate("1");
                    } else {
                        mAuthorityData.getData().setForceCreate("0");
                    }
                    String cmdUrl = RequestUrl.getInstance(this).getUrl_createMemberApply2(this, mAuthorityData);
                    mIAuthorityManager.getBaseRequest(cmdUrl, "member.createMemberApply");
                } else {
                    return;
                }
                break;
            case "member.changeMemberApply":
                if (mAuthorityData != null) {
                    // A stored auth status other than "0" means a changed name, tax code or legal
                    // person needs the warning dialog first; with "0" the change is sent directly.
                    String s = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.memberAuthStatus");
                    if (!s.equals("0")) {
                        // The three values are compared in order, and the first mismatch shows the
                        // dialog. An empty remote value skips its comparison, so for example a
                        // remote name "A" edited to "B" triggers the warning.
                        if (!TextUtils.isEmpty(mRemoteCompanyName) && !mRemoteCompanyName.equals(mAuthorityData.getData().getName())) {
                            showRemindDialog();
                        } else if (!TextUtils.isEmpty(mRemoteCorporationTax) && !mRemoteCorporationTax.equals(mAuthorityData.getData().getTaxCode())) {
                            showRemindDialog();
                        } else if (!TextUtils.isEmpty(mRemoteCorporation) && !mRemoteCorporation.equals(mAuthorityData.getData().getLegal())) {
                            showRemindDialog();
                        } else {
                            String cmdUrl = RequestUrl.getInstance(this).getUrl_changeMemberApply2(this, mAuthorityData);
                            mIAuthorityManager.getBaseRequest(cmdUrl, "member.changeMemberApply");

                        }
                    } else {
                        String cmdUrl = RequestUrl.getInstance(this).getUrl_changeMemberApply2(this, mAuthorityData);
                        mIAuthorityManager.getBaseRequest(cmdUrl, "member.changeMemberApply");
                    }
                } else {
                    return;
                }
                break;
        }
    }

    private void showRemindDialog() {
        // The warning text is colored from the first occurrence of that character, which begins
        // the last line, to the end of the text.
        SpannableString text = new SpannableString("会员已实名，公司名称、税号、\n法人信息变更将导致原实名认证失效，\n无法使用电子签章\n" + "确认变更完成后，需重新实名认证");
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#FE5A50"))
                , text.toString().indexOf("确"), text.toString().length()
                , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        new MyDialog(this, text, new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                // Confirming sends the same change request that submit would have sent without the
                // warning.
                String cmdUrl = RequestUrl.getInstance(AuthorityActivity.this).getUrl_changeMemberApply2(AuthorityActivity.this, mAuthorityData);
                mIAuthorityManager.getBaseRequest(cmdUrl, "member.changeMemberApply");
            }

            @Override
            public void brnCancle() {

            }
        }).show();
    }

    /**
     * 第一页判断信息是否填写完整
     */
    private boolean checkPage0Msg() {
        // Checks page 0 in screen order and stops at the first problem. Each valid value is
        // written into mAuthorityData right away, so values before a failure stay stored.
        if (mAuthorityData == null) {
            mAuthorityData = new AuthorityData();
            mAuthorityData.setData(new AuthorityData.DataEntity());
        }
        AuthorityData.DataEntity data = mAuthorityData.getData();
        String userName = mPage0UserName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Tools.showToast(this, "用户名不能为空");
            return true;
        } else {
            // A name made only of 1 to 20 letters is rejected locally, so for example "abc" is
            // refused while "abc1" goes on to the server check.
            Pattern p = Pattern.compile("^[a-zA-Z]{1,20}$");//正则表达式
            Matcher m = p.matcher(userName);
            if (m.matches()) {
                Tools.showToast(this, "请输入1-20字符(字母与数字组合、数字)");
                return true;
            }
            data.setUserName(userName);
            // The step passes only when the server has approved exactly this text. Otherwise a
            // check is started and the user must press next again after the reply.
            if (!userName.equals(mLastUserName) || !mCanSubmitUN) {
                compareUN(true);
                return true;
            }
        }
        String corporationName = mPage0CorporationName.getText().toString().trim();
        if (TextUtils.isEmpty(corporationName)) {
            Tools.showToast(this, "公司名称不能为空");
            return true;
        } else {
            data.setName(corporationName);
            // For example, after "A Co" passed the check, editing it to "A Co." makes the text
            // differ from mLastCorporationName, which forces a new check and blocks this step.
            if (!corporationName.equals(mLastCorporationName) || !mCanSubmitCN) {
                Tools.showToast(this, "请等待公司名校验通过再点击下一步");
                compareCN();
                return true;
            }
        }
        String corporationTax = mPage0CorporationTax.getText().toString().trim();
        if (TextUtils.isEmpty(corporationTax)) {
            Tools.showToast(this, "税号不能为空");
            return true;
        } else {
            data.setTaxCode(corporationTax);
            if (!corporationTax.equals(mLastCorporationTax) || !mCanSubmitCT) {
                Tools.showToast(this, "请等待税号校验通过再点击下一步");
                compareCT();
                return true;
            }
        }

        //开户银行
        String bank = mPage0DepositBank.getText().toString().trim();
        if (TextUtils.isEmpty(bank)) {
            Tools.showToast(this, "开户银行不能为空");
            return true;
        } else {
            data.setBank(mPage0DepositBank.getText().toString().trim());
        }
        //银行账号
        String account = mPage0BankAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            Tools.showToast(this, "银行账号不能为空");
            return true;
        } else {
            data.setAccount(mPage0BankAccount.getText().toString().trim());
        }
        // Refund fields are required only while their rows are visible, and changePage hides them
        // on both form pages.
        if (llReturnBankOutlets.getVisibility() == View.VISIBLE) {
            //退款银行
            String refundBank = mPage0RefundBank.getText().toString().trim();
            if (TextUtils.isEmpty(refundBank)) {
                Tools.showToast(this, "退款银行不能为空");
                return true;
            }else {
                data.setRefundBank(mPage0RefundBank.getText().toString().trim());
            }
        }

        if(llReturnBankAccount.getVisibility() ==View.VISIBLE) {

            //退款银行账号
            String refundAccount = mPage0RefundAccount.getText().toString().trim();
            if (TextUtils.isEmpty(refundAccount)) {
                Tools.showToast(this, "退款银行账号不能为空");
                return true;
            }else {
                data.setRefundAccount(mPage0RefundAccount.getText().toString().trim());
            }
        }
        //联系电话
        String phone = mPage0Telephone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Tools.showToast(this, "联系电话不能为空");
            return true;
        } else {
            data.setPhone(mPage0Telephone.getText().toString().trim());
        }

        //公司地址
        String s = mPage0CorporationAddress.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            Tools.showToast(this, "公司地址不能为空");
            return true;
        } else {
            data.setAddress(mPage0CorporationAddress.getText().toString().trim());
        }
        // 是否三证合一 多张照片需验证
        switch (mPage0Rg.getCheckedRadioButtonId()) {
            case R.id.authority_page_0_rbTrue:
                if (!TextUtils.isEmpty(mImSuperCardUrl)) {
                    data.setThreeexamUrl(mImSuperCardUrl);
                    data.setIsThreeexam("1");
                } else {
                    Tools.showToast(this, "请上传三证合一");
                    return true;
                }
                break;
            case R.id.authority_page_0_rbFalse:
                if (!TextUtils.isEmpty(mImBusinessUrl)) {
                    data.setBusinessLicenceUrl(mImBusinessUrl);
                } else {
                    Tools.showToast(this, "请上传营业执照");
                    return true;

                }
                if (!TextUtils.isEmpty(mImOrganizationUrl)) {
                    data.setOrganizationCodeCertificateUrl(mImOrganizationUrl);
                } else {
                    Tools.showToast(this, "请上传组织机构代码证");
                    return true;

                }
                if (!TextUtils.isEmpty(mImTaxUrl)) {
                    data.setTaxCardUrl(mImTaxUrl);
                    data.setIsThreeexam("0");
                } else {
                    Tools.showToast(this, "请上传税务登记证");
                    return true;
                }
                break;
            default:
                Tools.showToast(this, "请选择是否三证合一");
                return true;
        }
        // 开票资料、授权书 必传
        if (!TextUtils.isEmpty(mImTicketUrl)) {
            data.setInvoiceInfomationUrl(mImTicketUrl);
        } else {
            Tools.showToast(this, "请上传开票资料");
            return true;
        }
        if (!TextUtils.isEmpty(mImEmpowerUrl)) {
            data.setAuthorizationUrl(mImEmpowerUrl);
        } else {
            Tools.showToast(this, "请上传授权书");
            return true;
        }
        return false;
    }

    /**
     * 第二页判断信息是否填写完整
     */
    private boolean checkPage1Msg() {
        // Relies on mAuthorityData being non-null; finalSubmit runs checkPage0Msg first, and that
        // creates it when it is missing.
        AuthorityData.DataEntity data = mAuthorityData.getData();
        String licenseNo = mPage1CertificateID.getText().toString().trim();
        if (TextUtils.isEmpty(licenseNo)) {
            Tools.showToast(this, "证照编号不能为空");
            return true;
        } else {
            data.setLicenseNo(licenseNo);
        }
        String companyType = mPage1CompanyType.getText().toString().trim();
        if (TextUtils.isEmpty(companyType)) {
            Tools.showToast(this, "公司类型不能为空");
            return true;
        } else {
            data.setCompanyType(companyType);
        }
        String establishmentDate = mPage1SetUpDate.getText().toString().trim();
        if (TextUtils.isEmpty(establishmentDate)) {
            Tools.showToast(this, "请选择成立日期");
            return true;
        } else {
            data.setEstablishmentDate(mPage1SetUpDate.getText().toString().trim());
        }
        // Turns the shown label back into the server code used in initData, for example the euro
        // label becomes "3". An unknown label becomes "0".
        switch (mPage1TvCurrency.getText().toString()) {
            case "美元":
                data.setCurrency("1");
                break;
            case "港币":
                data.setCurrency("2");
                break;
            case "欧元":
                data.setCurrency("3");
                break;
            case "英镑":
                data.setCurrency("4");
                break;
            case "人民币":
                data.setCurrency("0");
                break;
            default:
                data.setCurrency("0");
                break;
        }
        String registeredCapital = mPage1RegisterMoney.getText().toString().trim();
        if (TextUtils.isEmpty(registeredCapital)) {
            Tools.showToast(this, "注册资金不能为空");
            return true;
        } else {
            data.setRegisteredCapital(mPage1RegisterMoney.getText().toString().trim());
        }
        String legal = mPage1LegalMan.getText().toString().trim();
        if (TextUtils.isEmpty(legal)) {
            Tools.showToast(this, "公司法人不能为空");
            return true;
        } else {
            data.setLegal(mPage1LegalMan.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mPage1LegalManID.getText().toString())) {
            if ("身份证".equals(mPage1LegalManID.getText().toString())) {
                data.setLegalCardType("0");
            } else if ("港澳通行证".equals(mPage1LegalManID.getText().toString())) {
                data.setLegalCardType("1");
            } else {
                data.setLegalCardType("2");
            }
        } else {
            Tools.showToast(this, "请选择法人证件");
            return true;
        }
        String legalCardid = mPage1LegalManIdNum.getText().toString().trim();
        if (TextUtils.isEmpty(legalCardid)) {
            Tools.showToast(this, "法人证件号不能为空");
            return true;
        } else {
            data.setLegalCardid(mPage1LegalManIdNum.getText().toString().trim());
        }
        // The actual controller and their ID are optional and are stored even when empty.
        data.setActualController(mPage1Boss.getText().toString().trim());
        data.setActualControllerCardid(mPage1BossID.getText().toString().trim());
        // 开始营业期限与结束期限
        String validityBeginDate = mPage1BusinessYearStart.getText().toString().trim();
        if (TextUtils.isEmpty(validityBeginDate)) {
            Tools.showToast(this, "请选择开始营业期限");
            return true;
        } else {
            data.setValidityBeginDate(mPage1BusinessYearStart.getText().toString().trim());
        }
        String validityEndDate = mPage1BusinessYearEnd.getText().toString().trim();
        // A non-empty end date is kept only when its first character lies strictly between '0' and
        // '9', that is '1' to '8'. Otherwise an empty end date is stored.
        if (!TextUtils.isEmpty(validityEndDate)) {
            // 不是以数字开头的结束期限清空
            char[] charArray = validityEndDate.toCharArray();
            if (charArray[0] > '0' && charArray[0] < '9') {
                // 第一个字符是数字，保留
            } else {
                validityEndDate = "";
            }
        }
        data.setValidityEndDate(validityEndDate);
        String registAddress = mPage1Address.getText().toString().trim();
        if (TextUtils.isEmpty(registAddress)) {
            Tools.showToast(this, "住所不能为空");
            return true;
        } else {
            data.setRegistAddress(mPage1Address.getText().toString().trim());
        }
        return false;
    }

    /**
     * 处理按钮状态
     */
    // 111 待认证 撤销
    // 181 认证成功 申请变更中
    // 182 认证成功 申请变更
    // 191 认证失败 重新申请
    // 101 已撤销 重新申请
    // 011 待认证 申请加入中
    // 012 认证成功 退出申请中
    // 081 认证成功 退出申请
    // 091 认证失败 取消
    private void handleState() {
        // mCurrentStatus is the key applied by the last changeView. "181" does nothing, which
        // matches its button being unclickable.
        switch (mCurrentStatus) {
            case "111":
                // 撤销
                new MyDialog(mContext, "撤销认证申请？", new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        // The cancel request uses the application id from the last loaded data;
                        // its reply reopens the form through updateView.
                        String cmdUrl = RequestUrl.getInstance(mContext).getUrl_cancelMemberApply(
                                mContext, mAuthorityData.getData().getMemberApplyId());
                        mIAuthorityManager.getBaseRequest(cmdUrl, "member.cancelMemberApply");
                    }

                    @Override
                    public void brnCancle() {

                    }
                }).setConfirmBtnText("确定").show();
                break;
            case "101":
            case "191":
                // A failed or cancelled application reopens the form in create mode, filled with
                // the previous data.
                initData(mAuthorityData.getData(), true);
                changePage(0);
                break;
            case "091":
                // 取消
                changePage(0);
                break;
            case "181":
                // 申请变更中
                break;
            case "182":
                // 申请变更
                // 是否锁定了
                if (SharePreferenceUtil.getBoolean(this, "com.milalin.banksteeltwo.member.islock")) {
                    Tools.showToast(this, "会员已锁定，无法申请变更");
                } else {
                    new MyDialog(this, "确认申请变更?", new MyDialog.IDialogCallBack() {
                        @Override
                        public void btnOK() {
                            initData(mAuthorityData.getData(), false);
                            changePage(0);
                        }

                        @Override
                        public void brnCancle() {

                        }
                    }).show();

                }
                break;
            case "011":
                // 待认证，申请加入中的状态
                Intent intent = new Intent(this, ApplyCompanyStatusActivity.class);
                intent.putExtra("isExit", false);
                startActivity(intent);
                break;
            case "012":
                // 申请退出中的状态
                Intent idExit = new Intent(this, ApplyCompanyStatusActivity.class);
                idExit.putExtra("isExit", true);
                startActivity(idExit);
                break;
            case "081":
                // 退出申请
                startActivity(new Intent(this, ExitApplyActivity.class));
                break;
        }
    }

    /**
     * 上传图像
     */
    private void uploadCertificates(int viewId) {
        // The button id is stored before the picker opens, because the activity result, the
        // progress handler and the upload callbacks all read it later.
        mClickId = viewId;
        SelectPopUtil selectPopUtil = new SelectPopUtil(mContext);
        selectPopUtil.showPopupWindow("拍照", "我的相册");
        selectPopUtil.setListener(new SelectPopUtil.SelectPopListener() {
            @Override
            public void send(String status) {
                // The popup reports "0" for the camera and "1" for the album. Each choice first
                // asks for the storage permission, and the camera choice asks for camera
                // permission too.
                if (status.equals("0")) {
                    // 拍照
                    new RxPermissions(AuthorityActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(granted -> {
                        if (granted) {
                            // The target Uri must be set before the camera starts, so that
                            // onActivityResult uploads the file the camera wrote.
                            SetUri();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            // 分享文件需要加权限
                            if (Build.VERSION.SDK_INT >= 24) {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            startActivityForResult(intent, REQUEST_CODE_GETIMAGE_BYCAMERA);
                        } else {
                            Tools.showToast(mContext, "没有使用相机和SD卡的权限，请在权限管理中开启");
                        }
                    });
                }
                if (status.equals("1")) {
                    // 相册
                    new RxPermissions(AuthorityActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intentFromGallery, REQUEST_CODE_GETIMAGE_BYSDCARD);
                        } else {
                            Tools.showToast(mContext, "没有使用SD卡的权限，请在权限管理中开启");
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置Uri临时文件名
     */
    private void SetUri() {
        // The photo goes into a myImage folder on external storage, which is created when missing,
        // and the file name comes from the current date and time.
        String filename = Tools.getCurrentDate("yyyyMMdd_hhmmss");
        File sd = new File(Environment.getExternalStorageDirectory() + "/myImage/");
        if (!sd.exists()) {
            sd.mkdirs();
        }
        File cacheFile = new File(sd, filename + ".jpg");
        imageUri = DownLoadUtils.file2Uri(this, cacheFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning here also protects the gallery branch from a null data Intent.
        if (resultCode == RESULT_CANCELED) {
            return;// 如果用户退出拍照相册则不进行解析操作
        }
        switch (requestCode) {
            case REQUEST_CODE_GETIMAGE_BYCAMERA:
                // The camera result carries no data; the photo is read from imageUri, and only
                // when a storage card is present.
                if (Tools.hasSdcard()) {
                    uploadFile(imageUri);
                } else {
                    Tools.showToast(mContext, "未找到存储卡，无法存储照片！");
                }
                break;
            case REQUEST_CODE_GETIMAGE_BYSDCARD:
                // The gallery result's Uri names the chosen image, which is uploaded directly.
                Uri uri = data.getData();
                uploadFile(uri);
                break;
            default:
                break;
        }
    }

    /**
     * 显示示例图
     */
    private void showExample(int id) {
        // The popup helper is created once and reused for both the sample image and the
        // authorization letter image.
        if (mShowExampleUtil == null) {
            mShowExampleUtil = new ShowExampleUtil(mContext);
        }
        mShowExampleUtil.showPopupWindow(id);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on page 1 returns to page 0, and back on page 0 asks for confirmation. On the
        // status page, the default handling closes the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            if (mPageType == 1) {
                changePage(0);
                return true;
            }
            if (mPageType == 0) {
                // 先判断是否显示，如果显示，那么弹窗
                new MyDialog(mContext, "确定放弃填写会员认证信息？", new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        mIAuthorityManager.finishRequest();
                        mIUserManager.finishRequest();
                        mThis.finish();

                    }

                    @Override
                    public void brnCancle() {

                    }
                }).setConfirmBtnText("确定").show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 给第三页赋值
     */
    public void setPage2Data(AuthorityData.DataEntity data, boolean isApply) {
        // Chooses a status-table entry from the member data and applies it to the status page.
        // With no matching status the entry stays null and changeView changes nothing.
        State state = null;
        // 申请页面下，变更显示待审核
        if (isApply) {
            // A pending application always shows "111", with the cancel button.
            changePage(2);
            // 动态给待认证变更状态
            state = mStatusMap.get("111");
        } else {
            if (data.getDisplayApplyJoin().equals("1")) {
                state = mStatusMap.get("011");
            } else {
                // For example, status "8" with mastered "1" and change status other than "1" gives
                // "182" and the clickable change button; when not mastered, apply status "1" gives
                // "012", otherwise "081".
                switch (data.getStatus()) {
                    case "0":
                        state = mStatusMap.get("101");
                        break;
                    case "8":
                        if (data.getMastered().equals("1")) {
                            if (data.getMemberChangeStatus().equals("1")) {
                                state = mStatusMap.get("181");
                            } else {
                                state = mStatusMap.get("182");
                            }
                        } else {
                            if (data.getApplyStatus().equals("1")) {
                                state = mStatusMap.get("012");
                            } else {
                                state = mStatusMap.get("081");
                            }
                        }
                        break;
                    case "1":
                        state = mStatusMap.get("111");
                        break;
                    case "9":
                        state = mStatusMap.get("191");
                        break;
                }
            }
        }
        changeView(state, data);
    }

    /**
     * 改变第三页界面
     */
    private void changeView(State mState, AuthorityData.DataEntity data) {
        // Applies the state's icon, color, texts and clickability, then fills the details unless
        // the state is "011", which shows only the header.
        if (mState != null) {
            // 变更
            mCurrentStatus = mState.getStatusType();
            mPage2ImgState.setImageResource(mState.getImageId());
            mPage2TvState.setText(mState.getTvText());
            mPage2TvState.setTextColor(mState.getColorId());
            mPage2BtnState.setText(mState.getBtnText());
            mPage2BtnState.setClickable(mState.isCanClick());
            if (!mState.getStatusType().equals("011")) {
                mPage2TvUserName.setText(data.getUserName());
                mPage2CorporationName.setText(data.getName());
                mPage2CorporationTax.setText(data.getTaxCode());
                //开户银行
                mPage2DepositBank.setText(data.getBank());
                //银行账号
                mPage2BankAccount.setText(data.getAccount());
                mPage2RefundBank.setText(data.getRefundBank());
                //退款银行账号
                mPage2RefundAccount.setText(data.getRefundAccount());
                mPage2Telephone.setText(data.getPhone());
                mPage2CorporationAddress.setText(data.getAddress());
                mPage2CertificateID.setText(data.getLicenseNo());
                mPage2CompanyType.setText(data.getCompanyType());
                mPage2SetUpDate.setText(data.getEstablishmentDate());
                // Shows the currency label before the amount, for example code "1" with 500 gives
                // the US dollar label, two spaces and 500.
                if (!TextUtils.isEmpty(data.getRegisteredCapital())) {
                    String money = "人民币";
                    int CurrencyType = -1;
                    switch (data.getCurrency()) {
                        case "1":
                            CurrencyType = 0;
                            break;
                        case "2":
                            CurrencyType = 1;
                            break;
                        case "3":
                            CurrencyType = 2;
                            break;
                        case "4":
                            CurrencyType = 3;
                            break;
                        case "0":
                            CurrencyType = 4;
                            break;
                        default:
                            break;
                    }
                    switch (CurrencyType) {
                        case 0:
                            money = "美元";
                            break;
                        case 1:
                            money = "港币";
                            break;
                        case 2:
                            money = "欧元";
                            break;
                        case 3:
                            money = "英镑";
                            break;
                        case 4:
                            money = "人民币";
                            break;
                        case -1:
                        default:
                            money = "人民币";
                            break;
                    }
                    money = money + "  " + data.getRegisteredCapital();
                    mPage2RegisterMoney.setText(money);
                }
                mPage2LegalMan.setText(data.getLegal());
                mPage2LegalManNum.setText(data.getLegalCardid());
                if ("0".equals(data.getLegalCardType())) {
                    mPage2LegalManLegalCarType.setText("身份证");
                } else if ("1".equals(data.getLegalCardType())) {
                    mPage2LegalManLegalCarType.setText("港澳通行证");
                } else if ("2".equals(data.getLegalCardType())) {
                    mPage2LegalManLegalCarType.setText("护照");
                }
                mPage2Boss.setText(data.getActualController());
                mPage2BossID.setText(data.getActualControllerCardid());
                // Shows the validity period as the begin date joined to the end date; an empty end
                // date leaves the text after the joining character blank.
                tvBusinessDate.setText(data.getValidityBeginDate() + "至" + data.getValidityEndDate());
                mPage2Address.setText(data.getRegistAddress());
                // The image URLs and the combined-certificate flag are overwritten, so the page-0
                // icons and start2RzPhoto use the server's images afterwards.
                mImTicketUrl = data.getInvoiceInfomationUrl();
                mImTaxUrl = data.getTaxCardUrl();
                mImBusinessUrl = data.getBusinessLicenceUrl();
                mImOrganizationUrl = data.getOrganizationCodeCertificateUrl();
                mImSuperCardUrl = data.getThreeexamUrl();
                mImEmpowerUrl = data.getAuthorizationUrl();
                mIsSuperCard = data.getIsThreeexam();
                int superCardIndex = -1;
                switch (mIsSuperCard) {
                    case "0":
                        superCardIndex = 0;
                        break;
                    case "1":
                        superCardIndex = 1;
                        break;
                    default:
                        break;
                }
                switch (superCardIndex) {
                    case 0:
                        mPage2TvIsSuperCard.setText("否");
                        // 隐藏三证合一
                        if (TextUtils.isEmpty(mImBusinessUrl)) {
                            mPage2BtnCheckImgBusiness.setVisibility(View.GONE);
                        } else {
                            mPage2BtnCheckImgBusiness.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(mImOrganizationUrl)) {
                            mPage2BtnCheckImgOrganization.setVisibility(View.GONE);
                        } else {
                            mPage2BtnCheckImgOrganization.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(mImTaxUrl)) {
                            mPage2BtnCheckImgTax.setVisibility(View.GONE);
                        } else {
                            mPage2BtnCheckImgTax.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(mImTicketUrl)) {
                            mPage2BtnCheckImgTicket.setVisibility(View.GONE);
                        } else {
                            mPage2BtnCheckImgTicket.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(mImEmpowerUrl)) {
                            mPage2BtnCheckImgEmpower.setVisibility(View.GONE);
                        } else {
                            mPage2BtnCheckImgEmpower.setVisibility(View.VISIBLE);
                        }
                        mPage2LlSuperCard.setVisibility(View.GONE);
                        mPage2LlBusiness.setVisibility(View.VISIBLE);
                        mPage2LlOrganization.setVisibility(View.VISIBLE);
                        mPage2LlTax.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mPage2TvIsSuperCard.setText("是");
                        if (TextUtils.isEmpty(mImSuperCardUrl)) {
                            mPage2BtnCheckImgSuperCard.setVisibility(View.GONE);
                        } else {
                            mPage2BtnCheckImgSuperCard.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(mImTicketUrl)) {
                            mPage2BtnCheckImgTicket.setVisibility(View.GONE);
                        } else {
                            mPage2BtnCheckImgTicket.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(mImEmpowerUrl)) {
                            mPage2BtnCheckImgEmpower.setVisibility(View.GONE);
                        } else {
                            mPage2BtnCheckImgEmpower.setVisibility(View.VISIBLE);
                        }
                        // 显示三证合一
                        mPage2LlSuperCard.setVisibility(View.VISIBLE);
                        mPage2LlBusiness.setVisibility(View.GONE);
                        mPage2LlOrganization.setVisibility(View.GONE);
                        mPage2LlTax.setVisibility(View.GONE);
                        break;
                    default:
                        // 隐藏三证合一
                        mPage2LlSuperCard.setVisibility(View.GONE);
                        mPage2LlBusiness.setVisibility(View.GONE);
                        mPage2LlOrganization.setVisibility(View.GONE);
                        mPage2LlTax.setVisibility(View.GONE);
                        break;
                }
                judgeImgVisible();
                // The rejection reason row appears only for status "9", and its text is set only
                // when the server gave a reason.
                if (data.getStatus().equals("9")) {
                    mPage2TvContent.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(data.getContent())) {
                        mPage2TvContent.setText(String.format("驳回原因：%s",data.getContent()));
                    }
                } else {
                    mPage2TvContent.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        String tag = baseData.getCmd();
        switch (tag) {
            case "user.uploadPic":
                // 上传图片返回
                UpdateFileData updateFileData = (UpdateFileData) baseData;
                Tools.showToast(this, "图片上传成功!");
                // The returned URL is stored in the row that started the upload, which is the row
                // held in mClickId.
                switch (mClickId) {
                    case R.id.authority_page_0_btnUploadImgSuperCard:
                        mImSuperCardUrl = updateFileData.getUploadUrl();
                        mPage0BtnUploadImgSuperCard.setImageResource(R.mipmap.camera_true);
                        break;
                    case R.id.authority_page_0_btnUploadImgBusiness:
                        mImBusinessUrl = updateFileData.getUploadUrl();
                        mPage0BtnUploadImgBusiness.setImageResource(R.mipmap.camera_true);
                        break;
                    case R.id.authority_page_0_btnUploadImgOrganization:
                        mImOrganizationUrl = updateFileData.getUploadUrl();
                        mPage0BtnUploadImgOrganization.setImageResource(R.mipmap.camera_true);
                        break;
                    case R.id.authority_page_0_btnUploadImgTax:
                        mImTaxUrl = updateFileData.getUploadUrl();
                        mPage0BtnUploadImgTax.setImageResource(R.mipmap.camera_true);
                        break;
                    case R.id.authority_page_0_btnUploadImgTicket:
                        mImTicketUrl = updateFileData.getUploadUrl();
                        mPage0BtnUploadImgTicket.setImageResource(R.mipmap.camera_true);
                        break;
                    case R.id.authority_page_0_btnUploadImgEmpower:
                        mImEmpowerUrl = updateFileData.getUploadUrl();
                        mPage0BtnUploadImgEmpower.setImageResource(R.mipmap.camera_true);
                        break;
                }
                judgeImgVisible();
                break;
            case "basedata.queryMemberByTaxCode":
                // The checked tax code is recorded first; each rejecting branch clears it, so the
                // next compareCT queries the same code again.
                mLastCorporationTax = mPage0CorporationTax.getText().toString().trim();
                AuthorityCheckMemberData memberData = (AuthorityCheckMemberData) baseData;
                AuthorityCheckMemberData.DataEntity data = memberData.getData();
                LogUtils.e("mCurrentStatus:" + mCurrentStatus);
                String memberId = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.usermemberId");
                // In state "182", a tax code that belongs to this user's own member is accepted.
                if (!TextUtils.isEmpty(mCurrentStatus) && mCurrentStatus.equals("182") && memberId.equals(data.getMemberId())) {
                    mCanSubmitCT = true;
                } else {
                    // A locked company is refused. Otherwise a tax code already used by another
                    // member is refused with a re-enter hint in the change state, or with an offer
                    // to join that company.
                    if ("1".equals(data.getLock())) {
                        mLastCorporationTax = "";
                        Tools.showToast(this, getResources().getString(R.string.authority_company_lock_tips));
                    } else {
                        if (!TextUtils.isEmpty(data.getMemberName())) {
                            mLastCorporationTax = "";
                            if (!TextUtils.isEmpty(mCurrentStatus) && mCurrentStatus.equals("182")) {
                                Tools.showToast(this, getResources().getString(R.string.authority_taxcode_certified_reEnter_tips));
                            } else {
                                applyCompany(getResources().getString(R.string.authority_taxcode_certified_join_tips), data);
                            }
                        } else {
                            // No member holds this tax code, so it is accepted.
                            mCanSubmitCT = true;
                        }
                    }
                }
                break;
            case "basedata.queryMemberByMemberName":
                AuthorityCheckMemberData member = (AuthorityCheckMemberData) baseData;
                AuthorityCheckMemberData.DataEntity dataCN = member.getData();
                // Uses the same decision order as the tax check: own member in state "182",
                // locked, used by another member, or free.
                mLastCorporationName = mPage0CorporationName.getText().toString().trim();
                String sharedPreferencesMemberId = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.usermemberId");
                LogUtils.e("mCurrentStatus:" + mCurrentStatus);
                if (!TextUtils.isEmpty(mCurrentStatus) && mCurrentStatus.equals("182") && sharedPreferencesMemberId.equals(dataCN.getMemberId())) {
                    mCanSubmitCN = true;
                } else {
                    if ("1".equals(dataCN.getLock())) {
                        mLastCorporationName = "";
                        Tools.showToast(this, getResources().getString(R.string.authority_company_lock_tips));
                    } else {
                        if (!TextUtils.isEmpty(dataCN.getMemberName())) {
                            mLastCorporationName = "";
                            if (!TextUtils.isEmpty(mCurrentStatus) && mCurrentStatus.equals("182")) {
                                Tools.showToast(this, getResources().getString(R.string.authority_company_certified_reEnter_tips));
                            } else {
                                applyCompany(getResources().getString(R.string.authority_company_certified_join_tips), dataCN);
                            }
                        } else {
                            mCanSubmitCN = true;
                        }
                    }
                }
                break;
        }
    }

    /**
     * 保存授权书
     */
    private void saveFile(ContractData contractData) {
        // The base64 letter is written as a PDF into the download folder under the server's file
        // name, added to the media index, and then opened.
        String filePath = Tools.getDownloadDir() + File.separator + contractData.getData().getFileName();
        OpenFileUtil.base64toPdfFile(contractData.getData().getAuthorizationFile(), filePath);
        File file = new File(filePath);
        String[] paths = new String[]{file.getAbsolutePath()};
        MediaScannerConnection.scanFile(mContext.getApplicationContext(), paths, null, null);
        OpenFileUtil.openFile(mContext, file.getAbsoluteFile(), "doc");
    }

    /**
     * True when the username field was locked with an existing name; it is passed to the join
     * screen.
     */
    private boolean mIsUserNameExist;

    /**
     * 获取焦点判断用户名是否正确
     */
    private void compareUN(boolean showToast) {
        // Queries the server only when the trimmed name differs from the last checked one and is
        // not empty. Letters-only names are rejected locally without a request.
        mShowToast = showToast;
        String userName = mPage0UserName.getText().toString().trim();
        if (!userName.equals(mLastUserName)) {
            if (!TextUtils.isEmpty(userName)) {
                // Approval is withdrawn before the query, so next-step validation stays blocked
                // until the reply sets it again.
                mCanSubmitUN = false;
                Pattern p = Pattern.compile("^[a-zA-Z]{1,20}$");//正则表达式
                Matcher m = p.matcher(userName);
                if (m.matches()) {
                    Tools.showToast(this, "请输入1-20字符(字母与数字组合、数字)");
                } else {
                    if (showToast) {
                        Tools.showToast(this, "请等待用户名校验通过再点击下一步");
                    }
                    checkUserName(userName);
                }
            }
        }
    }

    /**
     * 获取焦点判断税号是否正确
     */
    private void compareCT() {
        // Codes shorter than 15 characters only show a length toast, for example a 12-character
        // code. Longer ones withdraw approval and are sent to the server.
        String companyTax = mPage0CorporationTax.getText().toString().trim();
        if (!companyTax.equals(mLastCorporationTax)) {
            if (!TextUtils.isEmpty(companyTax)) {
                if (companyTax.length() < 15) {
                    Tools.showToast(this, "税号长度为15-20位");
                } else {
                    mCanSubmitCT = false;
                    checkCorporationTaxCode(companyTax);
                }
            }
        }
    }

    /**
     * 获取焦点判断公司名称是否正确
     */
    private void compareCN() {
        // A changed, non-empty company name withdraws approval and is sent to the server; an
        // unchanged name keeps its earlier result.
        String CorporationName = mPage0CorporationName.getText().toString().trim();
        if (!CorporationName.equals(mLastCorporationName)) {
            if (!TextUtils.isEmpty(CorporationName)) {
                mCanSubmitCN = false;
                checkCorporationName(CorporationName);
            }
        }
    }

    // 是否允许
    private void changeChecked() {
        // The checkbox enables or disables the final submit button and switches its background
        // between blue and grey.
        if (mPage1ApplyBtnCheck.isChecked()) {
            mPage1BtnSubmit.setBackgroundResource(R.drawable.btn_blue);
            mPage1BtnSubmit.setClickable(true);
        } else {
            mPage1BtnSubmit.setBackgroundResource(R.drawable.btn_gray);
            mPage1BtnSubmit.setClickable(false);
        }
    }

    private void finalSubmit() {

        // Page 0 is validated again because its fields or check results may have changed after the
        // user moved to page 1.
        if (checkPage0Msg()) {
            return;
        }
        if (checkPage1Msg()) {
            return;
        }
        submit();
    }

    /**
     * 检测用户名是否存在
     */
    private void checkUserName(String userName) {
        // The reply comes back through updateView under "user.checkUserName".
        String cmdUrl = RequestUrl.getInstance(this).getUrl_checkUserName(this, userName);
        mIUserManager.checkUserName(cmdUrl, "user.checkUserName");
    }

    /**
     * 检测公司名是否存在
     */
    private void checkCorporationName(String CorporationName) {
        // The query runs only in create or change mode. Its reply reaches the member-name case in
        // updateViewOKhttp.
        String url = null;
        if (mCmd != null) {
            switch (mCmd) {
                case "member.createMemberApply":
                case "member.changeMemberApply":
                    url = RequestUrl.getInstance(this).getUrl_queryMemberByMemberName(this, CorporationName);
                    LogUtils.e(url);
                    OkGo.<AuthorityCheckMemberData>get(url).tag(this).execute(new OKhttpDefaultCallback<AuthorityCheckMemberData>(this, AuthorityCheckMemberData.class, this));
                    break;
            }
        }
    }

    /**
     * 检测税号是否存在
     */
    private void checkCorporationTaxCode(String taxCode) {
        // As with the company name, the query runs only in create or change mode, and the reply
        // reaches the tax-code case in updateViewOKhttp.
        String url;
        if (mCmd != null) {
            switch (mCmd) {
                case "member.createMemberApply":
                case "member.changeMemberApply":
                    url = RequestUrl.getInstance(this).getUrl_queryMemberByTaxCode(this, taxCode);
                    LogUtils.e(url);
                    OkGo.<AuthorityCheckMemberData>get(url).tag(this).execute(new OKhttpDefaultCallback<AuthorityCheckMemberData>(this, AuthorityCheckMemberData.class, this));
                    break;
            }
        }
    }

    //上传图片方法，需要知道路径
    private void uploadFile(Uri uri) {
        // Resolves the picked Uri to a file path and posts the file as the "file" field. If no
        // path can be found, nothing is uploaded.
        LogUtils.e("scheme:" + uri.getScheme());
        LogUtils.e("auth:" + uri.getAuthority());
        LogUtils.e("path:" + uri.getPath());
        String filePath = Tools.getRealFilePath(this, uri);
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        LogUtils.e(filePath);
        File file = new File(filePath);
        String uploadLicenseUrl = RequestUrl.getInstance(this).getUrl_UploadImage(this);
        PostRequest postRequest = OkGo.post(uploadLicenseUrl).tag(this);
        postRequest.params("file", file);
        postRequest.execute(new OKhttpDefaultCallback<UpdateFileData>(this, UpdateFileData.class, false, this) {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                Message msg = new Message();
                // The progress fraction becomes a whole percent, for example 0.875 becomes 87, and
                // goes to the UI handler, which reads it as arg1.
                msg.arg1 = (int) (progress * 100); // 百分比
                mUpdateFileProgressHandler.sendMessage(msg);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On failure the row shows the error icon and hides its bar. The buttons are
                // enabled again here, because the handler never receives 100 in this case.
                switch (mClickId) {
                    case R.id.authority_page_0_btnUploadImgSuperCard:
                        mPage0BtnUploadImgSuperCard.setImageResource(R.mipmap.camera_error);
                        mPage0PbSuperCard.setVisibility(View.GONE);
                        break;
                    case R.id.authority_page_0_btnUploadImgBusiness:
                        mPage0BtnUploadImgBusiness.setImageResource(R.mipmap.camera_error);
                        mPage0PbBusiness.setVisibility(View.GONE);
                        break;
                    case R.id.authority_page_0_btnUploadImgOrganization:
                        mPage0BtnUploadImgOrganization.setImageResource(R.mipmap.camera_error);
                        mPage0PbOrganization.setVisibility(View.GONE);
                        break;
                    case R.id.authority_page_0_btnUploadImgTax:
                        mPage0BtnUploadImgTax.setImageResource(R.mipmap.camera_error);
                        mPage0PbTax.setVisibility(View.GONE);
                        break;
                    case R.id.authority_page_0_btnUploadImgTicket:
                        mPage0BtnUploadImgTicket.setImageResource(R.mipmap.camera_error);
                        mPbTicket.setVisibility(View.GONE);
                        break;
                    case R.id.authority_page_0_btnUploadImgEmpower:
                        mPage0BtnUploadImgEmpower.setImageResource(R.mipmap.camera_error);
                        mPbEmpower.setVisibility(View.GONE);
                        break;
                }
                cancelBan();
            }
        });
        // 设置为空值，方便上传后的显示
        switch (mClickId) {
            case R.id.authority_page_0_btnUploadImgSuperCard:
                mImSuperCardUrl = "";
                break;
            case R.id.authority_page_0_btnUploadImgBusiness:
                mImBusinessUrl = "";
                break;
            case R.id.authority_page_0_btnUploadImgOrganization:
                mImOrganizationUrl = "";
                break;
            case R.id.authority_page_0_btnUploadImgTax:
                mImTaxUrl = "";
                break;
            case R.id.authority_page_0_btnUploadImgTicket:
                mImTicketUrl = "";
                break;
            case R.id.authority_page_0_btnUploadImgEmpower:
                mImEmpowerUrl = "";
                break;
        }
        judgeImgVisible();

    }

    /**
     * 图片上传时候，禁止再点其他图片
     */
    private void banOtherClick() {
        // Disables all six upload buttons so that mClickId cannot be switched to another row
        // during an upload.
        mPage0BtnUploadImgTicket.setClickable(false);
        mPage0BtnUploadImgTax.setClickable(false);
        mPage0BtnUploadImgEmpower.setClickable(false);
        mPage0BtnUploadImgBusiness.setClickable(false);
        mPage0BtnUploadImgSuperCard.setClickable(false);
        mPage0BtnUploadImgOrganization.setClickable(false);
    }

    /**
     * 解除禁止再点其他图片
     */
    private void cancelBan() {
        // Enabled again by the progress handler at 100 and by the upload error callback.
        mPage0BtnUploadImgTicket.setClickable(true);
        mPage0BtnUploadImgTax.setClickable(true);
        mPage0BtnUploadImgEmpower.setClickable(true);
        mPage0BtnUploadImgBusiness.setClickable(true);
        mPage0BtnUploadImgSuperCard.setClickable(true);
        mPage0BtnUploadImgOrganization.setClickable(true);
    }

    /**
     * Offers to join the company that already holds the checked name or tax code. It passes that
     * member's name, tax code and id, plus the typed username and whether it is locked, to the
     * join screen.
     */
    private void applyCompany(String msg, AuthorityCheckMemberData.DataEntity data) {
        Intent intent = new Intent(this, ApplyCompanyActivity.class);
        intent.putExtra("CorporationName", data.getMemberName());
        intent.putExtra("CorporationTax", data.getTaxCode());
        intent.putExtra("memberId", data.getMemberId());
        if (!TextUtils.isEmpty(mPage0UserName.getText())) {
            intent.putExtra("userName", mPage0UserName.getText().toString());
        }
        intent.putExtra("isUserNameExist", mIsUserNameExist);
        MyDialog myDialog = new MyDialog(this, "", new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                startActivity(intent);
                // Outside create mode, the member is reloaded when this screen becomes active
                // again.
                if (!mIsCreate) {
                    mResumeRefresh = true;
                }
                // Clearing the name means the rejected company is not kept in the form after
                // returning.
                mPage0CorporationName.setText("");//返回后 刷新一下 清空填写的公司名称
            }

            @Override
            public void brnCancle() {

            }
        });
        myDialog.setMessage(msg);
        myDialog.setConfirmBtnText("申请加入").show();
    }

    private class CheckListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Losing focus on any watched field rechecks the company name, the tax code and the
            // username; each check queries only values that have changed.
            if (!hasFocus) {
                compareCN();
                compareCT();
                compareUN(false);
            } else {
                mSubmit = false;
            }
        }
    }

    /**
     * 重新获取会员信息
     */
    @Subscriber(tag = "AuthorityActivityGetMember")
    private void thisActivityGetMember(String key) {
        // Lets another screen ask this one over the event bus to reload the member and redraw the
        // status page.
        getMember();
    }
}
