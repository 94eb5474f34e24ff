/*
 * Covers sub-user management and adding a company bank card. setUp stores a token, user U1, member
 * M5, the mastered flag and both auth statuses under package-prefixed preference keys. childMng
 * answers the user-list request with a given fullUserCount and one listed user, waits for the add
 * button and presses it; the tests then check the add dialog or the limit toast. The bank-card
 * test delivers the chosen branch through EventBus and checks the account length rule and the sent
 * fields.
 */
package com.milalin.banksteeltwo.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.SearchBankData;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.BankCardAddActivity;
import com.milalin.banksteeltwo.view.activity.MemberChildMngActivity;
import com.milalin.banksteeltwo.view.activity.SignEmpowerBookActivity;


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
import org.simple.eventbus.EventBus;


import standin.ApiStandIn;

import static com.milalin.banksteeltwo.jobs.CertificationJobsTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sub-user management and the company's bank cards. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        Context c = RuntimeEnvironment.getApplication();
        String[][] prefs = {{"userToken", "tok"}, {"userid", "U1"}, {"usermemberId", "M5"}, {"mastered", "1"},
                {"memberAuthStatus", "1"}, {"userAuthStatus", "1"}};
        for (String[] p : prefs) {
            SharePreferenceUtil.setValue(c, "com.milalin.banksteeltwo." + p[0], p[1]);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MemberChildMngActivity childMng(String fullUserCount) throws Exception {
        server.answer("member.queryMemberUserList", ok("{\"fullUserCount\":\"" + fullUserCount
                + "\",\"userList\":[{\"id\":\"U1\",\"name\":\"张三\",\"isMainUser\":\"1\"}]}"));
        MemberChildMngActivity a = Robolectric.buildActivity(MemberChildMngActivity.class).setup().get();
        // The click waits until iv_right is visible, after the user list has loaded.
        assertTrue(AppRun.until(() -> a.findViewById(R.id.iv_right).getVisibility() == android.view.View.VISIBLE));
        a.findViewById(R.id.iv_right).performClick();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** After the Mine tab, the master adds a sub-user by mobile and goes on to sign the authorisation. */
    @Test
    public void childMngAddsSubUser() throws Exception {
        // AccountJobsTest.mine runs the Mine-tab step first; after it, the user-list request
        // carries memberId 5.
        AccountJobsTest.mine(server, "", 0);
        server.answer("member.addMemberUser", ok("{}"));
        MemberChildMngActivity a = childMng("5");
        assertEquals("5", server.last("member.queryMemberUserList").params.get("memberId"));
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_content)).setText("138 0000 2222");
        d.findViewById(R.id.confirm_btn).performClick();
        assertTrue(AppRun.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals("13800002222", server.last("member.addMemberUser").params.get("mobile"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SignEmpowerBookActivity.class.getName(), next.getComponent().getClassName());
        // The signing screen receives type as the string 2, read with getStringExtra.
        assertEquals("2", next.getStringExtra("type"));
    }

    /** Rule: no new sub-user once the company's user limit is reached. */
    @Test
    public void childMngRefusesAboveLimit() throws Exception {
        // With fullUserCount 1 and one user already listed, pressing add shows the limit toast.
        childMng("1");
        assertEquals("该公司名下用户数已达到上限", ShadowToast.getTextOfLatestToast());
    }

    /** A branch is picked, the account is checked for 5-50 digits, then the card is added. */
    @Test
    public void bankCardAddChecksAndSaves() throws Exception {
        server.answer("member.addMemberBankCard", ok("{}"));
        Activity a = Robolectric.buildActivity(BankCardAddActivity.class).setup().get();
        // Completing before a branch is chosen is refused with the branch toast.
        a.findViewById(R.id.tv_complete).performClick();
        assertEquals("请选择开户网点名称", ShadowToast.getTextOfLatestToast());
        // Posting a BankListBean with the tag BankCardAddActivity_getBank delivers the branch to
        // the screen; the looper is idled so tv_bank_branch is updated before it is read.
        EventBus.getDefault().post(new Gson().fromJson("{\"bankBranch\":\"工行南京路支行\",\"cnaps\":\"102\",\"bankName\":\"工行\"}",
                SearchBankData.DataBean.BankListBean.class), "BankCardAddActivity_getBank");
        ShadowLooper.idleMainLooper();
        assertEquals("工行南京路支行", ((TextView) a.findViewById(R.id.tv_bank_branch)).getText().toString());
        ((TextView) a.findViewById(R.id.et_bank_card_no)).setText("6222");
        ShadowLooper.idleMainLooper();
        // "6222" has four digits, below the 5-50 range, so completing shows the account-length
        // toast.
        a.findViewById(R.id.tv_complete).performClick();
        assertEquals("请输入5-50位银行账号", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.et_bank_card_no)).setText("6222 0211 0001");
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_complete).performClick();
        assertTrue(AppRun.until(() -> a.isFinishing()));
        ApiStandIn.Received r = server.last("member.addMemberBankCard");
        // Spaces are removed before sending: the 12 digits are within 5-50 and reach the server as
        // 622202110001, with cnaps and branch taken from the posted bean.
        assertEquals("622202110001", r.params.get("bankAccount"));
        assertEquals("102", r.params.get("cnaps"));
        assertEquals("工行南京路支行", r.params.get("bankBranch"));
    }
}
