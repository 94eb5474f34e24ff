/*
 * Collects identity and company document photos for a manual verification request and posts their
 * uploaded paths to the server. Intent extras decide which photo sections appear, which ones
 * commitData requires, and which keys it sends. When an application id is present, the existing
 * application is fetched first and its stored images fill the picture views. Every server reply
 * comes back through updateViewOKhttp, which dispatches on the reply's command string: the submit
 * result, the loaded application, or a downloaded template file. Tracking events are sent when the
 * screen opens and when a submission succeeds or fails.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ContractData;
import com.milalin.banksteeltwo.entity.MemberApplyDetailData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.AppViewUtils;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.OpenFileUtil;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.ShowExampleUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.TakePhotoBaseActivity;
import com.milalin.banksteeltwo.view.ui.addpicture.PicUploadFlexView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.devio.takephoto.model.TImage;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人工认证
 */
public class ManualAuthenticationActivity extends TakePhotoBaseActivity implements PicUploadFlexView.UploadListener, PicUploadFlexView.PicChangeListener {

    /**
     * Section containers. iniView shows or hides them from the isShow flags; a hidden section's
     * pictures are neither checked nor sent.
     */
    @BindView(R.id.ll_user_sfz)
    LinearLayout llUserSfz;
    @BindView(R.id.ll_sfz_with_user)
    LinearLayout llSfzWithUser;
    @BindView(R.id.ll_sfz_legal)
    LinearLayout llSfzLegal;
    @BindView(R.id.ll_sfz_with_legal)
    LinearLayout llSfzWithLegal;
    @BindView(R.id.ll_zms_legal)
    LinearLayout llZmsLegal;
    @BindView(R.id.ll_yyzz)
    LinearLayout llYyzz;
    @BindView(R.id.ll_sqs)
    LinearLayout llSqs;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Each picture view holds the image for one document. The same nine views, in this order, are
     * passed to every AppViewUtils helper that needs all of them.
     */
    @BindView(R.id.pufSfz1)
    PicUploadFlexView pufSfz1;
    @BindView(R.id.pufSfz2)
    PicUploadFlexView pufSfz2;
    @BindView(R.id.pufSfzWithUser)
    PicUploadFlexView pufSfzWithUser;
    @BindView(R.id.pufSfz1Legal)
    PicUploadFlexView pufSfz1Legal;
    @BindView(R.id.pufSfz2Legal)
    PicUploadFlexView pufSfz2Legal;
    @BindView(R.id.pufSfz1WithLegal)
    PicUploadFlexView pufSfz1WithLegal;
    @BindView(R.id.pufZmsLegal)
    PicUploadFlexView pufZmsLegal;
    @BindView(R.id.pufYyzz)
    PicUploadFlexView pufYyzz;
    @BindView(R.id.pufSqs)
    PicUploadFlexView pufSqs;
    /**
     * These labels get their first character recoloured by setSpan in onCreate.
     */
    @BindView(R.id.tvUserSfz)
    TextView tvUserSfz;
    @BindView(R.id.tvSfzWithUser)
    TextView tvSfzWithUser;
    @BindView(R.id.tvYyzz)
    TextView tvYyzz;
    @BindView(R.id.tvSqs)
    TextView tvSqs;
    @BindView(R.id.tv_model_sqs)
    TextView tvModelSqs;
    @BindView(R.id.tv_sqs_example)
    TextView tvSqsExample;
    @BindView(R.id.tv_model_zms)
    TextView tvModelZms;

    /**
     * All four flags are read once from the intent extras in iniView and default to false. Each
     * one drives a section's visibility, the checks in commitData and the keys placed in the
     * submit map.
     */
    private boolean isShowPersonalCertificates;//是否显示个人认证
    private boolean isShowCompanyCertificates;//是否显示企业认证
    private boolean isShowYYZZ;//是否显示营业执照
    private boolean isShowSQS;//是否显示授权书

