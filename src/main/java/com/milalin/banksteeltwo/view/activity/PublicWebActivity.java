/*
 * Hosts an in-app web page. init reads the launching Intent's extras (title, url, type, share
 * texts and two flags), normalizes the URL and fills share defaults, then initWebView adds a
 * PublicWebFragment into fl_webView and listens for its title, close-button and file-chooser
 * callbacks. The menu button and the back key step back through web history before closing, and
 * with type 1 closing also opens MainActivity. File picks are held as pending callbacks until
 * onActivityResult completes them, other results go to the share SDK, and onNewIntent turns a
 * publish-buy deep link into a prefilled PublishBuyActivity.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.DetailStanBuyData2;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.base.ShareBaseActivity;
import com.milalin.banksteeltwo.view.fragments.PublicWebFragment;
import com.milalin.banksteeltwo.view.ui.BankSteelWebView;
import com.milalin.banksteeltwo.view.ui.dialog.ShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.ValueCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.simple.eventbus.Subscriber;

/**
 * 内置浏览器界面
 */
public class PublicWebActivity extends ShareBaseActivity {

    /**
     * Launch mode read from the "type" extra; only the value 1 changes behaviour, making closeWeb
     * and the back key open MainActivity before leaving.
     */
    private int mType = 0;

    RelativeLayout mMenuLayout;

    RelativeLayout rlClose;
    ImageView shareLayoutWhite;
    TextView mTvTitle;
    FrameLayout flWebView;

    private Unbinder unbinder;
    private PublicWebFragment publicWebFragment;
    private String mUrl;
    /**
     * Static, so it outlives this instance; it is replaced only when a launch carries a "title"
     * extra and is the fallback text updateTitle shows.
     */
    private static String DEFAULT_TITLE = "";

