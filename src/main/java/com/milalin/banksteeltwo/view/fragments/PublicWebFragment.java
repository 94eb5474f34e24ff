/*
 * Hosts a web page inside a pull-to-refresh container. initViewsAndEvents calls initWebView to
 * build the web view, read the url and display flags from the arguments and install its clients,
 * then calls loadH5 to load either a URL or an inline HTML string. Links tapped inside the page
 * are routed by scheme to native screens, to this web view, or to closing the host activity.
 * Progress, titles, file choosers, close-button state and page completion go to an optional
 * WebviewListener. A reload tap, a pull-to-refresh or a "reloadWeb" event loads the page again,
 * but the home page with no stored home URL first fetches the client config and loads the URL it
 * returns.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ClientConfigData;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.UrlSchemeUtil;
import com.milalin.banksteeltwo.view.activity.IntegralActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.ui.BankSteelWebView;
import com.milalin.banksteeltwo.view.ui.MySwipeRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 钢银tools用webView
 */

public class PublicWebFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    //网页加载进度条
    ProgressBar pbWebView;

    //显示H5页面
    FrameLayout flWebView;

    TextView tvReload;

    LinearLayout llError;

    MySwipeRefreshLayout srlContent;

    /**
     * Set to false by onReceivedError. onPageFinished reads it to pick the error or the content
     * layout, then resets it to true so the next load starts out as a success.
     */
    private boolean isLoadSuccess = true;

    private BankSteelWebView mWebView;
    /**
     * Holds either a URL or a whole HTML document that starts with <html> and ends with </html>,
     * and loadH5 picks the load method by that test. When it is empty, nothing is loaded.
     */
    private String mUrl = "";

    private int webViewBgResourceId;
    /**
     * Records a setNoScroll call made before the web view exists, so initWebView can apply it once
     * the view is created.
     */
    private boolean webViewNoscroll;
    /**
     * Read from the arguments and true by default. When false, the error layout is hidden at start
     * and never shown.
     */
    private boolean showErrorLayout = true;
    private boolean showProgressLayout = true;

    private Unbinder unbinder;

    /**
     * Compared with "MainHomeH5Fragment" to decide whether a reload must fetch the client config
     * first.
     */
    private String fromClass = "";
    /**
     * Only setSwipeRefreshEnabled changes it. It must be set before initViewsAndEvents to affect
     * the initial enabled state of the refresh layout.
     */
    private boolean swipeReshEnabled;

    /**
     * The keys read from the bundle are "url", "fromClass", "showErrorLayout" and
     * "showProgressLayout".
     */
    public static PublicWebFragment getInstance(Bundle bundle) {
        PublicWebFragment fragment = new PublicWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PublicWebFragment getInstance() {
        return new PublicWebFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers this fragment so reloadWeb receives events posted with the tag "reloadWeb".
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_public_web, container, false);
        // Binds the view fields and the reload click. The Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Must run before the visibility checks below, because initWebView is where the show flags
        // are read from the arguments. Before it runs, both flags hold their default of true.
        initWebView();
        if (!showProgressLayout) {
            pbWebView.setVisibility(View.GONE);
        }
        if (!showErrorLayout) {
            llError.setVisibility(View.GONE);
        }
        srlContent.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Pull-to-refresh starts enabled only if setSwipeRefreshEnabled(true) was called earlier.
        // After that, the scroll listener toggles it by scroll position.
        srlContent.setEnabled(swipeReshEnabled);
        srlContent.setOnRefreshListener(this);
        loadH5();
    }

    /**
     * Any event posted with the tag "reloadWeb" reloads the current mUrl. The message text is
     * ignored.
     */
    @Subscriber(tag = "reloadWeb")
    public void reloadWeb(String message) {
        loadH5();
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {

        // Each call creates a new web view and swaps it in for whatever the container held.
        mWebView = new BankSteelWebView(getContext(), null);
        flWebView.removeAllViews();
        flWebView.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Hooks the analytics SDK into this web view.
        SensorsDataAPI.sharedInstance().showUpX5WebView(mWebView, true);
        //得到需要加载的网页
        if (getArguments() != null) {
            mUrl = getArguments().getString("url");
            fromClass = getArguments().getString("fromClass");
            showErrorLayout = getArguments().getBoolean("showErrorLayout", true);
            showProgressLayout = getArguments().getBoolean("showProgressLayout", true);
        } else {
            mUrl = "";
        }
        // getString returns null when the "url" key is absent, so the value is set to empty to
        // keep the contains checks below from throwing.
        if (mUrl == null) {
            mUrl = "";
        }
        if (mUrl.contains("roulette.html")) {
            mWebView.setInitialScale(25);// 缩放为25%
        }
        //清除历史和缓存
        mWebView.clearHistory();
        mWebView.clearCache(true);
        //向JavaScript注入jsObj对象
        mWebView.addJavascriptInterface(getHtmlObject(), "jsObj");
        //设置加载进度条最大值
        if (showProgressLayout) {
            pbWebView.setMax(100);
            pbWebView.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));
        }
        // The client routes in-page navigation, shows the error layout on failure and passes the
        // stored token to the page when loading finishes.
        mWebView.setWebViewClient(new WebViewClient() {
            /**
             * 拦截网页内跳转，按链接类型分发处理
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                LogUtils.e(String.format(Locale.getDefault(), "%s开始加载(网页内跳转)", s));
                // The checks run from the most specific scheme text to the least.
                // "banksteelassistanttools" comes first, then "banksteelassistantgoods", then the
                // shorter "banksteelassistant", so the shorter text only catches links the longer
                // ones missed.
                if (s.contains("banksteelassistanttools")) {
                    if (s.contains("banksteelassistanttools://stanbuy/publishstanbuy")) {
                        Intent intentC = new Intent();
                        intentC.setData(Uri.parse(s));
                        startActivity(intentC);
                    } else if (s.contains("banksteelassistanttools://relogin")) {
                        //token过期
                        if (!(AppManager.getAppManager().getTopActivity() instanceof LoginActivity)) {
                            // Skipped when a login screen is already on top, so repeated
                            // expired-token links do not stack login screens.
                            Intent intent = new Intent(requireActivity(), LoginActivity.class);
                            intent.putExtra("from", "frompublicweb");
                            startActivity(intent);
                        }
                    } else {
                        //取query中的第一个参数作为地址加载
                        Uri uri = Uri.parse(s);
                        // The first element of the parsed query becomes the address, and it loads
                        // in this same web view. The listener is still told to show the close
                        // button when there is no query.
                        String str = uri.getQuery();
                        if (str != null) {
                            String[] query = Tools.getAnalyzeQueryString(str);
                            String url = query[0];
                            webView.loadUrl(url);
                        }
                        if (webviewListener != null)
                            webviewListener.onCloseBtnChanged(true);
                    }
                } else if (s.contains("banksteelassistantgoods")) {
                    UrlSchemeUtil.goByUrlScheme(getActivity(), s);

                } else if (s.contains("banksteelassistant")) {
                    // This is an exact match, so the same link with any extra parameters falls
                    // through to the later branches.
                    if (s.equals("banksteelassistant://tabbar?index=1")) {
                        // 跳转Tab1
                        UrlSchemeUtil.goByUrlScheme(getActivity(), s);
                    } else if (getActivity() != null && s.contains("banksteelassistant://mall/integralgame/guess/homePage")) {
                        //云购首页
                        UrlSchemeUtil.goByUrlScheme(getActivity(), s);
                        // The host activity is finished after routing, so going back does not
                        // return to this page.
                        getActivity().finish();
                    } else if (getActivity() != null && s.contains("banksteelassistant://mall/integralgame/close")) {
                        //关闭当前页
                        getActivity().finish();
                    } else if (s.contains("mall/integralgame/guess/sharePic")) {
                        // Inside IntegralDialogActivity, the share is handed off through the
                        // "jifenShare" event and the dialog closes. From any other host, a fixed
                        // image is shared directly.
                        if (getActivity() != null && "IntegralDialogActivity".equals(getActivity().getClass().getSimpleName())) {
                            //中奖分享中的H5引起的
                            EventBus.getDefault().post("", "jifenShare");
                            getActivity().finish();
                        } else {
                            //其它页面引起的分享
                            Tools.shareImage(getActivity(), R.mipmap.jifen_share);
                        }
                    } else if (s.equals("banksteelassistant://mall/home")) {
                            //积分首页
                            Uri uri = Uri.parse(s);
                            String str = uri.getQuery();
                            if (str != null) {
                                String[] result = Tools.getAnalyzeQueryString(str);
                                String cid = result[0];
                                String tabId = result[1];
                                String categoryId = result[2];
                                String productId = result[3];
                                IntegralActivity.startAction(getContext(), 1);
                            }
                    } else if (s.equals("banksteelassistant://backlog")) {
                        UrlSchemeUtil.goByUrlScheme(getActivity(), s);
                    } else {
                        // Any other banksteelassistant link goes to the system as an implicit
                        // intent built from its data URI.
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(s));
                        LogUtils.e("intentT===" + intent.getScheme());
                        startActivity(intent);
                    }

                } else {
                    //常规链接
                    if (s.equals("https://tools.example/app/tools/calc/index.html")) {
                        // One fixed page address is sent through UrlSchemeUtil instead of loading
                        // here. Every other plain link loads in this web view.
                        UrlSchemeUtil.goByUrlScheme(getActivity(), s);
                    } else {
                        webView.loadUrl(s);
                    }

                    if (webviewListener != null) {
                        webviewListener.onCloseBtnChanged(true);
                    }
                }
                // Always returns true, so the web view never navigates on its own. Each branch
                // either loads the URL itself or leaves the current page in place.
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                LogUtils.e(String.format(Locale.getDefault(), "%s加载出错:%s", failingUrl, description));
                // Marks the load as failed so that the onPageFinished that follows keeps the error
                // layout showing.
                isLoadSuccess = false;
                mWebView.stopLoading();
                // Loading empty data replaces the engine's own error page, so only the native
                // error layout stays visible.
                mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                mWebView.setVisibility(View.INVISIBLE);
                flWebView.setVisibility(View.INVISIBLE);
                if (showErrorLayout) {
                    llError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogUtils.e(String.format(Locale.getDefault(), "%s加载完成", s));
                // Runs after every finish, including blank loads after an error. The stored token
                // is passed into the page's setToken function; for example, the token abc becomes
                // javascript:setToken('abc').
                String token = SharePreferenceUtil.getString(getContext(), "com.milalin.banksteeltwo.userToken");
                mWebView.loadUrl("javascript:setToken('" + token + "')");
                if (isLoadSuccess) {
                    flWebView.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.VISIBLE);
                    if (showErrorLayout) {
                        llError.setVisibility(View.INVISIBLE);
                    }
                } else {
                    flWebView.setVisibility(View.INVISIBLE);
                    mWebView.setVisibility(View.INVISIBLE);
                    if (showErrorLayout) {
                        llError.setVisibility(View.VISIBLE);
                    }
                    // Clears the failure flag after the error layout is shown, so the next load is
                    // judged on its own.
                    isLoadSuccess = true;
                }
                if (showProgressLayout) {
                    pbWebView.setVisibility(View.GONE);
                }
                if (webviewListener != null) {
                    webviewListener.onPageFinished(mWebView);
                }
            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Once the title is non-empty, it is reported on every progress tick together with
                // whether the load has failed so far.
                String title = webView.getTitle();
                if (title != null && !title.equals("") && webviewListener != null) {
                    webviewListener.onTitleChanged(title, isLoadSuccess);
                }
                if (showProgressLayout) {
                    pbWebView.setProgress(newProgress);
                    // The bar hides itself at 100, and onPageFinished also hides it in case that
                    // tick never arrives.
                    if (newProgress >= 100) {
                        pbWebView.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                super.openFileChooser(uploadMsg, acceptType, capture);
                if (webviewListener != null) {
                    webviewListener.onOpenFileChooser(uploadMsg);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (webviewListener != null) {
                    webviewListener.onOpenFilesChooser(filePathCallback);
                }
                return true;
            }
        });

        // Pull-to-refresh is allowed only at the top of the page: scrollY 0 enables it and scrollY
        // 120 disables it, so a downward swipe mid-page scrolls the page instead. When swipe
        // refresh is off, the layout is left alone.
        mWebView.setIScrollListener(new BankSteelWebView.IScrollListener() {
            @Override
            public void onScrollChanged(int scrollY) {
                if (swipeReshEnabled) {
                    if (scrollY == 0) {
                        srlContent.setEnabled(true);
                    } else {
                        srlContent.setEnabled(false);
                    }
                }
            }
        });

        // Applies a no-scroll request that arrived before the web view was created.
        if (webViewNoscroll) {
            setWebViewNoScroll();
        }

    }

    private void loadH5() {
        if (Tools.isNetworkConnected(getActivity())) {
            if (showErrorLayout) {
                llError.setVisibility(View.INVISIBLE);
            }
            if (showProgressLayout) {
                pbWebView.setProgress(0);
                pbWebView.setVisibility(View.VISIBLE);
            }
            flWebView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mUrl) && mWebView != null) {
                if (mUrl.startsWith("<html>") && mUrl.endsWith("</html>")) {
                    mWebView.loadDataWithBaseURL("x-data://base", mUrl, "text/html", "UTF-8", null);
                } else {
                    mWebView.loadUrl(mUrl);
                }
                LogUtils.e(String.format(Locale.getDefault(), "%s开始加载", mUrl));
            }
        } else {
            flWebView.setVisibility(View.INVISIBLE);
            if (showErrorLayout) {
                llError.setVisibility(View.VISIBLE);
            }
        }
        // Stops the refresh spinner as soon as the load starts, not when the page finishes.
        if (swipeReshEnabled) {
            srlContent.setRefreshing(false);
        }
    }

    /**
     * Click handler for tv_reload. On the home page with no stored home page URL, it sends the
     * client-config request, and the reply reaches updateViewOKhttp, which sets mUrl and loads it.
     * Otherwise it reloads mUrl.
     */
    public void onViewClicked() {
        if ("MainHomeH5Fragment".equals(fromClass) && TextUtils.isEmpty(SharePreferenceUtil.getString(
                requireActivity(), "com.milalin.banksteeltwo.homePage"))) {
            ((GetRequest) OkGo.get(RequestUrl.getInstance(requireActivity())
                    .getUrl_getClientConfig(requireActivity()))
                    .tag(this))
                    .execute(getCallbackNoDialogNoTips(ClientConfigData.class));
        } else {
            loadH5();
        }
    }

    /**
     * Makes the same choice as onViewClicked but is triggered by pull-to-refresh. On the config
     * path, the spinner is cleared by the reply, result or error callback.
     */
    @Override
    public void onRefresh() {
        if ("MainHomeH5Fragment".equals(fromClass) && TextUtils.isEmpty(SharePreferenceUtil.getString(
                requireActivity(), "com.milalin.banksteeltwo.homePage"))) {
            ((GetRequest) OkGo.get(RequestUrl.getInstance(requireActivity())
                    .getUrl_getClientConfig(requireActivity()))
                    .tag(this))
                    .execute(getCallbackNoDialogNoTips(ClientConfigData.class));
        } else {
            loadH5();
        }
    }

    /**
     * js方法:在JavaScript执行的时候会调用,返回的方法名要和JavaScript中的方法名一致
     * WebView内部类
     */
    private Object getHtmlObject() {
        // Page scripts call these methods through jsObj, for example jsObj.getAppToken(). They run
        // off the UI thread, which is why callPhone posts its work to the UI thread.
        return new Object() {
            @JavascriptInterface
            public String getAppVersion() {
                return Tools.getVersion(getContext());
            }

            @JavascriptInterface
            public String getAppToken() {
                return SharePreferenceUtil.getString(getContext(),
                        "com.milalin.banksteeltwo.userToken");
            }

            @JavascriptInterface
            public void callPhone(final String phone) {

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Tools.makeCall(getActivity(), phone);
                    }
                });

            }

            @JavascriptInterface
            public void closewebview() {
                // Lets the page finish the host activity through AppManager.
                AppManager.getAppManager().finishActivity(getActivity());
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is detached before it is destroyed. Setting mWebView to null afterwards
        // means this block runs only once.
        if (mWebView != null && mWebView.getParent() != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.setVisibility(View.GONE);
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Only stores the flag. Call it before the view is initialized so it sets the initial enabled
     * state.
     */
    public void setSwipeRefreshEnabled(boolean enabled) {
        this.swipeReshEnabled = enabled;
    }

    /**
     * Loads right away, so the views must already be bound and initialized.
     */
    public void setUrl(String url) {
        this.mUrl = url;
        loadH5();
    }

    /**
     * 设置H5不可滑动
     */
    public void setNoScroll() {
        // If the web view does not exist yet, the request is saved and applied in initWebView.
        if (mWebView != null) {
            setWebViewNoScroll();
        } else {
            webViewNoscroll = true;
        }
    }

    private void setWebViewNoScroll() {
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming only ACTION_MOVE blocks drag scrolling, while down and up events still
                // reach the page so taps keep working.
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
    }

    private WebviewListener webviewListener;

    /**
     * 对外推出listener接口
     *
     * @param webviewListener 设置webviewListener
     */
    public void setWebviewListener(WebviewListener webviewListener) {
        this.webviewListener = webviewListener;
    }


    /**
     * 当前网页能否后退
     */
    public boolean getWebViewCanGoBack() {
        // Valid only while mWebView is set, which is between initWebView and onDestroy.
        return mWebView.canGoBack();
    }

    public void setWebViewGoBack() {
        mWebView.goBack();
    }

    /**
     * Callbacks for the host screen: title and load state, close-button visibility, file chooser
     * requests and page completion.
     */
    public interface WebviewListener {
        void onTitleChanged(String title, boolean isLoadSuccess);

        void onCloseBtnChanged(boolean closeBtnShow);

        void onOpenFileChooser(ValueCallback<Uri> filePathCallback);

        void onOpenFilesChooser(ValueCallback<Uri[]> filePathCallback);

        void onPageFinished(BankSteelWebView webView);
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // Only the "sys.clientConfig" reply is handled. It stops the spinner, and a non-empty home
        // page URL replaces mUrl and loads; an empty URL leaves the current page in place.
        String cmd = baseData.getCmd();
        switch (cmd) {
            case "sys.clientConfig":
                if (srlContent.isRefreshing()) {
                    srlContent.setRefreshing(false);
                }

                ClientConfigData clientConfigData = (ClientConfigData) baseData;
                if (clientConfigData.getData() != null) {
                    String homePageUrl = clientConfigData.getData().getHomePageUrl();
                    if (!TextUtils.isEmpty(homePageUrl)) {
                        mUrl = homePageUrl;
                        loadH5();
                    }
                }
                break;
        }
    }

    @Override
    public void updataViewOkhttpResult() {
        // Stops the refresh spinner when a request completes, so a config fetch started by
        // pull-to-refresh does not leave it spinning.
        if (srlContent.isRefreshing()) {
            srlContent.setRefreshing(false);
        }
    }

    @Override
    public void updateViewOKhttpError(String errMessage) {
        if (srlContent.isRefreshing()) {
            srlContent.setRefreshing(false);
        }
    }
}
