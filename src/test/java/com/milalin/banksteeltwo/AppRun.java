package com.milalin.banksteeltwo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import standin.ApiStandIn;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the API stand-in with the shipped answers, and the main looper driven until a condition holds. */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Starts the stand-in with the answers in src/test/resources/standin and saves its address as the app's domain.
     * Robolectric keeps static state between tests, so the activity stack of an earlier test is closed first, as a new
     * process would start with none.
     */
    public static ApiStandIn startServer() throws IOException {
        AppManager.getAppManager().finishAllActivity();
        try {
            // ButterKnife's click debounce re-enables itself on a main-looper post that a reset looper drops
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ApiStandIn server = ApiStandIn.start(new File("src/test/resources/standin"));
        Context context = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.initializeInstance(context);
        SharePreferenceUtil.getInstance().setDomain(context, server.url());
        return server;
    }

    /** Runs the main looper (and the requests in flight) until the condition holds, for at most 10 s. */
    public static boolean until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Builds the activity that an activity started last, as Android would. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Saves a picture of the activity's window (with native graphics) under target/screens. */
    public static File picture(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1);
        int h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
