/*
 * Robolectric tests drive the membership screens against a local server that each test starts
 * fresh. Each test registers replies by command name with answer, builds an activity or clicks,
 * and waits with AppRun.until for the asynchronous load to reach the views. It then checks what
 * the screen shows and the parameters recorded in the requests the server received. setUp seeds
 * the shared preferences with a logged-in user whose id, member id and mobile reappear as expected
 * request parameters, and tearDown stops the server after every test.
 */
package com.milalin.banksteeltwo.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.ApplyJoinAuditingActivity;
import com.milalin.banksteeltwo.view.activity.AuthorityStateActivity;
import com.milalin.banksteeltwo.view.activity.MemberCertificationDetailActivity;
import com.milalin.banksteeltwo.view.activity.MemberAuthApplyActivity;
import com.milalin.banksteeltwo.view.activity.MemberCenterActivity;
import com.milalin.banksteeltwo.view.activity.MemberQuitApplyActivity;
import com.milalin.banksteeltwo.view.activity.MyAuditingActivity;
import com.milalin.banksteeltwo.view.activity.SignEmpowerBookActivity;
import com.milalin.banksteeltwo.view.fragments.PrimaryUserMemberCenterFragment;
import com.milalin.banksteeltwo.view.fragments.SubuserMemberCenterFragment;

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

import java.io.File;
import java.util.ArrayList;

import standin.ApiStandIn;

import static com.milalin.banksteeltwo.jobs.CertificationJobsTest.click;
import static com.milalin.banksteeltwo.jobs.CertificationJobsTest.ok;
import static com.milalin.banksteeltwo.jobs.CertificationJobsTest.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Certification form, member centre, join audits, application lists and default member. */
@RunWith(RobolectricTestRunner.class)
public class CertificationMoreJobsTest {

