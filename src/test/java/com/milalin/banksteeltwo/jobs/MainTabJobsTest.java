/*
 * Robolectric tests drive MainActivity, the four-tab host. Tabs switch by bottom-bar clicks and by
 * tags posted on the default simple EventBus, and the Mine tab swaps between buyer and seller
 * pages according to the stored roleType. urlScheme links are routed to their screens, whether
 * they come as an extra, are posted as notificationUrlScheme or are opened through
 * WelcomeActivity. After setup and after every action the main looper is idled, so posted work
 * runs before views and fragments are checked. The deliver helper replays a singleTask relaunch on
 * the running instance.
 */
package com.milalin.banksteeltwo.jobs;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.WelcomeActivity;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.BacklogActivity;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.activity.SuggestActivity;
import com.milalin.banksteeltwo.view.fragments.MainShoppingCartFragment;
import com.milalin.banksteeltwo.view.fragments.MainSuperMarketFragment;
import com.milalin.banksteeltwo.view.fragments.MainWodeFragment;
import com.milalin.banksteeltwo.view.fragments.MainWodeSellerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four-tab host: bottom bar, the tags other screens post, and the deep link it is started with. */
@RunWith(RobolectricTestRunner.class)
public class MainTabJobsTest {

    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        server.stop();
    }

    /**
     * Builds and sets up MainActivity with the given intent, then idles the main looper so work
     * posted during startup, such as routing the urlScheme extra, has run before the caller looks.
     */
    private MainActivity main(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Returns the first visible fragment in the fragment manager's list, or null; the tests rely
     * on only one tab fragment being visible at a time.
     */
    private Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** Bottom bar and posted tags switch tabs and title bars; the cart badge follows MainActivity_setCartNum. */
    @Test
    public void tabsSwitchByBarAndByTags() {
        MainActivity main = main(new Intent());
        main.findViewById(R.id.rl_shoppingcart).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof MainShoppingCartFragment);
        // The cart tab has its own title bar, include_shoppingcart, which is shown with that tab
        // and hidden on the others.
        assertEquals(View.VISIBLE, main.findViewById(R.id.include_shoppingcart).getVisibility());
        // A tag posted with an empty-string event switches the tab just as a bar click does.
        EventBus.getDefault().post("", "change2MySelf");
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof MainWodeFragment);
        assertEquals(View.GONE, main.findViewById(R.id.include_shoppingcart).getVisibility());
        EventBus.getDefault().post("", "change2SuperMarket");
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof MainSuperMarketFragment);
        TextView badge = main.findViewById(R.id.img_shoppingcart_count);
        // The cart count is posted as an Integer: 3 shows the badge with "3", and 0 hides it.
        EventBus.getDefault().post(3, "MainActivity_setCartNum");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        EventBus.getDefault().post(0, "MainActivity_setCartNum");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** wode_change_role swaps the buyer Mine page for the seller one once roleType is "seller". */
    @Test
    public void roleChangeSwapsMinePage() {
        MainActivity main = main(new Intent());
        main.findViewById(R.id.rl_my).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof MainWodeFragment);
        // roleType is stored before wode_change_role is posted, so the switch sees "seller" when
        // the tag arrives.
        SharePreferenceUtil.setValue(main, "roleType", "seller");
        EventBus.getDefault().post("", "wode_change_role");
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof MainWodeSellerFragment);
        assertEquals("我是卖家", ((TextView) main.findViewById(R.id.tv_wode_title)).getText().toString());
    }

    /** The urlScheme extra is routed by UrlSchemeUtil: a link opens the browser, a guarded screen asks for login first. */
    @Test
    public void urlSchemeExtraOpensItsScreen() {
        // A link scheme passed as an extra starts PublicWebActivity during startup, with the url
        // parameter as its "url" extra.
        MainActivity main = main(new Intent().putExtra("urlScheme", "banksteelassistant://link?url=http://127.0.0.1:9/a.htm"));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/a.htm", web.getStringExtra("url"));
        // Feedback is a guarded screen: with no login, LoginActivity starts and carries the real
        // target intent as the parcelable "target" extra.
        EventBus.getDefault().post("banksteelassistant://feedback", "notificationUrlScheme");
        ShadowLooper.idleMainLooper();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Intent target = login.getParcelableExtra("target");
        assertEquals(SuggestActivity.class.getName(), target.getComponent().getClassName());
    }

    /**
     * One MainActivity (singleTask): a login from Mine and the tabbar link start it again, and Android hands that
     * intent to the running one, which keeps the tab and badge the code sets; a link while the app runs opens its
     * screen once.
     */
    @Test
    public void loginAndLinksLandOnTheOneMain() throws Exception {
        // AccountJobsTest.user("") supplies the canned login reply.
        server.answer("user.loginByPassword", AccountJobsTest.user(""));
        // The controller is kept so that deliver can hand later intents to this same instance.
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = host.get();
        main.findViewById(R.id.rl_my).performClick();
        ShadowLooper.idleMainLooper();
        // tv_no_login on the Mine tab starts LoginActivity.
        main.findViewById(R.id.tv_no_login).performClick();
        LoginActivity login = AppRun.follow(main, LoginActivity.class).get();
        ShadowLooper.idleMainLooper();
        // tv_login_code is clicked before the name and password are typed.
        login.findViewById(R.id.tv_login_code).performClick();
        AccountJobsTest.type(login, R.id.edit_name, "13812345678");
        AccountJobsTest.type(login, R.id.edit_password, "123456");
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.tv_btn_login).performClick();
        // Waits for both the stored login state and the login screen's next start; deliver then
        // checks that this start is MainActivity.
        assertTrue(AppRun.until(() -> Tools.isLogin(main) && shadowOf(login).peekNextStartedActivity() != null));
        deliver(host, shadowOf(login).getNextStartedActivity());
        // Mine is still the shown tab after the relaunch, and the badge reads "2" although this
        // test posts no cart count.
        assertTrue(shown(main) instanceof MainWodeFragment);
        assertEquals("2", ((TextView) main.findViewById(R.id.img_shoppingcart_count)).getText().toString());

        // A VIEW intent carrying an open link goes through WelcomeActivity while main is running,
        // and the running main starts BacklogActivity from the nested url.
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("banksteelassistant://open?url=banksteelassistant://backlog"))).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(BacklogActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A second read returns null, so the link started its screen once and not twice.
        assertNull(shadowOf(main).getNextStartedActivity());

        // tabbar with index=2 makes main start MainActivity again; once that intent is delivered
        // to the running instance, the cart tab is shown.
        EventBus.getDefault().post("banksteelassistant://tabbar?index=2", "notificationUrlScheme");
        ShadowLooper.idleMainLooper();
        deliver(host, shadowOf(main).getNextStartedActivity());
        assertTrue(shown(main) instanceof MainShoppingCartFragment);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Hands a started MainActivity to the running one, as Android does for its singleTask launch mode. */
    private void deliver(ActivityController<MainActivity> host, Intent started) throws Exception {
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The launch mode is read from the package manager, so the test fails if MainActivity is
        // not singleTask, the mode that makes handing the intent to the running instance correct.
        ActivityInfo info = host.get().getPackageManager().getActivityInfo(started.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // newIntent gives the intent to the existing activity instead of creating a second one,
        // and idling then runs what that posts.
        host.newIntent(started);
        ShadowLooper.idleMainLooper();
    }

    /** A link's encoded url keeps its own query: the page opens with all its parameters, and the share title stays apart. */
    @Test
    public void linkUrlKeepsItsOwnQuery() {
        // The url value is percent-encoded: %3A, %2F, %3F, %3D and %26 decode to :, /, ?, = and &.
        // So b=1&c=2 stays inside url, while the plain & before shareTitle makes T a separate
        // parameter.
        MainActivity main = main(new Intent().putExtra("urlScheme",
                "banksteelassistant://link?url=http%3A%2F%2F127.0.0.1%3A9%2Fa.htm%3Fb%3D1%26c%3D2&shareTitle=T"));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/a.htm?b=1&c=2", web.getStringExtra("url"));
        assertEquals("T", web.getStringExtra("shareTitle"));
    }
}
