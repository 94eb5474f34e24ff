package com.milalin.banksteeltwo.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import com.android.volley.RequestQueue;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.ao.MyVolley;
import com.milalin.banksteeltwo.service.AsyncInitService;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;

/**
 * The application: sets up the shared preferences, the Volley queue of the request managers and
 * OkGo, keeps AppManager's activity stack up to date, and starts the one-off background
 * initialisation (AsyncInitService).
 */
public class BankSteelApplication extends Application {

    private static BankSteelApplication instance;

    /** The queue every Volley request of the ao managers goes through (cancelled by tag). */
    public static RequestQueue requestQueue;

    private Typeface customTypeface;

    public static BankSteelApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharePreferenceUtil.initializeInstance(this);
        if (requestQueue == null) {
            requestQueue = MyVolley.newRequestStack(this);
        }
        OkGo.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
        AsyncInitService.enqueueWork(this, new Intent(this, AsyncInitService.class));
    }

    /**
     * The app's own font: the first font file in assets/fonts, loaded once; the system font when
     * there is none.
     */
    public synchronized Typeface getCustomTypeface() {
        if (customTypeface == null) {
            try {
                String[] fonts = getAssets().list("fonts");
                if (fonts != null) {
                    for (String f : fonts) {
                        String lower = f.toLowerCase();
                        if (lower.endsWith(".ttf") || lower.endsWith(".otf")) {
                            customTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + f);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.e("getCustomTypeface: " + e);
            }
            if (customTypeface == null) {
                customTypeface = Typeface.DEFAULT;
            }
        }
        return customTypeface;
    }
}
