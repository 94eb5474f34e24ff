/*
 * Exercises the company-certification screens under Robolectric against an ApiStandIn server that
 * is given a canned reply per command and records each request. Company lookup branches on the
 * returned memberInfo to a confirm dialog, an inline note or the member form. The sub-user form
 * validates locally, applies, and either moves on to collection verification or shows a mismatch
 * dialog. Collection verification sends an amount, and depending on status an SMS code, then
 * reacts to result codes; the same screen with type -1 performs personal real-name by SMS. The
 * mobile stored in setUp is what the SMS request sends.
 */
package com.milalin.banksteeltwo.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.CollectionVerificationActivity;
import com.milalin.banksteeltwo.view.activity.CompanyInputActivity;
import com.milalin.banksteeltwo.view.activity.ManualAuthenticationActivity;
import com.milalin.banksteeltwo.view.activity.MemberCertificationDetailActivity;
import com.milalin.banksteeltwo.view.activity.MemberChildInfoInputActivity;
import com.milalin.banksteeltwo.view.activity.MemberInfoInputActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MemberCertificationDialog;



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

import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company input, sub-user join, collection verification and personal real-name. */
@RunWith(RobolectricTestRunner.class)
public class CertificationJobsTest {

    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        Context c = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.setValue(c, "com.milalin.banksteeltwo.userToken", "tok");
        SharePreferenceUtil.setValue(c, "com.milalin.banksteeltwo.usermobile", "13800001111");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Wraps a data fragment in the success envelope; data is spliced in as raw JSON text, so
     * callers pass an object literal or the bare word null. MemberJobsTest imports it too.
     */
    static String ok(String data) {
        return "{\"validateCode\":\"1\",\"status\":\"true\",\"data\":" + data + "}";
    }

    /**
     * Idling the main looper after the click lets work the click posted, such as toasts, dialogs
     * or view updates, run before the caller asserts.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The return type follows the caller's target type; a view of another class surfaces as a
     * ClassCastException at the caller's assignment.
     */
    static <T extends View> T v(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Registers the lookup reply before the activity exists, types the name and presses next, then
     * returns once a request went out and one of the three outcomes appeared.
     */
    private CompanyInputActivity queryCompany(String name, String memberInfo) throws Exception {
        server.answer("basedata.queryMemberByMemberName", ok("{\"weightLimit\":\"200\",\"memberInfo\":" + memberInfo + "}"));
        CompanyInputActivity a = Robolectric.buildActivity(CompanyInputActivity.class).setup().get();
        ((TextView) v(a, R.id.et_company)).setText(name);
        // The request count and latest dialog are captured before the click so the waits detect a
        // new request and a new dialog, not ones left by an earlier call in the same test.
        int sent = server.received().size();
        Dialog before = ShadowDialog.getLatestDialog();
        click(a, R.id.btn_next_step);
        assertTrue(AppRun.until(() -> server.received().size() > sent));
        // Not asserted, because callers check which outcome happened; a confirm dialog, a visible
        // note or a started activity each ends the wait.
        AppRun.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null
                || v(a, R.id.tv_note).getVisibility() == View.VISIBLE || shadowOf(a).peekNextStartedActivity() != null);
        return a;
    }

