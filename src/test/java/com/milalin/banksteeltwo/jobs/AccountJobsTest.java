package com.milalin.banksteeltwo.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.LoginInterceptor;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.ForgetPasswordActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.ResetPasswordActivity;
import com.milalin.banksteeltwo.view.activity.SetNewPasswordActivity;
import com.milalin.banksteeltwo.view.activity.SettingActivity;
import com.milalin.banksteeltwo.view.activity.SuggestActivity;
import com.milalin.banksteeltwo.view.activity.VerificationCodeActivity;
import com.milalin.banksteeltwo.view.ui.dialog.BitmapVerifyDialog;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs and the login gate they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * OK is deliberately unterminated: it ends at "data": and callers append the data object plus
     * the envelope's closing brace, e.g. OK + "{}}".
     */
    static final String OK = "{\"validateCode\":\"1\",\"status\":\"true\",\"data\":";
    /**
     * %s sits inside the data object, so an extra must start with a comma, e.g.
     * user(",\"createAccount\":\"1\"") adds one field; user("") gives the plain token tk9 and
     * userId u9 reply.
     */
    static final String USER = OK + "{\"token\":\"tk9\",\"userId\":\"u9\",\"mobile\":\"13812345678\",\"loginScore\":\"0\",\"productCount\":\"2\"%s}}";
    /**
     * This is the password parameter the app is expected to send when "123456" is typed, and it is
     * compared as a literal rather than computed.
     */
    static final String MD5_123456 = "e10adc3949ba59abbe56e057f20f883e";

    ApiStandIn server;
    /**
     * The application context is shared by every preference read and write in the tests.
     */
    Context ctx;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        ctx = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static String user(String extra) {
        return String.format(USER, extra);
    }

    /**
     * Keys are namespaced by prefix, so pref("userToken") reads
     * "com.milalin.banksteeltwo.userToken".
     */
    String pref(String key) {
        return SharePreferenceUtil.getString(ctx, "com.milalin.banksteeltwo." + key);
    }

    /** A logged-in user opens the Mine tab, which stores the user.userInfo reply (master of verified member 5, plus extra) and the member list, whose default member 5 has the buyer status given. */
    static MainActivity mine(ApiStandIn server, String extra, int buyerStatus) throws Exception {
        server.answer("user.userInfo", user(",\"memberId\":\"5\",\"mastered\":\"1\",\"memberAuthStatus\":\"1\",\"userAuthStatus\":\"1\"" + extra));
        server.answer("member.queryMemberList", OK + "{\"defaultMemberId\":5,\"member\":[{\"id\":5,\"companyName\":\"钢银\",\"buyer\":{\"status\":" + buyerStatus + "}}]}}");
        // MainActivity is built directly, without going through the splash.
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.rl_my).performClick();
        // The userSession preference file is read directly, and the wait covers both the stored
        // token and the memberIsLocking key, so the helper returns only after the app has handled
        // the replies that set them.
        android.content.SharedPreferences sp = m.getSharedPreferences("com.milalin.banksteeltwo.userSession", 0);
        assertTrue(AppRun.until(() -> "tk9".equals(sp.getString("com.milalin.banksteeltwo.userToken", ""))
                && sp.contains("com.milalin.banksteeltwo.memberIsLocking")));
        return m;
    }

    /**
     * These are the values the logout and password-change tests later expect back as request
     * parameters (tk1, u1).
     */
    void loggedIn() {
        SharePreferenceUtil.setValue(ctx, "com.milalin.banksteeltwo.userToken", "tk1");
        SharePreferenceUtil.setValue(ctx, "com.milalin.banksteeltwo.userid", "u1");
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * This waits up to 10 s for a request with this cmd and then returns the params of the latest
     * one; the cmd name is the failure message.
     */
    Map<String, String> sent(String cmd) throws Exception {
        assertTrue(cmd, AppRun.until(() -> server.last(cmd) != null));
        return server.last(cmd).params;
    }

    static Intent next(Activity a) {
        // getNextStartedActivity removes the intent it returns, unlike the peekNextStartedActivity
        // used in the waits, so calling next twice yields two different intents.
        return shadowOf(a).getNextStartedActivity();
    }

    static String screen(Intent i) {
        // Everything up to the last dot is stripped, e.g. ".view.activity.LoginActivity" becomes
        // "LoginActivity".
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    LoginActivity login(Intent intent, int type, String phone, String pwd) {
        // The caller's intent is reused, so extras already on it, such as "from" or "target",
        // reach LoginActivity; type 1 is used by the password-login tests and 0 by the SMS-login
        // tests.
        intent.setClass(ctx, LoginActivity.class).putExtra("type", type);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(a, R.id.edit_name, phone);
        type(a, R.id.edit_password, pwd);
        return a;
    }

    /** Drags the slider of the captcha dialog that the screen opened. */
    void slide() throws Exception {
        // The wait needs the latest dialog to be both a BitmapVerifyDialog and showing, which
        // skips any loading dialog shown before it.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof BitmapVerifyDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        SeekBar bar = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The listener is taken from the shadow and called by hand, because setting the progress
        // in code fires no start or stop tracking callbacks.
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        // The progress is set first so the stop-tracking callback sees the slider at 500, as at
        // the end of a real drag.
        bar.setProgress(500);
        l.onStartTrackingTouch(bar);
        l.onStopTrackingTouch(bar);
    }

    static SeekBar find(android.view.View v) {
        // The search is depth-first in child order and returns the first SeekBar found, or null.
        if (v instanceof SeekBar) {
            return (SeekBar) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                SeekBar s = find(((android.view.ViewGroup) v).getChildAt(i));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    /** Password login sends the md5 password, stores the session and opens the home screen. */
    @Test
    public void passwordLoginStoresSessionAndOpensMain() throws Exception {
        server.answer("user.loginByPassword", user(""));
        LoginActivity a = login(new Intent(), 1, "13812345678", "123456");
        a.findViewById(R.id.tv_btn_login).performClick();
        Map<String, String> p = sent("user.loginByPassword");
        assertEquals("13812345678", p.get("mobile"));
        assertEquals(MD5_123456, p.get("password"));
        // The session is written asynchronously after the reply, so the test waits for it before
        // reading the token.
        assertTrue(AppRun.until(() -> Tools.isLogin(ctx)));
        assertEquals("tk9", pref("userToken"));
        assertEquals("u9", pref("userid"));
        assertEquals("MainActivity", screen(next(a)));
        // A sys.push request with push "true" follows a successful login.
        assertEquals("true", sent("sys.push").get("push"));
    }

    /** The phone rule gates the button; a rejected password with validateCode 1 shows inline, another code as a toast. */
    @Test
    public void loginChecksAndRejectedPassword() throws Exception {
        // A number starting with 2 fails the phone rule, so the button starts disabled with the
        // prompt shown.
        LoginActivity a = login(new Intent(), 1, "23812345678", "123456");
        assertFalse(a.findViewById(R.id.tv_btn_login).isEnabled());
        assertEquals("请输入正确的手机号", text(a, R.id.tv_error_phone_prompt));
        type(a, R.id.edit_name, "13812345678");
        // Five password characters keep the button disabled, and six enable it.
        type(a, R.id.edit_password, "12345");
        assertFalse(a.findViewById(R.id.tv_btn_login).isEnabled());
        type(a, R.id.edit_password, "123456");
        assertTrue(a.findViewById(R.id.tv_btn_login).isEnabled());
        // With validateCode "1" the error goes to the inline prompt; the next reply lacks
        // validateCode, so its error goes to a toast instead.
        server.answer("user.loginByPassword", "{\"validateCode\":\"1\",\"status\":\"false\",\"error\":\"密码错误\"}");
        a.findViewById(R.id.tv_btn_login).performClick();
        assertTrue(AppRun.until(() -> "密码错误".equals(text(a, R.id.tv_error_phone_prompt))));
        server.answer("user.loginByPassword", "{\"status\":\"false\",\"error\":\"账号锁定\"}");
        a.findViewById(R.id.tv_btn_login).performClick();
        assertTrue(AppRun.until(() -> "账号锁定".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(Tools.isLogin(ctx));
    }

    /** SMS login through the slider and VerificationCodeActivity; a new account reaches home with isRegisterSuccess. */
    @Test
    public void smsLoginCreatesAccount() throws Exception {
        server.answer("user.loginByMobileCode", user(",\"createAccount\":\"1\""));
        LoginActivity a = login(new Intent(), 0, "13812345678", "");
        a.findViewById(R.id.tv_btn_login).performClick();
        // In the slider request, type "1" marks an SMS login.
        assertEquals("1", sent("user.getSliderCutImage").get("type"));
        slide();
        sent("user.checkSliderCutImage");
        assertTrue(AppRun.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        VerificationCodeActivity v = AppRun.follow(a, VerificationCodeActivity.class).get();
        assertEquals("1", sent("user.sendSixSmsCode").get("smsType"));
        // No button is clicked: typing the six-digit code is enough to send
        // user.loginByMobileCode.
        type(v, R.id.et_code, "654321");
        Map<String, String> p = sent("user.loginByMobileCode");
        assertEquals("654321", p.get("code"));
        assertTrue(AppRun.until(() -> shadowOf(v).peekNextStartedActivity() != null));
        Intent main = next(v);
        assertEquals("MainActivity", screen(main));
        // The createAccount "1" in the reply is what yields isRegisterSuccess.
        assertTrue(main.getBooleanExtra("isRegisterSuccess", false));
        assertEquals("tk9", pref("userToken"));
    }

    /** SMS login started from the FAQ: after it the FAQ is told to reload and no other screen opens. */
    @Test
    public void smsLoginFromFaqReloadsIt() throws Exception {
        server.answer("user.loginByMobileCode", user(""));
        LoginActivity a = login(new Intent().putExtra("from", "FaqActivity"), 0, "13812345678", "");
        a.findViewById(R.id.tv_btn_login).performClick();
        slide();
        assertTrue(AppRun.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        VerificationCodeActivity v = AppRun.follow(a, VerificationCodeActivity.class).get();
        // The array lets the subscriber set a flag that the lambda below can read.
        boolean[] reloaded = {false};
        // The subscriber is registered before the code is typed, so the reloadFqa event that
        // follows login is caught.
        org.simple.eventbus.EventBus.getDefault().register(new Object() {
            @org.simple.eventbus.Subscriber(tag = "reloadFqa")
            public void on(String s) { reloaded[0] = true; }
        });
        type(v, R.id.et_code, "654321");
        assertTrue(AppRun.until(() -> reloaded[0]));
        // A null peek shows that no screen was started after the FAQ login.
        assertEquals(null, shadowOf(v).peekNextStartedActivity());
    }

    /** A password login the server marks requireCode=1 goes through SMS and resends the password with the code. */
    @Test
    public void passwordLoginRequiringCode() throws Exception {
        // The reply carries requireCode instead of user data, so no session is stored.
        server.answer("user.loginByPassword", OK + "{\"requireCode\":1}}");
        LoginActivity a = login(new Intent(), 1, "13812345678", "123456");
        a.findViewById(R.id.tv_btn_login).performClick();
        // In the slider request, type "2" marks the code step of a password login.
        assertEquals("2", sent("user.getSliderCutImage").get("type"));
        assertFalse(Tools.isLogin(ctx));
        slide();
        assertTrue(AppRun.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        VerificationCodeActivity v = AppRun.follow(a, VerificationCodeActivity.class).get();
        assertEquals("您当前的密码安全性较低，请尽快更改密码", text(v, R.id.tv_code_error));
        // The reply is switched before the code is typed, so the second loginByPassword gets user
        // data.
        server.answer("user.loginByPassword", user(""));
        type(v, R.id.et_code, "111222");
        // The earlier request without a code is already recorded, so the wait is for a latest
        // request carrying the typed code.
        assertTrue(AppRun.until(() -> server.last("user.loginByPassword") != null
                && "111222".equals(server.last("user.loginByPassword").params.get("code"))));
        Map<String, String> p = server.last("user.loginByPassword").params;
        assertEquals(MD5_123456, p.get("password"));
        assertEquals("13812345678", p.get("mobile"));
        assertTrue(AppRun.until(() -> "tk9".equals(pref("userToken"))));
    }

    /** Forgot password: phone, slider, SMS code (smsType 3), new password, then automatic login. */
    @Test
    public void forgotPasswordResetsAndLogsIn() throws Exception {
        server.answer("user.validateSmsCode", OK + "{}}");
        server.answer("user.mobileResetPassword", OK + "{\"isNewAccount\":0}}");
        server.answer("user.loginByPassword", user(""));
        // The password is left empty; the phone typed here is the one the reset request is later
        // expected to carry.
        LoginActivity a = login(new Intent(), 1, "13812345678", "");
        a.findViewById(R.id.tv_forget_pass).performClick();
        ForgetPasswordActivity f = AppRun.follow(a, ForgetPasswordActivity.class).get();
        // No phone is typed on the forgot-password screen before Next is clicked.
        f.findViewById(R.id.btn_next).performClick();
        assertEquals("3", sent("user.getSliderCutImage").get("type"));
        slide();
        assertTrue(AppRun.until(() -> shadowOf(f).peekNextStartedActivity() != null));
        VerificationCodeActivity v = AppRun.follow(f, VerificationCodeActivity.class).get();
        assertEquals("3", sent("user.sendSixSmsCode").get("smsType"));
        type(v, R.id.et_code, "333444");
        // The code is checked with user.validateSmsCode before SetNewPasswordActivity opens.
        assertEquals("333444", sent("user.validateSmsCode").get("code"));
        assertTrue(AppRun.until(() -> shadowOf(v).peekNextStartedActivity() != null));
        SetNewPasswordActivity s = AppRun.follow(v, SetNewPasswordActivity.class).get();
        type(s, R.id.et_password, "123456");
        s.findViewById(R.id.btn_save).performClick();
        Map<String, String> p = sent("user.mobileResetPassword");
        assertEquals("13812345678", p.get("mobile"));
        assertEquals("333444", p.get("code"));
        assertEquals(MD5_123456, p.get("password"));
        // The automatic login resends the new password in the same form as the reset request.
        assertEquals(MD5_123456, sent("user.loginByPassword").get("password"));
        assertTrue(AppRun.until(() -> ShadowToast.showedToast("找回密码成功")));
        assertEquals("MainActivity", screen(next(s)));
        assertEquals("tk9", pref("userToken"));
    }

    /** Logout from the settings sends the token and clears the session. */
    @Test
    public void logoutClearsSession() throws Exception {
        loggedIn();
        // This key has no namespace prefix; the test checks that logout clears it too.
        SharePreferenceUtil.setValue(ctx, "roleType", "seller");
        server.answer("user.loginOut", OK + "{}}");
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // On this screen, tv_btn_back is the logout control.
        s.findViewById(R.id.tv_btn_back).performClick();
        Map<String, String> p = sent("user.loginOut");
        assertEquals("tk1", p.get("token"));
        assertEquals("u1", p.get("userId"));
        assertTrue(AppRun.until(() -> !Tools.isLogin(ctx)));
        assertEquals("", pref("userid"));
        assertEquals("", SharePreferenceUtil.getString(ctx, "roleType"));
        assertEquals("已退出登录！", ShadowToast.getTextOfLatestToast());
        // After logging out, the settings screen finishes itself.
        assertTrue(s.isFinishing());
    }

    /** Reply envelope: validateCode not 1 and code not 0 means the login expired: cache cleared, home with isLoginExpire. */
    @Test
    public void expiredLoginReplyRestartsHome() throws Exception {
        loggedIn();
        // With validateCode "0" and code "1", the error envelope counts as an expired login.
        server.answer("user.loginOut", "{\"validateCode\":\"0\",\"code\":\"1\",\"status\":\"false\",\"error\":\"登录已失效\"}");
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.findViewById(R.id.tv_btn_back).performClick();
        assertTrue(AppRun.until(() -> !Tools.isLogin(ctx)));
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
        // Intents are read from the application and popped until MainActivity is found, skipping
        // any others started on the way.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (home != null && !"MainActivity".equals(screen(home))) {
            home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(home.getBooleanExtra("isLoginExpire", false));
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    /** Request URL: the saved domain overrides the built-in host; push token and session token go in the query, then the cmd. */
    @Test
    public void requestUrlUsesSavedDomainAndTokens() {
        // The push token is kept under "token", separate from the session's "userToken".
        SharePreferenceUtil.setValue(ctx, "com.milalin.banksteeltwo.token", "push7");
        loggedIn();
        String url = RequestUrl.getInstance(ctx).getUrl_login(ctx, "13812345678", "x");
        // pushToken comes right after the "?", and the session token and cmd follow as later
        // parameters.
        assertTrue(url, url.startsWith(server.url() + "/assistant_spi?pushToken=push7&"));
        assertTrue(url, url.contains("&token=tk1") && url.contains("&cmd=user.loginByPassword"));
        // Clearing the saved domain makes the URL fall back to the built-in host.
        SharePreferenceUtil.getInstance().setDomain(ctx, "");
        assertTrue(RequestUrl.getInstance(ctx).getUrl_loginOut(ctx, "tk1")
                .startsWith("https://api.tradehub.example/zhushou/assistant_spi?"));
    }

    /** Login gate: logged out, the interceptor opens the login with the target, which the login opens after success; logged in, the target itself. */
    @Test
    public void interceptorSendsToLoginThenTarget() throws Exception {
        // A plain Activity is the caller, so only the interceptor starts anything.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent target = new Intent(ctx, SuggestActivity.class);
        // Logged out, the interceptor starts LoginActivity instead of the target.
        LoginInterceptor.interceptor(from, target);
        Intent gate = next(from);
        assertEquals("LoginActivity", screen(gate));
        assertEquals("SuggestActivity", screen(gate.getParcelableExtra("target")));
        server.answer("user.loginByPassword", user(""));
        // The gate intent is reused, so its target extra reaches LoginActivity.
        LoginActivity a = login(gate, 1, "13812345678", "123456");
        a.findViewById(R.id.tv_btn_login).performClick();
        assertTrue(AppRun.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals("SuggestActivity", screen(next(a)));
        // After the login the stored token counts as a session, so the same call now starts the
        // target directly.
        LoginInterceptor.interceptor(from, target);
        assertEquals("SuggestActivity", screen(next(from)));
    }
    /** Change password with the old one: equal passwords are refused locally; success clears the session and reopens the password login. */
    @Test
    public void changePasswordThenLoginAgain() throws Exception {
        loggedIn();
        SharePreferenceUtil.setValue(ctx, "com.milalin.banksteeltwo.usermobile", "13812345678");
        server.answer("user.resetPassword", OK + "{}}");
        ResetPasswordActivity r = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(r, R.id.et_password_old, "11111111");
        type(r, R.id.et_password_new, "11111111");
        r.findViewById(R.id.btn_save).performClick();
        // The note appears at once with no request sent, because the refusal is made locally.
        assertEquals("新密码不能与旧密码相同", text(r, R.id.tv_note));
        type(r, R.id.et_password_new, "12345678");
        // This idle lets the app handle the new text before the second click.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        r.findViewById(R.id.btn_save).performClick();
        Map<String, String> p = sent("user.resetPassword");
        assertEquals("13812345678", p.get("mobile"));
        // The expected values are computed with Tools.encryptPwd rather than given as literals.
        assertEquals(Tools.encryptPwd("12345678"), p.get("password"));
        assertEquals(Tools.encryptPwd("11111111"), p.get("oldPassword"));
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof MyNoDismissDialog));
        // The confirm button of the dialog is what clears the session and opens the login.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertFalse(Tools.isLogin(ctx));
        Intent again = next(r);
        assertEquals("LoginActivity", screen(again));
        // type 1 reopens the password login rather than the SMS login.
        assertEquals(1, again.getIntExtra("type", 0));
    }
}
