/*
 * Shows the score mall web page inside a web fragment, with a native title bar, close, back and
 * share controls around it. onCreate binds the views and runs init, which reads the url and share
 * extras from the starting intent, fills in defaults and adds the fragment. The fragment reports
 * title and close-button changes back through a listener. Deep links delivered to a running
 * instance are dispatched in onNewIntent, and address edits posted on an event bus tag are pushed
 * into the page as a JavaScript call.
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

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AddressData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.UrlSchemeUtil;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.base.ShareBaseActivity;
import com.milalin.banksteeltwo.view.fragments.PublicWebFragment;
import com.milalin.banksteeltwo.view.ui.BankSteelWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.ValueCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.simple.eventbus.Subscriber;

/**
 * 积分商城 web
 */
@Deprecated
public class ScoreMallWebActivity extends ShareBaseActivity {


    /**
     * Set in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    private static final String DEFAULT_TITLE = "积分商城";

    /**
     * These view fields are filled by ButterKnife.bind through ScoreMallWebActivity_ViewBinding,
     * so they stay null until onCreate binds them.
     */
    TextView mTvTitle;
    ImageView shareLayoutWhite;
    private boolean isShare;
    RelativeLayout mMenuLayout;
    private String mUrl;
    RelativeLayout rlClose;
    FrameLayout flWebView;
    /**
     * init overwrites these from the intent and then replaces null or empty values with defaults,
     * so after init none of them is empty.
     */
    private String shareTitle = "";
    private String shareLink = "";
    private String shareContent = "";

