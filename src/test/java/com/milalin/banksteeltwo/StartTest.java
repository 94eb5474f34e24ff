package com.milalin.banksteeltwo;

import android.support.v4.app.Fragment;

import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.fragments.MainHomeH5Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start: the launcher's splash fetches the client config and the splash image, then opens the four-tab main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * This holds a new instance for each test, started in setUp and stopped in tearDown.
     */
    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity launch() throws Exception {
        // not the first launch: the splash counts down and moves on by itself
        SharePreferenceUtil.setValue(org.robolectric.RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.welcome", false);
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Unlike the example, a missing request fails the test once the 10 s wait ends.
        assertTrue(AppRun.until(() -> server.last("sys.clientConfig") != null && server.last("initial.load") != null));
        // This advances the looper clock by four seconds and runs the tasks that fall due, which
        // lets the countdown finish without real waiting.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        MainActivity main = AppRun.follow(welcome.get(), MainActivity.class).get();
        // One more idle runs the work MainActivity posted during setup before the caller inspects
        // its fragments.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void launcherReachesMainWithHomeTabAndStoresClientConfig() throws Exception {
        MainActivity main = launch();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        assertTrue(home instanceof MainHomeH5Fragment);
        assertTrue(home.isVisible());
        assertEquals("http://127.0.0.1:9/home.htm",
                SharePreferenceUtil.getString(main, "com.milalin.banksteeltwo.homePage"));
        assertEquals("1", SharePreferenceUtil.getString(main, "com.milalin.banksteeltwo.clientConfigWNZ"));
        // Only the presence of pushToken is checked, not its value.
        assertNotNull(server.last("sys.clientConfig").params.get("pushToken"));
    }

    @Test
    public void firstLaunchWithPermissionsHeldReachesMain() throws Exception {
        // no permission is asked, so no permission answer opens the main screen: the countdown does
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // No request is awaited here; follow itself is the assertion, throwing if MainActivity was
        // not the next intent started.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        AppRun.follow(welcome.get(), MainActivity.class);
    }

    @Test
    public void failedConfigRequestStillReachesMain() throws Exception {
        // This replaces the shipped reply for sys.clientConfig on this test's server, before
        // launch sends the request.
        server.answer("sys.clientConfig", "{\"status\":\"false\",\"error\":\"down\"}");
        MainActivity main = launch();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof MainHomeH5Fragment);
        // The empty string shows that the failed reply stored no home page, while the home
        // fragment still appears.
        assertEquals("", SharePreferenceUtil.getString(main, "com.milalin.banksteeltwo.homePage"));
    }
}
