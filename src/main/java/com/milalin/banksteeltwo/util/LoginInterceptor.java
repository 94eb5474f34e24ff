package com.milalin.banksteeltwo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;

/**
 * Opens a screen that needs a logged-in user: the screen itself when logged in, else the login
 * screen with the screen as its "target", which the login opens once it succeeds.
 */
public final class LoginInterceptor {

    private LoginInterceptor() {
    }

    public static void interceptor(Context context, Intent intent) {
        // No member or main-user need, the default tips, and opened from inside the app.
        interceptor(context, intent, false, false, "", false);
    }

    /**
     * @param needMember the user must belong to a member (company)
     * @param needMaster the user must be the member's main user
     * @param tip        message shown when a need is not met ("" for the default one)
     * @param isFromOut  opened from outside the app (push, link), so the home screen goes below
     */
    public static void interceptor(Context context, Intent intent, boolean needMember, boolean needMaster,
                                   String tip, boolean isFromOut) {
        // Not logged in: the requested intent rides along as the "target" extra, and the member
        // and main-user checks are not run here.
        if (!Tools.isLogin(context)) {
            Intent login = new Intent(context, LoginActivity.class);
            login.putExtra("target", intent);
            goActivity(context, login, isFromOut);
            return;
        }
        // An empty stored memberId blocks the screen with a toast.
        if (needMember && TextUtils.isEmpty(SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId"))) {
            Tools.showToast(context, TextUtils.isEmpty(tip) ? "请先添加业务主体" : tip);
            return;
        }
        // Only a stored mastered of exactly "1" passes; empty or any other value blocks.
        if (needMaster && !"1".equals(SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.mastered"))) {
            Tools.showToast(context, TextUtils.isEmpty(tip) ? "您不是主用户，无法使用该功能" : tip);
            return;
        }
        goActivity(context, intent, isFromOut);
    }

    /** Opens the screen without a login check. */
    public static void goActivity(Context context, Intent intent, boolean isFromOut) {
        // An intent without a component counts as not being the home screen.
        boolean isHome = intent.getComponent() != null
                && MainActivity.class.getName().equals(intent.getComponent().getClassName());
        // From outside, the home screen is started beneath the target in a new task, so Back from
        // the target lands on the home screen.
        if (isFromOut && !isHome) {
            Intent home = new Intent(context, MainActivity.class);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(new Intent[]{home, intent});
            return;
        }
        // A non-Activity context has no task of its own to start into, so NEW_TASK is required
        // there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