    /**
     * Created in initWebView. onClick, onKeyDown and changeAddress all dereference it, so they
     * assume init has run.
     */
    private PublicWebFragment publicWebFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_mall_web);
        // Binding must come before init because init writes to mTvTitle.
        unbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 通过getScheme()得到scheme
        String scheme = intent.getScheme();
        // Only intents that carry a data URI are handled; any other intent is just logged.
        Uri uri = intent.getData();

        LogUtils.e("scheme:" + scheme);

        // 通过host、path、getQuery可以得到content中的各个参数
        // getEncodePath()得到的是经过编码后的字符串
        if (uri != null) {
            String host = uri.getHost();
            String dataString = intent.getDataString();
            String id = uri.getQueryParameter("d");
            String path = uri.getPath();
            String path2 = uri.getEncodedPath();
            String queryString = uri.getQuery();

            LogUtils.e("host:" + host);
            LogUtils.e("dataString:" + dataString);
            LogUtils.e("id:" + id);
            LogUtils.e("path:" + path);
            LogUtils.e("path1:" + path2);
            LogUtils.e("queryString:" + queryString);

            // A data string containing the link marker opens PublicWebActivity. Any other URI is
            // handed to UrlSchemeUtil.
            if (dataString.contains("banksteelassistant://link")) {
                // 查询串依次为：地址、分享标题、分享链接、分享内容
                String[] links = Tools.getAnalyzeQueryString(queryString);
                String url = links[0];
                String title = links[1];
                String link = links[2];
                String content = links[3];

                Intent mIntent = new Intent(mContext, PublicWebActivity.class);
                mIntent.putExtra("url", url);
                mIntent.putExtra("shareTitle", title);
                mIntent.putExtra("shareLink", link);
                mIntent.putExtra("shareContent", content);
                // Sharing is enabled only when title, link and content are all non-empty. For
                // example, a link with a url and a title but no content opens with isShare false.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(link) && !TextUtils.isEmpty(content)) {
                    mIntent.putExtra("isShare", true);
                } else {
                    mIntent.putExtra("isShare", false);
                }
                mContext.startActivity(mIntent);
            } else {
                UrlSchemeUtil.goByUrlScheme(this, dataString);
            }
        }

    }

    private void init() {
        ZhugeUtils.track(mContext, "积分商城");
        // The base class's initViews runs before the title is set here.
        super.initViews();

        mTvTitle.setText(DEFAULT_TITLE);

        Intent mIntent = getIntent();
        String url = mIntent.getStringExtra("url");
        shareTitle = mIntent.getStringExtra("shareTitle");
        shareLink = mIntent.getStringExtra("shareLink");
        shareContent = mIntent.getStringExtra("shareContent");
        isShare = mIntent.getBooleanExtra("isShare", false);

        if (url != null) {
            url = url.trim();
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            mUrl = url;
        } else {
            mUrl = "https://mall.example/a/#/integral/";
        }

        LogUtils.e("当前积分商城地址：" + mUrl);

        // Each share field gets its default on its own, so an intent with only a title keeps that
        // title and receives the default link and content.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "钢银助手APP你值得拥有";
        }
        if (TextUtils.isEmpty(shareLink)) {
            shareLink = "https://mall.example/a/#/integral/";
        }
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = "钢铁交易就在您身边";
        }

        initWebView();

    }


    private void initWebView() {
        Bundle bundle = new Bundle();
        bundle.putString("url", mUrl);
        publicWebFragment = PublicWebFragment.getInstance(bundle);
        // commit only schedules the add, so the listener below is attached to the instance before
        // the fragment starts on the main thread.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_webView, publicWebFragment).commit();
        publicWebFragment.setWebviewListener(new PublicWebFragment.WebviewListener() {
            @Override
            public void onCloseBtnChanged(boolean isShow) {
                // The close button is only ever shown here; false leaves its visibility unchanged.
                if (isShow) {
                    rlClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTitleChanged(String title, boolean isFromNative) {
                updateTitle(title, isFromNative);
            }

            @Override
            public void onOpenFileChooser(ValueCallback<Uri> uriValueCallback) {
            }

            @Override
            public void onOpenFilesChooser(ValueCallback<Uri[]> filePathCallback) {
            }

            @Override
            public void onPageFinished(BankSteelWebView webView) {

            }
        });
    }

    /**
     * 设置标题
     *
     * @param isFromNative 为true时显示传入的标题，否则显示默认标题
     */
    public void updateTitle(String title, boolean isFromNative) {
        if (isFromNative) {
            mTvTitle.setText(title);
        } else {
            mTvTitle.setText(DEFAULT_TITLE);
        }
    }

    /**
     * 修改/添加地址
     */
    @Subscriber(tag = "ScoreMallWebActivity_changeAddress")
    private void changeAddress(AddressData.DataBean bean) {
        // Runs when an event with this tag is posted. Each argument goes through escapeJs, so a
        // name like O'Neil reaches the page as O\'Neil and cannot close the quoted string early.
        // The address joins province, city, district and street with no separators, and the sixth
        // argument is always empty.
        LogUtils.e("id:" + bean.getAddressId());
        //setAddress("姓名","省市区详细地址","电话","是否默认","地址id","status")
        publicWebFragment.setUrl("javascript:setAddress ('" + escapeJs(bean.getName()) + "','" + escapeJs("" + bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress()) + "','" + escapeJs(bean.getMobile()) + "','" + escapeJs(bean.getCanDefault()) + "','" + escapeJs(bean.getAddressId()) + "','')");
    }

    // 转义后放入js单引号字符串
    private static String escapeJs(Object value) {
        // String.valueOf turns null into the text "null". Backslashes are doubled first, because
        // doing it later would also double the backslash just added before each quote. Example:
        // a\b'c becomes a\\b\'c.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }


    /**
     * Called from the binding's debounced listeners for menu_layout, rl_close and
     * share_layout_white. Every click, matched or not, is reported to the analytics helper after
     * the switch.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                closeWeb();
                break;
            case R.id.menu_layout:
                // The menu button acts as back: it steps back through the web history while there
                // is any, and closes the screen only when there is none.
                if (publicWebFragment.getWebViewCanGoBack()) {
                    publicWebFragment.setWebViewGoBack();
                } else {
                    closeWeb();
                }
                break;
            case R.id.share_layout_white:
                shareToFriends();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void closeWeb() {
        finish();
    }

    private void shareToFriends() {
        // The share card points at shareLink, with shareContent as its description and a title
        // from resources. Results go to umShareListener from the base class.
        UMWeb web = new UMWeb(shareLink);
        web.setTitle(getResources().getString(R.string.share_yaoqing_title));
        web.setThumb(new UMImage(this, R.mipmap.icon_share2));
        web.setDescription(shareContent);
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SMS)
                .setCallback(umShareListener).open();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule; when the web view cannot go back, the key falls
        // through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (publicWebFragment.getWebViewCanGoBack()) {
                publicWebFragment.setWebViewGoBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that a share opened in shareToFriends can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate did not reach the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
