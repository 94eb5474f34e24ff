package com.milalin.banksteeltwo;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.ApiStandIn;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: the app's first launch from its launcher against the API stand-in, as a user goes through it
 * (the splash asks for its permissions, the user allows them), up to the four-tab main screen. Saves a picture of
 * each screen it reaches in target/screens and prints where it got to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        ApiStandIn server = AppRun.startServer();
        System.out.println("API stand-in at " + server.url());
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().visible();
        // The boolean result is ignored here: after the 10 s limit the example carries on and the
        // picture shows the splash as it stands.
        AppRun.until(() -> server.last("sys.clientConfig") != null && server.last("initial.load") != null);
        System.out.println("splash: " + AppRun.picture(welcome.get(), "1-welcome") + ", requests: " + server.received().size());

        // This relies on the splash having asked for permissions on this first launch; the same
        // request record later supplies the request code.
        String[] asked = shadowOf(welcome.get()).getLastRequestedPermission().requestedPermissions;
        int[] granted = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            // Both the shadow application and the result array are updated, so later permission
            // checks agree with what the callback reports.
            shadowOf(welcome.get().getApplication()).grantPermissions(asked[i]);
            granted[i] = PackageManager.PERMISSION_GRANTED;
        }
        // This stands in for the system dialog: the callback gets the splash's own request code,
        // the asked names, and a grant for each.
        welcome.get().onRequestPermissionsResult(shadowOf(welcome.get()).getLastRequestedPermission().requestCode, asked, granted);

        // follow fails unless MainActivity was the next intent the splash started, and builds it
        // from that intent so its extras are kept.
        MainActivity main = AppRun.follow(welcome.get(), MainActivity.class).visible().get();
        // A condition that is always true makes until idle the main looper once and return at
        // once.
        AppRun.until(() -> true);
        Fragment tab = shown(main);
        assertNotNull(tab);
        System.out.println("reached MainActivity, tab " + tab.getClass().getSimpleName() + ": " + AppRun.picture(main, "2-main-home"));
        // The arrays are paired by index, e.g. R.id.rl_shoppingcart at index 1 is saved as
        // "4-main-cart".
        int[] tabs = {R.id.ll_supermarket, R.id.rl_shoppingcart, R.id.rl_my};
        String[] names = {"3-main-supermarket", "4-main-cart", "5-main-mine"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppRun.until(() -> true);
            tab = shown(main);
            System.out.println("tab " + tab.getClass().getSimpleName() + ": " + AppRun.picture(main, names[i]));
        }
        server.stop();
    }

    /**
     * The first fragment reporting isVisible is taken to be the tab on screen; if none is visible
     * the result is null.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