    /** A certified company with a master; a real-named user joins as sub-user and sees the application. */
    @Test
    public void companyInputJoinsCertifiedCompanyAsSubUser() throws Exception {
        // Registered first because confirming the dialog sends member.memberApply.
        server.answer("member.memberApply", ok("{\"id\":\"A9\"}"));
        CompanyInputActivity a = queryCompany("Steel Co", "{\"memberId\":\"M5\",\"isMastered\":2,\"memberAuthStatus\":1,\"memberHasMaster\":1,\"userAuthStatus\":1}");
        // The typed name "Steel Co" reaches the server as "SteelCo", so spaces are removed before
        // the lookup.
        assertEquals("SteelCo", server.last("basedata.queryMemberByMemberName").params.get("name"));
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.until(() -> a.isFinishing()));
        ApiStandIn.Received apply = server.last("member.memberApply");
        // Joining an existing company sends type 1 with the looked-up memberId M5 as
        // operatingMemberId, and the returned id A9 is handed to the detail screen.
        assertEquals("1", apply.params.get("type"));
        assertEquals("M5", apply.params.get("operatingMemberId"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberCertificationDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A9", next.getStringExtra("id"));
    }

    /** Branches: locked, already sub/master user notes; unknown company opens the form with full-width brackets. */
    @Test
    public void companyInputBranchesOnMemberInfo() throws Exception {
        // Each row pairs a memberInfo object with the note it should produce; the first row shows
        // that lock 1 wins over isMastered 2.
        String[][] cases = {{"{\"lock\":1,\"isMastered\":2}", "该公司已被锁定"},
                {"{\"isMastered\":0}", "您已是该公司的子用户"}, {"{\"isMastered\":1}", "您已是该公司的主用户"}};
        for (String[] c : cases) {
            CompanyInputActivity a = queryCompany("X", c[0]);
            assertEquals(c[1], ((TextView) v(a, R.id.tv_note)).getText().toString());
        }
        // A null memberInfo is the unknown-company case: "A (B)" comes out as "A（B）", with the
        // space dropped and half-width brackets turned full-width, and the form starts with type
        // 0.
        CompanyInputActivity a = queryCompany("A (B)", "null");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberInfoInputActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A（B）", next.getExtras().getString("companyName"));
        assertEquals(0, next.getExtras().getInt("type"));
        // The weightLimit from the lookup reply is stored under the unprefixed key.
        assertEquals("200", SharePreferenceUtil.getString(a, "weightLimit"));
    }

    private MemberChildInfoInputActivity childInput(String name) {
        // The company name and memberId arrive as extras; the ID set below ends in a lowercase x.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MemberChildInfoInputActivity.class)
                .putExtra("companyName", "钢银").putExtra("memberId", "M5");
        MemberChildInfoInputActivity a = Robolectric.buildActivity(MemberChildInfoInputActivity.class, i).setup().get();
        ((TextView) v(a, R.id.et_name)).setText(name);
        ((TextView) v(a, R.id.et_id_card)).setText("11010519491231002x");
        ((TextView) v(a, R.id.tv_card_type)).setText("大陆");
        return a;
    }

    /** A sub-user applies with name and mainland ID, then moves on to collection verification. */
    @Test
    public void childInfoInputAppliesAndOpensVerification() throws Exception {
        server.answer("member.memberApply", ok("{\"id\":\"A7\",\"userVerified\":1}"));
        MemberChildInfoInputActivity a = childInput("张三");
        click(a, R.id.btn_commit);
        assertTrue(AppRun.until(() -> a.isFinishing()));
        ApiStandIn.Received r = server.last("member.memberApply");
        assertEquals("张三", r.params.get("userName"));
        assertEquals("1", r.params.get("userCardidType"));
        // The lowercase x typed in childInput is sent upper-cased, and the mainland card type is
        // sent as userCardidType 1.
        assertEquals("11010519491231002X", r.params.get("userCardid"));
        assertEquals("M5", r.params.get("operatingMemberId"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CollectionVerificationActivity.class.getName(), next.getComponent().getClassName());
        // Collection verification is opened with type 1 and the application id A7 from the reply.
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("A7", next.getStringExtra("id"));
    }

    /** Rules: a one-char name and a bad ID are refused locally; a mismatch offers manual auth on the 2nd time. */
    @Test
    public void childInfoInputChecksAndMismatchDialog() throws Exception {
        // A single-character name is refused locally with the name-format toast.
        MemberChildInfoInputActivity a = childInput("张");
        click(a, R.id.btn_commit);
        assertEquals("姓名格式为2-10个中文字符", ShadowToast.getTextOfLatestToast());
        ((TextView) v(a, R.id.et_name)).setText("张三");
        ((TextView) v(a, R.id.et_id_card)).setText("123");
        // An ID of three digits is refused locally with the ID toast.
        click(a, R.id.btn_commit);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        // userVerified 0 marks a mismatch, which opens a MemberCertificationDialog instead of
        // moving on.
        server.answer("member.memberApply", ok("{\"id\":\"A7\",\"userVerified\":0}"));
        ((TextView) v(a, R.id.et_id_card)).setText("11010519491231002X");
        click(a, R.id.btn_commit);
        assertTrue(AppRun.until(() -> certDialogs().size() == 1));
        // On the first mismatch the dialog hides ll_btn1; the second submission shows it, and its
        // tv_btn1 opens manual authentication.
        assertEquals(View.GONE, certDialogs().get(0).findViewById(R.id.ll_btn1).getVisibility());
        click(a, R.id.btn_commit);
        assertTrue(AppRun.until(() -> certDialogs().size() == 2));
        Dialog d = certDialogs().get(1);
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_btn1).getVisibility());
        d.findViewById(R.id.tv_btn1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ManualAuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Keeps only MemberCertificationDialog instances from the shown dialogs, so other dialog types
     * don't change the counts the mismatch test waits for; the test takes index 1 as the second
     * one.
     */
    static List<Dialog> certDialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MemberCertificationDialog) {
                out.add(d);
            }
        }
        return out;
    }

    /**
     * The caller supplies type and id: 0 with an application id for company verification, -1 with
     * no id for personal real-name.
     */
    private CollectionVerificationActivity verification(int type, String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CollectionVerificationActivity.class)
                .putExtra("type", type).putExtra("id", id);
        return Robolectric.buildActivity(CollectionVerificationActivity.class, i).setup().get();
    }

    /** The company's bank is shown, the received amount and SMS code are sent, success opens the detail. */
    @Test
    public void collectionVerificationSubmitsAmount() throws Exception {
        // userAuthStatus "0" keeps the SMS code in the submission; an empty errorCode is the
        // success reply.
        server.answer("member.getMemberApplyAuth", ok("{\"bank\":\"工行\",\"cardno\":\"6222\",\"userAuthStatus\":\"0\"}"));
        server.answer("member.memberApplyAuth", ok("{\"errorCode\":\"\"}"));
        CollectionVerificationActivity a = verification(0, "A7");
        // Checks tv_bank_name exists before reading it, so the condition can't throw while the
        // screen is still loading.
        assertTrue(AppRun.until(() -> server.last("member.getMemberApplyAuth") != null && a.findViewById(R.id.tv_bank_name) != null
                && "工行".equals(((TextView) v(a, R.id.tv_bank_name)).getText().toString())));
        assertEquals(View.VISIBLE, v(a, R.id.ll_bank).getVisibility());
        assertEquals("A7", server.last("member.getMemberApplyAuth").params.get("id"));
        ((TextView) v(a, R.id.et_money)).setText("0.35");
        ((TextView) v(a, R.id.et_msg_code)).setText("123456");
        click(a, R.id.btn_commit);
        assertTrue(AppRun.until(() -> a.isFinishing()));
        ApiStandIn.Received r = server.last("member.memberApplyAuth");
        assertEquals("0.35", r.params.get("amount"));
        assertEquals("123456", r.params.get("code"));
        assertEquals(MemberCertificationDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rules: amounts must start with "0.", a wrong amount shows in place, code 3 forces a new application. */
    @Test
    public void collectionVerificationResultCodes() throws Exception {
        // userAuthStatus "1" hides ll_msg_code, and later submissions carry no code parameter.
        server.answer("member.getMemberApplyAuth", ok("{\"bank\":\"工行\",\"cardno\":\"6222\",\"userAuthStatus\":\"1\"}"));
        CollectionVerificationActivity a = verification(0, "A7");
        assertTrue(AppRun.until(() -> v(a, R.id.ll_msg_code).getVisibility() == View.GONE));
        assertEquals(View.GONE, v(a, R.id.ll_msg_code).getVisibility());
        TextView money = v(a, R.id.et_money);
        // The field does not accept a value that doesn't start with "0.", so "1" leaves it empty
        // and submitting shows the empty-amount error in tv_error.
        money.setText("1");
        assertEquals("", money.getText().toString());
        click(a, R.id.btn_commit);
        assertEquals("请输入收款金额", ((TextView) v(a, R.id.tv_error)).getText().toString());
        // Editing the amount hides the error again.
        money.setText("0.1");
        assertEquals(View.GONE, v(a, R.id.tv_error).getVisibility());
        // errorCode 1 keeps the user on the screen with the wrong-amount text in tv_error.
        server.answer("member.memberApplyAuth", ok("{\"errorCode\":\"1\",\"userAuthStatus\":1}"));
        click(a, R.id.btn_commit);
        assertTrue(AppRun.until(() -> v(a, R.id.tv_error).getVisibility() == View.VISIBLE));
        assertEquals("收款金额输入错误，请您核对后重新填写", ((TextView) v(a, R.id.tv_error)).getText().toString());
        assertTrue(server.last("member.memberApplyAuth").params.get("code") == null);
        // errorCode 3 ends the attempt with a message dialog whose confirm opens the member form
        // and finishes this screen.
        server.answer("member.memberApplyAuth", ok("{\"errorCode\":\"3\",\"userAuthStatus\":1}"));
        click(a, R.id.btn_commit);
        Dialog d = AppRun.dialogWith(R.id.message);
        assertEquals("收款金额输入错误3次，请重新申请！", ((TextView) d.findViewById(R.id.message)).getText().toString());
        d.findViewById(R.id.confirm_btn).performClick();
        assertEquals(MemberInfoInputActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** Personal real-name by SMS: no bank block, the code is submitted, user info reloads and the screen closes. */
    @Test
    public void personalRealNameBySms() throws Exception {
        server.answer("user.getRealNameInfo", ok("{\"eauthRulesUrl\":\"r.pdf\"}"));
        server.answer("user.sendSms", ok("{}"));
        server.answer("user.submitRealNameInfo", ok("{}"));
        server.answer("user.userInfo", ok("{\"userId\":\"U1\",\"userAuthStatus\":\"1\",\"token\":\"tok\"}"));
        // type -1 with no id selects personal real-name: user.getRealNameInfo is requested, and
        // the bank block and cancel button are hidden.
        CollectionVerificationActivity a = verification(-1, null);
        assertTrue(AppRun.until(() -> server.last("user.getRealNameInfo") != null));
        AppRun.until(() -> v(a, R.id.ll_bank).getVisibility() == View.GONE);
        assertEquals(View.GONE, v(a, R.id.btn_cancel).getVisibility());
        click(a, R.id.tv_send_code);
        // After sending, tv_send_code is no longer clickable; the SMS goes to the mobile stored in
        // setUp.
        assertTrue(AppRun.until(() -> !v(a, R.id.tv_send_code).isClickable()));
        assertEquals("13800001111", server.last("user.sendSms").params.get("mobile"));
        ((TextView) v(a, R.id.et_msg_code)).setText("654321");
        click(a, R.id.btn_commit);
        assertTrue(AppRun.until(() -> a.isFinishing()));
        assertEquals("654321", server.last("user.submitRealNameInfo").params.get("code"));
        // The user.userInfo reply reloaded after submit is written to preferences, here
        // userAuthStatus 1 under the prefixed key.
        assertEquals("1", SharePreferenceUtil.getString(a, "com.milalin.banksteeltwo.userAuthStatus"));
    }
}
