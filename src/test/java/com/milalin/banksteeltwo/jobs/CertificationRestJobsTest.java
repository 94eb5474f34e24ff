/*
 * Robolectric tests drive the certification, manual authentication, master change, join and member
 * real-name screens against the server that `AppRun.startServer` starts fresh for each test. Each
 * test registers answers with `server.answer` before the screen makes the matching request, then
 * taps views. It checks the views, the toasts and the requests the server recorded through
 * `received()` and `last(cmd)`. `setUp` writes the login state into shared preferences, which the
 * screens read back; for example, member `M5` reappears as `memberId` in requests. The private
 * helpers open the common screens (`certForm`, `wode`), find the visible wizard step (`shown`) and
 * count requests (`count`, `sentMore`).
 */
package com.milalin.banksteeltwo.jobs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.view.activity.ApplyCompanyActivity;
import com.milalin.banksteeltwo.view.activity.ManualAuthenticationActivity;
import com.milalin.banksteeltwo.view.activity.MemberCertificationDetailActivity;
import com.milalin.banksteeltwo.view.activity.MemberInfoInputActivity;
import com.milalin.banksteeltwo.view.activity.MemberRealNameCertificationActivity;
import com.milalin.banksteeltwo.entity.BankCardListData;
import com.milalin.banksteeltwo.view.fragments.MemberAccountPaymentFragment;
import com.milalin.banksteeltwo.view.fragments.MemberSelectAccountFragment;
import com.google.gson.Gson;
import org.simple.eventbus.EventBus;
import com.milalin.banksteeltwo.view.activity.ModifyEmpowerActivity;
import com.milalin.banksteeltwo.view.activity.ProxyChangeActivity;
import com.milalin.banksteeltwo.view.fragments.MainWodeFragment;
import com.milalin.banksteeltwo.view.ui.addpicture.PicUploadFlexView;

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

import standin.ApiStandIn;

import static com.milalin.banksteeltwo.jobs.CertificationJobsTest.certDialogs;
import static com.milalin.banksteeltwo.jobs.CertificationJobsTest.click;
import static com.milalin.banksteeltwo.jobs.CertificationJobsTest.ok;
import static com.milalin.banksteeltwo.jobs.CertificationJobsTest.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Certification form, manual and payment real-name, master change, default member. */
@RunWith(RobolectricTestRunner.class)
public class CertificationRestJobsTest {

