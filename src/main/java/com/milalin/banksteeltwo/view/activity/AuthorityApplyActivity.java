/*
 * Collects a company's member-certification details and two or three certificate images, then
 * sends them as a multipart upload. onCreate picks the create or change command from the
 * "isCreate" extra. When an AuthorityData entity is passed, it prefills the fields and loads the
 * stored images from their URLs, marking each image path with the sentinel "network". Picking an
 * image goes through a choice popup, a runtime permission request and a camera or gallery
 * activity, and onActivityResult sends the result to the slot recorded in mClickId. On submit the
 * fields are checked in order, "network" images are redrawn into local files and a name check is
 * sent. A worker thread then compresses the images and posts a Handler message that starts the
 * upload.
 */
package com.milalin.banksteeltwo.view.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.AOCallBack;
import com.milalin.banksteeltwo.ao.IAuthorityManager;
import com.milalin.banksteeltwo.ao.impl.AuthorityImpl;
import com.milalin.banksteeltwo.dao.GetDataDAO;
import com.milalin.banksteeltwo.entity.AuthorityCheckMemberData;
import com.milalin.banksteeltwo.entity.AuthorityData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.util.BitmapUtil;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SelectPopUtil;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.ShowExampleUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 描述: 申请会员认证
 */
@Deprecated
public class AuthorityApplyActivity extends SwipeBackActivity implements IBaseViewInterface {
    private static final String TAG = AuthorityApplyActivity.class.getSimpleName();
    @BindView(R.id.menu_layout)
    RelativeLayout mMenuLayout;
    @BindView(R.id.authority_apply_btnCheck)
    CheckBox mBtnCheck;
    @BindView(R.id.authority_apply_btnSubmit)
    TextView mBtnSubmit;
    @BindView(R.id.authority_apply_btnUploadImgTicket)
    ImageView mBtnUploadImgTicket;
    @BindView(R.id.authority_apply_btnUploadImgTax)
    ImageView mBtnUploadImgTax;
    @BindView(R.id.authority_apply_btnShowExample)
    TextView mBtnShowExample;
    @BindView(R.id.authority_apply_etCorporationName)
    EditText mEtCorporationName;
    @BindView(R.id.authority_apply_etCorporationTax)
    EditText mEtCorporationTax;
    @BindView(R.id.authority_apply_etDepositBank)
    EditText mEtDepositBank;
    @BindView(R.id.authority_apply_etBankAccount)
    EditText mEtBankAccount;
    @BindView(R.id.authority_apply_etRefundBank)
    EditText mEtRefundBank;
    @BindView(R.id.authority_apply_etRefundAccount)
    EditText mEtRefundAccount;
    @BindView(R.id.authority_apply_etTelephone)
    EditText mEtTelephone;
    @BindView(R.id.authority_apply_etCorporationAddress)
    EditText mEtCorporationAddress;
    @BindView(R.id.authority_apply_imgTicket)
    ImageView mImgTicket;
    @BindView(R.id.authority_apply_imgTax)
    ImageView mImgTax;
    @BindView(R.id.authority_apply_btnUploadImgEmpower)
    ImageView mBtnUploadImgEmpower;
    @BindView(R.id.authority_apply_btnShowExampleEmpower)
    TextView mBtnShowExampleEmpower;
    @BindView(R.id.authority_apply_imgEmpower)
    ImageView mImgEmpower;
    /**
     * Row for the authorization image; onCreate shows it only in create mode, so that image is
     * required only then.
     */
    @BindView(R.id.authority_apply_rlEmpower)
    RelativeLayout mRlEmpower;
    @BindView(R.id.authority_apply_tvTitle)
    TextView mTvTitle;
    @BindView(R.id.authority_apply_tvSpecification)
    TextView mTvSpecification;

    ImageView ivTest;

