/*
 * Drives the account screens under Robolectric against a local HTTP server started for each test.
 * Each test registers replies by command name, works the screen through clicks and typed text,
 * then reads the parameters the app sent and the toasts, preferences, views and started activities
 * that follow. Helpers from AccountJobsTest build reply bodies and read the next screen. The local
 * click helper re-opens ButterKnife's debounce so that quick successive clicks all land. setUp
 * starts the server; tearDown stops it and clears any QQ identity, so no test sees another test's
 * server or identity.
 */
package com.milalin.banksteeltwo.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.AccountOperateLogActivity;
import com.milalin.banksteeltwo.view.activity.BindSettingActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.ModifyMobileActivity;
import com.milalin.banksteeltwo.view.activity.MyAccountActivity;
import com.milalin.banksteeltwo.view.activity.OtherLoginBindPhoneStep1;
import com.milalin.banksteeltwo.view.activity.RegisterActivity;
import com.milalin.banksteeltwo.view.activity.ScanningLoginActivity;
import com.milalin.banksteeltwo.view.activity.SelectAdminActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;

import standin.ApiStandIn;

import static com.milalin.banksteeltwo.jobs.AccountJobsTest.OK;
import static com.milalin.banksteeltwo.jobs.AccountJobsTest.next;
import static com.milalin.banksteeltwo.jobs.AccountJobsTest.screen;
import static com.milalin.banksteeltwo.jobs.AccountJobsTest.text;
import static com.milalin.banksteeltwo.jobs.AccountJobsTest.type;
import static com.milalin.banksteeltwo.jobs.AccountJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More account jobs and the number and phone rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountMoreJobsTest {

    /**
     * Created fresh in setUp. A later answer for the same command replaces the earlier reply,
     * which the QQ and fund-log tests rely on. last(cmd) returns the newest request of that
     * command, or null if none arrived.
     */
    ApiStandIn server;
    Context ctx;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        ctx = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        // The identity is set through a static call, so it is cleared here.
        // qqLoginAuthorisationFails needs no identity set, whichever test ran before it.
        UMShareAPI.setStandInIdentity(SHARE_MEDIA.QQ, null);
    }

    /** Clicks a view as a user would, after ButterKnife's click debounce of an earlier click has passed. */
    static void click(View v) throws Exception {
        // The debounce flag is one static field shared by all ButterKnife click listeners. A click
        // clears it until a posted task sets it again, so without forcing it back to true the
        // second of two quick clicks would be dropped.
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
        v.performClick();
    }

    /**
     * Adds the package prefix the app stores its keys under; for example, pref("userToken") reads
     * com.milalin.banksteeltwo.userToken.
     */
    String pref(String key) {
        return SharePreferenceUtil.getString(ctx, "com.milalin.banksteeltwo." + key);
    }

    /**
     * Seeds token tk1 and user id u1. Later checks expect tk1 back as the token parameter of
     * logout and scan login.
     */
    void loggedIn() {
        SharePreferenceUtil.setValue(ctx, "com.milalin.banksteeltwo.userToken", "tk1");
        SharePreferenceUtil.setValue(ctx, "com.milalin.banksteeltwo.userid", "u1");
    }

    /**
     * Waits until the server has received cmd, failing with the command name as the message if it
     * never does. It returns only the parameters of the newest such request.
     */
    Map<String, String> sent(String cmd) throws Exception {
        assertTrue(cmd, AppRun.until(() -> server.last(cmd) != null));
        return server.last(cmd).params;
    }

    /**
     * A null openid clears the identity, so QQ authorisation fails; any other value becomes a
     * one-entry map under openid.
     */
    static void qq(String openid) {
        UMShareAPI.setStandInIdentity(SHARE_MEDIA.QQ, openid == null ? null : Collections.singletonMap("openid", openid));
    }

    /**
     * Each call builds a new login screen with extra type 1, so the two QQ attempts below each
     * start from a clean screen.
     */
    LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", 1)).setup().get();
    }

    /** Legacy register checks phone and password, sends the code and the md5 password, then logs in and opens home. */
    @Test
    public void registerThenLoginOpensHome() throws Exception {
        server.answer("user.sendSms", OK + "{}}");
        server.answer("user.register", OK + "{}}");
        server.answer("user.loginByPassword", user(""));
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Ten digits starting with 2 fail the phone check, so the code button only toasts. The
        // eleven-digit 13812345678 below passes and is sent as mobile.
        type(r, R.id.et_register_phone, "2381234567");
        click(r.findViewById(R.id.tv_register_getcode));
        assertEquals("请填写正确的手机号！", ShadowToast.getTextOfLatestToast());
        type(r, R.id.et_register_phone, "13812345678");
        click(r.findViewById(R.id.tv_register_getcode));
        assertEquals("13812345678", sent("user.sendSms").get("mobile"));
        type(r, R.id.et_register_code, "1234");
        // Five characters is below the 8 to 16 range the toast states; abc12345, eight characters,
        // passes.
        type(r, R.id.et_setpassword_password, "12345");
        click(r.findViewById(R.id.btn_setpassword_complete));
        assertEquals("密码长度为8-16位", ShadowToast.getTextOfLatestToast());
        type(r, R.id.et_setpassword_password, "abc12345");
        click(r.findViewById(R.id.btn_setpassword_complete));
        Map<String, String> p = sent("user.register");
        assertEquals("1234", p.get("code"));
        assertEquals("1", p.get("registerMode"));
        // After registration a dialog appears, and its cancel button is what leads on to the
        // password login checked next.
        AppRun.dialogWith(R.id.cancel_btn).findViewById(R.id.cancel_btn).performClick();
        // The password goes out through Tools.encryptPwd, so the check runs the same call on the
        // plain text and compares the results.
        assertEquals(Tools.encryptPwd("abc12345"), sent("user.loginByPassword").get("password"));
        // Home is started only once the login reply has been handled, so the test waits for the
        // start before reading it. The token stored by then comes from the user reply.
        assertTrue(AppRun.until(() -> shadowOf(r).peekNextStartedActivity() != null));
        assertEquals("MainActivity", screen(next(r)));
        assertEquals("tk9", pref("userToken"));
    }

    /** A QQ identity that the server knows logs in with the returned token; an unknown one opens the phone binding. */
    @Test
    public void qqLoginBoundAndUnbound() throws Exception {
        qq("oq1");
        // Status 1 is the bound case. The app then asks for user.userInfo, and the token it
        // finally stores is tk9 from that reply, not the tq given here.
        server.answer("user.isBindThird", OK + "{\"status\":\"1\",\"token\":\"tq\"}}");
        server.answer("user.userInfo", user(""));
        LoginActivity a = loginScreen();
        click(a.findViewById(R.id.iv_qq));
        Map<String, String> p = sent("user.isBindThird");
        assertEquals("oq1", p.get("openId"));
        assertEquals("1", p.get("type"));
        sent("user.userInfo");
        assertTrue(AppRun.until(() -> "tk9".equals(pref("userToken"))));
        // Robolectric keeps started activities in one queue for the application, not one per
        // activity. The screens opened by the first login are drained here; otherwise
        // peekNextStartedActivity on b would find them.
        while (shadowOf(a).getNextStartedActivity() != null) {
            AppRun.until(() -> true);
        }
        // Status 0, with no token, sends the user to phone binding instead of logging in.
        server.answer("user.isBindThird", OK + "{\"status\":\"0\"}}");
        LoginActivity b = loginScreen();
        click(b.findViewById(R.id.iv_qq));
        assertTrue(AppRun.until(() -> shadowOf(b).peekNextStartedActivity() != null));
        assertEquals(OtherLoginBindPhoneStep1.class.getName(), next(b).getComponent().getClassName());
    }

    /** Without a QQ identity the authorisation fails with a toast and nothing is asked. */
    @Test
    public void qqLoginAuthorisationFails() throws Exception {
        LoginActivity a = loginScreen();
        click(a.findViewById(R.id.iv_qq));
        assertTrue(AppRun.until(() -> "授权失败！".equals(ShadowToast.getTextOfLatestToast())));
        // A null here shows the server was never asked about a binding.
        assertNull(server.last("user.isBindThird"));
        assertFalse(Tools.isLogin(ctx));
    }

    /** Binding QQ sends the identity, toasts and shows the bound state from the refreshed user info; no identity toasts a failure. */
    @Test
    public void bindQqOnAccount() throws Exception {
        loggedIn();
        server.answer("user.userInfo", user(""));
        BindSettingActivity s = Robolectric.buildActivity(BindSettingActivity.class).setup().get();
        // Waiting for this first user info matters: its user id, u9, is what bindThird sends
        // later, not the u1 seeded by loggedIn.
        sent("user.userInfo");
        click(s.findViewById(R.id.iv_qq_bind));
        // No identity is set yet, so the first tap only toasts the QQ authorisation failure.
        assertTrue(AppRun.until(() -> "QQ授权失败".equals(ShadowToast.getTextOfLatestToast())));
        qq("oq2");
        server.answer("user.bindThird", OK + "{\"type\":\"1\",\"status\":\"1\"}}");
        // The refreshed user info carries bindQQ 1. That value is what hides tv_qq and stores
        // userBindQQ as true.
        server.answer("user.userInfo", user(",\"bindQQ\":\"1\""));
        click(s.findViewById(R.id.iv_qq_bind));
        Map<String, String> p = sent("user.bindThird");
        assertEquals("oq2", p.get("openId"));
        assertEquals("u9", p.get("userId"));
        assertTrue(AppRun.until(() -> ShadowToast.showedToast("QQ绑定成功")));
        assertTrue(AppRun.until(() -> s.findViewById(R.id.tv_qq).getVisibility() == View.GONE));
        assertTrue(SharePreferenceUtil.getBoolean(ctx, "com.milalin.banksteeltwo.userBindQQ"));
    }

    /** Change mobile: codes for both numbers, then the change is sent and the user is logged out. */
    @Test
    public void modifyMobileLogsOut() throws Exception {
        loggedIn();
        // The old number is read from this preference and sent twice: once to request its code and
        // once as oldMobile.
        SharePreferenceUtil.setValue(ctx, "com.milalin.banksteeltwo.usermobile", "13812345678");
        server.answer("user.sendSms", OK + "{}}");
        server.answer("user.modifyUserMobile", OK + "{}}");
        server.answer("user.loginOut", OK + "{}}");
        ModifyMobileActivity m = Robolectric.buildActivity(ModifyMobileActivity.class).setup().get();
        click(m.findViewById(R.id.tv_old_check_code));
        assertEquals("13812345678", sent("user.sendSms").get("mobile"));
        // The code request for the old number carries smsType 7, and the test pins that value.
        assertEquals("7", server.last("user.sendSms").params.get("smsType"));
        type(m, R.id.et_old_check_code, "1111");
        // Seven digits fail the format check with a toast before the change is sent; 13900000000
        // then passes.
        type(m, R.id.et_new_mobile, "1390000");
        click(m.findViewById(R.id.btn_complete));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(m, R.id.et_new_mobile, "13900000000");
        type(m, R.id.et_new_check_code, "2222");
        click(m.findViewById(R.id.btn_complete));
        Map<String, String> p = sent("user.modifyUserMobile");
        assertEquals("13812345678", p.get("oldMobile"));
        assertEquals("1111", p.get("oldMobileCode"));
        assertEquals("13900000000", p.get("mobile"));
        assertEquals("2222", p.get("mobileCode"));
        // Once the change succeeds, logout goes out with the seeded token tk1. After that the
        // session is gone and the screen finishes.
        assertEquals("tk1", sent("user.loginOut").get("token"));
        assertEquals("成功修改手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(Tools.isLogin(ctx));
        assertTrue(m.isFinishing());
    }

    /** The home scan icon starts the scanner; the scanned login address's uuid is confirmed with the session token; a code without uuid asks to scan again. */
    @Test
    public void scanLoginConfirmsUuid() throws Exception {
        loggedIn();
        server.answer("user.loginByToken", OK + "{}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This address has from but no uuid, so tapping login only toasts a request to scan again.
        ScanningLoginActivity bad = scan(main, "http://127.0.0.1:9/qrlogin?from=web");
        click(bad.findViewById(R.id.tv_login));
        assertEquals("二维码地址有误，请重新扫描", ShadowToast.getTextOfLatestToast());
        // With uuid=qr-7, the query value is sent as uuid together with the session token tk1.
        ScanningLoginActivity s = scan(main, "http://127.0.0.1:9/qrlogin?uuid=qr-7&from=web");
        click(s.findViewById(R.id.tv_login));
        Map<String, String> p = sent("user.loginByToken");
        assertEquals("qr-7", p.get("uuid"));
        assertEquals("tk1", p.get("token"));
        assertTrue(AppRun.until(s::isFinishing));
        assertEquals("登录成功!", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the home scan icon and hands the scanner's text back as its activity result (there is no camera). */
    ScanningLoginActivity scan(MainActivity main, String text) throws Exception {
        // Main starts the scanner for a result. The test answers directly with
        // Intents.Scan.RESULT, the extra the scanner library returns its text in, then follows to
        // the ScanningLoginActivity that main starts from that result.
        click(main.findViewById(R.id.iv_home_scan));
        Intent scanner = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, text));
        return AppRun.follow(main, ScanningLoginActivity.class).get();
    }

    /** From Mine, the profile changes the name (user.modifyUser, then the fresh user info) and the avatar (user.uploadIcon); both show there and in the Mine header. The phone row opens the mobile change. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myAccountChangesNameAndAvatar() throws Exception {
        loggedIn();
        // The Mine header and profile begin with the name given in this user-info fragment; the
        // profile check below waits for it.
        MainActivity m = AccountJobsTest.mine(server, ",\"name\":\"张三\"", 0);
        click(m.findViewById(R.id.rl_user_info));
        MyAccountActivity a = AppRun.follow(m, MyAccountActivity.class).get();
        assertTrue(AppRun.until(() -> "张三".equals(text(a, R.id.tv_myname))));
        server.answer("user.modifyUser", OK + "{}}");
        // The user info answered after modifyUser carries the new name, and the profile then shows
        // that name.
        server.answer("user.userInfo", user(",\"memberId\":\"5\",\"mastered\":\"1\",\"name\":\"李四\""));
        click(a.findViewById(R.id.re_layout_name));
        Dialog d = AppRun.dialogWith(R.id.et_content);
        ((EditText) d.findViewById(R.id.et_content)).setText("李四");
        d.findViewById(R.id.confirm_btn).performClick();
        assertEquals("李四", sent("user.modifyUser").get("name"));
        assertTrue(AppRun.until(() -> "李四".equals(text(a, R.id.tv_myname))));
        // A 120 by 120 PNG filled with one opaque colour. If the image is shown, any drawn pixel
        // of the avatar, its centre included, must equal that colour.
        File pic = new File(ctx.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap b = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
            b.eraseColor(0xFF2E7D32);
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String url = Uri.fromFile(pic).toString();
        // The upload reply points uploadUrl at the same file, so the avatar loaded back from that
        // URL is the filled image. The same URL is what user.photo must end up holding.
        server.answer("user.uploadIcon", "{\"status\":\"true\",\"validateCode\":\"1\",\"uploadUrl\":\"" + url + "\"}");
        // Storage permissions are granted up front so the pick goes ahead without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a.findViewById(R.id.rl_user_pic));
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1).performClick();
        // The popup's child at index 1 has just started the picker for a result. The test returns
        // the PNG's file URI as the picked data.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        assertTrue(AppRun.until(() -> url.equals(pref("user.photo"))));
        // The upload is multipart, and the part named file carries the picked file's name.
        assertTrue(server.last("user.uploadIcon").body.contains("name=\"file\"; filename=\"face.png\""));
        // Pixels are only really drawn under the NATIVE graphics mode set on this test. centre
        // then compares the avatar's middle pixel with the fill colour.
        assertTrue(AppRun.until(() -> centre(a.findViewById(R.id.sellcircle)) == 0xFF2E7D32));
        click(a.findViewById(R.id.rl_user_phone));
        assertEquals("ModifyMobileActivity", screen(next(a)));
        // Pausing and resuming main is what brings the changed name and avatar into the Mine
        // header.
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(m);
        host.callActivityOnResume(m);
        assertTrue(AppRun.until(() -> "李四".equals(text(m, R.id.tv_user_name))));
        assertTrue(AppRun.until(() -> centre(m.findViewById(R.id.iv_user_pic)) == 0xFF2E7D32));
    }

    /** The colour a view draws at its centre. */
    static int centre(View v) {
        // Draws v into a bitmap of the view's own size and reads the middle pixel; for a 120 by
        // 120 view that is pixel (60, 60). The view must be laid out first, because a zero width
        // or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(b));
        return b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    /** A name of 6 bytes queries managers; picking one and confirming stores it and continues to the order confirmation; the refreshed Mine tile then phones the manager. */
    @Test
    public void selectAdminStoresManager() throws Exception {
        loggedIn();
        server.answer("basedata.queryEmployee", OK + "{\"employeeList\":[{\"text\":\"李四13911112222\",\"id\":\"e5\"}]}}");
        server.answer("user.setAdmin", OK + "{}}");
        Intent i = new Intent(ctx, SelectAdminActivity.class).putExtra("type", 1);
        SelectAdminActivity s = Robolectric.buildActivity(SelectAdminActivity.class, i).setup().get();
        // One character, 李, is 3 bytes in UTF-8, short of the 6 that start a query. Confirming
        // therefore finds no manager chosen.
        type(s, R.id.et_select_admin, "李");
        click(s.findViewById(R.id.tv_confirm));
        assertEquals("请选择管理员", ShadowToast.getTextOfLatestToast());
        type(s, R.id.et_select_admin, "李四");
        assertEquals("李四", sent("basedata.queryEmployee").get("name"));
        ListView lv = s.findViewById(R.id.lv_select_admin);
        assertTrue(AppRun.until(() -> lv.getAdapter().getCount() == 1));
        s.findViewById(R.id.et_select_admin).setFocusable(false);
        // getView builds a fresh row from the adapter and it is clicked directly; that click is
        // what makes e5 the manager sent below.
        lv.getAdapter().getView(0, null, lv).performClick();
        click(s.findViewById(R.id.tv_confirm));
        // The adminId goes both to user.setAdmin and as an extra to the order confirmation, and
        // the name is stored under adminName.
        assertEquals("e5", sent("user.setAdmin").get("adminId"));
        assertTrue(AppRun.until(() -> shadowOf(s).peekNextStartedActivity() != null));
        Intent next = next(s);
        assertEquals("ConfirmOrderActivity", screen(next));
        assertEquals("e5", next.getStringExtra("adminId"));
        assertEquals("李四", pref("adminName"));
        MainActivity m = AccountJobsTest.mine(server, ",\"adminId\":\"e5\",\"adminName\":\"李四\",\"adminMobile\":\"13911112222\"", 0);
        click(m.findViewById(R.id.ll_tc_admin));
        // The Mine tile takes the name and mobile from the user-info fragment and joins them with
        // a space in the call prompt.
        assertEquals("确定拨打李四 13911112222吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** The fund log shows the balance formatted, lists page one and loads page two at the end. */
    @Test
    public void fundLogPagesAndFormatsBalance() throws Exception {
        loggedIn();
        String row = "{\"amount\":\"-5\",\"remark\":\"r\",\"operateTime\":\"2020-05-03 10:00:00\"}";
        // Balance 1234567.891 is shown grouped by thousands and cut to two decimals, giving
        // 1,234,567.89. pageCount 2 allows one more page to load.
        server.answer("user.getAccountOperateLog", OK + "{\"balance\":\"1234567.891\",\"pageCount\":2,\"accountBuzLogs\":[" + row + "]}}");
        AccountOperateLogActivity a = Robolectric.buildActivity(AccountOperateLogActivity.class).setup().get();
        assertTrue(AppRun.until(() -> "1,234,567.89".equals(text(a, R.id.account_operate_log_tvBalance))));
        // The reply is replaced only after page one is shown, so the balance check above never
        // sees this reply. The second page adds its one row to the first, for an item count of 2.
        server.answer("user.getAccountOperateLog", OK + "{\"balance\":\"0\",\"pageCount\":2,\"accountBuzLogs\":[" + row + "]}}");
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        assertTrue(AppRun.until(() -> rv.getAdapter().getItemCount() == 2));
        assertEquals("2", server.last("user.getAccountOperateLog").params.get("pageNo"));
    }

    /** A fund log reply without data shows the empty state. */
    @Test
    public void fundLogWithoutDataShowsEmptyState() throws Exception {
        loggedIn();
        // A data value of null, not an empty list, is enough to show ll_no_trade.
        server.answer("user.getAccountOperateLog", OK + "null}");
        AccountOperateLogActivity a = Robolectric.buildActivity(AccountOperateLogActivity.class).setup().get();
        assertTrue(AppRun.until(() -> a.findViewById(R.id.ll_no_trade).getVisibility() == View.VISIBLE));
    }

    /** The Mine eye hides the balance as ****.** and the choice is kept in wodeShowMoney. */
    @Test
    public void mineEyeHidesBalance() throws Exception {
        loggedIn();
        // The Mine tab reads this seeded balance once rl_my switches to it.
        SharePreferenceUtil.setValue(ctx, "com.milalin.banksteeltwo.balance", "88.50");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(m.findViewById(R.id.rl_my));
        // The result is not asserted; if the view never appears, the checks below fail instead.
        AppRun.until(() -> m.findViewById(R.id.iv_tc_show_money) != null);
        assertEquals("88.50", text(m, R.id.tv_tc_account_money));
        click(m.findViewById(R.id.iv_tc_show_money));
        assertEquals("****.**", text(m, R.id.tv_tc_account_money));
        // With getBooleanDefaultTrue, an unset flag means the balance is shown. The first tap
        // stores false, and the second tap shows 88.50 again.
        assertFalse(SharePreferenceUtil.getBooleanDefaultTrue(ctx, "com.milalin.banksteeltwo.wodeShowMoney"));
        click(m.findViewById(R.id.iv_tc_show_money));
        assertEquals("88.50", text(m, R.id.tv_tc_account_money));
    }
}
