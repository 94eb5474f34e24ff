// Stand-in for JPush's BasicPushNotificationBuilder (JPush is not served on Maven Central): holds the
// notification settings the app assigns; no push messages arrive in this host.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int notificationDefaults;
    public int statusBarDrawable;
    public int notificationFlags;
    protected final Context context;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context;
    }
}
