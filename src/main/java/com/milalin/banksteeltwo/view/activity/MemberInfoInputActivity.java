/*
 * Collects a company's registration, bank and personal identity details for a member application,
 * fills them in from server data, and submits them. onCreate reads the launch extras (type, id,
 * companyName, source), then initView and initData start a chain of requests. Each response comes
 * back through updateViewOKhttp, keyed by its command string, and either starts the next request
 * or passes the data to one of the adaptData overloads to fill the form. commit validates the
 * input and commitData posts it. The response then decides between success, mismatch and continue
 * dialogs and navigation. type, memberId, commitType, memberApplyData and dialogDisplayTimes are
 * shared across these callbacks, and type can switch to 4 partway through the flow.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ContractData;
import com.milalin.banksteeltwo.entity.MemberApplyData;
import com.milalin.banksteeltwo.entity.MemberApplyDetailData;
import com.milalin.banksteeltwo.entity.MemberInfoData;
import com.milalin.banksteeltwo.entity.QueryMemberByMemberNameData;
import com.milalin.banksteeltwo.entity.UserCertificationInfoData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.AppViewUtils;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.OpenFileUtil;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.ShowExampleUtil;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.TakePhotoBaseActivity;
import com.milalin.banksteeltwo.view.ui.addpicture.PicUploadFlexView;
import com.milalin.banksteeltwo.view.ui.dialog.MemberCertificationDialog;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.devio.takephoto.model.TImage;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registers itself as the upload and picture-change listener of the single authorization-letter
 * picture view in initView, and takes photo results through the TakePhotoBaseActivity hooks.
 */
