// Replacement for AndroidUtilCode's ActivityUtils (only an AndroidX build is served): startActivity(Intent)
// starts from the resumed activity when one can be found, else from the application in a new task.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean startActivity(Intent intent) {
        Activity top = getTopActivity();
        Context context = top;
        if (context == null) {
            context = getApplication();
            if (context == null) return false;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Unlike AndroidUtilCode, nothing here first checks that some activity can handle the
        // intent, so an intent that resolves to nothing throws ActivityNotFoundException rather
        // than returning false.
        context.startActivity(intent);
        return true;
    }

    private static Application getApplication() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            return (Application) at.getMethod("currentApplication").invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The activity the framework holds as not paused, read from ActivityThread's records. */
    private static Activity getTopActivity() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Method current = at.getMethod("currentActivityThread");
            Object thread = current.invoke(null);
            if (thread == null) return null;
            Field f = at.getDeclaredField("mActivities");
            f.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) f.get(thread);
            if (records == null) return null;
            for (Object record : records.values()) {
                Class<?> rc = record.getClass();
                Field paused = rc.getDeclaredField("paused");
                paused.setAccessible(true);
                if (paused.getBoolean(record)) continue;
                Field act = rc.getDeclaredField("activity");
                act.setAccessible(true);
                Activity a = (Activity) act.get(record);
                if (a != null && !a.isFinishing()) return a;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