    private String shareTitle = "";
    private String shareLink = "";
    private String shareContent = "";
    /**
     * When false, page titles reported by the fragment are ignored and DEFAULT_TITLE stays in the
     * title bar.
     */
    private boolean useHtmlTitle = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_web);
        // Binding must run before init, which writes to mTvTitle and shareLayoutWhite.
        unbinder = ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        ZhugeUtils.track(mContext, "内置浏览器");

        Intent mIntent = getIntent();
        String mTitle = mIntent.getStringExtra("title");
        String url = mIntent.getStringExtra("url");
        mType = mIntent.getIntExtra("type", 0);
        shareTitle = mIntent.getStringExtra("shareTitle");
        shareLink = mIntent.getStringExtra("shareLink");
        shareContent = mIntent.getStringExtra("shareContent");
        boolean isShare = mIntent.getBooleanExtra("isShare", false);
        useHtmlTitle = mIntent.getBooleanExtra("useHtmlTitle", true);

        if (!(mTitle == null)) {
            DEFAULT_TITLE = mTitle;
            mTvTitle.setText(mTitle);
        }
        // A null url leaves mUrl null, and that null is passed to the fragment and to the share
        // link fallback.
        if (!(url == null)) {
            url = url.trim();
            if (!(url.startsWith("http") || url.startsWith("file"))) {
                url = "http://" + url;
            }
            mUrl = url;
        }

        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "钢银助手APP你值得拥有";
        }
        // Falls back to the normalized page address, so the URL step above must run first.
        if (TextUtils.isEmpty(shareLink)) {
            shareLink = mUrl;
        }
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = "钢铁交易就在您身边";
        }
        if (isShare) {
            shareLayoutWhite.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the share button's space in the title bar.
            shareLayoutWhite.setVisibility(View.INVISIBLE);
        }

        initWebView();
    }

    private void initWebView() {
        Bundle bundle = new Bundle();
        bundle.putString("url", mUrl);
        // The fragment receives the URL only through this bundle under the "url" key.
        publicWebFragment = PublicWebFragment.getInstance(bundle);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_webView, publicWebFragment).commit();

        publicWebFragment.setWebviewListener(new PublicWebFragment.WebviewListener() {
            @Override
            public void onTitleChanged(String title, boolean isHtml) {
                updateTitle(title, isHtml);
            }

            @Override
            public void onPageFinished(BankSteelWebView view) {

            }

            @Override
            public void onCloseBtnChanged(boolean isVisibility) {
                // The close button is only ever shown here; a false value leaves its current
                // visibility unchanged.
                if (isVisibility) {
                    rlClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onOpenFileChooser(ValueCallback<Uri> uploadFile) {
                // The callback is kept so onActivityResult can hand it the picked file; single and
                // multiple requests share one picker.
                PublicWebActivity.this.uploadFile = uploadFile;
                openFileChooseProcess();
            }

            @Override
            public void onOpenFilesChooser(ValueCallback<Uri[]> uploadFiles) {
                PublicWebActivity.this.uploadFiles = uploadFiles;
                openFileChooseProcess();
            }
        });
    }

    /**
     * 处理web上传文件操作
     */
    private void openFileChooseProcess() {
        // Opens a system chooser limited to openable images; REQUEST_SELECT_FILE routes the answer
        // to the first branch of onActivityResult.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_SELECT_FILE);
    }

    /**
     * Shows the page's title only when the fragment marks it as HTML and useHtmlTitle is on;
     * otherwise it shows DEFAULT_TITLE, e.g. useHtmlTitle false keeps the launch title for every
     * page.
     */
    public void updateTitle(String title, boolean isHtml) {
        if (isHtml && useHtmlTitle) {
            mTvTitle.setText(title);
        } else {
            mTvTitle.setText(DEFAULT_TITLE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The menu button behaves like back: it goes one page back while the web view has
            // history, and closes only when there is none.
            case R.id.menu_layout:
                if (publicWebFragment.getWebViewCanGoBack()) {
                    publicWebFragment.setWebViewGoBack();
                } else {
                    closeWeb();
                }
                break;
            case R.id.rl_close:
                closeWeb();
                break;
            case R.id.share_layout_white:
                shareToFriends();
                break;
        }
        // Click tracking runs after the action, for every bound view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 关闭本页面
     */
    private void closeWeb() {
        if (mType == 1) { // type 为 1 时先回到首页
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * 分享给好友
     */
    private void shareToFriends() {
        // Uses the share fields fixed in init, so the card always has a title, description and
        // link even when the launch gave none.
        final UMWeb web = new UMWeb(shareLink);
        web.setTitle(shareTitle);//标题
        web.setThumb(new UMImage(this, R.mipmap.icon_share2));  //缩略图
        web.setDescription(shareContent);//描述

        ShareDialog shareDialog = new ShareDialog(this, new ShareDialog.ShareItemClickListener() {
            @Override
            public void onClickListerer(SHARE_MEDIA share) {
                share(share, web);
            }
        }); //初始化ShareDialog
        shareDialog.show();
    }


    private void share(SHARE_MEDIA platform, UMWeb web) {
        new ShareAction(this)
                .setPlatform(platform)//传入平台
                .withMedia(web)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while web history remains; otherwise, with type 1, MainActivity is
        // started and the key still goes to super, which handles the back.
        if (keyCode == KeyEvent.KEYCODE_BACK && publicWebFragment.getWebViewCanGoBack()) {
            publicWebFragment.setWebViewGoBack();
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK && mType == 1) {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    // 处理外部链接跳转到发布求购
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        LogUtils.e("scheme:" + scheme);
        if (uri != null) {
            String host = uri.getHost();
            String dataString = intent.getDataString();
            String id = uri.getQueryParameter("d");
            String path = uri.getPath();
            String path1 = uri.getEncodedPath();
            String queryString = uri.getQuery();
            LogUtils.e("host:" + host);
            LogUtils.e("dataString:" + dataString);
            LogUtils.e("id:" + id);
            LogUtils.e("path:" + path);
            LogUtils.e("path1:" + path1);
            LogUtils.e("queryString:" + queryString);

            // Built up front but started only when the user is not logged in, in which case the
            // link's query values are not carried over.
            Intent intent1 = new Intent(this, LoginActivity.class);
            // Matches on the whole data string, so the deep link can carry any query after this
            // prefix.
            if (dataString.contains("banksteelassistanttools://stanbuy/publishstanbuy")) {
                if (!Tools.isLogin(this)) {
                    startActivity(intent1);
                } else {
                    DetailStanBuyData2.DataEntity data = new DetailStanBuyData2.DataEntity();
                    // Splits the decoded query into key=value pairs, e.g.
                    // "categoryName=a&cityName=b&x" gives categoryName "a" and cityName "b"; "x"
                    // lacks '=' and a piece like "k=v=w" splits into three parts, so both are
                    // skipped, and absent keys stay "".
                    String[] paths = queryString == null ? new String[0] : queryString.split("&");
                    String categoryName = "";
                    String cityName = "";
                    String content = "";
                    for (String childPath : paths) {
                        if (childPath.contains("=")) {
                            String[] childPaths = childPath.split("=");
                            if (childPaths.length == 2) {
                                if (childPaths[0].equals("categoryName"))
                                    categoryName = childPaths[1];
                                if (childPaths[0].equals("cityName"))
                                    cityName = childPaths[1];
                                if (childPaths[0].equals("content"))
                                    content = childPaths[1];
                            }
                        }
                    }
                    data.setCategoryName(categoryName);
                    data.setCityName(cityName);
                    data.setContent(content);
                    Intent intent2 = new Intent(this, PublishBuyActivity.class);
                    // PublishBuyActivity reads this back with getSerializableExtra and prefills
                    // its fields from it.
                    intent2.putExtra("data", data);
                    startActivity(intent2);
                }

            }
        }
    }

    /**
     * Event-bus handler for the "closePublicWebActivity" tag; it finishes only when the loaded
     * address contains one specific page prefix, so other instances ignore the event.
     */
    @Subscriber(tag = "closePublicWebActivity")
    public void closeWeb(String msg) {
        if (mUrl != null && mUrl.contains("https://zhushou.banksteel.com/integral-guess")) {
            finish();
        }
    }


    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    public static final int REQUEST_SELECT_FILE = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_FILE) {
            if (resultCode == RESULT_OK) {
                // Each pending callback gets exactly one value and is then cleared, so a later
                // pick cannot reach a stale callback.
                if (null != uploadFile) {
                    Uri result = data == null ? null : data.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (null != uploadFiles) {
                    Uri result = data == null ? null : data.getData();
                    // The multi-file callback is answered with a one-element array because the
                    // picker returns a single Uri.
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }
            } else if (resultCode == RESULT_CANCELED) {
                if (null != uploadFile) {
                    // On cancel both callbacks get null, which tells the web view no file was
                    // chosen.
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }
                if (null != uploadFiles) {
                    uploadFiles.onReceiveValue(null);
                    uploadFiles = null;
                }
            }
        } else {// 通过UMShareAPI.get(this)必须要重写到调用进来的页面
            // Any other request code belongs to the share SDK, which needs its result forwarded
            // from this activity.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws if called twice, so it runs only when binding happened.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }
}
