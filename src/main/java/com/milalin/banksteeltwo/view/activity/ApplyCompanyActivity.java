/*
 * Runs a screen where a user applies to join a company. It shows the company name and tax number
 * passed in the launching intent, collects a user name, a real name, a remark and an uploaded
 * authorization image, then sends a join request. The user name is checked with the server when
 * its field loses focus or at submit, and the answer is kept in mIsSucUN and mLastUserName, which
 * submit compares against the current text. The image comes from the camera or the gallery and is
 * uploaded with progress fed through a Handler; its returned URL is kept in mImEmpowerUrl.
 * updateViewOKhttp branches on each response's command string to finish the check, upload, join
 * and document download flows.
 */
package com.milalin.banksteeltwo.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IAuthorityManager;
import com.milalin.banksteeltwo.ao.IUserManager;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CheckUserNameData;
import com.milalin.banksteeltwo.entity.ContractData;
import com.milalin.banksteeltwo.entity.SerializableMap;
import com.milalin.banksteeltwo.entity.UpdateFileData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.DownLoadUtils;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.OpenFileUtil;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SelectPopUtil;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.ShowExampleUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.LimitEditText;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

/**
 * 申请加入
 **/
@Deprecated
public class ApplyCompanyActivity extends BaseActivity {

    @BindView(R.id.menu_layout)
    RelativeLayout mMenuLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.apply_company_ivCallPhone)
    ImageView ivCallPhone;
    @BindView(R.id.apply_company_tvCorporationName)
    TextView mTvCorporationName;
    @BindView(R.id.apply_company_tvCorporationTax)
    TextView mTvCorporationTax;
    @BindView(R.id.apply_company_etUserName)
    EditText mEtUserName;
    /**
     * 姓名
     **/
    @BindView(R.id.apply_company_etName)
    LimitEditText mEtName;
    @BindView(R.id.apply_company_etRemark)
    EditText mEtRemark;
    /**
     * 授权书
     **/
    @BindView(R.id.authority_page_0_btnUploadImgEmpower)
    ImageView authorityPage0BtnUploadImgEmpower;
    @BindView(R.id.authority_page_0_pbEmpower)
    ProgressBar authorityPage0PbEmpower;
    @BindView(R.id.authority_page_0_btnCheckImgEmpower)
    TextView authorityPage0BtnCheckImgEmpower;
    @BindView(R.id.authority_page_0_btnShowExampleEmpower)
    RelativeLayout authorityPage0BtnShowExampleEmpower;

    @BindView(R.id.apply_company_btnCheck)
    CheckBox mBtnCheck;
    @BindView(R.id.apply_company_tvSpecification)
    TextView mTvSpecification;
    @BindView(R.id.apply_company_btnSubmit)
    TextView mBtnSubmit;

    /**
     * True once the current user name has passed, either through the server check or because the
     * launching intent marked it as existing; gaining focus on the field resets it.
     */
    private boolean mIsSucUN;
    private IAuthorityManager mIAuthorityManager;
    /**
     * Request code for a gallery pick, while REQUEST_CODE_PHOTGRAPH marks a camera capture;
     * onActivityResult tells the two apart by these values.
     */
    private static final int REQUEST_CODE_PHOT = 10000;
    private static final int REQUEST_CODE_PHOTGRAPH = 10001;
    /**
     * Target of the camera capture, set by SetUri before the camera starts and read back in
     * onActivityResult, because the capture is written to this URI rather than returned in the
     * result intent.
     */
    private Uri imageUri;
    private ProgressDialog mDialog;
    /**
     * Id of the view that started the current upload; the progress handler, the error callback and
     * the upload response act only when it is the authorization upload button.
     */
    private int mClickId;
    private Unbinder unbinder;
    private ShowExampleUtil mShowExampleUtil;

    private IUserManager mIUserManager;
    private String companyName;
    private String mMemberId;
    /**
     * URL the server returned for the uploaded authorization image; it is cleared when a new
     * upload starts, so it stays empty until that upload succeeds, and submit refuses to send
     * while it is empty.
     */
    private String mImEmpowerUrl;
    /**
     * User name text that the last server check answered for; submit re-checks whenever the field
     * no longer equals it, and a rejected name resets it to an empty string.
     */
    private String mLastUserName;
    /**
     * Whether a passing check should show a toast; only checks started from submit set it.
     */
    private boolean mShowToast;

    @SuppressLint("HandlerLeak")
    private Handler mUpdateFileProgressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            LogUtils.e("当前上传进度" + msg.arg1 + "%");
            authorityPage0BtnUploadImgEmpower.setClickable(false);
            if (mClickId == R.id.authority_page_0_btnUploadImgEmpower) {
                if (msg.arg1 == 100) {
                    authorityPage0PbEmpower.setVisibility(View.GONE);
                    authorityPage0BtnUploadImgEmpower.setClickable(true);
                } else {
                    if (authorityPage0PbEmpower.getVisibility() != View.VISIBLE) {
                        authorityPage0PbEmpower.setVisibility(View.VISIBLE);
                    }
                }
                authorityPage0PbEmpower.setProgress(msg.arg1);
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_company);
        // Binding must come before init and initData, since both use the bound views.
        unbinder = ButterKnife.bind(this);
        init();
        initData();
    }

    @Override
    protected void initData() {
        //默认姓名
        String name = SharePreferenceUtil.getString(getApplicationContext(), "com.milalin.banksteeltwo.name");
        // A stored name is prefilled only when it is all Chinese characters and at most 10 long,
        // the same shape submit demands; otherwise the field starts empty.
        if (name != null && Tools.isChineseChar(name) && name.length() <= 10) {
            LogUtils.e("name==" + name);
            mEtName.setText(name);
            mEtName.setSelection(name.length());
        }

        //企业名称/企业税号
        Intent intent = getIntent();
        companyName = intent.getStringExtra("CorporationName");
        mTvCorporationName.setText(companyName);
        mTvCorporationTax.setText(intent.getStringExtra("CorporationTax"));
        mMemberId = intent.getStringExtra("memberId");
        String userName = intent.getStringExtra("userName");
        // Setting mLastUserName to the name from the intent counts it as already checked text, so
        // submit does not re-check it unless it is edited.
        if (userName != null) {
            mEtUserName.setText(userName);
            mEtUserName.setSelection(userName.length());
            mLastUserName = userName;
        }
        // When the intent says the name already exists, the field is locked and treated as passed,
        // so submit goes straight on to the remaining fields.
        if (intent.getBooleanExtra("isUserNameExist", false)) {
            mEtUserName.setEnabled(false);
            mEtUserName.setFocusable(false);
            mIsSucUN = true;
        }


    }

    private void init() {
        // Registers this activity for events; BaseActivity's onDestroy unregisters it.
        EventBus.getDefault().register(this);

        //标题
        mTvTitle.setText("申请加入");

        //勾选
        mBtnCheck.setChecked(true);

        //监听用户名是否存在
        mEtUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field starts a silent check; entering it drops any earlier pass, so
                // an edited name cannot be submitted on an old result.
                if (!hasFocus) {
                    compareUN(false);
                } else {
                    mIsSucUN = false;
                }
            }
        });
    }

    /**
     * An empty field does nothing. A name of 1 to 20 letters only is refused locally with a toast
     * and no request. Any other text is sent to the server, and the answer is handled under
     * user.checkUserName in updateViewOKhttp. For example "abc" stops here, while "abc12" or "123"
     * are sent. showToast is stored so that the answer knows whether to announce a pass.
     */
    private void compareUN(boolean showToast) {
        mShowToast = showToast;
        String userName = mEtUserName.getText().toString();
        if (!TextUtils.isEmpty(userName)) {
            // 纯字母的用户名不允许
            Pattern compile = Pattern.compile("^[a-zA-Z]{1,20}$");
            boolean matches = compile.matcher(userName).matches();
            if (matches) {
                Tools.showToast(this, "用户名为1-20字符(字母与数字组合，或纯数字)");
            } else {
                if (showToast) {
                    //只有点击 提交按钮的时候 才提示
                    Tools.showToast(this, "请等待校验成功后再提交");
                }
                String url = RequestUrl.getInstance(this).getUrl_checkUserName(this, userName);
                LogUtils.e(url);
                OkGo.get(url).execute(getCallbackCustomData(CheckUserNameData.class));
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Each case dispatches on the clicked view's id; the case that views the authorization
        // image reads the clicked view's tag to choose which image to open.
        switch (v.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.authority_page_0_btnCheckImgEmpower:
                //授权书-点击查看
                start2RzPhoto(v.getTag().toString());
                break;
            case R.id.authority_page_0_btnShowExampleEmpower://授权书-点击查看样例
                showExample(R.mipmap.addshouquanshu);
                break;
            case R.id.authority_page_0_btnUploadImgEmpower:
                //授权书-上传
                uploadCertificates(v.getId());
                break;
            case R.id.rl_authority_page_0_DownloadExample_sqs: //场景:申请加入下载授权书
                downLoadContractFile();
                break;
            case R.id.apply_company_btnCheck:
                changeChecked();
                break;
            case R.id.apply_company_btnSubmit:
                submit();
                break;
            case R.id.apply_company_tvSpecification:
                //跳转到webview 展示
                Intent intent = new Intent(ApplyCompanyActivity.this, PublicWebActivity.class);
                intent.putExtra("title", "钢银电商会员管理细则");
                intent.putExtra("url", "https://assistant.example/app/member_rule.html");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 下载合同文件
     */
    private void downLoadContractFile() {
        // The request carries the company name from the intent plus the current name and user name
        // fields; its answer is saved as a PDF by saveFile through the
        // member.authorizationDownload case.
        String userName = mEtUserName.getText().toString();

        GetRequest applyRequest = (GetRequest) OkGo.get(RequestUrl.getInstance(this).getUrlDownLoadContractFile(mContext, "3", companyName, mEtName.getText().toString(), userName)).tag(this);
        applyRequest.execute(getCallbackCustomData(ContractData.class));
    }

    /**
     * 直接查看图片
     */
    private void start2RzPhoto(String tag) {
        // The map holds at most the authorization image, and only once an upload has succeeded;
        // currentIndex is the position of the tapped view's tag among the map's keys, as computed
        // by Tools.
        LinkedHashMap<String, String> imageMap = new LinkedHashMap<>();
        Intent intent = new Intent(mContext, RzPhotoActivity.class);
        if (!TextUtils.isEmpty(mImEmpowerUrl)) {
            imageMap.put(getResources().getString(R.string.authority_tag_Empower), mImEmpowerUrl);
        }
        int currentIndex = Tools.getIndexFromTreeMapByKey(imageMap, tag);
        intent.putExtra("imageMap", new SerializableMap(imageMap));
        intent.putExtra("currentIndex", currentIndex);
        startActivity(intent);
    }

    private void showExample(int resId) {
        // The example popup helper is created on first use and reused afterwards.
        if (mShowExampleUtil == null) {
            mShowExampleUtil = new ShowExampleUtil(mContext);
        }
        mShowExampleUtil.showPopupWindow(resId);
    }

    private void uploadCertificates(int viewId) {
        // mClickId is set before the chooser opens, so the later progress, error and result
        // handling know which button this upload belongs to.
        mClickId = viewId;
        SelectPopUtil popupWindow = new SelectPopUtil(mContext);
        popupWindow.showPopupWindow("拍照", "我的相册");
        popupWindow.setListener(new SelectPopUtil.SelectPopListener() {
            @Override
            public void send(String view) {
                // A choice of "0" starts the camera and "1" the gallery picker; each first
                // requests the permissions it needs and shows a toast if they are refused.
                if (view.equals("0")) {
                    RxPermissions rxPermissions = new RxPermissions(ApplyCompanyActivity.this);
                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            // SetUri must run before the intent is built, because the capture
                            // target is read from imageUri.
                            SetUri();
                            Intent PhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            PhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            // From API 24 the intent flag grants the camera app read access to the
                            // output URI.
                            if (Build.VERSION.SDK_INT >= 24) {
                                PhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            startActivityForResult(PhotoIntent, REQUEST_CODE_PHOTGRAPH);
                        } else {
                            Tools.showToast(mContext, "没有使用相机和SD卡的权限，请在权限管理中开启");
                        }
                    });

                }
                if (view.equals("1")) {
                    RxPermissions rxPermissions = new RxPermissions(ApplyCompanyActivity.this);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, REQUEST_CODE_PHOT);
                        } else {
                            Tools.showToast(mContext, "没有使用SD卡的权限，请在权限管理中开启");
                        }
                    });
                }
            }
        });
    }

    //取得图像在系统中的URI地址
    private void SetUri() {
        //以时间命名
        String time = Tools.getCurrentDate("yyyyMMdd_hhmmss");
        //命名文件
        File f = new File(Environment.getExternalStorageDirectory() + "/myImage/");
        // The myImage folder on external storage is created if it is missing, before the photo
        // file inside it is named.
        if (!f.exists()) {
            f.mkdirs();
        }
        // The photo file is named from the current date and time with a .jpg suffix and turned
        // into a URI by DownLoadUtils.
        File fileName = new File(f, time + ".jpg");
        imageUri = DownLoadUtils.file2Uri(ApplyCompanyActivity.this, fileName);
    }

    private void submit() {
        String userName = mEtUserName.getText().toString();
        // A name that differs from the one last checked starts a check with toasts and then stops;
        // the user must press submit again after the answer arrives.
        if (!userName.equals(mLastUserName)) {
            compareUN(true);
            return;
        }
        // The text equals the last checked name here, so only the recorded result decides whether
        // submit goes on.
        if (!mIsSucUN) {
            Tools.showToast(this, "用户名为1-20字符(字母与数字组合、或纯数字)");
            return;
        }
        String name = mEtName.getText().toString();
        // Checks run in the order user name, name, remark, image, and the first failure shows its
        // toast and stops; names under two characters are refused here, and compareN then requires
        // them to be all Chinese.
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            Tools.showToast(mContext, "姓名为2-10个中文字符");
            return;
        }
        if (compareN(name)) return;
        String remark = mEtRemark.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            Tools.showToast(mContext, "备注不能为空");
            return;
        }
        // The authorization image must have finished uploading, since mImEmpowerUrl stays empty
        // until the upload response arrives.
        if (TextUtils.isEmpty(mImEmpowerUrl)) {
            Tools.showToast(mContext, "授权书不能为空");
            return;
        }
        // 申请加入
        String url = RequestUrl.getInstance(this).getUrl_joinMemberApply(this, mMemberId, userName, name, remark, mImEmpowerUrl);
        LogUtils.e(url);
        // The join request sends the member id from the intent with the four values; success is
        // handled under member.joinMemberApply.
        OkGo.get(url).execute(getCallbackCustomData(BaseData.class));
    }

    private boolean compareN(String name) {
        // matches() needs the whole string to lie in the range U+4E00 to U+9FA5, so "张三" passes
        // and "张3" fails; a true return means the name was refused.
        Pattern compile = Pattern.compile("^[\\u4E00-\\u9FA5]+");
        boolean matches = compile.matcher(name).matches();
        if (!matches) {
            Tools.showToast(mContext, "姓名为2-10个中文字符");
            return true;
        }
        return false;
    }

    /**
     * 选择 是否勾选 applyCompanyBtnChecked
     */
    private void changeChecked() {
        // Called from the checkbox click, so it reads the state after the toggle; the box starts
        // checked in init, so submit starts enabled.
        if (mBtnCheck.isChecked()) {
            //可点击
            mBtnSubmit.setBackgroundResource(R.drawable.btn_blue);
            mBtnSubmit.setClickable(true);
        } else {
            //不可点击
            mBtnSubmit.setBackgroundResource(R.drawable.btn_gray);
            mBtnSubmit.setClickable(false);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED is handled. For the gallery pick, data is read
        // directly, so a non-cancel result without an intent would fail here.
        if (resultCode != RESULT_CANCELED) {//未取消时处理结果
            Uri filePath;
            switch (requestCode) {
                case REQUEST_CODE_PHOT://相册
                    // The gallery returns the chosen image's URI in the result intent.
                    filePath = data.getData();
                    uploadFile(filePath);
                    break;
                case REQUEST_CODE_PHOTGRAPH:
                    // For a camera capture the picture is at imageUri, which is uploaded only if
                    // external storage is present.
                    if (Tools.hasSdcard()) {
                        uploadFile(imageUri);
                    } else {
                        Tools.showToast(mContext, "未找到存储卡，无法存储照片！");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadFile(Uri requestPath) {
        // The URI is resolved to a file path by Tools; if that yields nothing, no upload starts
        // and the current image state is left as it was.
        LogUtils.e("scheme:" + requestPath.getScheme());
        LogUtils.e("auth:" + requestPath.getAuthority());
        LogUtils.e("path:" + requestPath.getPath());
        String realFilePath = Tools.getRealFilePath(this, requestPath);
        if (TextUtils.isEmpty(realFilePath)) return;
        LogUtils.e(realFilePath);
        File file = new File(realFilePath);
        // The file is posted as the multipart field "file", and the request is tagged with this
        // activity.
        PostRequest request = (PostRequest) OkGo.post(RequestUrl.getInstance(this).getUrl_UploadImage(this))
                .tag(this)
                .params("file", file);
        request.execute(new OKhttpDefaultCallback<UpdateFileData>(this, UpdateFileData.class, false, this) {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                Message msg = new Message();
                // progress is a fraction, so 0.456 becomes 45 percent for the handler.
                msg.arg1 = (int) (progress * 100);
                mUpdateFileProgressHandler.sendMessage(msg);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On failure the button shows an error icon, the bar is hidden and the button
                // becomes clickable again, so the user can retry.
                if (mClickId == R.id.authority_page_0_btnUploadImgEmpower) {
                    authorityPage0BtnUploadImgEmpower.setImageResource(R.mipmap.camera_error);
                    authorityPage0PbEmpower.setVisibility(View.GONE);
                }
                authorityPage0BtnUploadImgEmpower.setClickable(true);
            }
        });
        // These lines run right after the request is queued, not after it finishes: the old URL is
        // dropped and the icon reset, so a failed upload leaves no image to submit.
        if (mClickId == R.id.authority_page_0_btnUploadImgEmpower) {
            mImEmpowerUrl = "";
        }
        judgeImgVisible();
    }

    private void judgeImgVisible() {
        // The view button and the camera icon follow mImEmpowerUrl: when it is empty the button is
        // hidden and the plain icon shown, and when it is set the button and the success icon are
        // shown.
        if (TextUtils.isEmpty(mImEmpowerUrl)) {
            authorityPage0BtnCheckImgEmpower.setVisibility(View.GONE);
            authorityPage0BtnUploadImgEmpower.setImageResource(R.mipmap.camera);
        } else {
            authorityPage0BtnCheckImgEmpower.setVisibility(View.VISIBLE);
            authorityPage0BtnUploadImgEmpower.setImageResource(R.mipmap.camera_true);
        }
    }


    @Override
    public void updateViewOKhttp(BaseData data) {
        // Each case matches one of the requests this screen sends, told apart by the response's
        // command string.
        String cmd = data.getCmd();
        switch (cmd) {
            case "user.uploadPic":
                if (R.id.authority_page_0_btnUploadImgEmpower == mClickId) {
                    // Only an upload from the authorization button stores the returned URL and
                    // reveals the view button.
                    mImEmpowerUrl = ((UpdateFileData) data).getUploadUrl();
                    authorityPage0BtnUploadImgEmpower.setImageResource(R.mipmap.camera_true);
                    judgeImgVisible();
                }
                break;
            case "member.joinMemberApply":
                // On a successful join the AuthorityActivity screen is closed, the status screen
                // opened and this one finished.
                AppManager.getAppManager().finishActivity(AuthorityActivity.class);
                Tools.showToast(this,"申请加入成功");
                startActivity(new Intent(this,ApplyCompanyStatusActivity.class));
                finish();
                break;
            case "member.authorizationDownload":
               saveFile((ContractData) data);
                break;
            case "user.checkUserName":
                CheckUserNameData.DataEntity entity = ((CheckUserNameData) data).getData();
                // The checked name is recorded as typed, the same text submit compares and the
                // check sent.
                mLastUserName = mEtUserName.getText().toString();
                // On "0" the pass is cleared and mLastUserName emptied, so the next submit
                // re-checks. "1" records a pass, with a toast only for checks started from submit.
                // Any other value changes only mLastUserName.
                switch (entity.getResult()) {
                    case "0": // 用户名已存在
                        Tools.showToast(this, "您输入的用户名已存在，请重新输入");
                        mIsSucUN = false;
                        mLastUserName = "";
                        break;
                    case "1": // 可以申请
                        if (mShowToast) {
                            Tools.showToast(this, "校验通过，可以提交");
                        }
                        mIsSucUN = true;
                        break;
                }
                break;
        }
    }

    /*要导出到PDF中的文件*/
    private void saveFile(ContractData pdfData) {
        // The file name comes from the server response, so the joined path is checked against the
        // download folder before anything is written.
        String path = Tools.getDownloadDir() + File.separator + pdfData.getData().getFileName();
        if (!isInsideDir(new File(String.valueOf(Tools.getDownloadDir())), new File(path))) {
            return;
        }
        // The base64 file content from the response is decoded into a PDF at that path; the media
        // scanner is then told about it and the file is opened.
        OpenFileUtil.base64toPdfFile(pdfData.getData().getAuthorizationFile(),path);
        //======通知媒体库扫描
        File file = new File(path);

        String[] paths = new String[]{file.getAbsolutePath()};
        MediaScannerConnection.scanFile(mContext.getApplicationContext(), paths, null, null);
        OpenFileUtil.openFile(mContext, file.getAbsoluteFile(), "doc");

    }

    /**
     * Compares canonical paths, so ".." parts and links are resolved first. The separator added to
     * the folder keeps a sibling such as D2/x from passing as inside D. For folder D and the name
     * ../a.pdf the canonical path falls outside D and false is returned; an IOException also
     * yields false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            if (!dirPath.endsWith(File.separator)) {
                dirPath = dirPath + File.separator;
            }
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bindings are released only when bind ran; super.onDestroy removes the EventBus
        // registration.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

}
