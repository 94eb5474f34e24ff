// Stand-in for JPush's JPushMessageReceiver (JPush is not served on Maven Central): an app subclass
// declared in the manifest with the action JPushInterface.ACTION_OPERATOR_RESULT receives the results
// of the alias/tag operations that the JPushInterface stand-in keeps locally (there is no push server).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only operator results are dispatched here, unlike JPush's receiver, which also delivers
        // messages, notifications and registration events to other callbacks.
        if (intent == null || !JPushInterface.ACTION_OPERATOR_RESULT.equals(intent.getAction())) return;
        List<String> tags = intent.getStringArrayListExtra(JPushInterface.EXTRA_TAGS);
        JPushMessage msg = new JPushMessage(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0),
                intent.getStringExtra(JPushInterface.EXTRA_ALIAS),
                tags == null ? null : new LinkedHashSet<>(tags),
                intent.getStringExtra(JPushInterface.EXTRA_CHECK_TAG),
                intent.getBooleanExtra(JPushInterface.EXTRA_CHECK_RESULT, false));
        String op = intent.getStringExtra(JPushInterface.EXTRA_OPERATION);
        if (JPushInterface.OP_ALIAS.equals(op)) {
            onAliasOperatorResult(context, msg);
        } else if (JPushInterface.OP_CHECK_TAG.equals(op)) {
            onCheckTagOperatorResult(context, msg);
        } else {
            onTagOperatorResult(context, msg);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

}