    /**
     * Replaced in every `setUp` and stopped in every `tearDown`, so answers and recorded requests
     * never carry over between tests.
     */
    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        Context c = RuntimeEnvironment.getApplication();
        // Each pair is a key suffix and its value; the loop prefixes the key, so "usermemberId" is
        // stored as "com.milalin.banksteeltwo.usermemberId", the key
        // `switchDefaultMemberFromMinePage` reads back after the switch.
        String[][] prefs = {{"userToken", "tok"}, {"userid", "U1"}, {"usermemberId", "M5"}, {"mastered", "1"},
                {"usermobile", "13800001111"}, {"memberAuthStatus", "1"}, {"userAuthStatus", "1"}};
        for (String[] p : prefs) {
            SharePreferenceUtil.setValue(c, "com.milalin.banksteeltwo." + p[0], p[1]);
        }
    }

    @After
    public void tearDown() {
        // Runs the tasks still queued on the main looper while the server is up, before it is
        // stopped.
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /**
     * Takes a request count captured before an action and waits for the server to record more;
     * with `before` = 3 it succeeds once a fourth request arrives, and returns whatever
     * `AppRun.until` reports.
     */
    private boolean sentMore(int before) throws Exception {
        return AppRun.until(() -> server.received().size() > before);
    }

    /**
     * Answers for the real-name and user info requests are registered before the activity is
     * built, because it asks for them during setup; the `memberApply` answer is left to the
     * caller, who must register it before tapping commit.
     */
    private MemberInfoInputActivity certForm() throws Exception {
        server.answer("user.getRealNameInfo", ok("{\"userAuthStatus\":\"0\"}"));
        server.answer("user.userInfo", ok("{\"userId\":\"U1\",\"userAuthStatus\":\"1\",\"token\":\"tok\"}"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MemberInfoInputActivity.class).putExtra("type", 0).putExtra("companyName", "钢银");
        MemberInfoInputActivity a = Robolectric.buildActivity(MemberInfoInputActivity.class, i).setup().get();
        // Waiting for the personal info block to be hidden serves as the sign that the loaded data
        // has been applied; for type 0 the attachment row starts hidden.
        assertTrue(AppRun.until(() -> v(a, R.id.ll_personal_info).getVisibility() == View.GONE));
        assertEquals(View.GONE, v(a, R.id.rl_attachment).getVisibility());
        // `ids[k]` receives `values[k]`, so both arrays must keep the same length and order (nine
        // fields: tax code, legal person, dates, capital, address, type, bank, account).
        int[] ids = {R.id.et_duty_paragraph, R.id.et_legal_person, R.id.tv_establishment_date, R.id.et_money,
                R.id.tv_start_date, R.id.et_company_address, R.id.et_company_type, R.id.tv_bank, R.id.et_bank_account};
        String[] values = {"91310", "王五", "2010-01-01", "100", "2010-01-01", "上海", "有限公司", "工行", "622202"};
        for (int k = 0; k < ids.length; k++) {
            ((TextView) v(a, ids[k])).setText(values[k]);
        }
        return a;
    }

    /** The type-0 form goes to member.memberApply; a new company offers "继续实名", which then needs the letter. */
    @Test
    public void certificationFormAppliesAndOffersRealName() throws Exception {
        // `createCompany` 1 with both verified flags 1 is the answer that leads to the single
        // dialog offering to continue with the letter.
        server.answer("member.memberApply", ok("{\"id\":\"A9\",\"memberId\":\"M9\",\"createCompany\":1,\"userVerified\":1,\"memberVerified\":1}"));
        MemberInfoInputActivity a = certForm();
        assertEquals("钢银", ((TextView) v(a, R.id.et_company_name)).getText().toString());
        // The count is taken after the form's own loading requests, so `sentMore` only reacts to
        // the commit.
        int sent = server.received().size();
        click(a, R.id.btn_commit);
        // The latest toast is the failure message, so a local validation stop shows its reason
        // instead of a bare failure.
        assertTrue(ShadowToast.getTextOfLatestToast(), sentMore(sent));
        assertTrue(AppRun.until(() -> certDialogs().size() == 1));
        ApiStandIn.Received r = server.last("member.memberApply");
        assertEquals("POST", r.method);
        assertEquals("0", r.params.get("type"));
        assertEquals("91310", r.params.get("taxCode"));
        assertEquals("622202", r.params.get("cardno"));
        // On the first submission neither the letter nor an ID card field is sent.
        assertNull(r.params.get("authorizationUrl"));
        assertNull(r.params.get("userCardid"));
        // The dialog's first button reveals the attachment row, and from then on commit requires
        // the letter.
        certDialogs().get(0).findViewById(R.id.tv_btn1).performClick();
        assertEquals(View.VISIBLE, v(a, R.id.rl_attachment).getVisibility());
        AppRun.until(() -> true);
        click(a, R.id.btn_commit);
        assertEquals("请上传授权书", ShadowToast.getTextOfLatestToast());
    }

    /** Mismatch counter: "人工认证" shows only from the second mismatch and opens manual authentication. */
    @Test
    public void certificationFormMismatchCounter() throws Exception {
        // `memberVerified` 0 is the mismatch answer; each commit with it opens one more dialog.
        server.answer("member.memberApply", ok("{\"id\":\"A9\",\"userVerified\":1,\"memberVerified\":0}"));
        MemberInfoInputActivity a = certForm();
        click(a, R.id.btn_commit);
        assertTrue(AppRun.until(() -> certDialogs().size() == 1));
        // On the first mismatch the manual button row is hidden; on the second it is visible, as
        // the next assertion checks.
        assertEquals(View.GONE, certDialogs().get(0).findViewById(R.id.ll_btn1).getVisibility());
        click(a, R.id.btn_commit);
        assertTrue(AppRun.until(() -> certDialogs().size() == 2));
        assertEquals(View.VISIBLE, certDialogs().get(1).findViewById(R.id.ll_btn1).getVisibility());
        certDialogs().get(1).findViewById(R.id.tv_btn1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ManualAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // The manual screen is opened with `manualType` "2", the value the manual test also passes
        // in.
        assertEquals("2", next.getStringExtra("manualType"));
    }

    /** Manual authentication loads the application's letter, asks for the licence, then posts the photos and opens the detail. */
    @Test
    public void manualAuthenticationSubmits() throws Exception {
        // The `authorizationUrl` in this answer is what fills the letter picture view, which is
        // why the test waits for `isContainsPic` next.
        server.answer("member.getMemberApply", ok("{\"companyName\":\"钢银\",\"memberId\":\"M9\",\"authorizationUrl\":\"http://h/sqs.png\",\"manualCertification\":{}}"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ManualAuthenticationActivity.class).putExtra("id", "A9").putExtra("manualType", "2")
                .putExtra("isShowYYZZ", true).putExtra("isShowSQS", true).putExtra("isShowCompanyCertificates", true);
        ManualAuthenticationActivity a = Robolectric.buildActivity(ManualAuthenticationActivity.class, i).setup().get();
        PicUploadFlexView sqs = v(a, R.id.puf_sqs);
        assertTrue(AppRun.until(() -> sqs.isContainsPic()));
        assertEquals("A9", server.last("member.getMemberApply").params.get("id"));
        // With `manualType` "2" the user ID card row is hidden and the legal person's is shown;
        // this matches `idCardUrl` being absent in the request below.
        assertEquals(View.GONE, v(a, R.id.ll_user_sfz).getVisibility());
        assertEquals(View.VISIBLE, v(a, R.id.ll_sfz_legal).getVisibility());
        click(a, R.id.btn_commit);
        // The licence is checked before anything is sent, so this commit only produces the toast.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        ((PicUploadFlexView) v(a, R.id.puf_yyzz)).addPic("http://h/yyzz.png");
        // The answer is registered only after the failed commit, so it serves the second, complete
        // commit.
        server.answer("member.manualCertificationApply", ok("{}"));
        AppRun.until(() -> true);
        click(a, R.id.btn_commit);
        assertTrue(AppRun.until(() -> a.isFinishing()));
        ApiStandIn.Received r = server.last("member.manualCertificationApply");
        assertEquals("POST", r.method);
        assertEquals("A9", r.params.get("memberApplyId"));
        assertEquals("2", r.params.get("manualType"));
        assertEquals("http://h/yyzz.png", r.params.get("businesslicenseUrl"));
        // The letter loaded from `getMemberApply` is sent back unchanged beside the newly added
        // licence.
        assertEquals("http://h/sqs.png", r.params.get("authorizationUrl"));
        assertNull(r.params.get("idCardUrl"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberCertificationDetailActivity.class.getName(), next.getComponent().getClassName());
        // After the post, the activity finishes and opens the detail with the same application id
        // "A9".
        assertEquals("A9", next.getStringExtra("id"));
    }

    /** The master change screen shows the change info for the new master; a picture is needed before submitting. */
    @Test
    public void proxyChangeShowsInfoAndNeedsPicture() throws Exception {
        server.answer("member.masterUserChangeInfo", ok("{\"originalMasterName\":\"张三\",\"newMasterName\":\"李四\",\"newMasterUserName\":\"lisi\",\"limit\":\"2\"}"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProxyChangeActivity.class).putExtra("id", "U7");
        ProxyChangeActivity a = Robolectric.buildActivity(ProxyChangeActivity.class, i).setup().get();
        assertTrue(AppRun.until(() -> "李四".equals(((TextView) v(a, R.id.tv_new_name)).getText().toString())));
        ApiStandIn.Received r = server.last("member.masterUserChangeInfo");
        // The `id` extra is sent as `newMasterUserId`, and `memberId` comes from the `M5` stored
        // in `setUp`.
        assertEquals("U7", r.params.get("newMasterUserId"));
        assertEquals("M5", r.params.get("memberId"));
        assertEquals("张三", ((TextView) v(a, R.id.tv_old_name)).getText().toString());
        // The count is captured before the tap to prove the missing picture stops the submission
        // without any request.
        int sent = server.received().size();
        click(a, R.id.tv_right);
        assertEquals("请正确上传图片", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.received().size());
    }

    /** Replacing the letter shows the rejection, needs a new picture, posts it and closes with "修改成功". */
    @Test
    public void modifyEmpowerSendsNewLetter() throws Exception {
        // This screen reads its inputs from a `Bundle` stored under the "bundle" extra, not from
        // plain intent extras.
        Bundle b = new Bundle();
        b.putString("authorizationUrl", "http://h/old.png");
        b.putString("id", "A9");
        b.putString("rejectReason", "模糊");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ModifyEmpowerActivity.class).putExtra("bundle", b);
        ModifyEmpowerActivity a = Robolectric.buildActivity(ModifyEmpowerActivity.class, i).setup().get();
        // The screen prefixes the rejection reason with its label; "模糊" becomes "驳回原因: 模糊".
        assertEquals("驳回原因: 模糊", ((TextView) v(a, R.id.tv_reject_reason)).getText().toString());
        click(a, R.id.tv_confirm);
        assertEquals("请上传授权书", ShadowToast.getTextOfLatestToast());
        ((PicUploadFlexView) v(a, R.id.puf_sqs)).addPic("http://h/new.png");
        // The answer is registered only after the failed confirm, so it serves the confirm made
        // with the new picture.
        server.answer("member.modifyMemberApplyAuthorizationUrl", ok("{\"applyId\":\"A9\"}"));
        AppRun.until(() -> true);
        click(a, R.id.tv_confirm);
        assertTrue(AppRun.until(() -> a.isFinishing()));
        ApiStandIn.Received r = server.last("member.modifyMemberApplyAuthorizationUrl");
        assertEquals("A9", r.params.get("id"));
        assertEquals("http://h/new.png", r.params.get("authorizationUrl"));
        // The finishing activity leaves its success toast as the latest one.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** The member list, with the default (current) member given. */
    private String members(int current) {
        // Two members, ids 5 and 7, both with `memberAuthStatus` 1; `current` is inserted unquoted
        // as `defaultMemberId`, so `members(5)` marks the first row as default and `members(7)`
        // the second.
        return ok("{\"defaultMemberId\":" + current + ",\"member\":[{\"id\":5,\"companyName\":\"钢银\",\"memberAuthStatus\":1,"
                + "\"buyer\":{\"status\":\"0\"}},{\"id\":7,\"companyName\":\"宝钢\",\"memberAuthStatus\":1,\"buyer\":{\"status\":\"0\"}}]}");
    }

    /**
     * Answers are registered before `MainActivity` is built so its startup requests find them. The
     * looper is idled after tapping the Mine tab so the fragment transaction completes before the
     * fragments are searched. It returns the first `MainWodeFragment` found, or fails with an
     * `AssertionError`.
     */
    private MainWodeFragment wode() throws Exception {
        server.answer("user.userInfo", ok("{\"userId\":\"U1\",\"userAuthStatus\":\"1\",\"token\":\"tok\"}"));
        server.answer("member.queryMemberList", members(5));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_my).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainWodeFragment) {
                return (MainWodeFragment) f;
            }
        }
        throw new AssertionError("no Mine page");
    }

    /** Tapping another company's row posts the V3 context refresh for it, then reloads the user and the member list. */
    @Test
    public void switchDefaultMemberFromMinePage() throws Exception {
        MainWodeFragment f = wode();
        // The member list is read from the fragment's own view, so `wode()` must have returned an
        // attached fragment.
        RecyclerView rv = f.getView().findViewById(R.id.rv_member);
        assertTrue(AppRun.until(() -> rv.getAdapter().getItemCount() == 2));
        // Without a measure and layout pass the `RecyclerView` has no child views, and
        // `getChildAt(1)` below would have nothing to tap.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        // Baseline list count; the wait below needs at least one more list request than this.
        int lists = count("member.queryMemberList");
        // the server's context is the chosen company from now on
        server.answer("user.userInfo", ok("{\"userId\":\"U1\",\"userAuthStatus\":\"1\",\"token\":\"tok\",\"memberId\":\"7\"}"));
        // After the switch, the reloaded list marks company 7 as the default.
        server.answer("member.queryMemberList", members(7));
        // Child 1 is the second row, company id 7, which is not the current default 5.
        rv.getChildAt(1).performClick();
        // Both conditions are needed: a new list request alone does not prove the stored member id
        // has already changed to "7".
        assertTrue(AppRun.until(() -> count("member.queryMemberList") > lists
                && "7".equals(SharePreferenceUtil.getString(f.getContext(), "com.milalin.banksteeltwo.usermemberId"))));
        // This request is looked up by its path, and the test checks it is a POST carrying
        // `memberId` 7.
        ApiStandIn.Received r = server.last("/sso/refreshUserContext.htm");
        assertEquals("POST", r.method);
        assertEquals("/sso/refreshUserContext.htm", r.path);
        assertEquals("7", r.params.get("memberId"));
    }

    /**
     * Linear scan of every recorded request; returns 0 when none has this `cmd`, which lets
     * callers use it as a baseline before an action.
     */
    private int count(String cmd) {
        int n = 0;
        for (ApiStandIn.Received r : server.received()) {
            if (cmd.equals(r.cmd())) n++;
        }
        return n;
    }

    /** The join dialog has no caller, so it is shown directly: a name asks by name only, a tax code by tax code; a found company opens ApplyCompanyActivity. */
    @Test
    public void joinDialogLooksUpCompany() throws Exception {
        MainWodeFragment f = wode();
        // The method is private, so reflection makes it accessible; its name is used exactly as
        // declared, and `getDeclaredMethod` throws if it is renamed.
        java.lang.reflect.Method show = MainWodeFragment.class.getDeclaredMethod("showAppplyJoinDialog");
        show.setAccessible(true);
        show.invoke(f);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // A `lock` of "1" is the answer that makes the lookup end in the lock toast instead of
        // opening the join screen.
        server.answer("basedata.queryMemberByTaxCode", ok("{\"lock\":\"1\"}"));
        ((TextView) d.findViewById(R.id.et_member_name)).setText("91310");
        d.findViewById(R.id.confirm_btn).performClick();
        // Any toast ends the wait; the next assertions check which request was made and which
        // toast was shown.
        assertTrue(AppRun.until(() -> ShadowToast.getTextOfLatestToast() != null));
        // a tax code is looked up by tax code only (the Mine page's own requests may still be arriving)
        assertEquals("1 0", count("basedata.queryMemberByTaxCode") + " " + count("basedata.queryMemberByMemberName"));
        assertEquals("91310", server.last("basedata.queryMemberByTaxCode").params.get("taxCode"));
        assertEquals(f.getString(R.string.member_apply_join_lock_tips), ShadowToast.getTextOfLatestToast());
        // An unlocked company with a member id and tax code is the answer that leads to
        // `ApplyCompanyActivity`.
        server.answer("basedata.queryMemberByMemberName", ok("{\"lock\":\"0\",\"memberId\":\"M9\",\"memberName\":\"钢银\",\"taxCode\":\"91310\"}"));
        ((TextView) d.findViewById(R.id.et_member_name)).setText("钢银");
        AppRun.until(() -> true);
        d.findViewById(R.id.confirm_btn).performClick();
        // `peek` waits without consuming the intent; `getNextStartedActivity` then takes it for
        // the checks.
        assertTrue(AppRun.until(() -> shadowOf(f.getActivity()).peekNextStartedActivity() != null));
        assertEquals("钢银", server.last("basedata.queryMemberByMemberName").params.get("name"));
        Intent next = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(ApplyCompanyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M9", next.getStringExtra("memberId"));
        // The tax code comes from the lookup answer, not from the text typed, and is passed as
        // `CorporationTax`.
        assertEquals("91310", next.getStringExtra("CorporationTax"));
    }

    /**
     * Returns the first visible fragment in the manager's list, or null while none is visible; the
     * wizard tests use it to find the current step.
     */
    private static Fragment shown(android.support.v4.app.FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    /** The wizard starts at the server's step, checkAuthInfo moves to the card step, which needs a card before authToPay. */
    @Test
    public void memberRealNameWizardSteps() throws Exception {
        // `authStep` "0" is the answer that starts the wizard at its first step, whose company
        // name is checked below.
        server.answer("member.getAuthDetail", ok("{\"authStep\":\"0\",\"companyName\":\"钢银\",\"taxCode\":\"91310\"}"));
        // `answer` returns the server, so both answers can be registered in one chain.
        server.answer("member.checkAuthInfo", ok("{}")).answer("member.authToPay", ok("{}"));
        MemberRealNameCertificationActivity a = Robolectric.buildActivity(MemberRealNameCertificationActivity.class).setup().get();
        // `shown(a)` is called twice; the null check must come first because the wizard step may
        // not be visible yet.
        assertTrue(AppRun.until(() -> shown(a) != null && "钢银".equals(((TextView) shown(a).getView().findViewById(R.id.tv_company_name)).getText().toString())));
        shown(a).getView().findViewById(R.id.tv_next).performClick();
        assertTrue(AppRun.until(() -> shown(a) instanceof MemberSelectAccountFragment));
        assertEquals("POST", server.last("member.checkAuthInfo").method);
        shown(a).getView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        // The card is chosen by posting a `BankCardListData.DataBean` on the default `EventBus`
        // with the tag "MemberSelectAccountFragment", instead of going through a card list screen;
        // the JSON keys are spelled as in the entity, including "bankAccnout".
        EventBus.getDefault().post(new Gson().fromJson("{\"id\":\"B3\",\"bankBranch\":\"工行\",\"bankAccnout\":\"622202\"}", BankCardListData.DataBean.class), "MemberSelectAccountFragment");
        AppRun.until(() -> true);
        shown(a).getView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.until(() -> shown(a) instanceof MemberAccountPaymentFragment));
        ApiStandIn.Received r = server.last("member.authToPay");
        assertEquals("POST", r.method);
        // The id of the posted card, "B3", is sent as `bankId`.
        assertEquals("B3", r.params.get("bankId"));
    }

    /** Legacy join (the letter needs the camera): the company from the lookup is shown; name, remark and letter are checked in turn before any request. */
    @Test
    public void legacyApplyCompanyChecksBeforeJoining() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ApplyCompanyActivity.class).putExtra("CorporationName", "钢银")
                .putExtra("CorporationTax", "91310").putExtra("memberId", "M9").putExtra("userName", "zhang3").putExtra("isUserNameExist", true);
        ApplyCompanyActivity a = Robolectric.buildActivity(ApplyCompanyActivity.class, i).setup().get();
        assertEquals("钢银", ((TextView) v(a, R.id.apply_company_corporationName)).getText().toString());
        assertEquals("91310", ((TextView) v(a, R.id.apply_company_corporationTax)).getText().toString());
        // The check button is tapped once before the submit loop, ahead of any submit.
        click(a, R.id.apply_company_btnCheck);
        // Each row holds a name, a remark and the toast expected. The rows are ordered by the
        // checks: "Li4" fails the Chinese name rule, a valid name with an empty remark fails the
        // remark check, and both filled fail on the missing letter.
        String[][] steps = {{"Li4", "", "姓名为2-10个中文字符"}, {"李四", "", "备注不能为空"}, {"李四", "加入", "授权书不能为空"}};
        int sent = server.received().size();
        for (String[] st : steps) {
            ((TextView) v(a, R.id.apply_company_name)).setText(st[0]);
            ((TextView) v(a, R.id.apply_company_remark)).setText(st[1]);
            AppRun.until(() -> true);
            click(a, R.id.apply_company_btnSubmit);
            assertEquals(st[2], ShadowToast.getTextOfLatestToast());
        }
        // No row of the loop reached the server, since each stopped at a local check.
        assertEquals(sent, server.received().size());
    }

    /** In the form (type 2): the member's data is prefilled with its bank, the letter row shows and is required before sending. */
    @Test
    public void masterChangeFormPrefillsAndNeedsLetter() throws Exception {
        // An empty real-name answer; this form's data comes from `member.memberInfo`.
        server.answer("user.getRealNameInfo", ok("{}"));
        server.answer("member.memberInfo", ok("{\"userAuthStatus\":1,\"memberInfo\":{\"companyName\":\"钢银\",\"taxCode\":\"91310\",\"legal\":\"王五\","
                + "\"currency\":\"0\",\"bank\":\"工行\",\"cardno\":\"622202\",\"establishmentDate\":\"2010-01-01\",\"registeredCapital\":\"100\","
                + "\"validityBeginDate\":\"2010-01-01\",\"address\":\"上海\",\"companyType\":\"有限公司\"}}"));
        // Type 2 is opened without a company name extra, so every field shown comes from the
        // member info answer.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MemberInfoInputActivity.class).putExtra("type", 2);
        MemberInfoInputActivity a = Robolectric.buildActivity(MemberInfoInputActivity.class, i).setup().get();
        // The account number appearing marks the end of prefilling.
        assertTrue(AppRun.until(() -> "622202".equals(((TextView) v(a, R.id.et_bank_account)).getText().toString())));
        // The member id sent is the `M5` stored in `setUp`.
        assertEquals("M5", server.last("member.memberInfo").params.get("memberId"));
        assertEquals("工行", ((TextView) v(a, R.id.tv_bank)).getText().toString());
        assertEquals(View.VISIBLE, v(a, R.id.rl_attachment).getVisibility());
        assertEquals(View.GONE, v(a, R.id.ll_personal_info).getVisibility());
        int sent = server.received().size();
        click(a, R.id.btn_commit);
        assertEquals("请上传授权书", ShadowToast.getTextOfLatestToast());
        // The letter check stops the submission before any request.
        assertEquals(sent, server.received().size());
    }

    /** A branch search for a text with '#' shows the branches found for it. */
    @Test
    public void bankBranchSearchWithHash() throws Exception {
        // The answer holds one branch, so the adapter's data size of 1 shows the result was
        // loaded.
        server.answer("member.queryBankBranchAction", ok("{\"bankList\":[{\"bankBranch\":\"#\"}]}"));
        com.milalin.banksteeltwo.view.activity.SelectBankBranchActivity a = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.SelectBankBranchActivity.class,
                new Intent().putExtra("title", "选择收款银行")).setup().get();
        ((TextView) a.findViewById(R.id.et_bank)).setText("#");
        RecyclerView list = a.findViewById(R.id.recyclerview);
        assertTrue(AppRun.until(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size() == 1));
        // The typed text, including '#', is sent as `bankBranchName`.
        assertEquals("#", server.last("member.queryBankBranchAction").params.get("bankBranchName"));
    }

    /** A member whose certification is done opens the wizard on its last step, which shows the certified company. */
    @Test
    public void memberRealNameDoneShowsCompany() throws Exception {
        // `authStep` "4" is the answer that opens the wizard directly on
        // `MemberAuthenticationSuccessFragment`.
        server.answer("member.getAuthDetail", ok("{\"authStep\":\"4\",\"companyName\":\"钢银\",\"taxCode\":\"91310\",\"legalName\":\"王五\"}"));
        MemberRealNameCertificationActivity a = Robolectric.buildActivity(MemberRealNameCertificationActivity.class).setup().get();
        assertTrue(AppRun.until(() -> shown(a) instanceof com.milalin.banksteeltwo.view.fragments.MemberAuthenticationSuccessFragment));
        View f = shown(a).getView();
        // Three fields are joined with spaces so one assertion checks company name, tax code and
        // legal name.
        assertEquals("钢银 91310 王五", ((TextView) f.findViewById(R.id.tv_companyName)).getText() + " " + ((TextView) f.findViewById(R.id.tv_taxCode)).getText()
                + " " + ((TextView) f.findViewById(R.id.tv_legalName)).getText());
    }
}
