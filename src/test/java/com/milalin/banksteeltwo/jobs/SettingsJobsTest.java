/*
 * Robolectric tests that drive the settings, update-check, feedback and rules screens against a
 * local API server and check views, toasts, started intents and the requests the server recorded.
 * Each test gets a fresh server from setUp, and the installed version name is fixed at 4.5.0,
 * which the version row and the update check compare against. login() writes the token, user id
 * and mobile into shared preferences. Tests that need a logged-in screen call it before building
 * the activity; the logged-out feedback case builds its first activity before logging in. tearDown
 * drains the main looper before stopping the server.
 */
package com.milalin.banksteeltwo.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.view.activity.AboutActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.PrivacyActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.activity.RuleActiviy;
import com.milalin.banksteeltwo.view.activity.SettingActivity;
import com.milalin.banksteeltwo.view.activity.SuggestActivity;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, update check, feedback, rules pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Started anew for each test; answer() sets a canned reply per command and last()/received()
     * read back what the app sent.
     */
    private ApiStandIn server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
        // Sets the version the app reads from the package manager, so the settings row shows 4.5.0
        // and the update check treats 4.5.0 as the current version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "4.5.0";
    }

    @After
    public void tearDown() {
        // Runs callbacks still queued on the main thread while the server is still up, before it
        // is stopped.
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /**
     * Puts the three preference values the screens read as the logged-in state; the mobile is the
     * value the feedback form is expected to show prefilled.
     */
    private void login() {
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.userToken", "tk");
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.userid", "u1");
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.usermobile", "13800000000");
    }

    /** Settings shows the version, the role row for a seller member, logout when logged in, and opens About and Privacy. */
    @Test
    public void settingsShowsVersionRoleRowAndOpensPages() throws Exception {
        login();
        // A member entry with seller "1" is the answer that should make the role row appear.
        server.answer("member.queryMemberList", "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":{\"member\":[{\"seller\":\"1\"}]}}");
        SettingActivity act = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((TextView) act.findViewById(R.id.tv_version)).getText().toString().startsWith("版本号：4.5.0"));
        // tv_btn_back is the logout row, which the test expects to be visible only because login()
        // ran first.
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_btn_back).getVisibility());
        // The role row depends on the member-list reply arriving, so the test waits on it instead
        // of checking once.
        assertTrue(AppRun.until(() -> act.findViewById(R.id.ll_role_set).getVisibility() == View.VISIBLE));
        act.findViewById(R.id.re_layout_aboutus).performClick();
        // follow() takes the activity started by the click and expects AboutActivity; the Privacy
        // click is then checked the same way against PrivacyActivity.
        AppRun.follow(act, AboutActivity.class);
        act.findViewById(R.id.rl_privacy).performClick();
        AppRun.follow(act, PrivacyActivity.class);
    }

    /** The update check compares versions by number: 4.10.0 is newer than 4.5.0 and asks; 4.5 is not. */
    @Test
    public void updateCheckAsksOnlyForANewerVersion() throws Exception {
        SettingActivity act = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Server version 4.5 equals the installed 4.5.0 once the missing third part counts as 0,
        // so the app reports it is already up to date.
        server.answer("sys.checkUpdate", "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":{\"version\":\"4.5\",\"download\":\"\"}}");
        act.findViewById(R.id.re_layout_update).performClick();
        assertTrue(AppRun.until(() -> "您的版本已经是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        // 4.10.0 compared part by part: 4 equals 4, then 10 is greater than 5, so the app treats
        // it as newer even though the string "4.10.0" sorts before "4.5.0".
        server.answer("sys.checkUpdate", "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":{\"version\":\"4.10.0\",\"download\":\"\"}}");
        act.findViewById(R.id.re_layout_update).performClick();
        // Confirming in the update dialog with an empty download address gives the bad-address
        // toast instead of starting a download.
        AppRun.dialogWith(R.id.confirm_btn).findViewById(R.id.confirm_btn).performClick();
        assertEquals("更新地址有误", ShadowToast.getTextOfLatestToast());
        // Checks the same rule directly: "4.9.9" against "4.10" gives a negative result because 9
        // is less than 10 as numbers.
        assertTrue(StringUtils.compareVersion("4.5.0", "4.5") == 0 && StringUtils.compareVersion("4.9.9", "4.10") < 0);
    }

    /** Feedback with one picture chosen from the gallery (shrunk to 800 px, then uploaded) sends text, mobile and the picture's URL once, then closes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackWithPictureIsSentOnce() throws Exception {
        login();
        // answer() returns the server, so both replies are set in one chain; the filePath from the
        // upload reply is what the tile keeps and later sends as files.
        server.answer("basedata.uploadFile", "{\"status\":\"true\",\"validateCode\":\"1\",\"filePath\":\"http://127.0.0.1:9/p.png\"}")
                .answer("sys.feedback", "{\"status\":\"true\",\"validateCode\":\"1\"}");
        SuggestActivity act = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        // The feedback mobile field starts with the mobile that login() saved.
        assertEquals("13800000000", ((EditText) act.findViewById(R.id.et_suggest_phone)).getText().toString());
        // A 1600 by 900 PNG in the cache directory is the gallery picture; NATIVE graphics mode
        // lets this bitmap be encoded and later decoded with real pixels for the shrink step.
        File pic = new File(app.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Storage permissions are granted before the tap so the picture path can proceed without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViewGroup tiles = act.findViewById(R.id.puf_upload);
        tiles.getChildAt(0).performClick();
        ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(1).performClick();
        // The popup's entry at index 1 is expected to start a gallery pick, which shows up as an
        // ACTION_PICK intent started for a result.
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns the picture's file URI to the activity as the gallery's result.
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        // The upload runs in the background; the tile's net path is only set once the uploadFile
        // reply has been handled.
        assertTrue(AppRun.until(() -> !((PicUploadView) tiles.getChildAt(0)).getNetPath().isEmpty()));
        // The uploaded body names p_compress.jpg, showing that the shrunk copy was sent and not
        // the original p.png.
        assertTrue(server.last("basedata.uploadFile").body.contains("p_compress.jpg"));
        ((EditText) act.findViewById(R.id.et_suggest_content)).setText("slow delivery");
        act.findViewById(R.id.btn_suggest_submit).performClick();
        assertTrue(AppRun.until(() -> "意见反馈成功".equals(ShadowToast.getTextOfLatestToast())));
        // The pause and the looper drain give any second feedback request time to arrive, so the
        // count below would catch a double submit.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(1, server.received().stream().filter(r -> "sys.feedback".equals(r.cmd())).count());
        ApiStandIn.Received sent = server.last("sys.feedback");
        // The form fields map to the request parameters context, mobile and files.
        assertEquals("slow delivery", sent.params.get("context"));
        assertEquals("13800000000", sent.params.get("mobile"));
        assertEquals("http://127.0.0.1:9/p.png", sent.params.get("files"));
        assertTrue(act.isFinishing());
    }

    /** Feedback checks the mobile first and sends nothing for a bad one; logged out, submit opens login. */
    @Test
    public void feedbackRejectsBadMobileAndNeedsLogin() throws Exception {
        // No login() yet, so tapping submit is expected to open LoginActivity instead of sending
        // feedback.
        SuggestActivity out = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        out.findViewById(R.id.btn_suggest_submit).performClick();
        AppRun.follow(out, LoginActivity.class);
        ShadowLooper.idleMainLooper();
        login();
        // A new activity is built after login() so that it starts in the logged-in state.
        SuggestActivity act = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        ((EditText) act.findViewById(R.id.et_suggest_phone)).setText("123");
        ((EditText) act.findViewById(R.id.et_suggest_content)).setText("x");
        // "123" fails the mobile check on the click itself, so the toast can be read at once
        // without waiting.
        act.findViewById(R.id.btn_suggest_submit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // last() gives null when no sys.feedback request was recorded at all.
        assertEquals(null, server.last("sys.feedback"));
    }

    /** The rules page opens each rule in the in-app browser. */
    @Test
    public void rulesOpenInBrowser() {
        RuleActiviy act = Robolectric.buildActivity(RuleActiviy.class).setup().get();
        act.findViewById(R.id.tv_trade_rule).performClick();
        Intent web = shadowOf(act).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), web.getComponent().getClassName());
        // The rule row passes its fixed page address to PublicWebActivity in the url extra.
        assertEquals("https://help.shop.example/app/platform_trade_rule.html", web.getStringExtra("url"));
    }
}