    /**
     * Assigned anew in setUp, so each test sees only its own registered replies and recorded
     * requests.
     */
    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        Context c = RuntimeEnvironment.getApplication();
        // Each key gets the package prefix in the loop below. U1, M5 and the mobile number are the
        // values later expected as userId, memberId and the SMS mobile parameters.
        String[][] prefs = {{"userToken", "tok"}, {"userid", "U1"}, {"usermemberId", "M5"}, {"mastered", "1"},
                {"usermobile", "13800001111"}, {"memberAuthStatus", "1"}, {"userAuthStatus", "1"}};
        for (String[] p : prefs) {
            SharePreferenceUtil.setValue(c, "com.milalin.banksteeltwo." + p[0], p[1]);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Snapshot received().size() just before an action and pass it here: this waits until at least
     * one more request is recorded and returns AppRun.until's result, so it tells whether that
     * action sent anything.
     */
    private boolean sentMore(int before) throws Exception {
        return AppRun.until(() -> server.received().size() > before);
    }

    /** My audits: the member's join applications are listed; a tap opens the audit screen with that application's id. */
    @Test
    public void myAuditingListsAndOpensApplication() throws Exception {
        // One join application with id 42 and status 0; the list screen is expected to render
        // status 0 as "待审批".
        server.answer("member.memberJoinApplyList", ok("{\"pageCount\":1,\"join\":[{\"id\":42,\"name\":\"李四\",\"phone\":\"13800002222\",\"status\":0}]}"));
        MyAuditingActivity a = Robolectric.buildActivity(MyAuditingActivity.class).setup().get();
        RecyclerView rv = v(a, R.id.rv_auditing);
        // Both conditions are needed: the adapter may hold data before the RecyclerView has laid
        // out a child, and child 0 is read right after.
        assertTrue(AppRun.until(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0));
        assertEquals("M5", server.last("member.memberJoinApplyList").params.get("memberId"));
        assertEquals("待审批", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_audit_state)).getText().toString());
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ApplyJoinAuditingActivity.class.getName(), next.getComponent().getClassName());
        // The id travels inside a nested Bundle stored under the extra "bundle", not as a direct
        // int extra.
        assertEquals(42, next.getBundleExtra("bundle").getInt("id"));
    }

    /**
     * Opens the audit screen for application 42 the way the list screen does, with the reply's
     * status set by the argument. It returns only once the company name is bound, so callers
     * assert against a loaded screen.
     */
    private ApplyJoinAuditingActivity audit(int status) throws Exception {
        server.answer("member.memberJoinApply", ok("{\"memberName\":\"钢银\",\"name\":\"李四\",\"phone\":\"13800002222\",\"status\":" + status + "}"));
        Bundle b = new Bundle();
        b.putInt("id", 42);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ApplyJoinAuditingActivity.class).putExtra("bundle", b);
        ApplyJoinAuditingActivity a = Robolectric.buildActivity(ApplyJoinAuditingActivity.class, i).setup().get();
        assertTrue(AppRun.until(() -> "钢银".equals(((TextView) v(a, R.id.tv_company_name)).getText().toString())));
        return a;
    }

    /** After the Mine tab, the master's approval goes on to signing; a rejection with an opinion says "驳回成功" and closes. */
    @Test
    public void applyJoinAuditRejects() throws Exception {
        // Runs the Mine tab flow from AccountJobsTest against this server before the audit screen
        // is opened.
        AccountJobsTest.mine(server, "", 0);
        ApplyJoinAuditingActivity a = audit(0);
        // The int 42 from the bundle reaches the server as the string "42".
        assertEquals("42", server.last("member.memberJoinApply").params.get("id"));
        assertEquals(View.VISIBLE, v(a, R.id.ll_status_audit).getVisibility());
        // Pass needs no opinion: it starts signing at once with the id as a plain int extra and
        // type "1".
        click(a, R.id.tv_pass);
        Intent sign = shadowOf(a).getNextStartedActivity();
        assertEquals(42, sign.getIntExtra("id", 0));
        assertEquals("1", sign.getStringExtra("type"));
        // With the opinion still empty, reject only shows this toast; the audit reply is
        // registered afterwards.
        click(a, R.id.tv_reject);
        assertEquals("请填写审批意见", ShadowToast.getTextOfLatestToast());
        ((TextView) v(a, R.id.cet_suggest)).setText("资料不全");
        server.answer("member.memberJoinApplyAudit", ok("{\"result\":0}"));
        // Snapshot taken after typing and registering the reply, so sentMore detects only the
        // request from the second reject.
        int sent = server.received().size();
        click(a, R.id.tv_reject);
        assertTrue(sentMore(sent));
        assertTrue(AppRun.until(() -> a.isFinishing()));
        ApiStandIn.Received r = server.last("member.memberJoinApplyAudit");
        assertEquals("42", r.params.get("id"));
        // audit "0" marks a rejection; the approval test expects "1".
        assertEquals("0", r.params.get("audit"));
        assertEquals("资料不全", r.params.get("note"));
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
    }

    /** Approving opens the signing screen, which saves the letter, sends the SMS code, then the approval with the id, audit 1, the opinion and the code. */
    @Test
    public void applyJoinApprovalSignsWithSmsCode() throws Exception {
        ApplyJoinAuditingActivity a = audit(0);
        ((TextView) v(a, R.id.cet_suggest)).setText("同意");
        // answer returns the server, so the three replies chain. The fileName in the template
        // reply decides the download file name checked below.
        server.answer("member.memberJoinApplyTemplate", ok("{\"fileName\":\"letter42.pdf\",\"authorizationFile\":\"JVBERi0xLjQ=\"}"))
                .answer("user.sendSms", ok("{}")).answer("member.memberJoinApplyAudit", ok("{}"));
        click(a, R.id.tv_pass);
        SignEmpowerBookActivity s = AppRun.follow(a, SignEmpowerBookActivity.class).get();
        // The letter is written under Tools.getDownloadDir() with the reply's fileName, so this
        // waits for letter42.pdf to appear.
        assertTrue(AppRun.until(() -> new File(Tools.getDownloadDir(), "letter42.pdf").exists()));
        // The template request carries the applicant's phone from the audit reply, not the
        // logged-in user's mobile.
        assertEquals("13800002222", server.last("member.memberJoinApplyTemplate").params.get("mobile"));
        click(s, R.id.tv_confirm);
        // The SMS dialog's controls are found by their visible text rather than by id.
        View sms = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        sms.findViewsWithText(found, "获取验证码", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertTrue(AppRun.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // The code itself is sent to the logged-in user's usermobile from setUp, unlike the
        // template request.
        assertEquals("13800001111", server.last("user.sendSms").params.get("mobile"));
        ((TextView) ((ViewGroup) found.get(0).getParent()).getChildAt(0)).setText("123456");
        // findViewsWithText appends to the list without clearing it, so the confirm button lands
        // at index 1 behind the get-code button at index 0.
        sms.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(1).performClick();
        assertTrue(AppRun.until(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast())));
        ApiStandIn.Received r = server.last("member.memberJoinApplyAudit");
        // The four parameters are joined with "|" so one assertion checks them all: id 42, audit
        // 1, the typed opinion and the typed code.
        assertEquals("42|1|同意|123456", r.params.get("id") + "|" + r.params.get("audit") + "|" + r.params.get("note") + "|" + r.params.get("code"));
        // A finished approval closes both the signing screen and the audit screen beneath it.
        assertTrue(s.isFinishing() && a.isFinishing());
    }

    /** States: a rejected application hides the audit controls and shows "已驳回". */
    @Test
    public void applyJoinAuditShowsRejectedState() throws Exception {
        // Status 1 is the rejected state: the pass/reject controls are gone and the label reads
        // "已驳回".
        ApplyJoinAuditingActivity a = audit(1);
        assertEquals(View.GONE, v(a, R.id.ll_status_audit).getVisibility());
        assertEquals("已驳回", ((TextView) v(a, R.id.tv_audit_state)).getText().toString());
    }

    /** Certification detail: the application named by the extra id is loaded; empty rows hide, a rejection shows. */
    @Test
    public void certificationDetailShowsApplication() throws Exception {
        // The reply has no value for the duty-paragraph row, so that row is expected hidden.
        // Status "2" with a reject text makes the reason show.
        server.answer("member.getMemberApply", ok("{\"companyName\":\"钢银\",\"legal\":\"王五\",\"reject\":\"税号有误\",\"status\":\"2\"}"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MemberCertificationDetailActivity.class).putExtra("id", "A9");
        Activity a = Robolectric.buildActivity(MemberCertificationDetailActivity.class, i).setup().get();
        assertTrue(AppRun.until(() -> "钢银".equals(((TextView) v(a, R.id.tv_company_name)).getText().toString())));
        assertEquals("A9", server.last("member.getMemberApply").params.get("id"));
        // The screen prefixes the reply's reject text with "驳回原因：".
        assertEquals("驳回原因：税号有误", ((TextView) v(a, R.id.tv_reject_reason)).getText().toString());
        assertEquals(View.GONE, v(a, R.id.ll_duty_paragrap).getVisibility());
        assertEquals(View.GONE, v(a, R.id.rl_confirm).getVisibility());
    }

    /**
     * Registers the three replies the member centre loads, with mastered chosen by the caller,
     * which decides which fragment is shown. It returns once a fragment is attached to
     * frameLayout. joinApplyCount 2 is the number the primary fragment shows as its audit badge.
     */
    private MemberCenterActivity memberCenter(int mastered) throws Exception {
        server.answer("app_merchant_check_info", ok("{\"memberFlag\":0}"));
        server.answer("member.memberInfo", ok("{\"mastered\":" + mastered + ",\"memberAuthStatus\":1,\"userAuthStatus\":1,"
                + "\"apply\":{\"joinApplyCount\":2},\"memberInfo\":{\"companyName\":\"钢银\",\"taxCode\":\"91310\"}}"));
        server.answer("user.memberApplyList", ok("{\"applyList\":[]}"));
        MemberCenterActivity a = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        assertTrue(AppRun.until(() -> a.getSupportFragmentManager().findFragmentById(R.id.frameLayout) != null));
        return a;
    }

    /** A master user's centre: V2 check info, member info header, both apply lists, then the primary fragment. */
    @Test
    public void memberCenterForMasterUser() throws Exception {
        MemberCenterActivity a = memberCenter(1);
        ApiStandIn.Received check = server.last("app_merchant_check_info");
        // This request is recorded by its full path rather than a dotted command, so the path
        // itself is asserted.
        assertEquals("/pop/member/v1/apply_confirm/app_merchant_check_info", check.path);
        assertEquals("U1", check.params.get("userId"));
        assertEquals("M5", server.last("member.memberInfo").params.get("memberId"));
        assertEquals("钢银", ((TextView) v(a, R.id.tv_enterprise_name)).getText().toString());
        assertEquals("已实名", ((TextView) v(a, R.id.tv_status)).getText().toString());
        // Gathers the type parameter of every user.memberApplyList request. A master sends two,
        // types 3 and 4, in either order.
        StringBuilder types = new StringBuilder();
        for (ApiStandIn.Received r : server.received()) {
            if ("user.memberApplyList".equals(r.cmd())) types.append(r.params.get("type"));
        }
        // Length 2 works as a count only because each type is a single character.
        assertEquals(2, types.length());
        assertTrue(types.indexOf("3") >= 0 && types.indexOf("4") >= 0);
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertTrue(f instanceof PrimaryUserMemberCenterFragment);
        assertEquals("2", ((TextView) f.getView().findViewById(R.id.tv_audit_num)).getText().toString());
        f.getView().findViewById(R.id.rl_my_approval).performClick();
        assertEquals(MyAuditingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** A sub-user's centre lists one apply type; quitting after the confirm dialog closes the centre. */
    @Test
    public void memberCenterSubUserQuits() throws Exception {
        MemberCenterActivity a = memberCenter(0);
        // A sub-user's centre sends a single list request, with type 2.
        assertEquals("2", server.last("user.memberApplyList").params.get("type"));
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertTrue(f instanceof SubuserMemberCenterFragment);
        server.answer("member.quitMemberApply", ok("{}"));
        f.getView().findViewById(R.id.rl_exit_member).performClick();
        // The quit request goes out only after the confirm dialog's button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(AppRun.until(() -> a.isFinishing()));
        assertEquals("U1", server.last("member.quitMemberApply").params.get("userId"));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Counts data rows only. The ListView returns a HeaderViewListAdapter wrapping the real
     * adapter, so the wrapped count leaves out header and footer views. No adapter yet counts as
     * 0.
     */
    private static int rows(Activity a) {
        ListView lv = v(a, R.id.lv_list);
        return lv.getAdapter() == null ? 0 : ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The user's certification applications are listed; an empty reply shows the empty panel. */
    @Test
    public void authApplyListShowsApplicationsOrEmpty() throws Exception {
        // This command's reply data is a bare JSON array rather than an object.
        server.answer("user.getMemberApplyList", ok("[{\"memberName\":\"钢银\",\"status\":\"1\",\"statusDesc\":\"审核中\"}]"));
        MemberAuthApplyActivity a = Robolectric.buildActivity(MemberAuthApplyActivity.class).setup().get();
        assertTrue(AppRun.until(() -> rows(a) == 1));
        assertEquals(View.VISIBLE, v(a, R.id.lv_list).getVisibility());
        // Re-registering the command replaces the earlier reply, so the second screen loads an
        // empty list.
        server.answer("user.getMemberApplyList", ok("[]"));
        MemberAuthApplyActivity b = Robolectric.buildActivity(MemberAuthApplyActivity.class).setup().get();
        assertTrue(AppRun.until(() -> v(b, R.id.rl_empty).getVisibility() == View.VISIBLE));
    }

    /** Paging: the quit list asks for page 2 on load more and appends it; past the page count it asks no more. */
    @Test
    public void quitApplyListPages() throws Exception {
        // Given as a raw body rather than through ok. pagenum "2" is the page count, and the same
        // two rows answer every page.
        server.answer("user.getMemberQuitApplyList", "{\"validateCode\":\"1\",\"status\":\"true\",\"pagenum\":\"2\","
                + "\"data\":[{\"memberName\":\"钢银\",\"status\":\"0\"},{\"memberName\":\"宝钢\",\"status\":\"8\"}]}");
        MemberQuitApplyActivity a = Robolectric.buildActivity(MemberQuitApplyActivity.class).setup().get();
        assertTrue(AppRun.until(() -> rows(a) == 2));
        assertEquals("U1", server.last("user.getMemberQuitApplyList").params.get("userId"));
        // Load more is triggered directly, without scrolling, and should request page 2.
        a.onLoadMore();
        // Four rows means page 2's two rows were appended after page 1's, not swapped in.
        assertTrue(AppRun.until(() -> rows(a) == 4));
        assertEquals("2", server.last("user.getMemberQuitApplyList").params.get("page"));
        int sent = server.received().size();
        // The page count is reached, so this call must send nothing. Idling the main looper runs
        // any posted work first, so a late request would still be counted.
        a.onLoadMore();
        ShadowLooper.idleMainLooper();
        assertEquals(sent, server.received().size());
    }

    /** The member data screen shows its title, then the loaded company with its state; the back arrow closes it. */
    @Test
    public void authorityStateShowsMember() throws Exception {
        // Status "8" is expected to render as "认证成功".
        server.answer("member.getMember", ok("{\"name\":\"钢银\",\"taxCode\":\"91310\",\"status\":\"8\",\"mastered\":\"1\"}"));
        AuthorityStateActivity a = Robolectric.buildActivity(AuthorityStateActivity.class).setup().get();
        // The title is set during setup, before the member reply arrives, so it is checked without
        // waiting.
        assertEquals("会员认证", ((TextView) v(a, R.id.tv_title)).getText().toString());
        assertTrue(AppRun.until(() -> "钢银".equals(((TextView) v(a, R.id.authority_state_corporationName)).getText().toString())));
        assertEquals("认证成功", ((TextView) v(a, R.id.authority_state_tvState)).getText().toString());
        // menu_layout is the back arrow; clicking it finishes the screen at once, with no wait.
        click(a, R.id.menu_layout);
        assertTrue(a.isFinishing());
    }
}
