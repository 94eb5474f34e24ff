/*
 * Robolectric tests for the in-app browser (PublicWebActivity), its share flow, the Mine tab's web
 * rows, the FAQ chat screen, the photo and download viewers and the server picker, run against a
 * local API server. Pages are driven by calling the WebView's client and listeners directly and
 * reading ShadowWebView's last loaded URL. web() finds the WebView by walking the view tree, and
 * open() builds the browser and drains the looper so the first load has run. okClient() swaps the
 * HTTP client inside the OkGo singleton by reflection. The FAQ test installs a filtering client,
 * and tearDown writes null back into that field before stopping the server.
 */
package com.milalin.banksteeltwo.jobs;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.SerializableMap;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.BacklogActivity;
import com.milalin.banksteeltwo.view.activity.DownloadListActivity;
import com.milalin.banksteeltwo.view.activity.FaqActivity;
import com.milalin.banksteeltwo.view.activity.GoneActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.PhotoActivity;
import com.milalin.banksteeltwo.view.activity.PreviewFileActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;
import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In-app browser, share, tools pages, FAQ screen, viewers, server picker. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    private ApiStandIn server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        // Runs pending main-thread work first so nothing queued reaches a server that is already
        // stopped.
        ShadowLooper.idleMainLooper();
        // Clears the client the FAQ test put into OkGo, so its host-filtering interceptor is not
        // left in the shared singleton for later tests.
        okClient(null);
        server.stop();
    }

    /**
     * Token and user id are the logged-in state the browser hands to pages and the share report
     * reads.
     */
    private void login() {
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.userToken", "tk");
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.userid", "u1");
    }

    /**
     * Writes straight into OkGo's private okHttpClient field on the singleton, since the test
     * swaps the whole client rather than configuring it.
     */
    private static void okClient(OkHttpClient client) throws Exception {
        Field f = OkGo.class.getDeclaredField("okHttpClient");
        f.setAccessible(true);
        f.set(OkGo.getInstance(), client);
    }

    /**
     * Depth-first search from v: returns v if it is a WebView, otherwise the first WebView found
     * among its children in order, or null if the subtree has none.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private static PublicWebActivity open(Intent intent) {
        PublicWebActivity act = Robolectric.buildActivity(PublicWebActivity.class, intent).setup().get();
        // Draining the looper after setup lets posted work such as the first page load finish
        // before the test reads the WebView.
        ShadowLooper.idleMainLooper();
        return act;
    }

    /** The browser loads its URL, runs setToken after each load, offers jsObj and routes links by scheme. */
    @Test
    public void browserRoutesLinksAndGivesToken() throws Exception {
        login();
        // The URL is given with a leading space and no scheme to check how the activity normalises
        // it.
        PublicWebActivity act = open(new Intent(app, PublicWebActivity.class).putExtra("url", " 127.0.0.1:9/a.html").putExtra("title", "T"));
        WebView w = web(act.getWindow().getDecorView());
        ShadowWebView sw = shadowOf(w);
        assertEquals("http://127.0.0.1:9/a.html", sw.getLastLoadedUrl());
        assertEquals("T", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        Object js = sw.getJavascriptInterface("jsObj");
        // The page-facing getAppToken returns the token saved by login().
        assertEquals("tk", invoke(js, "getAppToken"));
        WebViewClient client = sw.getWebViewClient();
        // Calling onPageFinished by hand stands for the page finishing; the activity then loads a
        // javascript: URL that passes the token to setToken.
        client.onPageFinished(w, "http://127.0.0.1:9/a.html");
        assertEquals("javascript:setToken('tk')", sw.getLastLoadedUrl());
        // An http link is handled by the activity (true) and loaded in the same WebView, after
        // which the close button is shown.
        assertTrue(client.shouldOverrideUrlLoading(w, "http://127.0.0.1:9/b.html"));
        assertEquals("http://127.0.0.1:9/b.html", sw.getLastLoadedUrl());
        assertEquals(View.VISIBLE, act.findViewById(R.id.rl_close).getVisibility());
        // The banksteelassistant scheme with host backlog is routed to BacklogActivity instead of
        // being loaded.
        client.shouldOverrideUrlLoading(w, "banksteelassistant://backlog");
        AppRun.follow(act, BacklogActivity.class);
        client.shouldOverrideUrlLoading(w, "banksteelassistanttools://relogin");
        Intent login = shadowOf(act).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The relogin link opens login with from set to frompublicweb, so the login screen can
        // tell it came from the browser.
        assertEquals("frompublicweb", login.getStringExtra("from"));
    }

    private static Object invoke(Object target, String name) throws Exception {
        // getMethod finds only public methods; setAccessible lets the call go through even when
        // the object's class itself is not public.
        Method m = target.getClass().getMethod(name);
        m.setAccessible(true);
        return m.invoke(target);
    }

    /** Mine's tools, contact and invite rows open the browser with their URLs; only the share pages show the share icon. */
    @Test
    public void mineRowsOpenBrowserPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // rl_my switches to the Mine tab; each tap is followed by a looper drain so the tab's
        // views exist before the next tap.
        main.findViewById(R.id.rl_my).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ll_my_tools).performClick();
        PublicWebActivity tools = AppRun.follow(main, PublicWebActivity.class).get();
        assertEquals("https://zhushou.trade.example/app/tools/index4.5.html", shadowOf(web(tools.getWindow().getDecorView())).getLastLoadedUrl());
        assertEquals("常用工具", ((TextView) tools.findViewById(R.id.tv_title)).getText().toString());
        // The tools page keeps the share icon INVISIBLE, while the contact page below shows it.
        assertEquals(View.INVISIBLE, tools.findViewById(R.id.share_layout_white).getVisibility());
        main.findViewById(R.id.ll_service_station).performClick();
        PublicWebActivity contact = AppRun.follow(main, PublicWebActivity.class).get();
        assertEquals("https://zhushou.trade.example/a/#/about/contact", shadowOf(web(contact.getWindow().getDecorView())).getLastLoadedUrl());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.share_layout_white).getVisibility());
    }

    /** Invite: sharing to a platform reports failure in this host; a share result sends sys.share only when logged in. */
    @Test
    public void inviteShareReportsOnlyWhenLoggedIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.rl_my).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ll_invite_friends).performClick();
        PublicWebActivity act = AppRun.follow(main, PublicWebActivity.class).get();
        ShadowLooper.idleMainLooper();
        act.findViewById(R.id.share_layout_white).performClick();
        // The share board is the first child of the dialog's content view, and its first row holds
        // the platform buttons.
        ViewGroup board = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) board.getChildAt(0)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the first platform ends in the share-failed toast, since the platform cannot be
        // reached in this test host.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // Calling the listener's onResult directly stands for a successful share and gives the
        // success toast.
        act.umShareListener.onResult(SHARE_MEDIA.WEIXIN);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The wait and drain give a sys.share request time to arrive; none is expected because
        // nobody is logged in yet.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(server.last("sys.share"));
        // Counting before logging in lets the test check that the second result adds exactly one
        // request.
        int before = server.received().size();
        login();
        act.umShareListener.onResult(SHARE_MEDIA.WEIXIN);
        assertTrue(AppRun.until(() -> server.received().size() > before));
        // The report carries the user id from login() as userId.
        assertEquals("u1", server.last("sys.share").params.get("userId"));
        assertEquals(before + 1, server.received().size());
    }

    /** FAQ: the fixed chatbot host is kept local; a failed answer shows the retry card, a typed question is listed, the update card asks the saved domain. */
    @Test
    public void faqShowsRetryAndChecksUpdateOnSavedDomain() throws Exception {
        okClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            if (!"127.0.0.1".equals(chain.request().url().host())) throw new IOException("fixed host not called");
            return chain.proceed(chain.request());
        }).build());
        // Version 4.5.0 is what the update card compares against the server's 4.5.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "4.5.0";
        FaqActivity act = Robolectric.buildActivity(FaqActivity.class).setup().get();
        assertEquals("@闪电狗", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = act.findViewById(R.id.recyclerview);
        // Item view type 6 at the end of the list is the retry card the screen adds after the
        // failed answer.
        assertTrue(AppRun.until(() -> list.getAdapter().getItemCount() > 0
                && list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) == 6));
        ((EditText) act.findViewById(R.id.et_content)).setText("price?");
        act.findViewById(R.id.ibtn_send).performClick();
        // After sending, the typed question (view type 2) sits second from the end, and the input
        // box is cleared.
        int n = list.getAdapter().getItemCount();
        assertEquals(2, list.getAdapter().getItemViewType(n - 2));
        assertEquals("", ((EditText) act.findViewById(R.id.et_content)).getText().toString());
        server.answer("sys.checkUpdate", "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":{\"version\":\"4.5\",\"download\":\"\",\"isUpdate\":\"false\"}}");
        // A bare View with id tv_update is enough to trigger the update card's click, because the
        // handler picks the action by the view id.
        View card = new View(act);
        card.setId(R.id.tv_update);
        act.onItemChildViewClick(card, 0, 0);
        // The update reply with isUpdate false gives the already-latest toast; the request goes to
        // the domain saved in preferences.
        assertTrue(AppRun.until(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** An attachment link (here from a notification) opens the preview, which asks deal.orderBusinessAttachment for the business, saves the file and shows its name. */
    @Test
    public void attachmentLinkPreviewsFile() throws Exception {
        login();
        // Storage permissions let the preview save the attachment into the download directory.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.answer("deal.orderBusinessAttachment", "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":{\"fileName\":\"att9.pdf\",\"data\":\"JVBERi0xLjQ=\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posting the link with the notificationUrlScheme tag stands for tapping a notification;
        // the looper drain delivers it to MainActivity.
        EventBus.getDefault().post("banksteelassistant://attachment?type=2&id=9", "notificationUrlScheme");
        ShadowLooper.idleMainLooper();
        PreviewFileActivity p = AppRun.follow(main, PreviewFileActivity.class).get();
        TextView title = p.findViewById(R.id.tv_title);
        // Both the title and the saved file appear only after the attachment reply is handled, so
        // the test waits for both.
        assertTrue(AppRun.until(() -> "att9.pdf".equals(title.getText().toString()) && new File(Tools.getDownloadDir(), "att9.pdf").exists()));
        ApiStandIn.Received r = server.last("deal.orderBusinessAttachment");
        // The link's type=2 and id=9 are sent as businessType 2 and businessId 9.
        assertEquals("2 9", r.params.get("businessType") + " " + r.params.get("businessId"));
    }

    /** Viewers open with their callers' extras: the photo pager at the given page, one download row per attachment. */
    @Test
    public void viewersOpenWithCallerExtras() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("0", "http://127.0.0.1:9/a.png");
        map.put("1", "http://127.0.0.1:9/b.png");
        // currentIndex is zero-based: index 1 of a two-image map is shown as page "2/2".
        Intent pi = new Intent(app, PhotoActivity.class).putExtra("imageMap", new SerializableMap(map)).putExtra("currentIndex", 1);
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, pi).setup().get();
        assertEquals("2/2", ((TextView) photo.findViewById(R.id.tv_page_num)).getText().toString());
        Intent di = new Intent(app, DownloadListActivity.class).putStringArrayListExtra("AttachmentDataList",
                new ArrayList<>(Arrays.asList("http://127.0.0.1:9/a.pdf", "http://127.0.0.1:9/b.pdf")));
        DownloadListActivity dl = Robolectric.buildActivity(DownloadListActivity.class, di).setup().get();
        // Two attachment URLs give two rows in the download layout.
        assertEquals(2, ((ViewGroup) dl.findViewById(R.id.activity_download)).getChildCount());
    }

    /** Tapping a server in GoneActivity saves it as the domain that RequestUrl builds on, and closes (no request). */
    @Test
    public void serverPickSavesDomain() {
        GoneActivity act = Robolectric.buildActivity(GoneActivity.class).setup().get();
        ListView lv = act.findViewById(R.id.gone_lv);
        // The item at position 3 is the server whose address is then read back as the saved
        // domain.
        shadowOf(lv).performItemClick(3);
        assertEquals("https://api.steelmarket.example/zhushou", SharePreferenceUtil.getInstance().getDomain(app));
        // RequestUrl builds the update-check URL on the saved domain, followed by /assistant_spi.
        assertTrue(RequestUrl.getInstance(app).getUrl_checkUpdate(app).startsWith("https://api.steelmarket.example/zhushou/assistant_spi"));
        assertTrue(act.isFinishing());
    }
}