public class MemberInfoInputActivity extends TakePhotoBaseActivity implements PicUploadFlexView.UploadListener, PicUploadFlexView.PicChangeListener {
    @BindView(R.id.tv_money_unit)
    TextView tvMoneyUnit;
    @BindView(R.id.et_company_name)
    CommonEditText etCompanyName;
    @BindView(R.id.et_duty_paragraph)
    CommonEditText etDutyParagraph;
    @BindView(R.id.et_legal_person)
    CommonEditText etLegalPerson;
    @BindView(R.id.tv_establishment_date)
    TextView tvEstablishmentDate;
    @BindView(R.id.et_money)
    CommonEditText etMoney;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.et_company_address)
    CommonEditText etCompanyAddress;
    @BindView(R.id.et_company_type)
    CommonEditText etCompanyType;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_bank_account)
    CommonEditText etBankAccount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_name)
    CommonEditText etName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.et_id_number)
    CommonEditText etIdNumber;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_authorization_letter_title)
    TextView tvAttachmentTitle;
    @BindView(R.id.pufAuthorizationLetter)
    PicUploadFlexView pufAuthorizationLetter;
    @BindView(R.id.tv_tv_authorization_letter_example)
    TextView tvTvAuthorizationLetterExample;
    @BindView(R.id.tv_tv_authorization_letter_template)
    TextView tvTvAuthorizationLetterTemplate;
    @BindView(R.id.ll_personal_info)
    LinearLayout llPersonalInfo;
    @BindView(R.id.rl_authorization_letter)
    RelativeLayout rlAttachment;
    /**
     * Chooses the page title, the request chain in initData and updateViewOKhttp, and which fields
     * displayData fills in; it is also sent as the application type in commitData.
     */
    private int type;
    /**
     * Application form id from the extras; when it is non-empty, initData reloads that existing
     * application instead of starting from the user's certification info.
     */
    private String id, source;
    private List<String> moneyTypeList = new ArrayList<>();
    private List<String> cardTypeList = new ArrayList<>();
    private Unbinder unbinder;
    private ShowExampleUtil mShowExampleUtil;
    /**
     * Picture limit for the authorization letter, used both for the view's maximum and for the
     * capture and album checks.
     */
    private int max = 1;
    private String companyName = "", legal = "";
    /**
     * Set to 1 by the commit button and to 2 when the user chooses to continue to real-name; track
     * reads it to pick the success or failure event after member.memberApply.
     */
    private int commitType;
    /**
     * When false, a member.getMemberApply response is received but leaves the form untouched;
     * getApplyFormInfo sets it before each request.
     */
    private boolean isInitView = true;
    /**
     * Sent as operatingMemberId. In adaptData(QueryMemberByMemberNameData.DataBean, UserData), an
     * empty value hides the authorization-letter section.
     */
    private String memberId = "";
    private MemberApplyData memberApplyData;
    /**
     * Counts how many mismatch dialogs have been shown; the manual-authentication button appears
     * only from the second one onward.
     */
    private int dialogDisplayTimes;
    /**
     * Card id taken from the user.getRealNameInfo response and used later to prefill the id-number
     * field when the personal section is shown.
     */
    private String idCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_memberinfo_input);
        unbinder = ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Default tracking source, used when there are no extras or the extra is absent.
        source = "未知来源";
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            id = bundle.getString("id", "");
            companyName = bundle.getString("companyName", "");
            source = bundle.getString("source", "未知来源");
        }
        // Must run before initData, because displayData and adaptData index into moneyTypeList
        // with the server's currency code.
        initLocaleData();
        initView();
        initData();
        // Fires the page-entry event only after type, companyName and source have been read, so
        // the event carries them.
        track(0, "");
    }

    private void initView() {
        AppViewUtils.setUploadListener(this, pufAuthorizationLetter);
        AppViewUtils.setPicChangeListener(this, pufAuthorizationLetter);
        // The limit is passed wrapped in an int array, as the AppViewUtils helper takes one.
        AppViewUtils.setMaxPic(new int[]{max}, pufAuthorizationLetter);
        etCompanyName.addTextChangedListener(new MyTextWatcher());
        etLegalPerson.addTextChangedListener(new MyTextWatcher());
        etMoney.addTextChangedListener(new MyTextWatcher());
        etCompanyAddress.addTextChangedListener(new MyTextWatcher());
        etCompanyType.addTextChangedListener(new MyTextWatcher());
        etBankAccount.addTextChangedListener(new MyTextWatcher());
        etName.addTextChangedListener(new MyTextWatcher());
        etIdNumber.addTextChangedListener(new MyTextWatcher());
        // A type outside 0 to 4 leaves the title null.
        String title = null;
        if (type == 0) {
            title = "会员认证";
        } else if (type == 1) {
            title = "会员加入";
        } else if (type == 2) {
            title = "主用户变更";
        } else if (type == 3) {
            title = "认证变更";
        } else if (type == 4) {
            title = "会员实名认证";
        }
        setTitle(title);
        // Only type 3 lets the user edit the company name; every other type locks it to the value
        // from the extras or the server.
        if (type == 3) {//认证变更可编辑企业名称
            etCompanyName.setEnabled(true);
            etCompanyName.setShowDel(true);
        } else {
            etCompanyName.setEnabled(false);
            etCompanyName.setShowDel(false);
        }
        // Shows the name from the extras at once; a later server response may overwrite it.
        etCompanyName.setText(companyName);
    }

    private void initLocaleData() {
        // Clearing first keeps the lists from growing if this is called again. The list order is
        // the wire encoding: the index of a currency is the code sent and parsed, so the second
        // entry travels as "1".
        moneyTypeList.clear();
        moneyTypeList.add("人民币");
        moneyTypeList.add("美元");
        moneyTypeList.add("港币");
        moneyTypeList.add("欧元");
        moneyTypeList.add("英镑");
        // A card type's code is its index plus one, so the first entry is 1 and the fifth is 5;
        // commit and commitData both rely on this order.
        cardTypeList.clear();
        cardTypeList.add("大陆");
        cardTypeList.add("香港");
        cardTypeList.add("澳门");
        cardTypeList.add("台湾");
        cardTypeList.add("其他");
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading layout stays until one of the adaptData overloads calls showMainLayout.
        showLoadingLayout();
        // For type 0 without an id, the chain is real-name info, then user info, then adaptData
        // with the company data from the extras. With an id, the saved application is loaded
        // instead. Type values other than 0, 2, 3 and 4 send no request here.
        if (type == 0) {
            if (TextUtils.isEmpty(id)) {
                getUserCertificationInfo();
            } else {
                getApplyFormInfo(id, true);
                setAttachmentVisibility(View.VISIBLE);
            }
        } else if (type == 2 || type == 3 || type == 4) {
            if (TextUtils.isEmpty(id)) {
                getUserCertificationInfo();
            } else {
                getApplyFormInfo(id, true);
            }
            setAttachmentVisibility(View.VISIBLE);
        }
    }

    /**
     * Title and container always change together, so the letter section is either fully shown or
     * fully hidden.
     */
    private void setAttachmentVisibility(int visibility) {
        tvAttachmentTitle.setVisibility(visibility);
        rlAttachment.setVisibility(visibility);
    }

    /**
     * A null or empty suffix uses the callback that hides errors, so the response is handled under
     * its default command and fills the form. A suffix such as member.memberInfo#queryInfoOnly
     * replaces the command, which routes the same data to the name-check case in updateViewOKhttp
     * instead.
     */
    private void getMemberInfoData(String suffix) {
        GetRequest<MemberInfoData> getRequest = OkGo.get(RequestUrl.getInstance(this).getUrlGetMemberInfoData(this));
        OKhttpDefaultCallback<MemberInfoData> callback;
        if (TextUtils.isEmpty(suffix)) {
            callback = getCallbackCustomDataShowError(MemberInfoData.class, false);
        } else {
            callback = getCallbackCustomData(MemberInfoData.class);
            callback.setCmd(suffix);
            callback.setUseCustomCmd(true);
        }
        getRequest.tag(this).execute(callback);
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // Every response is dispatched on its command string; commands with no case are ignored.
        switch (baseData.getCmd()) {
            case "user.getRealNameInfo":
                UserCertificationInfoData userCertificationInfoData = (UserCertificationInfoData) baseData;
                // Stores the card id only when data came back, then continues the chain chosen by
                // type.
                if (userCertificationInfoData.getData() != null) {
                    idCard = userCertificationInfoData.getData().getCardId();
                }
                if (type == 0) {
                    getUserInfo();
                } else if (type == 2 || type == 3 || type == 4) {
                    getMemberInfoData(null);
                }
                break;
            case "member.memberInfo":
                adaptData(((MemberInfoData) baseData).getData());
                break;
            case "member.memberInfo#queryInfoOnly":
                MemberInfoData.DataBean memberInfoData = ((MemberInfoData) baseData).getData();
                // Compares the company name and legal person on the server with the edited fields.
                // If both are unchanged, the data is submitted at once; otherwise a confirmation
                // dialog appears, where the second button submits and the first simply closes.
                if (memberInfoData.getMemberInfo().getCompanyName().equals(etCompanyName.getText().toString())
                        && memberInfoData.getMemberInfo().getLegal().equals(etLegalPerson.getText().toString())) {
                    commitData();
                } else {//公司名称或法人已修改，确认后再提交
                    new MemberCertificationDialog(mContext, new MemberCertificationDialog.CallBack() {
                        @Override
                        public void ClickBtn2() {
                            commitData();
                        }

                        @Override
                        public void ClickBtn1() {
                        }
                    }).setContent("公司已实名，更改公司名称、法人后企业实名将失效，需重新进行企业实名，是否确认更改？").
                            setBtn1Text("取消").setBtn2Text("确认").
                            setBtn1Bg(R.drawable.blue_white_btn).setBtn1TextColor(ContextCompat.getColor(mContext, R.color.blue)).show();
                }
                break;
            case "member.getMemberApply":
                MemberApplyDetailData memberApplyDetailData = (MemberApplyDetailData) baseData;
                // The response is used only if the request was made with isInitView true.
                if (isInitView) {
                    adaptData(memberApplyDetailData);
                }
                break;
            case "member.memberApply":
                // Kept in a field because the dialog callbacks, track and
                // startActivityManualAuthentication all read it after this method has returned.
                memberApplyData = (MemberApplyData) baseData;
                if (commitType == 1) {
                    track(1, "");
                } else if (commitType == 2) {
                    track(3, "");
                }
                // A type 0 application that created the company offers to continue to real-name.
                // The purchase limit shown comes from preferences and falls back to "200" when
                // nothing is stored.
                if (type == 0 && memberApplyData.getData().getCreateCompany() == 1) {//会员注册成功，是否继续实名认证tips
                    String weightLimit = SharePreferenceUtil.getString(mContext, "weightLimit");
                    if (TextUtils.isEmpty(weightLimit)) {
                        weightLimit = "200";
                    }
                    new MemberCertificationDialog(mContext, new MemberCertificationDialog.CallBack() {
                        @Override
                        public void ClickBtn2() {
                            track(2, "");
                            Tools.showToast(mContext, "会员注册成功");
                            AppManager.getAppManager().finishActivity(CompanyInputActivity.class);
                            finish();
                        }

                        @Override
                        public void ClickBtn1() {
                            // Continuing turns this page into a type 4 application for the new
                            // member id and shows the letter section, so the next submission
                            // carries the authorization letter.
                            type = 4;
                            memberId = memberApplyData.getData().getMemberId();
                            commitType = 2;
                            setAttachmentVisibility(View.VISIBLE);
                        }
                    }).setContent("会员认证成功，是否继续实名 ？").
                            setSubContent("继续实名需提交授权书").setBtn1Text("继续实名").setBtn2Text("暂不实名").
                            setNote1Text("采购额度无限制").setNote2Text(String.format(Locale.getDefault(), "采购额度限制%s吨", weightLimit)).show();
                } else if (type == 0 || type == 3 || type == 4 || type == 2) {
                    StringBuilder sb = new StringBuilder();
                    if (memberApplyData.getData().getUserVerified() == 0 && memberApplyData.getData().getMemberVerified() == 0) {//企业与用户信息都不匹配
                        sb.append("公司名称、税号、公司法人不匹配，姓名、身份证号、手机号码不匹配，请您核对后重新填写！");
                    } else if (memberApplyData.getData().getMemberVerified() == 0) {//企业不匹配
                        sb.append("公司名称、税号、公司法人不匹配，请您核对后重新填写！");
                    } else if (memberApplyData.getData().getUserVerified() == 0) {//用户不匹配
                        sb.append("姓名、身份证号、手机号码不匹配，请您核对后重新填写！");
                    }
                    // A non-empty message means the data did not match. "Check again" just closes
                    // the dialog so the user can edit. On the first mismatch dialogDisplayTimes
                    // becomes 1 and the manual button stays hidden; on the second it becomes 2 and
                    // the button shows.
                    if (sb.length() > 0) {//提示后，继续输入信息
                        dialogDisplayTimes++;
                        new MemberCertificationDialog(mContext, new MemberCertificationDialog.CallBack() {
                            @Override
                            public void ClickBtn2() {
                            }

                            @Override
                            public void ClickBtn1() {
                                track(4, "");
                                startActivityManualAuthentication(memberApplyData.getData().getId());
                            }
                        }).setContent(sb.toString()).setBtn2Text("去核对").setBtn1Text("人工认证").
                                setBtn1Bg(R.drawable.blue_white_btn).setBtn1TextColor(ContextCompat.getColor(mContext, R.color.blue)).
                                setBtn1Visibility(dialogDisplayTimes < 2 ? View.GONE : View.VISIBLE).show();
                    } else {
                        // When the application matched, status 3 goes on to collection
                        // verification; any other status opens the certification detail page and
                        // closes this one.
                        if (memberApplyData.getData().getApplyStatus() == 3) {//跳转到收款认证
                            startActivityCollectionVerification(memberApplyData.getData().getId());
                        } else {//跳转到会员认证详情
                            Intent intent = new Intent(this, MemberCertificationDetailActivity.class);
                            intent.putExtra("id", memberApplyData.getData().getId());
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
            case "member.memberApplyTemplate":
                ContractData contractData = (ContractData) baseData;
                // Decodes the base64 template into a PDF file in the download folder, asks the
                // media scanner to index it so it shows up in file browsers, then previews it.
                String path = Tools.getDownloadDir() + File.separator + contractData.getData().getFileName();
                OpenFileUtil.base64toPdfFile(contractData.getData().getAuthorizationFile(), path);

                String[] filePath = {new File(path).getAbsolutePath()};
                MediaScannerConnection.scanFile(mContext.getApplicationContext(), filePath, null, null);
                PreviewFileActivity.startAction(MemberInfoInputActivity.this, "授权书模板", path, null, true);
                break;
            case "user.userInfo":
                UserData userData = (UserData) baseData;
                // Caches the fresh user data and posts a refresh event to the home page before
                // filling the form.
                Tools.saveCache(this, userData);
                EventBus.getDefault().post("", "refreshMainHomeH5");
                String companyData = getIntent().getStringExtra("companyData");
                Gson gson = new Gson();
                // The company data arrives as JSON in the extras. Gson returns null for a null
                // string, which adaptData handles by leaving the company fields as they are.
                QueryMemberByMemberNameData.DataBean dataBean = gson.fromJson(companyData, QueryMemberByMemberNameData.DataBean.class);
                adaptData(dataBean, userData);
                break;
            default:
                break;
        }
    }

    private void startActivityCollectionVerification(String id) {
        // Also closes CompanyInputActivity and this page, so the user does not come back to either
        // of them.
        CollectionVerificationActivity.startAction(this, type, id, "填写信息");
        AppManager.getAppManager().finishActivity(CompanyInputActivity.class);
        finish();
    }

    private void startActivityMemberCenter(String id) {
        // Reloads the application with isInitView false, so the response does not overwrite the
        // form.
        getApplyFormInfo(id, false);
    }

    private void getApplyFormInfo(String id, boolean isInitView) {
        // Set before the request is sent, so the member.getMemberApply case sees the value that
        // belongs to this call.
        this.isInitView = isInitView;
        GetRequest<MemberApplyDetailData> getRequest = OkGo.get(RequestUrl.getInstance(this).getUrlMemberApply(this, id));
        OKhttpDefaultCallback<MemberApplyDetailData> callback = getCallbackCustomData(MemberApplyDetailData.class);
        getRequest.tag(this).execute(callback);
    }

    private void getUserInfo() {
        GetRequest<UserData> getRequest = OkGo.get(RequestUrl.getInstance(this).getUrl_GetUserInfo(this));
        OKhttpDefaultCallback<UserData> callback = getCallbackCustomDataShowError(UserData.class, false);
        getRequest.tag(this).execute(callback);
    }

    private void getUserCertificationInfo() {
        GetRequest<UserCertificationInfoData> getRequest = OkGo.get(RequestUrl.getInstance(mContext).getUrlUserCertificationInfo(this));
        OKhttpDefaultCallback<UserCertificationInfoData> callback = getCallbackCustomDataShowError(UserCertificationInfoData.class, false);
        getRequest.tag(this).execute(callback);
    }

    /**
     * Reached only from the mismatch dialog, so at least one verification flag was 0 when it was
     * built. The manual type is 3 when both sides fail, 2 for the company only and 1 for the user
     * only, and that also decides which certificates are shown. An empty application id is passed
     * as "0".
     */
    private void startActivityManualAuthentication(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", TextUtils.isEmpty(id) ? "0" : id);
        bundle.putInt("type", type);
        if (memberApplyData.getData().getUserVerified() == 0 && memberApplyData.getData().getMemberVerified() == 0) {//企业与用户信息都不匹配
            bundle.putBoolean("isShowCompanyCertificates", true);
            bundle.putBoolean("isShowPersonalCertificates", true);
            bundle.putString("manualType", "3");
        } else if (memberApplyData.getData().getMemberVerified() == 0) {//企业不匹配
            bundle.putBoolean("isShowCompanyCertificates", true);
            bundle.putBoolean("isShowPersonalCertificates", false);
            bundle.putString("manualType", "2");
        } else if (memberApplyData.getData().getUserVerified() == 0) {//用户不匹配
            bundle.putBoolean("isShowCompanyCertificates", false);
            bundle.putBoolean("isShowPersonalCertificates", true);
            bundle.putString("manualType", "1");
        }
        bundle.putBoolean("isShowYYZZ", true);
        bundle.putBoolean("isShowSQS", true);//是否显示授权书
        // Passes the current letter path so the next page can reuse a picture the user has already
        // chosen.
        bundle.putString("authorizationUrl", AppViewUtils.getPicPath(pufAuthorizationLetter));//如果选填完图片，则将图片传下去给下个页面使用
        bundle.putString("source", "填写信息");
        ManualAuthenticationActivity.startAction(this, bundle);
    }

    private void adaptData(QueryMemberByMemberNameData.DataBean dataBean, UserData userData) {
        // Prefers getMemberInfo. When it is missing, falls back to getFengbaoMemberInfo for
        // display, and in that case memberId stays unchanged.
        if (dataBean == null || dataBean.getMemberInfo() == null) {
            if (dataBean != null && dataBean.getFengbaoMemberInfo() != null) {
                MemberInfoData.DataBean.MemberInfoBean memberInfo = dataBean.getFengbaoMemberInfo();
                //设置memberId
                if (dataBean.getMemberInfo() != null) {
                    memberId = dataBean.getMemberInfo().getMemberId();
                }
                displayData(memberInfo);
            }
        } else {
            MemberInfoData.DataBean.MemberInfoBean memberInfo = dataBean.getMemberInfo();
            //设置memberId
            if (dataBean.getMemberInfo() != null) {
                memberId = dataBean.getMemberInfo().getMemberId();
            }
            displayData(memberInfo);
        }
        // Without a member id the authorization letter is hidden, so commit does not ask for it
        // and commitData does not send it.
        setAttachmentVisibility(TextUtils.isEmpty(memberId) ? View.GONE : View.VISIBLE);
        // Here the auth status arrives as the string "1". When it matches, the user is already
        // verified and the personal section is hidden; otherwise the section is shown with the
        // stored mobile, the stored name only if it passes the Chinese-character check, and the
        // card id from real-name info.
        if (userData.getData().getUserAuthStatus().equals("1")) {
            llPersonalInfo.setVisibility(View.GONE);
        } else {
            llPersonalInfo.setVisibility(View.VISIBLE);
            tvPhone.setText(Tools.getPhone344(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.usermobile")));
            String userNameLocation = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.name");
            if (Tools.isChineseChar(userNameLocation)) {
                etName.setText(userNameLocation);
            }
            if (!TextUtils.isEmpty(idCard)) {
                etIdNumber.setText(idCard);
            }
        }
        // Ends the loading state started in initData.
        showMainLayout();
    }

    /**
     * Used for types 2, 3 and 4. memberId is read from the stored user member id rather than from
     * the response, and only when member info is present.
     */
    private void adaptData(MemberInfoData.DataBean dataBean) {
        MemberInfoData.DataBean.MemberInfoBean memberInfo = dataBean.getMemberInfo();
        //设置memberId
        if (dataBean.getMemberInfo() != null) {
            memberId = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.usermemberId");
        }
        displayData(memberInfo);
        // In this data the status is an int, and 1 means the user is already verified.
        if (dataBean.getUserAuthStatus() == 1) {//用户已实名
            llPersonalInfo.setVisibility(View.GONE);
        } else {//用户未实名
            llPersonalInfo.setVisibility(View.VISIBLE);
            tvPhone.setText(Tools.getPhone344(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.usermobile")));
            String userNameLocation = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.name");
            if (Tools.isChineseChar(userNameLocation)) {
                etName.setText(userNameLocation);
            }
            if (!TextUtils.isEmpty(idCard)) {
                etIdNumber.setText(idCard);
            }
        }
        showMainLayout();
    }

    /**
     * Fills the form from a saved application, including the bank fields and the letter picture,
     * whatever the type.
     */
    private void adaptData(MemberApplyDetailData memberApplyDetailData) {
        MemberApplyDetailData.DataBean dataBean = memberApplyDetailData.getData();
        if (dataBean != null) {
            legal = dataBean.getLegal();
            memberId = dataBean.getMemberId();
            etCompanyName.setText(dataBean.getCompanyName());
            etDutyParagraph.setText(dataBean.getTaxCode());
            // An existing tax code is locked and loses its delete icon; an empty one stays
            // editable.
            if (!TextUtils.isEmpty(dataBean.getTaxCode())) {
                etDutyParagraph.setEnabled(false);
                etDutyParagraph.setShowDel(false);
            } else {
                etDutyParagraph.setEnabled(true);
                etDutyParagraph.setShowDel(true);
            }
            etLegalPerson.setText(dataBean.getLegal());
            tvEstablishmentDate.setText(dataBean.getEstablishmentDate());
            // The currency comes as a numeric string and is used as an index: "1" selects the
            // second entry of moneyTypeList.
            tvMoneyType.setText(moneyTypeList.get(Integer.parseInt(dataBean.getCurrency())));
            etMoney.setText(dataBean.getRegisteredCapital());
            tvStartDate.setText(dataBean.getValidityBeginDate());
            tvEndDate.setText(dataBean.getValidityEndDate());
            etCompanyAddress.setText(dataBean.getAddress());
            etCompanyType.setText(dataBean.getCompanyType());
            tvBank.setText(dataBean.getBank());
            etBankAccount.setText(dataBean.getCardno());
            pufAuthorizationLetter.addPic(dataBean.getAuthorizationUrl());
            if (dataBean.getUserAuthStatus() == 1) {//用户已实名
                llPersonalInfo.setVisibility(View.GONE);
            } else {//用户未实名
                llPersonalInfo.setVisibility(View.VISIBLE);
                tvPhone.setText(Tools.getPhone344(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.usermobile")));
                String userNameLocation = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.name");
                if (Tools.isChineseChar(userNameLocation)) {
                    etName.setText(userNameLocation);
                }
                // Unlike the other overloads, the id number here comes from the application
                // itself.
                etIdNumber.setText(dataBean.getUserCardid());
            }
        }
        showMainLayout();
    }

    private void displayData(MemberInfoData.DataBean.MemberInfoBean memberInfo) {
        // A null member info leaves every field as it was.
        if (memberInfo == null) return;
        legal = memberInfo.getLegal();
        etCompanyName.setText(memberInfo.getCompanyName());
        etDutyParagraph.setText(memberInfo.getTaxCode());
        // A known tax code becomes read-only; this path leaves the delete icon setting unchanged.
        if (!TextUtils.isEmpty(memberInfo.getTaxCode())) {
            etDutyParagraph.setEnabled(false);
        } else {
            etDutyParagraph.setEnabled(true);
        }
        etLegalPerson.setText(memberInfo.getLegal());
        tvEstablishmentDate.setText(memberInfo.getEstablishmentDate());
        tvMoneyType.setText(moneyTypeList.get(Integer.parseInt(memberInfo.getCurrency())));
        etMoney.setText(memberInfo.getRegisteredCapital());
        tvStartDate.setText(memberInfo.getValidityBeginDate());
        tvEndDate.setText(memberInfo.getValidityEndDate());
        etCompanyAddress.setText(memberInfo.getAddress());
        etCompanyType.setText(memberInfo.getCompanyType());
        // Type 0 gets only company data. Other types also get bank details and the letter, and
        // type 2 shows the letter picture only when editing an existing application.
        if (type != 0) {//会员认证以外回显收款信息和授权书
            tvBank.setText(memberInfo.getBank());
            etBankAccount.setText(memberInfo.getCardno());
            if (type == 2) {//主用户变更
                if (!TextUtils.isEmpty(id)) {//有申请单id时才回显图片
                    AppViewUtils.setPufView(pufAuthorizationLetter, memberInfo.getAuthorizationUrl());
                }
            } else {//其他情况都需要回显图片
                AppViewUtils.setPufView(pufAuthorizationLetter, memberInfo.getAuthorizationUrl());
            }
        }
    }

    @OnClick({R.id.btn_commit, R.id.et_bank_account, R.id.tv_establishment_date, R.id.tv_start_date, R.id.tv_money_type, R.id.tv_bank, R.id.tv_end_date, R.id.tv_card_type, R.id.tv_tv_authorization_letter_template, R.id.tv_tv_authorization_letter_example})
    public void onViewClicked(View view) {
        // Any picker opened below first hides the soft keyboard so it does not cover the picker.
        switch (view.getId()) {
            case R.id.btn_commit:
                // Marks this as a plain submission before validating, so tracking reports it as
                // one.
                commitType = 1;
                commit();
                break;
            case R.id.tv_bank:
                SelectBankBranchActivity.startAction(this, "选择收款银行");
                break;
            case R.id.tv_card_type:
                Tools.hideSoftInput(mContext);
                selectCurrency(tvCardType, cardTypeList);
                break;
            case R.id.tv_end_date:
                Tools.hideSoftInput(mContext);
                // Offsets are in years from the current year. The end date runs from now to the
                // start of the year fifty years ahead; the establishment date runs from the start
                // of the year 150 years back up to now.
                showTimePickerView(tvEndDate, 0, 50);
                break;
            case R.id.tv_establishment_date:
                Tools.hideSoftInput(mContext);
                showTimePickerView(tvEstablishmentDate, -150, 0);
                break;
            case R.id.tv_money_type:
                Tools.hideSoftInput(mContext);
                selectCurrency(tvMoneyType, moneyTypeList);
                break;
            case R.id.tv_start_date:
                Tools.hideSoftInput(mContext);
                showTimePickerView(tvStartDate, -50, 0);
                break;
            case R.id.tv_tv_authorization_letter_example:
                showExample(R.drawable.img_sqs_example);
                break;
            case R.id.tv_tv_authorization_letter_template:
                // These locals shadow the companyName and id fields. The template is requested for
                // what is currently typed, not for the values from the extras.
                String companyName = etCompanyName.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String id = etIdNumber.getText().toString().trim();
                GetRequest<ContractData> getRequest = OkGo.get(RequestUrl.getInstance(mContext).getUrlMemberApplyTemplate(mContext, companyName, name, id));
                OKhttpDefaultCallback<ContractData> callback = getCallbackCustomData(ContractData.class);
                getRequest.tag(this).execute(callback);
                break;
        }
    }

    private void showExample(int resource) {
        // Created on first use and reused for every later example popup.
        if (mShowExampleUtil == null) {
            mShowExampleUtil = new ShowExampleUtil(mContext);
        }
        mShowExampleUtil.showPopupWindow(resource);
    }

    /**
     * Enables the commit button only when every required field has a value. The name and id-number
     * fields count only while the personal section is visible, and a letter picture path is always
     * required.
     */
    private void checkInputContent() {
        if (TextUtils.isEmpty(etCompanyName.getText().toString()) ||
                TextUtils.isEmpty(etLegalPerson.getText().toString()) ||
                TextUtils.isEmpty(tvEstablishmentDate.getText().toString()) ||
                TextUtils.isEmpty(etMoney.getText().toString()) ||
                TextUtils.isEmpty(tvStartDate.getText().toString()) ||
                TextUtils.isEmpty(etCompanyAddress.getText().toString()) ||
                TextUtils.isEmpty(etCompanyType.getText().toString()) ||
                TextUtils.isEmpty(tvBank.getText().toString()) ||
                TextUtils.isEmpty(etBankAccount.getText().toString()) ||
                (llPersonalInfo.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etName.getText().toString())) ||
                (llPersonalInfo.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etIdNumber.getText().toString())) ||
                TextUtils.isEmpty(AppViewUtils.getPicPath(pufAuthorizationLetter))
            ) {
            btnCommit.setEnabled(false);
        } else {
            btnCommit.setEnabled(true);
        }
    }

    private void commit() {
        String name = etName.getText().toString().trim();
        String id = etIdNumber.getText().toString().trim();
        // Maps the selected text to a code: the second entry gives 2. Text not in the list gives
        // indexOf -1, so the code is 0, which matches no id-format branch below.
        int cardType = (cardTypeList.indexOf(tvCardType.getText().toString()) + 1);

        // The checks run in form order and only the first failure is reported. Picker fields leave
        // focusView null, so no keyboard opens for them.
        String tips = "";
        CommonEditText focusView = null;
        if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
            tips = "请填写公司名称";
            focusView = etCompanyName;
        } else if (TextUtils.isEmpty(etDutyParagraph.getText().toString())) {
            tips = "请填写税号";
            focusView = etDutyParagraph;
        } else if (TextUtils.isEmpty(etLegalPerson.getText().toString())) {
            tips = "请填写法人姓名";
            focusView = etLegalPerson;
        } else if (TextUtils.isEmpty(tvEstablishmentDate.getText().toString())) {
            tips = "请选择成立日期";
        } else if (TextUtils.isEmpty(etMoney.getText().toString())) {
            tips = "请填写注册资本";
            focusView = etMoney;
        } else if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
            tips = "请选择成营业期限开始日期";
        } else if (TextUtils.isEmpty(etCompanyAddress.getText().toString())) {
            tips = "请填写公司地址";
            focusView = etCompanyAddress;
        } else if (TextUtils.isEmpty(etCompanyType.getText().toString())) {
            tips = "请填写公司类型";
            focusView = etCompanyType;
        } else if (TextUtils.isEmpty(tvBank.getText().toString())) {
            tips = "请选择收款银行";
        } else if (TextUtils.isEmpty(etBankAccount.getText().toString())) {
            tips = "请填写银行账号";
            focusView = etBankAccount;
        } else if (etBankAccount.getText().toString().length() < 5) {
            tips = "银行账号长度为5-30位";
        } else if (llPersonalInfo.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etName.getText().toString())) {
            tips = "请填写姓名";
            focusView = etName;
        } else if (llPersonalInfo.getVisibility() == View.VISIBLE && (!Tools.isChineseChar(name) || name.length() < 2)) {
            tips = "姓名格式为2-10个中文字符";
            focusView = etName;
        } else if (llPersonalInfo.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etIdNumber.getText().toString())) {
            tips = "请填写身份证号";
            focusView = etIdNumber;
        } else if (llPersonalInfo.getVisibility() == View.VISIBLE &&
                ((cardType == 1 && !TextUtils.isEmpty(StringUtils.IDCardValidate(id))) ||
                        (cardType == 2 && (!StringUtils.isHongKongIdCard(id))) ||
                        (cardType == 3 && (!StringUtils.isMacaoIdCard(id))) ||
                        (cardType == 4 && (!StringUtils.isTaiwanIdCard(id))) ||
                        (cardType == 5 && (StringUtils.isEmpty(id))))
                ) {
            tips = "请输入正确的身份证号码";
            focusView = etIdNumber;
        } else if (rlAttachment.getVisibility() == View.VISIBLE && !pufAuthorizationLetter.isContainsPic()) {
            tips = "请上传授权书";
        } else if (rlAttachment.getVisibility() == View.VISIBLE && AppViewUtils.isPicUploading(pufAuthorizationLetter)) {
            tips = "图片正在上传中，请稍等";
        } else if (rlAttachment.getVisibility() == View.VISIBLE && AppViewUtils.isPicUploadError(pufAuthorizationLetter)) {
            tips = "图片上传失败，请重试";
        }

        if (!TextUtils.isEmpty(tips)) {
            Tools.showToast(mContext, tips);
            if (focusView != null)
                Tools.showKeyboard(focusView, mContext);
            return;
        }
        // For type 3, member info is fetched first so the name check in updateViewOKhttp can ask
        // for confirmation before commitData runs.
        if (type == 3) {
            getMemberInfoData("member.memberInfo#queryInfoOnly");
        } else {
            commitData();
        }
    }

    private void commitData() {
        Map<String, Object> params = new HashMap<>();
        // The application id is read from the extras again rather than from the field.
        Bundle bundle = getIntent().getExtras();
        params.put("id", bundle.getString("id", ""));
        params.put("operatingMemberId", memberId);
        params.put("type", Integer.toString(type));
        params.put("companyName", etCompanyName.getText().toString());
        params.put("legal", etLegalPerson.getText().toString());
        params.put("taxCode", etDutyParagraph.getText().toString());
        params.put("establishmentDate", tvEstablishmentDate.getText().toString());
        // The currency is sent as its index in moneyTypeList, the same encoding that adaptData
        // parses back.
        params.put("currency", "" + moneyTypeList.indexOf(tvMoneyType.getText().toString()));
        params.put("registeredCapital", etMoney.getText().toString());
        params.put("validityBeginDate", tvStartDate.getText().toString());
        params.put("validityEndDate", tvEndDate.getText().toString());
        params.put("address", etCompanyAddress.getText().toString());
        params.put("companyType", etCompanyType.getText().toString());
        params.put("bank", tvBank.getText().toString());
        params.put("cardno", etBankAccount.getText().toString());
        // Optional parts follow what is visible: the letter path only when its section is shown,
        // and the personal fields only when the user is not yet verified.
        if (rlAttachment.getVisibility() == View.VISIBLE) {
            params.put("authorizationUrl", AppViewUtils.getPicPath(pufAuthorizationLetter));
        }
        if (llPersonalInfo.getVisibility() == View.VISIBLE) {
            params.put("userName", etName.getText().toString());
            // The displayed phone is formatted with spaces, which are removed before sending.
            params.put("userMobile", tvPhone.getText().toString().replaceAll(" ", ""));
            params.put("userCardidType", "" + (cardTypeList.indexOf(tvCardType.getText().toString()) + 1));
            params.put("userCardid", etIdNumber.getText().toString());
        }
        // The parameters go into the URL built by RequestUrl. Setting the command explicitly
        // routes the reply to the member.memberApply case, and failures to
        // updateViewOKhttpException.
        String url = RequestUrl.getInstance(this).getUrlMemberApply(this, params);
        OKhttpDefaultCallback<MemberApplyData> callback = getCallbackWithDialogNoError(MemberApplyData.class);
        callback.setCmd("member.memberApply");
        PostRequest<MemberApplyData> postRequest = OkGo.post(url);
        postRequest.tag(this).execute(callback);
    }

    /**
     * 时间选择器
     *
     * @param view 赋值控件
     */
    private void showTimePickerView(TextView view, int start, int end) {
        // An offset of 0 leaves that bound at the current date and time; a non-zero offset moves
        // the bound to the first day of the shifted year.
        Tools.hideSoftInput(mContext);
        Calendar start_calendar = Calendar.getInstance();
        Calendar end_calendar = Calendar.getInstance();
        if (start != 0) {
            start_calendar.set(start_calendar.get(Calendar.YEAR) + start, 0, 1);
        }
        if (end != 0) {
            end_calendar.set(end_calendar.get(Calendar.YEAR) + end, 0, 1);
        }
        // Only year, month and day columns are enabled, and the chosen date is written back to the
        // given view as text.
        TimePickerView timePickerView = new TimePickerBuilder(this, (date, v) -> view.setText(getTime(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setRangDate(start_calendar, end_calendar).build();
        // The picker always opens on today, not on the date already shown.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    private String getTime(Date date) {
        // A new formatter is made for each call, giving the yyyy-MM-dd text that commitData sends
        // as is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }

    /**
     * Generic single-column picker used for both the currency and the card type; the choice is
     * written back as the list entry's text.
     */
    private void selectCurrency(TextView tv, List<String> dataSource) {
        OptionsPickerView optionsPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> tv.setText(dataSource.get(options1))).
                setDividerColor(Color.BLACK).
                setTextColorCenter(Color.BLACK).
                setContentTextSize(20).
                build();

        optionsPicker.setPicker(dataSource);
        // Preselects the entry that matches the current text.
        optionsPicker.setSelectOptions(dataSource.indexOf(tv.getText().toString()));
        optionsPicker.show();
    }

    /**
     * Receives the bank name posted on the EventBus under this tag and shows it as the receiving
     * bank.
     */
    @Subscriber(tag = "selectBrand")
    public void OnSelectBrand(String bankName) {
        tvBank.setText(bankName);
    }

    @Override
    protected void onTakePhoto(View view) {
        // Capture is refused once the view already holds max pictures; with max at 1, one picture
        // blocks any further capture.
        if (((PicUploadFlexView) view).getData().size() >= max) {
            Tools.showToast(mContext, "最多上传" + max + "张图片");
        } else {
            takePhoto.onPickFromCapture(getPicUri());
        }
    }

    @Override
    protected void onPicture(View view) {
        //相册选择
        PicUploadFlexView pic = (PicUploadFlexView) view;
        if (pic.getData().size() >= max) {
            Tools.showToast(mContext, "最多上传" + max + "张图片");
        } else {
            // Asks the album for only the remaining slots, max minus current, which is 1 on an
            // empty view.
            takePhoto.onPickMultiple(max - pic.getData().size());
        }
    }

    @Override
    protected void onSuccess(View view, ArrayList<TImage> images) {
        // Adds the compressed path of each returned image to the view that started the pick.
        if (images != null) {
            PicUploadFlexView pic = (PicUploadFlexView) view;
            for (int i = 0; i < images.size(); i++) {
                LogUtils.e(images.get(i).getCompressPath());
                pic.addPic(images.get(i).getCompressPath());
            }
        }
    }

    /**
     * Copies the given bundle into the intent, so type, id, companyName, source and companyData
     * reach onCreate and the later handlers.
     */
    public static void startAction(FragmentActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, MemberInfoInputActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void uploadPic(PicUploadFlexView picUploadFlexView) {
        // Upload requests from the picture view go to the base activity's picture selection.
        selPic(picUploadFlexView);
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void change(PicUploadFlexView picUploadFlexView, boolean isUploading) {
    }

    @Override
    protected void onDestroy() {
        // Unbinds the view bindings when the activity is destroyed; the null check covers the case
        // where binding never happened.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {
        // Only failed member.memberApply calls are tracked: event 10 for a plain submission and 30
        // after continuing to real-name, each with the server's error text.
        if ("member.memberApply".equals(baseData.getCmd())) {
            if (commitType == 1) {
                track(10, baseData.getError());
            } else if (commitType == 2) {
                track(30, baseData.getError());
            }
        }
    }

    /**
     * 打点
     *
     * @param state 0：进入页面
     *              1/10：提交信息成功/失败
     *              2：暂不实名
     *              3/30：继续实名后提交成功/失败
     *              4：人工认证
     */
    private void track(int state, String error) {
        // The apply-type label follows the same type values as the page title, plus -1.
        String addType = "";
        if (type == -1) {
            addType = "个人实名";
        } else if (type == 0) {
            addType = "会员认证";
        } else if (type == 1) {
            addType = "会员加入";
        } else if (type == 2) {
            addType = "主用户变更";
        } else if (type == 3) {
            addType = "认证变更";
        } else if (type == 4) {
            addType = "会员实名认证";
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Each state goes to its own event name. memberId is added only when a
            // member.memberApply response has been stored, and any JSON error is only printed, so
            // tracking never interrupts the page.
            if (state == 0) {
                jsonObject.put("source", source);
                jsonObject.put("companyName", companyName);
                jsonObject.put("applyType", addType);
                Tools.track("App_M010002_01", jsonObject);
            } else if (state == 2) {
                jsonObject.put("companyName", companyName);
                if (memberApplyData != null && memberApplyData.getData() != null) {
                    jsonObject.put("memberId", memberApplyData.getData().getMemberId());
                }
                jsonObject.put("applyType", addType);
                Tools.track("App_M010002_11", jsonObject);
            } else if (state == 3 || state == 30) {
                jsonObject.put("companyName", companyName);
                jsonObject.put("applyType", addType);
                if (state == 3) {
                    jsonObject.put("success", true);
                    if (memberApplyData != null && memberApplyData.getData() != null) {
                        jsonObject.put("memberId", memberApplyData.getData().getMemberId());
                    }
                } else {
                    jsonObject.put("success", false);
                }
                jsonObject.put("error", error);
                Tools.track("App_M010002_12", jsonObject);
            } else if (state == 4) {
                jsonObject.put("companyName", companyName);
                if (memberApplyData != null && memberApplyData.getData() != null) {
                    jsonObject.put("memberId", memberApplyData.getData().getMemberId());
                }
                jsonObject.put("applyType", addType);
                Tools.track("App_M010002_13", jsonObject);
            } else if (state == 1 || state == 10) {
                jsonObject.put("companyName", companyName);
                jsonObject.put("applyType", addType);
                if (state == 1) {
                    jsonObject.put("success", true);
                    if (memberApplyData != null && memberApplyData.getData() != null) {
                        jsonObject.put("memberId", memberApplyData.getData().getMemberId());
                    }
                } else {
                    jsonObject.put("success", false);
                }
                jsonObject.put("error", error);
                Tools.track("App_M010002_10", jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
