// Stand-in for JPush's JPushInterface (JPush is not served on Maven Central; the push service is not
// rebuilt). There is no network: init records the context, notification builders are kept, and the
// alias/tag operations are kept on this device and their results are broadcast to the app's
// JPushMessageReceiver (action ACTION_OPERATOR_RESULT) as the push service would report them.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_OPERATOR_RESULT = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OPERATION = "operation";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_TAGS = "tags";
    public static final String EXTRA_CHECK_TAG = "check_tag";
    public static final String EXTRA_CHECK_RESULT = "check_result";
    public static final String OP_ALIAS = "alias";
    public static final String OP_TAG = "tag";
    public static final String OP_CHECK_TAG = "check_tag";

    private static Context appContext;
    private static boolean debugMode;
    private static boolean stopped;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        builders.put(id, builder);
    }

    /** No push server is reached, so the device never gets a registration id. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        report(context, OP_ALIAS, sequence, alias, null, null, false);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        report(context, OP_ALIAS, sequence, null, null, null, false);
    }

    public static void getAlias(Context context, int sequence) {
        report(context, OP_ALIAS, sequence, alias, null, null, false);
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
        report(context, OP_TAG, sequence, null, tags, null, false);
    }

    public static void addTags(Context context, int sequence, Set<String> added) {
        if (added != null) tags.addAll(added);
        report(context, OP_TAG, sequence, null, tags, null, false);
    }

    public static void deleteTags(Context context, int sequence, Set<String> removed) {
        if (removed != null) tags.removeAll(removed);
        report(context, OP_TAG, sequence, null, tags, null, false);
    }

    public static void cleanTags(Context context, int sequence) {
        tags.clear();
        report(context, OP_TAG, sequence, null, tags, null, false);
    }

    public static void getAllTags(Context context, int sequence) {
        report(context, OP_TAG, sequence, null, tags, null, false);
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
        report(context, OP_CHECK_TAG, sequence, null, null, tag, tags.contains(tag));
    }

    /** The older combined call: the result goes straight to the callback. */
    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags, TagAliasCallback callback) {
        if (newAlias != null) alias = newAlias;
        if (newTags != null) {
            tags.clear();
            tags.addAll(newTags);
        }
        // The callback runs at once on the caller's thread with code 0, whereas the real SDK
        // answers asynchronously after contacting its server.
        if (callback != null) callback.gotResult(0, alias, new LinkedHashSet<>(tags));
    }

    private static void report(Context context, String op, int sequence, String a, Set<String> t, String checkTag, boolean checkResult) {
        Context c = context != null ? context : appContext;
        if (c == null) return;
        Intent intent = new Intent(ACTION_OPERATOR_RESULT);
        intent.setPackage(c.getPackageName());
        intent.putExtra(EXTRA_OPERATION, op);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        // Every result carries error code 0 and is broadcast at once; the real push service
        // answers later over the network and can report nonzero failure codes.
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        intent.putExtra(EXTRA_ALIAS, a);
        if (t != null) intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(t));
        intent.putExtra(EXTRA_CHECK_TAG, checkTag);
        intent.putExtra(EXTRA_CHECK_RESULT, checkResult);
        c.sendBroadcast(intent);
    }
}
