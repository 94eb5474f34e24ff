/*
 * Drives MainActivity under Robolectric into the seller "Mine" page and checks what the seller
 * fragment shows and allows, using canned JSON replies from a local server started for each test.
 * setUp stores a token, a user id and the "seller" role in shared preferences, and answers user
 * info and the member list before any activity is built, so each test only adds the merchant-check
 * reply it needs. Replies arrive asynchronously, so every UI expectation is polled with
 * AppRun.until rather than read once; tearDown stops the server.
 */
package com.milalin.banksteeltwo.jobs;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.view.View;


import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.fragments.MainWodeFragment;
import com.milalin.banksteeltwo.view.fragments.MainWodeSellerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller side (pop-host calls are never reached: the merchant is not settled). */
@RunWith(RobolectricTestRunner.class)
public class SellerJobsTest {
    /**
     * The shared prefix of a successful reply, left without its closing brace so callers append
     * ",\"data\":..." and the final "}".
     */
    private static final String OK = "{\"status\":\"true\",\"validateCode\":\"1\"";
    private ApiStandIn server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // These values are written before MainActivity is built, so the app starts already logged
        // in with the seller role.
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.userToken", "tk");
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.userid", "u1");
        SharePreferenceUtil.setValue(app, "roleType", "seller");
        // The default user info reply has mastered "1" and userAuthStatus "1" but no
        // memberAuthStatus or sellerStatus; changeContactOpensForNormalMerchant replaces it with
        // one that has both.
        server.answer("user.userInfo", OK + ",\"data\":{\"token\":\"tk\",\"userId\":\"u1\",\"memberId\":\"1001\",\"mastered\":\"1\",\"userAuthStatus\":\"1\"}}");
        server.answer("member.queryMemberList", OK + ",\"data\":[]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first visible fragment, or null while none is visible (for example mid-switch),
     * so an instanceof test in a polled condition just stays false until the switch lands.
     */
    private static Fragment visible(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    /**
     * Builds the merchant-check reply with memberFlag 0, applyMemberStatus 0 and masterFlag 2
     * fixed, and splices the given comma-joined fields in before the closing braces;
     * check("\"lockStatus\":1") yields {...,"masterFlag":2,"lockStatus":1}}.
     */
    private void check(String json) {
        server.answer("app_merchant_check_info", OK + ",\"data\":{\"memberFlag\":0,\"applyMemberStatus\":0,\"masterFlag\":2," + json + "}}");
    }

    /** The seller Mine page loads the merchant check; a locked member cannot open "my resources"; the buyer switch swaps pages. */
    @Test
    public void sellerHomeGatesAndRoleSwitch() throws Exception {
        // lockStatus 1 is what makes the later "my resources" tap refuse with the locked-member
        // toast.
        check("\"lockStatus\":1,\"expiredSign\":\"0\"");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_my).performClick();
        // With masterFlag 2 the seller page must show the settled-info block and hide the
        // change-contact entry; the wait also covers the fragment switch after the tab tap.
        assertTrue(AppRun.until(() -> visible(main) instanceof MainWodeSellerFragment
                && main.findViewById(R.id.ll_settled_info).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.ll_change_contact).getVisibility() == View.GONE));
        main.findViewById(R.id.ll_my_resources).performClick();
        // The toast is read straight after the click, so the lock refusal comes from the check
        // reply already loaded, with no further request.
        assertEquals("会员已锁定", ShadowToast.getTextOfLatestToast());
        AppRun.until(() -> true);
        main.findViewById(R.id.ll_buyer_center).performClick();
        assertTrue(AppRun.until(() -> visible(main) instanceof MainWodeFragment));
        // The role switch is persisted, so the shared-preference role reads "buyer" afterwards.
        assertEquals("buyer", SharePreferenceUtil.getString(app, "roleType"));
    }

    /** A merchant master whose user info says sellerStatus "0" passes the real-name check into 变更联系人. */
    @Test
    public void changeContactOpensForNormalMerchant() throws Exception {
        server.answer("user.userInfo", OK + ",\"data\":{\"token\":\"tk\",\"userId\":\"u1\",\"memberId\":\"1001\",\"mastered\":\"1\","
                + "\"userAuthStatus\":\"1\",\"memberAuthStatus\":\"1\",\"sellerStatus\":\"0\"}}");
        // Unlike the helper's defaults, this reply has masterFlag 1, applyMemberStatus 9 and
        // authStatus 1, which the test expects to show "重新申请" on the settle button and to reveal
        // the change-contact entry.
        server.answer("app_merchant_check_info", OK + ",\"data\":{\"memberFlag\":0,\"applyMemberStatus\":9,\"masterFlag\":1,\"authStatus\":1}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_my).performClick();
        // The third condition waits until memberAuthStatus from the user info reply has been
        // stored in preferences, which the change-contact tap relies on.
        assertTrue(AppRun.until(() -> "重新申请".equals(((android.widget.TextView) main.findViewById(R.id.tv_confirm_settle)).getText().toString())
                && main.findViewById(R.id.ll_change_contact).getVisibility() == View.VISIBLE
                && "1".equals(SharePreferenceUtil.getString(app, "com.milalin.banksteeltwo.memberAuthStatus"))));
        main.findViewById(R.id.ll_change_contact).performClick();
        // The tap starts an activity instead of showing a view; Robolectric records the intent,
        // and only the target class name's suffix is checked.
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("ChangeContactActivity"));
    }
}