    /**
     * An empty id or "0" means there is no existing application to load. Any other value triggers
     * getApplyFormInfo and is sent as memberApplyId.
     */
    private String id = ""; //申请id

    /**
     * Applied to all nine views, so each view holds at most one picture; onTakePhoto and onPicture
     * refuse to add more once this is reached.
     */
    private int max = 1; //最大图片数量

    //type：-1个人实名 0会员认证 1会员加入 2主用户变更 3认证变更 4会员实名认证
    private int type;
    private Unbinder unbinder;
    private ShowExampleUtil mShowExampleUtil;

    /**
     * These values are filled from the loaded application and feed the template request and the
     * tracking data. They stay empty when no id is given.
     */
    private String companyName = "";
    private String name = "";
    private String idCardNumber = "";
    /**
     * The default is replaced by the intent's extra whenever extras exist, even if that extra is
     * absent.
     */
    private String source = "未知来源";
    private String memberId = "";
    /**
     * Preset image for the authorization section, shown only when there is no application to load.
     */
    private String authorizationUrl; // 授权书地址
    private String manualType;

    /**
     * ButterKnife must bind before setSpan and iniView because both touch bound views. track(0)
     * runs after iniView so that type, source and manualType are already read. The application
     * reply arrives asynchronously, so companyName is normally still empty for that first event.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_manual_authentication, "人工认证");
        unbinder = ButterKnife.bind(this);
        showLoadingLayout();
        setSpan(tvUserSfz);
        setSpan(tvSfzWithUser);
        setSpan(tvYyzz);
        setSpan(tvSqs);
        iniView();
        track(0, "");
    }

    /**
     * iniView calls this only when an application id is set; the reply is handled in
     * updateViewOKhttp.
     */
    @Override
    protected void initData() {
        super.initData();
        getApplyFormInfo(id);
    }

    private void iniView() {
        // All nine views get the upload and change listeners plus the one-picture limit, whether
        // or not their section is shown.
        AppViewUtils.setUploadListener(this, pufSfz1, pufSfz2, pufSfzWithUser, pufSfz1Legal, pufSfz2Legal, pufSfz1WithLegal, pufZmsLegal,
                pufYyzz, pufSqs);
        AppViewUtils.setPicChangeListener(this, pufSfz1, pufSfz2, pufSfzWithUser, pufSfz1Legal, pufSfz2Legal, pufSfz1WithLegal, pufZmsLegal,
                pufYyzz, pufSqs);
        AppViewUtils.setMaxPic(new int[]{max, max, max, max, max, max, max, max, max}, pufSfz1, pufSfz2, pufSfzWithUser, pufSfz1Legal, pufSfz2Legal, pufSfz1WithLegal, pufZmsLegal,
                pufYyzz, pufSqs);
        // Without extras, every flag stays false and id stays empty, so no section is shown and
        // the id branch below shows the main layout immediately.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 0);  //type：-1个人实名 0会员认证 1会员加入 2主用户变更 3认证变更 4会员实名认证
            id = bundle.getString("id", "");
            isShowCompanyCertificates = bundle.getBoolean("isShowCompanyCertificates", false);
            isShowPersonalCertificates = bundle.getBoolean("isShowPersonalCertificates", false);
            isShowSQS = bundle.getBoolean("isShowSQS", false);
            isShowYYZZ = bundle.getBoolean("isShowYYZZ", false);
            authorizationUrl = getIntent().getStringExtra("authorizationUrl");
            source = getIntent().getStringExtra("source");
            manualType = getIntent().getStringExtra("manualType");
        }
        llUserSfz.setVisibility(isShowPersonalCertificates ? View.VISIBLE : View.GONE);
        llSfzWithUser.setVisibility(isShowPersonalCertificates ? View.VISIBLE : View.GONE);
        llSfzLegal.setVisibility(isShowCompanyCertificates ? View.VISIBLE : View.GONE);
        llSfzWithLegal.setVisibility(isShowCompanyCertificates ? View.VISIBLE : View.GONE);
        llZmsLegal.setVisibility(isShowCompanyCertificates ? View.VISIBLE : View.GONE);
        llYyzz.setVisibility(isShowYYZZ ? View.VISIBLE : View.GONE);
        llSqs.setVisibility(isShowSQS ? View.VISIBLE : View.GONE);

