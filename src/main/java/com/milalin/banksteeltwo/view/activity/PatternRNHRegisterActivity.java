/*
 * Runs a company registration form: it collects the company's details and two years of turnover,
 * uploads up to six certificate images, then either saves a draft or validates and hands the data
 * to PatternRNHFinActivity. The pageStatus extra picks how the form is prefilled: status 0 asks
 * for member info, and statuses 1 and 2 load a saved detail record. Every network reply comes back
 * through updateViewOKhttp, which routes it by its cmd string. An image upload starts when a tile
 * is tapped (mClickId), goes through the camera or gallery, then onActivityResult and uploadFile
 * (mUploadId), and finally writes the returned URL into that tile's field. mPatternRNHEntity is
 * the single data object that the prefill, draft-save and submit paths all write into.
 */
package com.milalin.banksteeltwo.view.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.entity.AuthorityData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.PatternRNHData;
import com.milalin.banksteeltwo.entity.RNHDetailData;
import com.milalin.banksteeltwo.entity.RNHGoodsListData;
import com.milalin.banksteeltwo.entity.SystemTimeData;
import com.milalin.banksteeltwo.entity.UpdateFileData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.Constants;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SelectPopUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.LWheelDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 任你花注册信息
 */

public class PatternRNHRegisterActivity extends com.milalin.banksteeltwo.view.base.BaseActivity {

