// Stand-in for Umeng share's UMShareAPI (Umeng share is not served on Maven Central; third-party
// sign-in is not rebuilt). getPlatformInfo hands back the identity that the run or test set with
// setStandInIdentity for that platform, and reports an error when none is set.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> identities = new EnumMap<>(SHARE_MEDIA.class);

    private final Context context;
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new UMShareAPI(app != null ? app : context);
        }
        return instance;
    }

    /** Sets (or, with null, clears) the identity a sign-in with this platform returns. */
    public static synchronized void setStandInIdentity(SHARE_MEDIA platform, Map<String, String> identity) {
        if (identity == null) {
            identities.remove(platform);
        } else {
            identities.put(platform, new HashMap<>(identity));
        }
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) this.shareConfig = config;
    }

    public UMShareConfig getShareConfig() {
        return shareConfig;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        final Map<String, String> identity;
        synchronized (UMShareAPI.class) {
            Map<String, String> set = identities.get(platform);
            identity = set == null ? null : new HashMap<>(set);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (identity != null) {
                    listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, identity);
                } else {
                    listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                            new IllegalStateException("sign-in with " + platform + " is not available in this host"));
                }
            }
        });
    }

    /**
     * Always false here, unlike Umeng, which reports whether the platform's app is installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** No sign-in is ever left pending across a restart here, so there is nothing to restore. */
    public void fetchAuthResultWithBundle(Activity activity, Bundle savedInstanceState, UMAuthListener listener) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Ignored here; in Umeng this call passes a platform's reply on to the waiting listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
