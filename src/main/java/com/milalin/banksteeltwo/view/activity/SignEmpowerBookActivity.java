/*
 * Displays an authorization document and confirms it with an SMS code, choosing endpoints by the
 * intent's type value. For types 1 to 3 the server returns the document as base64 in a template
 * reply, which is written as a PDF under the download directory and opened. For type 4 it is a
 * URL, which is resolved through up to six redirect hops, downloaded and then opened. The confirm
 * button opens ShortMessageDialog: its code request goes to getSignCode and its submitted code
 * goes to applyAudit. Replies come back through updateViewOKhttp or updateViewOKhttpException,
 * which switch on the reply's cmd string, and each successful submission closes this screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.Manifest;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ApplyAuditData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ContactInfoData;
import com.milalin.banksteeltwo.entity.MemberJoinApplyTemplateData;
import com.milalin.banksteeltwo.okhttp.ApiException;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.OpenFileUtil;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.ShortMessageDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 签约授权书或合同弹窗
 */

public class SignEmpowerBookActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    /**
     * Created in initView and added to flContent; loadFile opens files in it and onDestroy stops
     * it.
     */
    private TbsReaderView mTbsReaderView;
    private Unbinder bind;
    /**
     * 1、主用户审核
     * 2、子用户加入
     * 3、主用户变更
     * 4、签约授权书
     */
    private String type;
    private String phone;
    private String suggest;
    /**
     * JSON text of a list of authorized users for type 4; applyAudit parses it back into a list
     * before sending it.
     */
    private String authUserListBeans;
    /**
     * Application id for type 1 audits, read from the intent with 0 as the default when the extra
     * is absent.
     */
    private int id;
    FrameLayout flContent;
    /**
     * For type 4 this starts as the intent's url and is replaced by the resolved address once
     * redirects are followed; downLoadFile takes the saved file's name from it.
     */
    String filePath;
    private ShortMessageDialog shortMessageDialog;
    /**
     * Holds the redirect-resolution subscription so onDestroy can cancel it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_sign_empower_book);
        // Must come before initView, which adds the reader to flContent, a field filled in by this
        // binding.
        bind = ButterKnife.bind(this);
        tvTitle.setText("签约授权书");
        type = getIntent().getStringExtra("type");
        phone = getIntent().getStringExtra("mobile");
        // Spaces are stripped because the number goes into request URLs; a null or empty extra is
        // left as it is.
        if(!TextUtils.isEmpty(phone)){
            phone = phone.replace(" ","");
        }
        // Only type 1 needs suggest and id, for the audit call, and only type 4 needs a file url
        // and a user list; types 2 and 3 use phone alone.
        if("1".equals(type)){
            suggest = getIntent().getStringExtra("suggest");
            id = getIntent().getIntExtra("id",0);
        }else if("4".equals(type)){
            filePath = getIntent().getStringExtra("url");
            authUserListBeans = getIntent().getStringExtra("authUserListBeans");
        }
        initView();
        initData();
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        showLoadingLayout();
        String url;
        // Types 1 and 2 share the join-application template endpoint and type 3 uses the
        // master-user-change one. Both replies are parsed as MemberJoinApplyTemplateData and
        // handled in updateViewOKhttp. Type 4 loads its file from a URL instead, and any other
        // type makes no request, so the loading layout stays up.
        if ("1".equals(type) || "2".equals(type)) {
            url = RequestUrl.getInstance(this).getUrlMemberJoinApplyTemplate(this,phone);
            LogUtils.e(url);
            OkGo.<MemberJoinApplyTemplateData>get(url)
                    .tag(this)
                    .execute(getCallbackCustomDataShowError(MemberJoinApplyTemplateData.class,false));
        } else if ("3".equals(type)) {
            url = RequestUrl.getInstance(this).getUrlMasterUserChange(this,phone);
            LogUtils.e(url);
            OkGo.<MemberJoinApplyTemplateData>get(url)
                    .tag(this)
                    .execute(getCallbackCustomDataShowError(MemberJoinApplyTemplateData.class,false));
        } else if ("4".equals(type)) {
            excuteFilePath();
        }

    }

    /**
     * 打开pdf文件
     */
    private void excuteFilePath() {
        // Asks for both storage permissions before touching files, and a denial shows the error
        // layout. A url that already looks like a file path is downloaded directly; otherwise
        // redirects are resolved on the io scheduler and the result is handled on the main thread.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if(StringUtils.isFilePath(filePath)){
                            downLoadFile(filePath);
                        }else{
                            compositeDisposable.add(Observable.<String>create(emitter -> {
                                String url = filePath;
                                int connectNumber = 0;
                                // Follows one hop per pass and stops once the address looks like a
                                // file path. The condition is checked with connectNumber at 1
                                // through 6, so getRealUrl runs at most six times.
                                do {
                                    url = getRealUrl(url);
                                    connectNumber++;
                                }while (!StringUtils.isFilePath(url)&&connectNumber<=5);
                                // If no hop produced a file path the stream fails with a 404
                                // ApiException. An exception thrown by getRealUrl reaches the same
                                // error consumer, because Observable.create routes it to onError.
                                if (StringUtils.isFilePath(url)){
                                    emitter.onNext(url);
                                    emitter.onComplete();
                                }else {
                                    emitter.onError(new ApiException(HttpURLConnection.HTTP_NOT_FOUND,"文件地址错误"));
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String url) {
                                            // Stored before downloading because downLoadFile takes
                                            // the file name from filePath, not from its argument,
                                            // so the two must agree.
                                            filePath = url;
                                            downLoadFile(url);
                                        }
                                    },e->showErrorLayout(Tools.getExceptionMessage(this,e))));
                        }
                    } else {
                        showErrorLayout("加载失败，预览文件需要存储权限");
                    }
                });
    }

    /**
     * 下载文件
     *
     * @param url
     */
    final void downLoadFile(String url) {
        // The name is everything after the last slash: a path ending in /docs/auth.pdf is saved as
        // auth.pdf in the download directory. With no slash, lastIndexOf gives -1 and the whole
        // string is used.
        String fileName = filePath.substring((filePath.lastIndexOf("/") + 1));
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(Tools.getDownloadDir(),fileName) {
                    @Override
                    public void onSuccess(File response, Call call, Response response2) {
                        // The loading layout is replaced only after the file is on disk, and the
                        // reader then opens it by its local path.
                        showMainLayout();
                        loadFile(response.getPath());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErrorLayout(Tools.getExceptionMessage(SignEmpowerBookActivity.this,e));
                    }
                });
    }

    /**
     * Called by the binding's listener on the confirm button; no other id is handled.
     */
    public void onViewClicked(View view) {
        if (R.id.tv_confirm == view.getId()) {
            // Kept in a field so updateViewOKhttpException can show server errors inside the
            // dialog. Its callbacks send code requests to getSignCode and the entered code, with
            // an input length of 6, to applyAudit.
            shortMessageDialog = new ShortMessageDialog(this, new ShortMessageDialog.CallBack() {
                @Override
                public void confirm(String code) {
                    applyAudit(type, code);
                }

                @Override
                public void getCode() {
                    getSignCode();
                }
            }).setPhone(SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.usermobile")).setInputLength(6);
            // Only the tip differs by type; with any other type the dialog is built but never
            // shown.
            if ("1".equals(type)) {//合同审核
                shortMessageDialog.setTips("提交验证码，即代表您同意该用户加入公司").show();
            } else if ("2".equals(type)) {//用户加入
                shortMessageDialog.setTips("提交验证码，即代表您同意该用户加入会员").show();
            } else if ("3".equals(type)) {//主用户变更
                shortMessageDialog.setTips("提交验证码，即代表您同意该用户成为主用户").show();
            } else if ("4".equals(type)) {//签约授权书
                shortMessageDialog.setTips("提交验证码，即代表您同意合同条款内容").show();
            }

        }

    }

    /**
     * 合同审核
     *
     * @param userType 审核类型
     */
    private void applyAudit(String userType, String code) {
        // Submits the SMS code with the request that matches the type. A reply comes back through
        // updateViewOKhttp under the endpoint's cmd, and a failure through
        // updateViewOKhttpException, which shows it in the dialog.
        String url;
        if ("1".equals(userType)) {
            url = RequestUrl.getInstance(this).getUrlMemberJoinApplyAudit(this, String.valueOf(id), String.valueOf(1), suggest,code);
            LogUtils.e(url);
            OkGo.<ApplyAuditData>get(url)
                    .tag(this)
                    .execute(getCallbackWithDialogNoError(ApplyAuditData.class));
        } else if ("2".equals(userType)) {
            url = RequestUrl.getInstance(this).getUrlAddMemberUserValidate(this, phone,code);
            LogUtils.e(url);
            OkGo.<ApplyAuditData>get(url)
                    .tag(this)
                    .execute(getCallbackWithDialogNoError(ApplyAuditData.class));
        } else if ("3".equals(userType)) {
            // Read only here, because only type 3 uses it.
            String newMasterUserId = getIntent().getStringExtra("newMasterUserId");
            url = RequestUrl.getInstance(this).getUrl_masterUserChangeApply(this, newMasterUserId,code);
            LogUtils.e(url);
            OkGo.<ApplyAuditData>get(url)
                    .tag(this)
                    .execute(getCallbackWithDialogNoError(ApplyAuditData.class));
        } else if ("4".equals(userType)) {//签约授权
            // The user list is parsed from JSON into a list before it goes into the map, so the
            // posted body holds it as a JSON array beside the code rather than as a quoted string.
            Map<String,Object> map = new HashMap<>();
            map.put("authUserList", new Gson().fromJson(authUserListBeans, new TypeToken<List<ContactInfoData.DataBean.AuthUserListBean>>() {
            }.getType()));
            map.put("code",code);
            String url_checkCode = RequestUrl.getInstance(mContext).getContactUserSign(mContext);
            OKhttpDefaultCallback callback = getCallbackWithDialogNoError(BaseData.class);
            // This cmd string is the one updateViewOKhttp and updateViewOKhttpException compare
            // against to recognise this reply.
            callback.setCmd("/pop/member/v1/authorize/contact-user-sign");
            callback.setUseCustomCmd(true);
            LogUtils.e(new Gson().toJson(map));
            OkGo.<BaseData>post(url_checkCode)
                    .tag(this)
                    .upJson(new Gson().toJson(map))
                    .execute(callback);
        }
    }

    /**
     * 获取短信验证码
     */
    private void getSignCode() {
        String url;
        // Type 4 asks for a code from its own endpoint under its own cmd, which updateViewOKhttp
        // matches. Other types send the code to the mobile number stored in preferences, the same
        // number the dialog shows.
        if("4".equals(type)){
            url = RequestUrl.getInstance(mContext).getSendMobileCode(mContext);
            OKhttpDefaultCallback callback = getCallbackWithDialogNoError(BaseData.class);
            callback.setCmd("/pop/member/v1/apply_confirm/send_mobile_code");
            callback.setUseCustomCmd(true);
            OkGo.<BaseData>get(url)
                    .tag(this)
                    .execute(callback);

        }else{
            String mobile = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.usermobile");
            url = RequestUrl.getInstance(this).getUrl_checkCode(this, mobile, "10");
            LogUtils.e(url);
            OkGo.<BaseData>get(url)
                    .tag(this)
                    .execute(getCallbackWithDialogNoError(BaseData.class));
        }

    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // Both template replies carry the document as base64 plus a file name; an empty name is
        // reported instead of a file being written without one.
        if ("member.memberJoinApplyTemplate".equals(baseData.getCmd())||"member.masterUserChangeAuthorization".equals(baseData.getCmd())) {//合同 api
            MemberJoinApplyTemplateData memberJoinApplyTemplateData = (MemberJoinApplyTemplateData) baseData;
            if(TextUtils.isEmpty(memberJoinApplyTemplateData.getData().getFileName())){
                Tools.showToast(this,"文件地址错误");
            }else{
                saveFile(memberJoinApplyTemplateData);
            }
        } else if ("member.memberJoinApplyAudit".equals(baseData.getCmd())) {//合同审核
            Tools.hideSoftInput(this);
            Tools.showToast(this, "审核通过");
            // Besides finishing itself, this closes the earlier screen tracked by AppManager, so
            // both leave the back stack together.
            AppManager.getAppManager().finishActivity(ApplyJoinAuditingActivity.class);
            finish();
        } else if ("member.addMemberUserValidate".equals(baseData.getCmd())) {//用户加入
            Tools.hideSoftInput(this);
            Tools.showToast(this, "新增子用户成功");
            finish();
        } else if("user.sendSms".equals(baseData.getCmd())||"/pop/member/v1/apply_confirm/send_mobile_code".equals(baseData.getCmd())){
            Tools.showToast(this, "验证码已发送");
        }else if("member.masterUserChangeApply".equals(baseData.getCmd())){//主用户变更
            Tools.hideSoftInput(this);
            Tools.showToast(this, "主用户变更成功");
            AppManager.getAppManager().finishActivity(MemberChildMngActivity.class);
            finish();
        }else if("/pop/member/v1/authorize/contact-user-sign".equals(baseData.getCmd())){
            Tools.hideSoftInput(this);
            Tools.showToast(this, "变更联系人成功");
            AppManager.getAppManager().finishActivity(ChangeContactActivity.class);
            finish();
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {
        // These commands are sent only from dialog actions, so shortMessageDialog is already set
        // when their errors arrive, and the message is shown inside the dialog. Template-fetch
        // errors are not handled here.
        if ("member.memberJoinApplyAudit".equals(baseData.getCmd()) || "member.addMemberUserValidate".equals(baseData.getCmd())
                ||"member.masterUserChangeApply".equals(baseData.getCmd()) ||"user.sendSms".equals(baseData.getCmd())
                ||"/pop/member/v1/authorize/contact-user-sign".equals(baseData.getCmd()))  {
            shortMessageDialog.setErrorTips(baseData.getError());
        }
    }

    /**
     * 保存文件
     *
     * @param memberJoinApplyTemplateData base64
     */
    private void saveFile(MemberJoinApplyTemplateData memberJoinApplyTemplateData) {
        // The file name comes from the server, so the joined path is checked to stay under the
        // download directory before anything is written.
        String path = Tools.getDownloadDir()+File.separator  + memberJoinApplyTemplateData.getData().getFileName();
        if (!isInsideDir(String.valueOf(Tools.getDownloadDir()), path)) {
            Tools.showToast(this,"文件地址错误");
            return;
        }
        // The PDF is written first, the media scanner is then told about it so other apps can see
        // it, and only then is it opened in the reader.
        OpenFileUtil.base64toPdfFile(memberJoinApplyTemplateData.getData().getAuthorizationFile(), path);
        // 通知媒体库扫描该文件
        String[] paths = new String[]{new File(path).getAbsolutePath()};
        MediaScannerConnection.scanFile(mContext.getApplicationContext(), paths, null, null);
        loadFile(path);
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. For example, base
     * /data/dl with name ../x.pdf gives /data/x.pdf, which lacks the prefix /data/dl/ and is
     * rejected. The appended separator keeps a sibling such as /data/dl2/x.pdf from matching, and
     * an IOException counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    private void initView() {
        // Must exist before loadFile runs, since every file is opened through this view.
        mTbsReaderView = new TbsReaderView(this, this);
        flContent.removeAllViews();
        flContent.addView(mTbsReaderView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    private void loadFile(final String path) {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Bundle bundle = new Bundle();
                        bundle.putString("filePath", path);
                        bundle.putString("tempPath", Environment.getExternalStorageState() + File.separator + "temp");
                        // preOpen is given the file's extension; openFile runs only when it
                        // returns true, and otherwise nothing is displayed.
                        if (mTbsReaderView.preOpen(FileUtils.getFileExtension(path), false)) {
                            mTbsReaderView.openFile(bundle);
                        }
                    } else {
                        showErrorLayout("加载失败，预览文件需要存储权限");
                    }
                });


    }

    /**
     * Makes one request with automatic redirects turned off so that each hop can be seen. A 301 or
     * 302 with a Location header returns that header, and anything else returns the connection's
     * own URL. Network errors propagate to the caller.
     */
    private String getRealUrl(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setInstanceFollowRedirects(false);
        int responseCode = conn.getResponseCode();
        //302或301时取出重定向地址
        String locationURL = (responseCode == 302 || responseCode == 301) ? conn.getHeaderField("Location") : "";
        //没有重定向地址时返回当前地址
        locationURL = TextUtils.isEmpty(locationURL) ? conn.getURL().toString() : locationURL;
        conn.disconnect();
        return locationURL;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings, stops the reader and clears pending subscriptions, so a redirect
        // result that arrives late does not reach the destroyed screen.
        if (bind != null) {
            bind.unbind();
        }
        if(mTbsReaderView!=null){
            mTbsReaderView.onStop();
        }
        if(compositeDisposable!=null&&!compositeDisposable.isDisposed()){
            compositeDisposable.clear();
        }
    }


}