        // With no application to load, the screen leaves the loading state here. Otherwise it
        // waits for the getMemberApply reply.
        if (TextUtils.isEmpty(id) || id.equals("0")) {
            AppViewUtils.setPufView(pufSqs, authorizationUrl);
            showMainLayout();
        } else {
            initData();
        }
    }

    /**
     * Uses the error-showing callback variant with a false flag. The MemberApplyDetailData reply
     * is handled in updateViewOKhttp.
     */
    private void getApplyFormInfo(String id) {
        String url = RequestUrl.getInstance(this).getUrlMemberApply(this, id);
        OKhttpDefaultCallback<MemberApplyDetailData> callback = getCallbackCustomDataShowError
                (MemberApplyDetailData.class, false);
        OkGo.<MemberApplyDetailData>get(url).tag(this).execute(callback);
    }

    /**
     * Colours only the character range 0 to 1, so the label text must be at least one character
     * long.
     */
    private void setSpan(TextView tvName) {
        SpannableString sp = new SpannableString(tvName.getText().toString());
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.flamingo)), 0, 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvName.setText(sp);
    }

    /**
     * Both template buttons start a download whose ContractData reply is turned into a PDF and
     * previewed in updateViewOKhttp.
     */
    @OnClick({R.id.tv_model_sqs, R.id.btn_commit, R.id.tv_sqs_example, R.id.tv_model_zms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sqs_example:
                showExample(R.drawable.img_sqs_example);
                break;
            case R.id.tv_model_sqs:
                // The template request is filled in from companyName, name and idCardNumber, which
                // are empty until an application has loaded.
                String url = RequestUrl.getInstance(mContext).getUrlMemberApplyTemplate(mContext, companyName, name, idCardNumber);
                OKhttpDefaultCallback<ContractData> callback = getCallbackCustomData(ContractData.class);
                OkGo.<ContractData>get(url).tag(this).execute(callback);
                break;
            case R.id.tv_model_zms:
                String url1 = RequestUrl.getInstance(mContext).getUrlLegalPersonCertificateTemplate(mContext); //获取法定代表人证明书模板
                OKhttpDefaultCallback<ContractData> callback1 = getCallbackCustomData(ContractData.class);
                OkGo.<ContractData>get(url1).tag(this).execute(callback1);
                break;
            case R.id.btn_commit:
                commitData();
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown. For example, with personal
     * certificates on and only the first ID photo present, the toast asks for the second ID page.
     * Only after every required picture exists are all nine views checked for an upload in
     * progress and then for a failed upload.
     */
    private void commitData() {
        String errMsg = "";
        if (isShowPersonalCertificates && !pufSfz1.isContainsPic()) {
            errMsg = "请上传用户身份证人像页";
        } else if (isShowPersonalCertificates && !pufSfz2.isContainsPic()) {
            errMsg = "请上传用户身份证国徽页";
        } else if (isShowPersonalCertificates && !pufSfzWithUser.isContainsPic()) {
            errMsg = "请上传用户手持身份证";
        } else if (isShowYYZZ && !pufYyzz.isContainsPic()) {
            errMsg = "请上传营业执照";
        } else if (isShowSQS && !pufSqs.isContainsPic()) {
            errMsg = "请上传授权书";
        } else if (AppViewUtils.isPicUploading(pufSfz1, pufSfz2, pufSfzWithUser, pufSfz1Legal, pufSfz2Legal, pufSfz1WithLegal,
                pufZmsLegal, pufYyzz, pufSqs)) {
            errMsg = "图片正在上传中，请稍等";
        } else if (AppViewUtils.isPicUploadError(pufSfz1, pufSfz2, pufSfzWithUser, pufSfz1Legal, pufSfz2Legal, pufSfz1WithLegal,
                pufZmsLegal, pufYyzz, pufSqs)) {
            errMsg = "图片上传失败，请重试";
        }

        // Any message stops the submission, so no request is made until every check passes.
        if (errMsg.length() > 0) {
            Tools.showToast(mContext, errMsg);
            return;
        }

        // memberApplyId and manualType are always sent; the remaining keys are added only for
        // sections that are shown. manualType is read from the intent again here rather than from
        // the field.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberApplyId", id);
        map.put("manualType", getIntent().getStringExtra("manualType"));
        // Only the personal real-name flow (type -1) forwards the user's name and ID details taken
        // from the intent extras.
        if (type == -1) {
            map.put("userName", getIntent().getStringExtra("userName"));
            map.put("userCardidType", getIntent().getStringExtra("userCardidType"));
            map.put("userCardid", getIntent().getStringExtra("userCardid"));
        }
        if (isShowPersonalCertificates) {
            map.put("idCardUrl", AppViewUtils.getPicPath(pufSfz1));
            map.put("idCard2Url", AppViewUtils.getPicPath(pufSfz2));
            map.put("cameraIDCardUrl", AppViewUtils.getPicPath(pufSfzWithUser));
        }
        if (isShowCompanyCertificates) {
            map.put("legalPersonIDCardUrl", AppViewUtils.getPicPath(pufSfz1Legal));
            map.put("legalPersonIDCard2Url", AppViewUtils.getPicPath(pufSfz2Legal));
            map.put("legalCameraIDCardUrl", AppViewUtils.getPicPath(pufSfz1WithLegal));
            map.put("legalPersonCertificateUrl", AppViewUtils.getPicPath(pufZmsLegal));
        }
        if (isShowYYZZ) {
            map.put("businesslicenseUrl", AppViewUtils.getPicPath(pufYyzz));
        }
        if (isShowSQS) {
            map.put("authorizationUrl", AppViewUtils.getPicPath(pufSqs));
        }
        // The parameters go into the URL that getUrlManualCertificationApply builds, and the POST
        // carries no separate body. setCmd tags the callback so its reply reaches the matching
        // updateViewOKhttp case.
        String url = RequestUrl.getInstance(mContext).getUrlManualCertificationApply(mContext, map);
        OKhttpDefaultCallback<BaseData> callback = getCallbackWithDialogNoError(BaseData.class);
        callback.setCmd("member.manualCertificationApply");
        OkGo.<BaseData>post(url).tag(this).execute(callback);
    }

    /**
     * Dispatches on the reply's command string. Casts in each case rely on the command matching
     * the response class requested.
     */
    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        switch (data.getCmd()) {
            case "member.manualCertificationApply": //人工认证申请
                // The success event is tracked before this screen finishes.
                track(1, "");
                // The personal flow closes UserCertificationActivity and this screen. Other flows
                // open the application detail screen for the same id and close the earlier input
                // screens.
                if (type == -1) { //个人认证
                    Tools.showToast(mContext, "人工实名申请提交成功");
                    AppManager.getAppManager().finishActivity(UserCertificationActivity.class);
                    finish();
                } else {
                    Intent intent = new Intent(this, MemberCertificationDetailActivity
                            .class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                    AppManager.getAppManager().finishActivity(MemberInfoInputActivity.class);
                    AppManager.getAppManager().finishActivity(MemberChildInfoInputActivity
                            .class);
                    AppManager.getAppManager().finishActivity(CompanyInputActivity.class);
                    finish();
                }
                break;
            case "member.getMemberApply":
                MemberApplyDetailData detailData = (MemberApplyDetailData) data;
                // The stored file URLs come from the ManualCertification block, while the name and
                // ID fields come from the application itself.
                MemberApplyDetailData.DataBean.ManualCertification data1 = detailData.getData().getManualCertification();
                companyName = detailData.getData().getCompanyName();
                memberId = detailData.getData().getMemberId();
                name = detailData.getData().getUserName();
                idCardNumber = detailData.getData().getUserCardid();
                // The top-level authorization URL is applied first. A ManualCertification block
                // that is present then sets pufSqs again from its own authorizationUrl.
                if (!TextUtils.isEmpty(detailData.getData().getAuthorizationUrl())) {
                    AppViewUtils.setPufView(pufSqs, detailData.getData().getAuthorizationUrl());
                }
                if (data1 != null) {
                    AppViewUtils.setPufView(pufSfz1, data1.getIdCardUrl());
                    AppViewUtils.setPufView(pufSfz2, data1.getIdCard2Url());
                    AppViewUtils.setPufView(pufSfzWithUser, data1.getCameraIDCardUrl());
                    AppViewUtils.setPufView(pufSfz1Legal, data1.getLegalPersonIDCardUrl());
                    AppViewUtils.setPufView(pufSfz2Legal, data1.getLegalPersonIDCard2Url());
                    AppViewUtils.setPufView(pufSfz1WithLegal, data1.getLegalCameraIDCardUrl());
                    AppViewUtils.setPufView(pufZmsLegal, data1.getLegalPersonCertificateUrl());
                    AppViewUtils.setPufView(pufYyzz, data1.getBusinessLicenseUrl());
                    AppViewUtils.setPufView(pufSqs, data1.getAuthorizationUrl());
                    // Without a ManualCertification block, updateViewOKhttpSuccess shows the main
                    // layout after this reply.
                    showMainLayout();
                }
                break;
            case "member.memberApplyTemplate": //获取授权书模板
            case "member.legalPersonCertificateTemplate":
                // Both templates arrive as base64 and are written as a file named by the server
                // into the download directory. The file is then passed to the media scanner and
                // opened in the preview screen, whose title depends on which command replied.
                ContractData contractData = (ContractData) data;
                String path = Tools.getDownloadDir() + File.separator + contractData.getData().getFileName();
                OpenFileUtil.base64toPdfFile(contractData.getData().getAuthorizationFile(), path);
                MediaScannerConnection.scanFile(mContext.getApplicationContext(), new String[]{new File(path).getAbsolutePath()
                }, null, null);
                PreviewFileActivity.startAction(this, data.getCmd().equals("member.memberApplyTemplate") ? "授权书模板" : "法定代表人证明书模板", path, null,true);
                break;
        }
    }

    /**
     * A what of 0 sends the screen-open event. A what of 1 sends success with memberId, and 10
     * sends failure with the error text. Any other value builds the JSON but sends nothing. A type
     * outside -1..4 yields an empty applyType, and a manualType other than "1", "2" or "3" adds no
     * manualType key.
     */
    private void track(int what, String errorMsg) {
        String type1 = "";
        if (type == -1) {
            type1 = "个人实名";
        } else if (type == 0) {
            type1 = "会员认证";
        } else if (type == 1) {
            type1 = "会员加入";
        } else if (type == 2) {
            type1 = "主用户变更";
        } else if (type == 3) {
            type1 = "认证变更";
        } else if (type == 4) {
            type1 = "会员实名认证";
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if ("1".equals(manualType)) {
                jsonObject.put("manualType", "个人实名");
            } else if ("2".equals(manualType)) {
                jsonObject.put("manualType", "企业实名");
            } else if ("3".equals(manualType)) {
                jsonObject.put("manualType", "个人+企业实名");
            }
            if (what == 0) {
                jsonObject.put("source", source);
                jsonObject.put("companyName", companyName);
                jsonObject.put("applyId", id);
                jsonObject.put("applyType", type1);
                Tools.track("App_M010004_01", jsonObject);
            } else if (what == 1 || what == 10) {
                jsonObject.put("companyName", companyName);
                jsonObject.put("applyId", id);
                jsonObject.put("applyType", type1);
                if (what == 1) {
                    jsonObject.put("success", true);
                    jsonObject.put("memberId", memberId);
                } else {
                    jsonObject.put("success", false);
                }
                jsonObject.put("error", errorMsg);
                Tools.track("App_M010004_10", jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示样图
     */
    private void showExample(int id) {
        // Created lazily on first use and reused for later example popups.
        if (mShowExampleUtil == null) {
            mShowExampleUtil = new ShowExampleUtil(mContext);
        }
        mShowExampleUtil.showPopupWindow(id);
    }

    /**
     * 相机拍摄
     */
    @Override
    protected void onTakePhoto(View v) {
        // The view passed in is the picture view that asked for a photo; capture is refused once
        // it already holds max pictures.
        if (((PicUploadFlexView) v).getData().size() >= max) {
            Tools.showToast(mContext, "最多上传" + max + "张图片");
            return;
        }
        Uri imageUri = getPicUri();
        takePhoto.onPickFromCapture(imageUri);
    }

    /**
     * 从相册选图
     */
    @Override
    protected void onPicture(View v) {
        if (((PicUploadFlexView) v).getData().size() >= max) {
            Tools.showToast(mContext, "最多上传" + max + "张图片");
            return;
        }
        // Asks for only the remaining slots, for example max 1 minus 0 existing pictures gives a
        // request for 1.
        takePhoto.onPickMultiple(max - ((PicUploadFlexView) v).getData().size());
    }

    /**
     * 选图完成，添加到对应控件
     */
    @Override
    protected void onSuccess(View v, ArrayList<TImage> result) {
        // The compressed paths of the chosen images are added to the view that started the
        // selection; a null result adds nothing.
        if (result != null) {
            PicUploadFlexView view = (PicUploadFlexView) v;
            for (int i = 0; i < result.size(); i++) {
                LogUtils.e(result.get(i).getCompressPath());
                view.addPic(result.get(i).getCompressPath());
            }
        }
    }


    /**
     * 上传图片回调，选择图片回调
     */
    @Override
    public void uploadPic(PicUploadFlexView view) {
        // Hands the requesting view to selPic, which leads to onTakePhoto or onPicture and then
        // onSuccess for that same view.
        selPic(view);
    }

    @Override
    public void change(PicUploadFlexView v, boolean success) {
    }

    /**
     * 刷新提交按钮状态
     */
    private void refreshCommitBtnStatus() {
        // The commit button is enabled only when every shown personal, business-licence and
        // authorization section has a picture path. Company sections do not affect it.
        boolean personbConfirmOk = true;
        boolean yyzzConfirmOk = true;
        boolean sqsConfirmOk = true;

        if (isShowPersonalCertificates && (TextUtils.isEmpty(AppViewUtils.getPicPath(pufSfz1))
                || TextUtils.isEmpty(AppViewUtils.getPicPath(pufSfz2))
                || TextUtils.isEmpty(AppViewUtils.getPicPath(pufSfzWithUser)))) {
            personbConfirmOk = false;
        }
        if (isShowYYZZ && TextUtils.isEmpty(AppViewUtils.getPicPath(pufYyzz))) {
            yyzzConfirmOk = false;
        }

        if (isShowSQS && TextUtils.isEmpty(AppViewUtils.getPicPath(pufSqs))) {
            sqsConfirmOk = false;
        }

        if (!personbConfirmOk || !yyzzConfirmOk || !sqsConfirmOk) {
            btnCommit.setEnabled(false);
        } else {
            btnCommit.setEnabled(true);
        }
    }

    /**
     * The bundle should carry the keys iniView reads: type, id, the four isShow flags and, as
     * needed, authorizationUrl, source and manualType.
     */
    public static void startAction(FragmentActivity context, Bundle bundle) {
        Intent intent = new Intent(context, ManualAuthenticationActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The ButterKnife bindings are released after the base class has done its own teardown.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData data) {
        // Only a failed submission is tracked, using the server's error text; failures of the
        // other requests send no event.
        if ("member.manualCertificationApply".equals(data.getCmd())) {
            track(10, data.getError());
        }
    }
}
