package com.milalin.banksteeltwo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.milalin.banksteeltwo.dbmanager.CitySelectDaoManager;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;

import butterknife.internal.DebouncingOnClickListener;

import com.lzy.okgo.OkGo;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.Robolectric;
import org.simple.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import standin.ApiStandIn;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the API stand-in with the shipped answers, and the main looper driven until a condition holds. */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Starts the stand-in with the answers in src/test/resources/standin and saves its address as the app's domain.
     * Robolectric keeps static state between tests, so what an earlier test left is reset first, as a new process would
     * start with none of it: the activity stack, the preferences object of SharePreferenceUtil and the RequestUrl
     * instance (both hold an earlier test's application), ButterKnife's click debounce, the EventBus with the
     * subscribers of an earlier test's screens, and the region tables' session on an earlier test's database.
     * Requests that the code sends to hosts it fixes (not the saved domain) are pointed at the stand-in too, so no test
     * leaves this machine.
     */
    public static ApiStandIn startServer() throws Exception {
        // Activities left over from an earlier test are finished first.
        AppManager.getAppManager().finishAllActivity();
        reset(SharePreferenceUtil.class, "sp", null);
        reset(RequestUrl.class, "sIntance", null);
        // Re-enabled so a debounce left over from an earlier click cannot swallow this test's
        // first click.
        reset(DebouncingOnClickListener.class, "enabled", true);
        reset(EventBus.class, "sDefault", null);
        reset(CitySelectDaoManager.class, "daoSession", null);
        ApiStandIn server = ApiStandIn.start(new File("src/test/resources/standin"));
        HttpUrl here = HttpUrl.get(server.url());
        // Path and query are kept, while scheme, host and port are replaced. An https request to a
        // fixed host therefore reaches the local server over plain http.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request r = chain.request();
            if (!here.host().equals(r.url().host())) {
                r = r.newBuilder().url(r.url().newBuilder().scheme("http").host(here.host()).port(here.port()).build()).build();
            }
            return chain.proceed(r);
        }).build();
        // OkGo's client is replaced through its private field, so every request sent through OkGo
        // passes this interceptor.
        Field f = OkGo.class.getDeclaredField("okHttpClient");
        f.setAccessible(true);
        f.set(OkGo.getInstance(), client);
        Context context = RuntimeEnvironment.getApplication();
        // The preferences object was reset to null above, so it is set up again with this test's
        // application before the domain is saved.
        SharePreferenceUtil.initializeInstance(context);
        SharePreferenceUtil.getInstance().setDomain(context, server.url());
        return server;
    }

    private static void reset(Class<?> owner, String field, Object value) throws Exception {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper (and the requests in flight) until the condition holds, for at most 10 s. */
    public static boolean until(Callable<Boolean> condition) throws Exception {
        // The limit is 10 s. On timeout this returns false and leaves the failure to the caller.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            // The pause gives requests on other threads time to answer before the looper runs
            // their callbacks again.
            Thread.sleep(20);
        }
        return false;
    }

    /** Runs the main looper until a shown dialog has the view (a loading dialog may show before it); returns it. */
    public static Dialog dialogWith(int viewId) throws Exception {
        Dialog[] found = new Dialog[1];
        until(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Newest first, so the most recent matching dialog wins. Dialogs already dismissed,
            // such as a finished loading dialog, are skipped.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                    found[0] = shown.get(i);
                }
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError("no dialog with view " + viewId);
        }
        return found[0];
    }

    /** Builds the activity that an activity started last, as Android would. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails with whatever was started instead, or null if nothing was.
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Saves a picture of the activity's window (with native graphics) under target/screens. */
    public static File picture(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Before layout the window is 0 by 0, and createBitmap needs at least 1 by 1.
        int w = Math.max(decor.getWidth(), 1);
        int h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        // The directory is created if missing; an existing one is fine.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
