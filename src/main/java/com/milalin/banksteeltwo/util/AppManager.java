package com.milalin.banksteeltwo.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open activities, so a flow can close screens it started earlier or all of them.
 * BankSteelApplication adds and removes every activity through its lifecycle callbacks.
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Skips null and any activity already held, so each appears at most once.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        // Removing an activity that is not held changes nothing.
        activityStack.remove(activity);
    }

    /** The last added activity, or null. */
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public int getActivityStackSize() {
        return activityStack.size();
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Removed from the stack even if it is already finishing, but finish() is called only
            // when it is not.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every open activity of that class. */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy because finishActivity removes from the stack during the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared here, so later removeActivity calls from the lifecycle callbacks find nothing
        // left to remove.
        activityStack.clear();
    }
}
