/*
 * Turns one TagAliasBean into the matching JPush alias or tag call, tagged with the caller's
 * sequence number so the asynchronous result can be matched to its request. One shared instance
 * does the dispatch. The static sequence counter sits beside it for callers to advance, but
 * handleAction only uses the number it is passed.
 */
package com.milalin.banksteeltwo.push;

import android.content.Context;
import android.text.TextUtils;

import com.milalin.banksteeltwo.util.LogUtils;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Sends alias and tag operations to JPush; each operation carries its own sequence number, which
 * JPush reports back with the result.
 */
public class TagAliasOperatorHelper {

    /**
     * Action codes read from TagAliasBean.action; one code means different calls for aliases and
     * for tags, e.g. ACTION_SET either sets the alias or replaces the whole tag set.
     */
    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_CLEAN = 4;
    public static final int ACTION_GET = 5;
    public static final int ACTION_CHECK = 6;

    /** The last sequence number used; callers increment it before each operation. */
    public static int sequence = 1;

    private static TagAliasOperatorHelper instance;

    private TagAliasOperatorHelper() {
    }

    /**
     * Creates the single instance on first use; synchronized so two threads cannot each make one.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        // A missing context or bean makes the call a silent no-op.
        if (context == null || bean == null) {
            return;
        }
        if (bean.isAliasAction) {
            switch (bean.action) {
                case ACTION_GET:
                    JPushInterface.getAlias(context, sequence);
                    break;
                case ACTION_DELETE:
                    JPushInterface.deleteAlias(context, sequence);
                    break;
                case ACTION_SET:
                    // A null or empty alias is not sent at all, so JPush gets no request for this
                    // sequence.
                    if (!TextUtils.isEmpty(bean.alias)) {
                        JPushInterface.setAlias(context, sequence, bean.alias);
                    }
                    break;
                default:
                    LogUtils.e("unsupported alias action type " + bean.action);
            }
            // Alias actions end here, so a bean with isAliasAction set never reaches the tag calls
            // below.
            return;
        }
        switch (bean.action) {
            case ACTION_ADD:
                JPushInterface.addTags(context, sequence, bean.tags);
                break;
            case ACTION_SET:
                JPushInterface.setTags(context, sequence, bean.tags);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteTags(context, sequence, bean.tags);
                break;
            case ACTION_CLEAN:
                JPushInterface.cleanTags(context, sequence);
                break;
            case ACTION_GET:
                JPushInterface.getAllTags(context, sequence);
                break;
            default:
                LogUtils.e("unsupported tag action type " + bean.action);
        }
    }

    /** One alias or tag operation. */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