    private boolean mSubmit = false;
    /**
     * True means create mode; it picks mCmd, the visibility of the authorization row and whether
     * the authorization image is required.
     */
    private boolean mIsCreate;
    /**
     * Built by commitAuthentication from the validated text fields; mHandler starts the upload
     * only once this is non-null.
     */
    private String mPostUrl;
    /**
     * Written by the compression thread in submit and read on the main thread by mHandler after
     * the thread posts its message.
     */
    private File mTicketFile, mTaxFile, mEmpowerFile;
    /**
     * Holds "member.createMemberApply" or "member.changeMemberApply"; checkCorporationName builds
     * a request only for these two values.
     */
    private String mCmd;
    /**
     * Each image path is null until an image is chosen, the sentinel "network" when the image came
     * from a prefill URL, and otherwise a local file path that the compression step reads.
     */
    private String mTaxImgPath;
    private String mTicketImgPath;
    private String mEmpowerImgPath;
    /**
     * Id of the last view handled by onClick. When a picker returns, uploadFile(Uri) reads this id
     * to choose the slot, so the most recent upload button decides where the image goes.
     */
    private int mClickId;
    /**
     * Target file for the camera, set by SetUri just before the capture intent is launched and
     * read back in onActivityResult.
     */
    private Uri imageUri;
    /**
     * mDialog follows the authority manager's isShowDialog calls; mDialog2 covers the compression
     * and upload, so each flow opens and closes its own dialog.
     */
    private ProgressDialog mDialog;
    private ProgressDialog mDialog2;
    private IAuthorityManager mIAuthorityManager;
    private ShowExampleUtil mShowExampleUtil;
    private Unbinder unbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority_apply);
        unbinder = ButterKnife.bind(this);

        Intent intent = getIntent();
        // A missing extra defaults to false, which selects change mode.
        mIsCreate = intent.getBooleanExtra("isCreate", false);
        if (mIsCreate) {
            mCmd = "member.createMemberApply";
            mRlEmpower.setVisibility(View.VISIBLE);
        } else {
            mCmd = "member.changeMemberApply";
            mRlEmpower.setVisibility(View.GONE);
        }

        // Null when no earlier application is passed; the form then starts empty and every image
        // must be picked.
        AuthorityData.DataEntity dataEntity = (AuthorityData.DataEntity) intent.getSerializableExtra("AuthorityData");

        init();
        if (dataEntity != null) {
            initData(dataEntity);
        }
    }

    /**
     * 检查状态后填写过
     *
     * @param data
     */
    private void initData(AuthorityData.DataEntity data) {
        // Copies the stored application into the eight fields so the user only edits what has
        // changed.
        mEtCorporationName.setText(data.getName());
        mEtCorporationTax.setText(data.getTaxCode());
        mEtDepositBank.setText(data.getBank());
        mEtBankAccount.setText(data.getAccount());
        mEtRefundBank.setText(data.getRefundBank());
        mEtRefundAccount.setText(data.getRefundAccount());
        mEtTelephone.setText(data.getPhone());
        mEtCorporationAddress.setText(data.getAddress());

        // The URL overload sets each path to "network", so validation passes without picking the
        // image again and commitAuthentication later turns the shown bitmap into a local file.
        uploadFile(data.getInvoiceInfomationUrl(), R.id.authority_apply_btnUploadImgTicket);
        uploadFile(data.getTaxCardUrl(), R.id.authority_apply_btnUploadImgTax);

        // The authorization image is loaded only in create mode, matching the row that is visible
        // and the check in commitAuthentication.
        if (mIsCreate) {
            uploadFile(data.getAuthorizationUrl(), R.id.authority_apply_btnUploadImgEmpower);
        }
    }

    /**
     * Registers with EventBus so finishAuthorityApplyActivity can close the screen, creates the
     * authority manager with this activity as its view, ticks the agreement box by default and
     * attaches one shared focus listener to all eight fields.
     */
    private void init() {
        ZhugeUtils.track(mContext, "会员认证-提交修改会员信息");
        CheckListener checkListener = new CheckListener();
        mTvTitle.setText("申请会员认证");
        EventBus.getDefault().register(this);
        mIAuthorityManager = new AuthorityImpl(this, this);
        mBtnCheck.setChecked(true);
        mEtCorporationName.setOnFocusChangeListener(checkListener);
        mEtCorporationTax.setOnFocusChangeListener(checkListener);
        mEtDepositBank.setOnFocusChangeListener(checkListener);
        mEtBankAccount.setOnFocusChangeListener(checkListener);
        mEtRefundBank.setOnFocusChangeListener(checkListener);
        mEtRefundAccount.setOnFocusChangeListener(checkListener);
        mEtTelephone.setOnFocusChangeListener(checkListener);
        mEtCorporationAddress.setOnFocusChangeListener(checkListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Stores the clicked id before the switch so the three upload buttons can share one picker,
     * then dispatches by id and reports the click to the tracking helper at the end.
     */
    @OnClick({R.id.authority_apply_tvSpecification, R.id.menu_layout, R.id.authority_apply_btnCheck, R.id.authority_apply_btnShowExample, R.id.authority_apply_btnShowExampleEmpower, R.id.authority_apply_btnSubmit, R.id.authority_apply_btnUploadImgTicket, R.id.authority_apply_btnUploadImgTax, R.id.authority_apply_btnUploadImgEmpower})
    public void onClick(View view) {
        //记录点击的id
        mClickId = view.getId();

        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.authority_apply_btnCheck:
                //更改同意协议的状态
                changeChecked();
                break;
            case R.id.authority_apply_btnShowExample:
                //展示证件实例
                showExample(R.mipmap.shili);
                break;
            case R.id.authority_apply_btnShowExampleEmpower:
                //展示证件实例
                showExample(R.mipmap.shouquanshu);
                break;
            case R.id.authority_apply_btnSubmit:
                //提交认证
                commitAuthentication();
                mSubmit = true;
                break;
            case R.id.authority_apply_btnUploadImgEmpower:
            // All three upload buttons open the same picker; the slot is resolved only when the
            // result returns, using mClickId.
            case R.id.authority_apply_btnUploadImgTax:
            case R.id.authority_apply_btnUploadImgTicket:
                //上传证件图片
                uploadCertificates();
                break;
            case R.id.authority_apply_tvSpecification:
                //点击查看会员管理细则
                Intent intent = new Intent(AuthorityApplyActivity.this, PublicWebActivity.class);
                intent.putExtra("title", "示例电商会员管理细则");
                intent.putExtra("url", "https://rules.example/app/member_rule.html");
                startActivity(intent);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs after the CheckBox has already toggled, so isChecked gives the new state; the submit
     * button turns blue and clickable when ticked, and gray and unclickable otherwise.
     */
    private void changeChecked() {

        if (mBtnCheck.isChecked()) {
            mBtnSubmit.setBackgroundResource(R.drawable.btn_blue);
            mBtnSubmit.setClickable(true);
        } else {
            mBtnSubmit.setBackgroundResource(R.drawable.btn_gray);
            mBtnSubmit.setClickable(false);
        }
    }

    /**
     * Creates the example popup once and reuses it; the argument is the drawable resource to
     * display.
     */
    private void showExample(int id) {
        if (null == mShowExampleUtil) {
            mShowExampleUtil = new ShowExampleUtil(mContext);
        }

        mShowExampleUtil.showPopupWindow(id);
    }


    /**
     * Opens a two-option popup: the listener handles "0" with the camera branch and "1" with the
     * gallery branch. Each branch first asks for runtime permissions and shows a toast if they are
     * refused.
     */
    private void uploadCertificates() {
        SelectPopUtil popUtil = new SelectPopUtil(mContext);
        popUtil.showPopupWindow("拍照", "我的相册");
        popUtil.setListener(new SelectPopUtil.SelectPopListener() {
            @Override
            public void send(String str) {
                if (str.equals("0")) {
                    // The camera branch also needs storage permission because the photo is written
                    // to a file on external storage prepared by SetUri.
                    new RxPermissions(AuthorityApplyActivity.this)
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // Must run before the intent is built, since EXTRA_OUTPUT
                                    // takes imageUri and the camera writes the photo there.
                                    SetUri();
                                    //从相机中选择
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                    // This request code and the gallery one below are the two
                                    // cases matched in onActivityResult.
                                    startActivityForResult(intent, 0x2711);
                                } else {
                                    Tools.showToast(mContext, "没有使用相机和SD卡的权限，请在权限管理中开启");
                                }
                            });
                }
                if (str.equals("1")) {

                    new RxPermissions(AuthorityApplyActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    //从相册中选择
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent, 0x2710);
                                } else {
                                    Tools.showToast(mContext, "没有使用SD卡的权限，请在权限管理中开启");
                                }
                            });
                }
            }
        });
    }

    /**
     * Makes sure the myImage folder exists under external storage, then points imageUri at a .jpg
     * file named after the current time formatted with the given pattern.
     */
    private void SetUri() {
        // 要保存的文件名
        String filename = Tools.getCurrentDate("yyyyMMdd_hhMMss");
        // 指定的SDCard目录
        File file = new File(Environment.getExternalStorageDirectory() + "/myImage/");
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        LogUtils.e(file.getAbsolutePath());
        // 将要保存图片的路径和图片名称链接起来
        imageUri = Uri.fromFile(new File(file, filename + ".jpg"));
    }

    /**
     * Any result other than RESULT_CANCELED is processed. A gallery pick gives its Uri in data,
     * while a camera capture gives nothing useful in data because the image was written to
     * imageUri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the camera or gallery is backed out of, there is no data or image, so nothing is
        // loaded.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 0x2710:
                LogUtils.e(data.getData().getPath());
                //相册中取得的图片
                uploadFile(data.getData());
                break;
            case 0x2711:
                // The photo is used only when external storage is present; otherwise the user sees
                // a toast and the slot is left as it was.
                if (Tools.hasSdcard()) {
                    //相机拍照的图片
                    LogUtils.e(imageUri.getPath());
                    uploadFile(imageUri);
                } else {
                    Tools.showToast(mContext, "未找到存储卡，无法存储照片！");
                }
                break;
        }
    }

    /**
     * Resolves the Uri to a file path, stores it in the slot chosen by mClickId, makes the preview
     * visible and loads it with Glide using placeholder and error images. Nothing is sent here;
     * the path is read at submit time, and an id that matches no upload button changes nothing.
     */
    private void uploadFile(Uri uri) {

        //获取图片的真实路径
        String path = Tools.getRealFilePath(mContext, uri);
        LogUtils.e(path);
        switch (mClickId) {
            case R.id.authority_apply_btnUploadImgTicket:
                mImgTicket.setVisibility(View.VISIBLE);
                mTicketImgPath = path;
                //加载图片
                GlideApp.with(mContext).load(path)
                        .error(R.mipmap.load_error_mall)
                        .placeholder(R.mipmap.loading_mall)
                        .into(mImgTicket);

                break;
            case R.id.authority_apply_btnUploadImgTax:
                mImgTax.setVisibility(View.VISIBLE);
                mTaxImgPath = path;
                GlideApp.with(mContext).load(path)
                        .error(R.mipmap.load_error_mall)
                        .placeholder(R.mipmap.loading_mall)
                        .into(mImgTax);
                break;
            case R.id.authority_apply_btnUploadImgEmpower:
                mImgEmpower.setVisibility(View.VISIBLE);
                mEmpowerImgPath = path;
                GlideApp.with(mContext).load(path)
                        .error(R.mipmap.load_error_mall)
                        .placeholder(R.mipmap.loading_mall)
                        .into(mImgEmpower);
                break;
        }
    }

    /**
     * Loads a remote image into the slot for the given button id and sets that slot's path to the
     * "network" sentinel, which commitAuthentication later replaces with a local file.
     */
    private void uploadFile(String imgUrl, int id) {
        switch (id) {
            case R.id.authority_apply_btnUploadImgTicket:
                mImgTicket.setVisibility(View.VISIBLE);
                mTicketImgPath = "network";
                //加载网络图片
                GlideApp.with(mContext).load(imgUrl)
                        .error(R.mipmap.load_error_mall)
                        .placeholder(R.mipmap.loading_mall)
                        .into(mImgTicket);

                break;
            case R.id.authority_apply_btnUploadImgTax:
                mImgTax.setVisibility(View.VISIBLE);
                mTaxImgPath = "network";
                GlideApp.with(mContext).load(imgUrl)
                        .error(R.mipmap.load_error_mall)
                        .placeholder(R.mipmap.loading_mall)
                        .into(mImgTax);
                break;
            case R.id.authority_apply_btnUploadImgEmpower:
                mImgEmpower.setVisibility(View.VISIBLE);
                mEmpowerImgPath = "network";
                GlideApp.with(mContext).load(imgUrl)
                        .error(R.mipmap.load_error_mall)
                        .placeholder(R.mipmap.loading_mall)
                        .into(mImgEmpower);
                break;
        }
    }

    /**
     * 提交申请信息
     */
    private void commitAuthentication() {
        // The text fields are checked in screen order and the first empty one shows its toast and
        // stops the submit, so the user sees one message at a time.
        ZhugeUtils.track(mContext, "会员认证-提交申请会员信息");
        String corporationName = mEtCorporationName.getText().toString();
        if (TextUtils.isEmpty(corporationName)) {
            Tools.showToast(mContext, "公司名称不能为空!");
            return;
        }

        String corporationTax = mEtCorporationTax.getText().toString();
        if (TextUtils.isEmpty(corporationTax)) {
            Tools.showToast(mContext, "税号不能为空!");
            return;
        }
        String depositBank = mEtDepositBank.getText().toString();
        if (TextUtils.isEmpty(depositBank)) {
            Tools.showToast(mContext, "开户银行不能为空!");
            return;
        }
        String bankAccount = mEtBankAccount.getText().toString();
        if (TextUtils.isEmpty(bankAccount)) {
            Tools.showToast(mContext, "银行账号不能为空!");
            return;
        }
        String refundBank = mEtRefundBank.getText().toString();
        if (TextUtils.isEmpty(refundBank)) {
            Tools.showToast(mContext, "退款银行不能为空!");
            return;
        }
        String refundAccount = mEtRefundAccount.getText().toString();
        if (TextUtils.isEmpty(refundAccount)) {
            Tools.showToast(mContext, "退款银行账号不能为空!");
            return;
        }
        String telephone = mEtTelephone.getText().toString();
        if (TextUtils.isEmpty(telephone)) {
            Tools.showToast(mContext, "联系电话不能为空!");
            return;
        }
        String corporationAddress = mEtCorporationAddress.getText().toString();
        if (TextUtils.isEmpty(corporationAddress)) {
            Tools.showToast(mContext, "公司地址不能为空!");
            return;
        }


        //发票
        if (TextUtils.isEmpty(mTicketImgPath)) {
            Tools.showToast(mContext, "请上传开票资料!");
            return;
        }
        //税务
        if (TextUtils.isEmpty(mTaxImgPath)) {
            Tools.showToast(mContext, "请上传税务登记证!");
            return;
        }
        //授权
        if (mIsCreate) {
            if (TextUtils.isEmpty(mEmpowerImgPath)) {
                Tools.showToast(mContext, "请上传授权书!");
                return;
            }
        }

        //生成URL
        mPostUrl = RequestUrl.getInstance(AuthorityApplyActivity.this)
                .getUrl_CreateOrChangeMemberApply(AuthorityApplyActivity.this,
                        mCmd,
                        corporationName,
                        corporationTax,
                        depositBank,
                        bankAccount,
                        refundBank,
                        refundAccount,
                        telephone,
                        corporationAddress);

        //将图片进行保存，更改地址 -- 原始大小
        if (mTicketImgPath.equals("network")) {
            save2SDCard(getBitmap(mImgTicket.getDrawable()), mImgTicket.getId());
        }
        if (mTaxImgPath.equals("network")) {
            save2SDCard(getBitmap(mImgTax.getDrawable()), mImgTax.getId());
        }
        // The authorization path can be null in change mode, so it is null-checked before
        // comparison, unlike the two required paths.
        if (mEmpowerImgPath != null && mEmpowerImgPath.equals("network")) {
            save2SDCard(getBitmap(mImgEmpower.getDrawable()), mImgEmpower.getId());
        }
        // Sends a separate name-check request through the authority manager; it does not wait for
        // that request before starting the upload.
        checkCorporationName(mEtCorporationName.getText().toString());
        // Compression and upload continue on a worker thread; this method returns immediately.
        submit(mTicketImgPath, mTaxImgPath, mEmpowerImgPath);

    }

    /**
     * 检查公司名称
     */
    private void checkCorporationName(String corporationName) {

        // The URL stays null for any other command, and then no check request is sent.
        String url = null;
        if (mCmd != null) {

            switch (mCmd) {
                case "member.createMemberApply":
                    url = RequestUrl.getInstance(AuthorityApplyActivity.this)
                            .getUrl_CheckMemberName(AuthorityApplyActivity.this,
                                    corporationName);
                    break;
                case "member.changeMemberApply":
                    // In change mode the check also passes the member id stored in shared
                    // preferences under this key.
                    url = RequestUrl.getInstance(AuthorityApplyActivity.this)
                            .getUrl_CheckMemberName(AuthorityApplyActivity.this,
                                    corporationName,
                                    SharePreferenceUtil.getString(AuthorityApplyActivity.this, "com.milalin.banksteeltwo.usermemberId"));
                    break;
            }
        }
        if (url != null) {
            LogUtils.e(url);
            mIAuthorityManager.checkMember(url, "member.checkMemberName");
        }
    }


    @Override
    public void updateView(BaseData baseData) {
        AuthorityCheckMemberData memberData = (AuthorityCheckMemberData) baseData;
        memberData.getData();
        String cmd = baseData.getCmd();
        switch (cmd) {
            case "member.checkMemberName":

                break;
            case "member.checkMemberTaxCode":
                break;
        }
    }


    /**
     * 检查税号
     */
    private void checkCorporationTaxCode(String corporationTax) {
        String url = null;
        if (mCmd != null) {
            switch (mCmd) {
                case "member.createMemberApply":
                    url = RequestUrl.getInstance(AuthorityApplyActivity.this)
                            .getUrl_CheckMemberTaxCode(AuthorityApplyActivity.this,
                                    corporationTax);
                    break;
                case "member.changeMemberApply":
                    url = RequestUrl.getInstance(AuthorityApplyActivity.this)
                            .getUrl_CheckMemberTaxCode(AuthorityApplyActivity.this,
                                    corporationTax,
                                    SharePreferenceUtil.getString(AuthorityApplyActivity.this, "com.milalin.banksteeltwo.usermemberId"));
                    break;
            }
        }
        if (url != null) {
            LogUtils.e(url);
            mIAuthorityManager.checkMember(url, "member.checkMemberTaxCode");
        }
    }


    /**
     * Draws the drawable at its intrinsic size into a new bitmap. Opaque drawables use RGB_565 (2
     * bytes per pixel) and others use ARGB_8888 (4 bytes), so a 1000x800 opaque image needs 1.6 MB
     * instead of 3.2 MB.
     */
    private Bitmap getBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;         // 取 drawable 的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);     // 建立对应 bitmap
        Canvas canvas = new Canvas(bitmap);         // 建立对应 bitmap 的画布
        // Without bounds matching the bitmap, draw would not fill the canvas at the intrinsic
        // size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);                      // 把 drawable 内容画到画布中
        return bitmap;
    }


    /**
     * Re-encodes the image as JPEG starting at quality 100 and lowers it by 10 while the result
     * exceeds 500 KB. For example, sizes of 1200, 700 and 480 KB at qualities 100, 90 and 80 stop
     * at 80. The loop tries at most 11 qualities, the last one being 0.
     */
    private File qualityCompressImage(String path, String newPath) {

        Bitmap bm = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos;
        int quality = 100;
        baos = new ByteArrayOutputStream();
        int maxSize = 500;
        //尝试压缩到500K
        bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        //循环判断如果压缩后图片是否大于500kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > maxSize && quality >= 10) {
            baos.reset();// 重置baos即清空baos
            quality -= 10;// 每次都减少10
            bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 按quality压缩，把压缩后的数据存放到baos中
        }


        // Parent folders and the file are created when missing; FileOutputStream then overwrites
        // any earlier content at this path.
        File file = new File(newPath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(baos.toByteArray());
            fileOutputStream.close();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return file;
    }

    /**
     * Builds the multipart map under the server's field names. The authorization entry is left out
     * when its file is null, so a change request sends only two files.
     */
    private void submit(File ticketFile, File taxFile, File empowerFile, String url) {
        Map<String, File> files = new HashMap<>();
        files.put("invoiceInfomationUrlFile", ticketFile);
        files.put("taxCardUrlFile", taxFile);
        if (empowerFile != null) {
            files.put("authorizationUrlFile", empowerFile);
        }
        // Every callback path dismisses mDialog2, which submit showed before compression began.
        new GetDataDAO<>(this, BaseData.class, new AOCallBack<BaseData>() {
            @Override
            public void dealWithTrue(BaseData baseData) {
                showDialog(false);

                // Success is signaled by the status string "true". The screen then opens the state
                // page, posts "ModifyUserSucceed" so subscribers can refresh, and closes itself.
                if (baseData.getStatus().equals("true")) {
                    Tools.showToast(AuthorityApplyActivity.this, "提交申请成功");
                    startActivity(new Intent(AuthorityApplyActivity.this, AuthorityStateActivity.class));
                    EventBus.getDefault().post("true", "ModifyUserSucceed");
                    finish();
                } else {
                    Tools.showToast(getApplicationContext(), baseData.getError());
                }
            }

            @Override
            public void dealWithFalse(String msg) {
                showDialog(false);
                Tools.showToast(mContext, msg);
            }

            @Override
            public void dealWithException(String msg) {
                showDialog(false);
                Tools.showToast(mContext, "提交申请失败");
            }

            @Override
            public void dealWithTokenFalse(String msg) {
                showDialog(false);
                Tools.showToast(mContext, "提交申请失败");
            }
        }).uploadFile(url, null, files, "member.createMemberApply");
    }

    /**
     * Created in a field initializer while the activity is built on the main thread, so
     * handleMessage runs on the main thread after the compression thread posts.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The files are assigned by the worker thread before it sends the message, and the URL
            // is assigned in commitAuthentication before submit runs.
            if (mTicketFile != null && mTaxFile != null && mPostUrl != null) {
                //上传
                submit(mTicketFile, mTaxFile, mEmpowerFile, mPostUrl);
            }
            return false;
        }
    });

    /**
     * Shows mDialog2, then compresses each image on a new thread into its fixed output path. A
     * source and its target can be the same file after save2SDCard, which works because decodeFile
     * reads the whole image before the file is rewritten.
     */
    private void submit(final String ticketImgPath, final String taxImgPath, final String empowerImgPath) {
        showDialog(true);

        new Thread(new Runnable() {
            public void run() {
                String newPath = Tools.TICKET_PATH;
                mTicketFile = qualityCompressImage(ticketImgPath, newPath);

                newPath = Tools.TAX_PATH;
                mTaxFile = qualityCompressImage(taxImgPath, newPath);
                // In change mode the authorization path is null, so that image is skipped and
                // mEmpowerFile is left unchanged.
                if (empowerImgPath != null) {
                    newPath = Tools.EMPOWER_PATH;
                    mEmpowerFile = qualityCompressImage(empowerImgPath, newPath);
                }
                // An empty message is enough because the handler ignores the message and reads the
                // fields instead.
                Message message = new Message();
                mHandler.sendMessage(message);
            }
        }).start();
    }


    /**
     * 保存方法
     */
    private void save2SDCard(Bitmap bitmap, int id) {
        // Maps the ImageView id to a fixed output path and points the matching path field at it,
        // so compression later reads this local file instead of the sentinel. Any old file at that
        // path is deleted first.
        String filePath = null;
        switch (id) {
            case R.id.authority_apply_imgTicket:
                filePath = Tools.TICKET_PATH;
                mTicketImgPath = filePath;
                break;
            case R.id.authority_apply_imgTax:
                filePath = Tools.TAX_PATH;
                mTaxImgPath = filePath;
                break;
            case R.id.authority_apply_imgEmpower:
                filePath = Tools.EMPOWER_PATH;
                mEmpowerImgPath = filePath;
                break;
        }
        if (filePath != null) {
            //删除同名图片
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            BitmapUtil.save(bitmap, filePath);
        }
    }


    /**
     * mDialog2 is created on first use and reused afterwards; later calls show it again, and
     * hiding only dismisses it so it can be reopened.
     */
    private void showDialog(boolean needShow) {
        if (needShow) {
            if (null == mDialog2) {
                mDialog2 = Tools.createProgressDialog(AuthorityApplyActivity.this);
            } else {
                mDialog2.show();
            }
        } else {
            mDialog2.dismiss();
        }
    }

    private void applyCompany(String message, String companyName, String Tax, String memberId, String memberType) {
        if (memberType.equals("1")) {
            Tools.showToast(AuthorityApplyActivity.this, "该账号为主用户，不可申请加入其他公司");
        } else {
            final Intent intent = new Intent(AuthorityApplyActivity.this, ApplyCompanyActivity.class);
            intent.putExtra("CorporationName", companyName);
            intent.putExtra("CorporationTax", Tax);
            intent.putExtra("memberId", memberId);

            MyDialog myDialog = new MyDialog(AuthorityApplyActivity.this, "", new MyDialog.IDialogCallBack() {

                @Override
                public void btnOK() {
                    startActivity(intent);
                }

                @Override
                public void brnCancle() {

                }
            });
            myDialog.setMessage(message);
            myDialog.setConfirmBtnText("申请加入");
            myDialog.show();
        }
    }

    /**
     * 公司名称监听
     */
    private class CheckListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Runs whenever any of the eight fields loses focus, so the name check is sent again
            // each time the user leaves a field while the name is filled in.
            if (!hasFocus) {
                String corporationName = mEtCorporationName.getText().toString();
                if (!TextUtils.isEmpty(corporationName)) {
                    checkCorporationName(corporationName);
                }
            } else {
                mSubmit = false;
            }
        }
    }

    /**
     * Callback from the authority manager around its requests; the dialog is created lazily and
     * reused across calls.
     */
    @Override
    public void isShowDialog(boolean isShow) {
        if (isShow) {
            if (null == mDialog) {
                mDialog = Tools.createProgressDialog(AuthorityApplyActivity.this);
            }
            mDialog.show();
        } else {
            mDialog.dismiss();
        }
    }

    /**
     * Any EventBus post with this tag closes the screen, whatever the message string is.
     */
    @Subscriber(tag = "finishAuthorityApplyActivity")
    private void finishAuthorityApplyActivity(String msg) {
        finish();
    }

}