    public static BaseActivity sActivity;
    @BindView(R.id.pattern_rnh_tvCompanyName)
    TextView mTvCompanyName;
    @BindView(R.id.pattern_rnh_tvUserName)
    TextView mTvUserName;
    @BindView(R.id.pattern_rnh_etRegisterFund)
    EditText mEtRegisterFund;
    @BindView(R.id.pattern_rnh_etBusinessAddress)
    EditText mEtBusinessAddress;
    @BindView(R.id.pattern_rnh_tvOwnership)
    TextView mTvOwnership;
    @BindView(R.id.pattern_rnh_llOwnershipChange)
    LinearLayout mLlOwnershipChange;
    @BindView(R.id.pattern_rnh_et2014Turnover)
    EditText mEt2014Turnover;
    @BindView(R.id.pattern_rnh_et2015Turnover)
    EditText mEt2015Turnover;
    @BindView(R.id.pattern_rnh_tvLastYear)
    TextView tvLastYear;
    @BindView(R.id.pattern_rnh_tvTwoYearsAgo)
    TextView tvTwoYearsAgo;
    @BindView(R.id.pattern_rnh_btnSubmit)
    TextView mBtnSubmit;
    /**
     * Each certificate has a clickable tile layout, an image preview and a progress bar; the
     * tile's view id is what mClickId and mUploadId carry, so the handlers can pick the matching
     * preview and bar.
     */
    @BindView(R.id.pattern_rnh_llBusinessLicense)
    LinearLayout mLlBusinessLicense;
    @BindView(R.id.pattern_rnh_ivBusinessLicense)
    ImageView mIvBusinessLicense;
    @BindView(R.id.pattern_rnh_pbBusinessLicense)
    ProgressBar mPbBusinessLicense;
    @BindView(R.id.pattern_rnh_llOrganization)
    LinearLayout mLlOrganization;
    @BindView(R.id.pattern_rnh_ivOrganization)
    ImageView mIvOrganization;
    @BindView(R.id.pattern_rnh_pbOrganization)
    ProgressBar mPbOrganization;
    @BindView(R.id.pattern_rnh_llTaxCard)
    LinearLayout mLlTaxCard;
    @BindView(R.id.pattern_rnh_ivTaxCard)
    ImageView mIvTaxCard;
    @BindView(R.id.pattern_rnh_pbTaxCard)
    ProgressBar mPbTaxCard;
    @BindView(R.id.pattern_rnh_llTicket)
    LinearLayout mLlTicket;
    @BindView(R.id.pattern_rnh_ivTicket)
    ImageView mIvTicket;
    @BindView(R.id.pattern_rnh_pbTicket)
    ProgressBar mPbTicket;
    @BindView(R.id.pattern_rnh_llConstitution)
    LinearLayout mLlConstitution;
    @BindView(R.id.pattern_rnh_ivConstitution)
    ImageView mIvConstitution;
    @BindView(R.id.pattern_rnh_pbConstitution)
    ProgressBar mPbConstitution;
    /**
     * The free-text change message is copied into the entity on draft save and on submit, but
     * saveData never requires it.
     */
    @BindView(R.id.pattern_rnh_etChangeMessage)
    EditText mEtChangeMessage;
    @BindView(R.id.pattern_rnh_llAudit)
    LinearLayout mLlAudit;
    @BindView(R.id.pattern_rnh_ivAudit)
    ImageView mIvAudit;
    @BindView(R.id.pattern_rnh_pbAudit)
    ProgressBar mPbAudit;
    /**
     * The six certificate strings hold image URLs, from an upload reply or from the detail record;
     * an empty value means that certificate is not yet present, and saveData requires all of them
     * except mAudit.
     */
    private String mBusinessLicense;
    /**
     * The accumulated form object, which is sent by savePageData and passed to the next page;
     * fields this page has no views for (bank, contacts, goods) are filled by setUpData.
     */
    private PatternRNHData mPatternRNHEntity;
    private ProgressDialog dialog;
    /**
     * Read once from the intent in init; 0 takes the member-info prefill path, while 1 and 2 take
     * the saved-detail path.
     */
    private int mPageStatus;
    private String mOrganization;
    private String mTaxCard;
    private String mTicket;
    private String mConstitution;
    private String mAudit;
    /**
     * mClickId is the tile most recently tapped; mUploadId is copied from it when an upload starts
     * and decides which preview and bar the upload's progress and result reach.
     */
    private int mClickId;
    private int mUploadId;
    /**
     * The camera output file, chosen by SetUri just before the capture intent is built and read
     * back when the camera result arrives.
     */
    private Uri mImageUri;
    /**
     * Bank, account and tax code come only from the member reply, and are forwarded only when
     * mPageStatus is 0.
     */
    private String mIntentBank;
    private String mIntentAccount;
    private String mIntentTaxCode;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setChildView must inflate the layout before ButterKnife.bind, because binding looks up
        // the views by id; init runs last because it writes into the bound views.
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_pattern_rnh, "任你花");
        unbinder = ButterKnife.bind(this);
        // Registration lets finishRNHRegister receive the "finishRNHRegister" event.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        //设置右标题
        setRightText("保存");

        // Guards against replacing an entity that already exists; setUpData repeats the same guard
        // for its own path.
        if (null == mPatternRNHEntity) {
            mPatternRNHEntity = new PatternRNHData();
        }
        Intent intent = getIntent();
        // A missing extra gives 0, so an intent without pageStatus takes the member-info path.
        mPageStatus = intent.getIntExtra("pageStatus", 0);
        switch (mPageStatus) {
            case 0:
                // The member request is asynchronous, so the names from the intent are shown right
                // away, and the register fund, tax card and ticket arrive later in
                // updateViewOKhttp.
                getMember();
                String companyName = intent.getStringExtra("memberName");
                String userName = intent.getStringExtra("name");
                if (!TextUtils.isEmpty(companyName)) {
                    mTvCompanyName.setText(companyName);
                    mPatternRNHEntity.setCompanyName(companyName);
                }
                if (!TextUtils.isEmpty(userName)) {
                    mTvUserName.setText(userName);
                    mPatternRNHEntity.setUserName(userName);
                }
                break;
            case 1:
            case 2:
                // Statuses 1 and 2 both reload the saved record; every view and certificate field
                // is filled from the reply in setUpData.
                getRNHDetail();

                break;
        }
        // Runs for every status so the two turnover labels always get years, from the server time
        // or, failing that, from the device clock.
        getSystemTime();
    }

    //Toolbar的操作
    @Override
    protected void right2Do() {
        super.right2Do();
        savePageData();
    }

    /**
     * 保存所有数据（不作数据验证）
     */
    private void saveDataWithoutCheck() {
        // Copies whatever the views hold, empty strings included, into the entity so that a partly
        // filled form can be stored.
        String userName = mTvUserName.getText().toString();
        String companyName = mTvCompanyName.getText().toString();
        String amount = mEtRegisterFund.getText().toString();
        String address = mEtBusinessAddress.getText().toString();
        String ownership = mTvOwnership.getText().toString();
        String amount1 = mEt2014Turnover.getText().toString();
        String amount2 = mEt2015Turnover.getText().toString();

        mPatternRNHEntity.setUserName(userName);
        mPatternRNHEntity.setCompanyName(companyName);
        mPatternRNHEntity.setRegisterFund(amount);
        mPatternRNHEntity.setBusinessAddress(address);
        //国有-1、民营-2、集体-3、外资-4、其他-5
        if (!TextUtils.isEmpty(ownership)) {
            switch (ownership) {
                case "国有":
                    mPatternRNHEntity.setOwnership("1");
                    break;
                case "民营":
                    mPatternRNHEntity.setOwnership("2");
                    break;
                case "集体":
                    mPatternRNHEntity.setOwnership("3");
                    break;
                case "外资":
                    mPatternRNHEntity.setOwnership("4");
                    break;
                case "其他":
                    mPatternRNHEntity.setOwnership("5");
                    break;
            }
        }
        mPatternRNHEntity.setTurnover2014(amount1);
        mPatternRNHEntity.setTurnover2015(amount2);
        mPatternRNHEntity.setBusinessLicense(mBusinessLicense);
        mPatternRNHEntity.setOrganization(mOrganization);
        mPatternRNHEntity.setTaxCard(mTaxCard);
        mPatternRNHEntity.setTicket(mTicket);
        mPatternRNHEntity.setConstitution(mConstitution);
        mPatternRNHEntity.setAudit(mAudit);
        mPatternRNHEntity.setChangeMessage(mEtChangeMessage.getText().toString());
        // In status 0 the bank and tax values come only from the member reply; in the other
        // statuses setUpData has already placed them on the entity.
        if (0 == mPageStatus) {
            mPatternRNHEntity.setTax(mIntentTaxCode);
            mPatternRNHEntity.setBankAccount(mIntentAccount);
            mPatternRNHEntity.setOpeningBank(mIntentBank);
        }
    }

    /**
     * 查询当前的任你花详情
     */
    private void getRNHDetail() {
        // The parsed RNHDetailData is handled in updateViewOKhttp under cmd "rongzi.getRNHDetail",
        // which passes it to setUpData.
        OkGo.<RNHDetailData>get(RequestUrl.getInstance(this).getUrl_RNHDetail(this))
                .tag(this).execute(getCallbackCustomData(RNHDetailData.class));
    }

    /*
     *查询用户信息
     */
    private void getMember() {
        // The reply is handled under cmd "member.getMember" and prefills the register fund, the
        // tax card, the ticket and the bank fields.
        OkGo.<AuthorityData>get(RequestUrl.getInstance(this).getUrl_getMember(this))
                .tag(this).execute(getCallbackCustomData(AuthorityData.class));
    }

    /**
     * 获取系统时间
     */
    private void getSystemTime() {
        // Uses the callback variant without a dialog; the reply comes back under
        // "sys.getSystemTime" and sets the year labels.
        OkGo.<SystemTimeData>get(RequestUrl.getInstance(this).getUrl_getSystemTime(this))
                .tag(this).execute(getCallbackCustomDataNoDialog(SystemTimeData.class));
    }

    /**
     * 保存数据
     */
    private void savePageData() {
        // The entity must be refreshed from the views before the URL is built, since the URL is
        // built from mPatternRNHEntity.
        saveDataWithoutCheck();
        // The reply comes back under "rongzi.saveRNH" and only shows a toast; the page stays open.
        OkGo.<BaseData>get(RequestUrl.getInstance(this).getUrl_saveRNH(this, "1", mPatternRNHEntity))
                .tag(this).execute(getCallback());
    }

    /**
     * 获取本地时间（年份）
     */
    private int getLocalTime() {
        // Device-clock year, used only when the system-time reply carries no data.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 设置年份
     */
    private void setYears(int year) {
        // For a year N the labels read N-2 and N-1, each followed by 年, so the two turnover fields
        // always cover the two years before the current one.
        tvTwoYearsAgo.setText(String.format(Locale.CHINESE, "%s年", String.valueOf(year - 2)));
        tvLastYear.setText(String.format(Locale.CHINESE, "%s年", String.valueOf(year - 1)));
    }

    @Override
    public void onBackPressed() {
        // Also closes the follow-up page held in the static field, then clears the field so a
        // later back press does not finish it again.
        if (null != PatternRNHFinActivity.sActivity) {
            PatternRNHFinActivity.sActivity.finish();
            PatternRNHFinActivity.sActivity = null;
        }
        super.onBackPressed();
    }

    @Override
    protected void back() {
        // Mirrors onBackPressed for the toolbar back action, so both exits close the follow-up
        // page too.
        if (null != PatternRNHFinActivity.sActivity) {
            PatternRNHFinActivity.sActivity.finish();
            PatternRNHFinActivity.sActivity = null;
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the switch below then covers this page's
        // views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pattern_rnh_btnSubmit:
                saveData();
                break;
            case R.id.pattern_rnh_llOwnershipChange:
                // Only setOTHERData is used: the chosen label text goes into the ownership view,
                // and saveData and saveDataWithoutCheck map it to a code from 1 to 5.
                Tools.getWheelDialog(this, new LWheelDialog.ClickOKListener() {
                    @Override
                    public void setYMDData(Calendar calendar) {

                    }

                    @Override
                    public void setDOData(String strDate, String strMonth) {

                    }

                    @Override
                    public void setOTHERData(String strHour) {
                        mTvOwnership.setText(strHour);
                    }
                }, Arrays.asList("国有", "民营", "集体", "外资", "其他"));
                break;
            case R.id.pattern_rnh_llBusinessLicense:
            case R.id.pattern_rnh_llOrganization:
            case R.id.pattern_rnh_llTaxCard:
            case R.id.pattern_rnh_llTicket:
            case R.id.pattern_rnh_llConstitution:
            case R.id.pattern_rnh_llAudit:
                // All six certificate tiles share one picker flow, told apart by the view id
                // passed in.
                uploadCertificates(v.getId());
                break;
            default:
                break;
        }
        // Reports the click to the analytics SDK after the click has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // Checks run in a fixed order and stop at the first empty one with its own toast, so the
        // user sees one message at a time; for example, an empty address with everything else
        // filled shows only the address message.
        String userName = mTvUserName.getText().toString();
        String companyName = mTvCompanyName.getText().toString();
        String amount = mEtRegisterFund.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            Tools.showToast(PatternRNHRegisterActivity.this, "注册资金不能为空");
            return;
        }
        String address = mEtBusinessAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            Tools.showToast(PatternRNHRegisterActivity.this, "经营地址不能为空");
            return;
        }
        String ownership = mTvOwnership.getText().toString();
        if (TextUtils.isEmpty(ownership)) {
            Tools.showToast(PatternRNHRegisterActivity.this, "企业所有制不能为空");
            return;
        }
        String amount1 = mEt2014Turnover.getText().toString();
        if (TextUtils.isEmpty(amount1)) {
            Tools.showToast(PatternRNHRegisterActivity.this, "营业额不能为空");
            return;
        }
        String amount2 = mEt2015Turnover.getText().toString();
        if (TextUtils.isEmpty(amount2)) {
            Tools.showToast(PatternRNHRegisterActivity.this, "营业额不能为空");
            return;
        }
        if (TextUtils.isEmpty(mBusinessLicense)) {
            Tools.showToast(PatternRNHRegisterActivity.this, "请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(mOrganization)) {
            Tools.showToast(PatternRNHRegisterActivity.this, "请上传组织机构代码");
            return;
        }
        if (TextUtils.isEmpty(mTaxCard)) {
            Tools.showToast(PatternRNHRegisterActivity.this, "请上传税务登记证");
            return;
        }
        if (TextUtils.isEmpty(mTicket)) {
            Tools.showToast(PatternRNHRegisterActivity.this, "请上传开票资料");
            return;
        }
        if (TextUtils.isEmpty(mConstitution)) {
            Tools.showToast(PatternRNHRegisterActivity.this, "请上传公司章程");
            return;
        }

        // Reached only once every required field and five of the certificates are present; mAudit
        // and the change message may still be empty.
        mPatternRNHEntity.setUserName(userName);
        mPatternRNHEntity.setCompanyName(companyName);
        mPatternRNHEntity.setRegisterFund(amount);
        mPatternRNHEntity.setBusinessAddress(address);
        //国有-1、民营-2、集体-3、外资-4、其他-5
        switch (ownership) {
            case "国有":
                mPatternRNHEntity.setOwnership("1");
                break;
            case "民营":
                mPatternRNHEntity.setOwnership("2");
                break;
            case "集体":
                mPatternRNHEntity.setOwnership("3");
                break;
            case "外资":
                mPatternRNHEntity.setOwnership("4");
                break;
            case "其他":
                mPatternRNHEntity.setOwnership("5");
                break;
        }
        mPatternRNHEntity.setTurnover2014(amount1);
        mPatternRNHEntity.setTurnover2015(amount2);
        mPatternRNHEntity.setBusinessLicense(mBusinessLicense);
        mPatternRNHEntity.setOrganization(mOrganization);
        mPatternRNHEntity.setTaxCard(mTaxCard);
        mPatternRNHEntity.setTicket(mTicket);
        mPatternRNHEntity.setConstitution(mConstitution);
        mPatternRNHEntity.setAudit(mAudit);
        mPatternRNHEntity.setChangeMessage(mEtChangeMessage.getText().toString());
        //跳转到下一页面
        Intent intent = new Intent(this, PatternRNHFinActivity.class);
        // Putting the entity into the intent requires PatternRNHData to be Serializable or
        // Parcelable; the next page reads it back under the class name key.
        intent.putExtra(PatternRNHData.class.getName(), mPatternRNHEntity);
        intent.putExtra("pageStatus", mPageStatus);
        // The bank and tax extras are added only for status 0, matching the values gathered from
        // the member reply.
        if (0 == mPageStatus) {
            intent.putExtra("bank", mIntentBank);
            intent.putExtra("account", mIntentAccount);
            intent.putExtra("taxCode", mIntentTaxCode);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        startActivity(intent);
    }

    /**
     * 上传各种图片
     */
    private void uploadCertificates(int id) {
        // Records the tile before the popup so the later camera or gallery result can be tied back
        // to it.
        mClickId = id;
        SelectPopUtil popUtil = new SelectPopUtil(mContext);
        // The popup sends "0" for the first option (camera) and "1" for the second (album) to send
        // below.
        popUtil.showPopupWindow("拍照", "我的相册");
        popUtil.setListener(new SelectPopUtil.SelectPopListener() {
            @Override
            public void send(String selectPic) {
                // 选择图片
                if (selectPic.equals("0")) {
                    // The camera path needs both camera and storage permission; RxPermissions
                    // emits true only when all requested permissions are granted.
                    new RxPermissions(PatternRNHRegisterActivity.this)
                            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // Must run before the intent is built, because EXTRA_OUTPUT
                                    // reads mImageUri and onActivityResult later uploads that same
                                    // file.
                                    SetUri();
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                                    // 权限授予
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        //7.0及以上使用此方法
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    }
                                    // onActivityResult switches on these same request codes.
                                    startActivityForResult(intent, Constants.CAMERA_REQUEST_CODE);
                                } else {
                                    Tools.showToast(mContext, "没有使用相机和SD卡的权限，请在权限管理中开启");
                                }
                            });


                }
                if (selectPic.equals("1")) {
                    new RxPermissions(PatternRNHRegisterActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // The gallery path needs storage permission only; the chosen
                                    // image's Uri comes back in the result intent's data.
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent, Constants.IMAGE_REQUEST_CODE);
                                } else {
                                    Tools.showToast(mContext, "没有使用SD卡的权限，请在权限管理中开启");
                                }
                            });
                }

            }
        });
    }

    private void SetUri() {
        // The file name comes from the current time in the given pattern with a .jpg suffix, under
        // a myImage folder on external storage, and mkdirs creates the folder when it is missing.
        String times = Tools.getCurrentDate("yyyyMMdd_hhmmss");
        File sdcardPath = new File(Environment.getExternalStorageDirectory() + "/myImage/");
        if (!sdcardPath.exists()) {
            sdcardPath.mkdirs();
        }
        File file = new File(sdcardPath, times + ".jpg");
        mImageUri = Uri.fromFile(file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery result uploads nothing and leaves the tile as it was.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case Constants.CAMERA_REQUEST_CODE:
                    boolean isSdcardExist1 = Tools.hasSdcard();
                    if (isSdcardExist1) {
                        // The camera writes to the file chosen in SetUri, so the upload reads
                        // mImageUri rather than the result intent.
                        uploadFile(mImageUri);
                    } else {
                        Tools.showToast(mContext, "未找到存储卡，无法存储照片！");
                    }
                    break;
                case Constants.IMAGE_REQUEST_CODE:
                    Uri uri = data.getData();
                    uploadFile(uri);
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadFile(final Uri uri) {
        // Tools.getRealFilePath turns the content or file Uri into a path so the image can be
        // posted as a File.
        String url = Tools.getRealFilePath(this, uri);
        File file = new File(url);
        // The tile id is fixed at this point; progress messages and the upload reply both read
        // mUploadId.
        mUploadId = mClickId;
        OKhttpDefaultCallback<UpdateFileData> callBack = new OKhttpDefaultCallback<UpdateFileData>(this, UpdateFileData.class, false, this) {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                //对进度条进行赋值
                Message message = new Message();
                // The progress fraction is scaled to a whole percent, for example 0.5 gives 50,
                // which is the range followPB and the ProgressBar use.
                message.arg1 = (int) (progress * 100);
                mUpdateFileProgressHandler.sendMessage(message);
            }
        };
        OkGo.<UpdateFileData>post(RequestUrl.getInstance(this).getUrl_UploadImage(this))
                .tag(this)
                .params("file", file)
                .execute(callBack);
    }

    /**
     * Built as a field while the activity is created on the main thread, so handleMessage runs
     * there and may update the progress bars.
     */
    private Handler mUpdateFileProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only one upload tracks progress at a time. mUploadId holds the tile of the last
            // started upload, so a second upload moves the progress onto the new tile's bar.
            switch (mUploadId) {
                case R.id.pattern_rnh_llAudit:
                    followPB(mPbAudit, msg.arg1);
                    break;
                case R.id.pattern_rnh_llBusinessLicense:
                    followPB(mPbBusinessLicense, msg.arg1);
                    break;
                case R.id.pattern_rnh_llConstitution:
                    followPB(mPbConstitution, msg.arg1);
                    break;
                case R.id.pattern_rnh_llOrganization:
                    followPB(mPbOrganization, msg.arg1);
                    break;
                case R.id.pattern_rnh_llTaxCard:
                    followPB(mPbTaxCard, msg.arg1);
                    break;
                case R.id.pattern_rnh_llTicket:
                    followPB(mPbTicket, msg.arg1);
                    break;
                default:
                    break;
            }
        }
    };

    private void followPB(ProgressBar mPb, int progress) {
        // At 100 the bar is hidden; any lower value makes it visible, so a bar appears on the
        // first progress message, for example 12, and disappears when the upload reaches 100.
        if (progress == 100) {
            mPb.setVisibility(View.GONE);
        } else {
            if (mPb.getVisibility() != View.VISIBLE) {
                mPb.setVisibility(View.VISIBLE);
            }
        }
        mPb.setProgress(progress);
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // Works in two steps: the cmd string is mapped to an index, then the index picks the
        // handler; an unknown cmd leaves -1 and matches no case, so nothing happens.
        String cmd = baseData.getCmd();
        int position2 = -1;
        switch (cmd) {
            case "rongzi.getRNHDetail":
                position2 = 0;
                break;
            case "member.getMember":
                position2 = 1;
                break;
            case "sys.getSystemTime":
                position2 = 2;
                break;
            case "rongzi.saveRNH":
                position2 = 3;
                break;
            case "user.uploadPic":
                position2 = 4;
                break;
        }
        switch (position2) {
            case 0:
                RNHDetailData rnhDetailData = (RNHDetailData) baseData;
                setUpData(rnhDetailData);
                break;
            case 1:
                //回显信息
                AuthorityData data = (AuthorityData) baseData;
                // The member reply prefills only the register fund and the tax card and ticket
                // images, along with the bank values kept for forwarding.
                AuthorityData.DataEntity dataEntity = data.getData();
                //注册资金
                mEtRegisterFund.setText(dataEntity.getRegisteredCapital());
                //税卡
                mIvTaxCard.setVisibility(View.VISIBLE);
                // Taking the URL from the member record fills mTaxCard, so saveData's tax card
                // check passes without a fresh upload; the same holds for mTicket below.
                mTaxCard = dataEntity.getTaxCardUrl();
                GlideApp.with(mContext).load(mTaxCard)
                        .error(R.mipmap.load_error_mall)
                        .placeholder(R.mipmap.loading_mall)
                        .into(mIvTaxCard);
                //开票资料
                mIvTicket.setVisibility(View.VISIBLE);
                mTicket = dataEntity.getInvoiceInfomationUrl();
                GlideApp.with(mContext).load(mTicket)
                        .error(R.mipmap.load_error_mall)
                        .placeholder(R.mipmap.loading_mall)
                        .into(mIvTicket);

                // These are forwarded to the next page and into a draft only while mPageStatus is
                // 0.
                mIntentTaxCode = dataEntity.getTaxCode();
                mIntentAccount = dataEntity.getAccount();
                mIntentBank = dataEntity.getBank();
                break;
            case 2:
                SystemTimeData systemTimeData = (SystemTimeData) baseData;
                if (systemTimeData.getData() != null) {
                    // The year is the first four characters of the server time string, parsed as
                    // an int; when the reply has no data, the device year is used instead.
                    setYears(Integer.valueOf(systemTimeData.getData().getTime().substring(0, 4)));
                } else {
                    setYears(getLocalTime());
                }
                break;
            case 3:
                //保存成功
                Tools.showToast(this, "保存成功");
                break;
            case 4:
                Tools.showToast(this, "图片上传成功!");
                // The URL is stored into the field of the tile that mUploadId names, so saveData's
                // certificate checks see the new image.
                UpdateFileData fileData = (UpdateFileData) baseData;
                // The returned URL goes to whichever tile mUploadId names when the response
                // arrives, so it has to keep the same id as the upload that started it.
                switch (mUploadId) {
                    case R.id.pattern_rnh_llAudit:
                        mIvAudit.setVisibility(View.VISIBLE);
                        mAudit = fileData.getUploadUrl();
                        GlideApp.with(mContext).load(mAudit)
                                .error(R.mipmap.load_error_mall)
                                .placeholder(R.mipmap.loading_mall)
                                .into(mIvAudit);
                        break;
                    case R.id.pattern_rnh_llBusinessLicense:
                        mIvBusinessLicense.setVisibility(View.VISIBLE);
                        mBusinessLicense = fileData.getUploadUrl();
                        GlideApp.with(mContext).load(mBusinessLicense)
                                .error(R.mipmap.load_error_mall)
                                .placeholder(R.mipmap.loading_mall)
                                .into(mIvBusinessLicense);
                        break;
                    case R.id.pattern_rnh_llConstitution:
                        mIvConstitution.setVisibility(View.VISIBLE);
                        mConstitution = fileData.getUploadUrl();
                        GlideApp.with(mContext).load(mConstitution)
                                .error(R.mipmap.load_error_mall)
                                .placeholder(R.mipmap.loading_mall)
                                .into(mIvConstitution);
                        break;
                    case R.id.pattern_rnh_llOrganization:
                        mIvOrganization.setVisibility(View.VISIBLE);
                        mOrganization = fileData.getUploadUrl();
                        GlideApp.with(mContext).load(mOrganization)
                                .error(R.mipmap.load_error_mall)
                                .placeholder(R.mipmap.loading_mall)
                                .into(mIvOrganization);
                        break;
                    case R.id.pattern_rnh_llTaxCard:
                        mIvTaxCard.setVisibility(View.VISIBLE);
                        mTaxCard = fileData.getUploadUrl();
                        GlideApp.with(mContext).load(mTaxCard)
                                .error(R.mipmap.load_error_mall)
                                .placeholder(R.mipmap.loading_mall)
                                .into(mIvTaxCard);
                        break;
                    case R.id.pattern_rnh_llTicket:
                        mIvTicket.setVisibility(View.VISIBLE);
                        mTicket = fileData.getUploadUrl();
                        GlideApp.with(mContext).load(mTicket)
                                .error(R.mipmap.load_error_mall)
                                .placeholder(R.mipmap.loading_mall)
                                .into(mIvTicket);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * 根据URL并且给控件赋值
     */
    private void checkIvVisible() {
        // Each preview is shown and loaded only when its URL is non-empty, so certificates missing
        // from the saved record keep their hidden previews.
        if (!TextUtils.isEmpty(mBusinessLicense)) {
            mIvBusinessLicense.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(mBusinessLicense)
                    .error(R.mipmap.load_error_mall)
                    .placeholder(R.mipmap.loading_mall)
                    .into(mIvBusinessLicense);
        }
        if (!TextUtils.isEmpty(mOrganization)) {
            mIvOrganization.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(mOrganization)
                    .error(R.mipmap.load_error_mall)
                    .placeholder(R.mipmap.loading_mall)
                    .into(mIvOrganization);
        }
        if (!TextUtils.isEmpty(mTaxCard)) {
            mIvTaxCard.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(mTaxCard)
                    .error(R.mipmap.load_error_mall)
                    .placeholder(R.mipmap.loading_mall)
                    .into(mIvTaxCard);
        }
        if (!TextUtils.isEmpty(mTicket)) {
            mIvTicket.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(mTicket)
                    .error(R.mipmap.load_error_mall)
                    .placeholder(R.mipmap.loading_mall)
                    .into(mIvTicket);
        }
        if (!TextUtils.isEmpty(mConstitution)) {
            mIvConstitution.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(mConstitution)
                    .error(R.mipmap.load_error_mall)
                    .placeholder(R.mipmap.loading_mall)
                    .into(mIvConstitution);
        }
        if (!TextUtils.isEmpty(mAudit)) {
            mIvAudit.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(mAudit)
                    .error(R.mipmap.load_error_mall)
                    .placeholder(R.mipmap.loading_mall)
                    .into(mIvAudit);
        }
    }

    /**
     * Another component can post this tag to close the page; going through back() also finishes
     * the follow-up page if it is held.
     */
    @Subscriber(tag = "finishRNHRegister")
    private void finishRNHRegister(String message) {
        //收到结束通知时关闭页面
        back();
    }


    /**
     * 设置数据
     */
    private void setUpData(RNHDetailData rnhDetailData) {
        // The entity is created only if init has not already made one, so values already on it
        // survive.
        RNHDetailData.DataBean data = rnhDetailData.getData();
        if (mPatternRNHEntity == null) {
            mPatternRNHEntity = new PatternRNHData();
        }
        if (data != null) {
            mTvUserName.setText(data.getUserName());
            mTvCompanyName.setText(data.getMemberName());
            mEtRegisterFund.setText(data.getRegisteredCapital());
            mEtBusinessAddress.setText(data.getRegisteredAddress());
            //国有-1、民营-2、集体-3、外资-4、其他-5
            switch (data.getEnterpriseOwnership()) {
                case "1":
                    mTvOwnership.setText("国有");
                    break;
                case "2":
                    mTvOwnership.setText("民营");
                    break;
                case "3":
                    mTvOwnership.setText("集体");
                    break;
                case "4":
                    mTvOwnership.setText("外资");
                    break;
                case "5":
                    mTvOwnership.setText("其他");
                    break;
            }

            mEt2014Turnover.setText(data.getYearOneAmount());
            mEt2015Turnover.setText(data.getYearTwoAmount());
            // The certificate fields are filled before checkIvVisible, which reads them to decide
            // which previews to show.
            mBusinessLicense = data.getBusinessLicense();
            mOrganization = data.getOrganizationCode();
            mTaxCard = data.getTaxRegistCard();
            mTicket = data.getInvoiceMaterial();
            mConstitution = data.getCompanyConstitution();
            mAudit = data.getLastYearFinanceReport();
            checkIvVisible();
            mEtChangeMessage.setText(data.getBusinessChangeInfo());
            // These fields have no views on this page; they are kept on the entity so a draft save
            // and the next page still carry them.
            mPatternRNHEntity.setTaxMailAddress(data.getInvoiceMailAddress());
            mPatternRNHEntity.setTax(data.getTaxNo());
            mPatternRNHEntity.setBankAccount(data.getOpenBankAccount());
            mPatternRNHEntity.setOpeningBank(data.getOpenBankName());
            mPatternRNHEntity.setBusinessMan(data.getBuzContactName());
            mPatternRNHEntity.setBusinessManPhone(data.getBuzContactPhone());
            mPatternRNHEntity.setFinanceMan(data.getFinancerName());
            mPatternRNHEntity.setFinanceManPhone(data.getFinancerPhone());
            mPatternRNHEntity.setCreditLine(data.getApplyAmount());

            //采购品类
            List<String> purchaseCategory = data.getPurchaseCategory();
            // Joins the categories with commas and then cuts the trailing comma, so ["A", "B"]
            // becomes "A,B,", which is trimmed to "A,B"; a null or empty list gives "".
            String buyMessage = "";
            if (purchaseCategory != null && purchaseCategory.size() > 0) {
                for (String pc : purchaseCategory) {
                    buyMessage += pc + ",";
                }
                if (!TextUtils.isEmpty(buyMessage)) {
                    buyMessage = buyMessage.substring(0, buyMessage.length() - 1);
                }
            }
            mPatternRNHEntity.setBuyMessage(buyMessage);
            //商品列表
            List<RNHDetailData.DataBean.GoodsListBean> goodsList = data.getGoodsList();
            List<PatternRNHData.Goods> goods = new ArrayList<>();
            // A missing goods list leaves the goods empty.
            if (goodsList != null) {
                for (RNHDetailData.DataBean.GoodsListBean bean : goodsList) {
                    // Each goods entry copies five values, in a fixed order, into the
                    // PatternRNHData.Goods constructor.
                    goods.add(new PatternRNHData.Goods(bean.getBreed(), bean.getAvgAmountMonthly()
                            , bean.getMaxAmountMonthly(), bean.getSpecificationRange(), bean.getMainSteelFactory()));
                }
            }
            // The goods are wrapped in RNHGoodsListData and turned into one JSON string by Gson,
            // since the entity stores the goods list as text.
            RNHGoodsListData rnhGoodsListData = new RNHGoodsListData(goods);

            Gson gson = new Gson();
            String json = gson.toJson(rnhGoodsListData);
            LogUtils.e("JSON字符串：" + json);
            mPatternRNHEntity.setGoodsList(json);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate; the null check covers a destroy
        // that comes before binding has run.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }
}
