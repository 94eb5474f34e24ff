/*
 * Wraps one private SharedPreferences file that holds app session values. The static getters and
 * setters open it lazily through whichever Context reaches them first and keep it in a static
 * field shared by all callers. Missing keys read back as "", false, 0 or 0L. The singleton serves
 * only the domain accessors, so initializeInstance must run before getInstance.
 */
package com.milalin.banksteeltwo.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SharePreferenceUtil {
    private static SharePreferenceUtil mInstance;
    /**
     * Every path opens the same file name in mode 0 (MODE_PRIVATE), so it does not matter which
     * one sets this first.
     */
    private static SharedPreferences sp;

    private SharePreferenceUtil(Context context) {
        sp = context.getSharedPreferences("com.milalin.banksteeltwo.userSession", 0);
    }

    /**
     * Writes synchronously with commit and returns its result. Any other type, including Set and
     * null, writes nothing and returns false.
     */
    public static boolean setValue(Context context, String key, Object value) {
        if (null == sp) {
            sp = context.getSharedPreferences("com.milalin.banksteeltwo.userSession", 0);
        }
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            String value1 = (String) value;
            return editor.putString(key, value1).commit();
        } else if (value instanceof Boolean) {
            Boolean value1 = (Boolean) value;
            return editor.putBoolean(key, value1).commit();
        } else if (value instanceof Float) {
            Float value1 = (Float) value;
            return editor.putFloat(key, value1).commit();
        } else if (value instanceof Integer) {
            Integer value1 = (Integer) value;
            return editor.putInt(key, value1).commit();
        } else if (value instanceof Long) {
            Long value1 = (Long) value;
            return editor.putLong(key, value1).commit();
        } else if (value instanceof Set) {
            new IllegalArgumentException("Value can not be Set object!");
        }
        return false;
    }

    public static boolean getBoolean(Context context, String key) {
        if (null == sp) {
            sp = context.getSharedPreferences("com.milalin.banksteeltwo.userSession", 0);
        }
        return sp.getBoolean(key, false);
    }

    /**
     * Same as getBoolean, except that an absent key reads as true.
     */
    public static boolean getBooleanDefaultTrue(Context context, String key) {
        if (null == sp) {
            sp = context.getSharedPreferences("com.milalin.banksteeltwo.userSession", 0);
        }
        return sp.getBoolean(key, true);
    }

    public static String getString(Context context, String key) {
        if (null == sp) {
            sp = context.getSharedPreferences("com.milalin.banksteeltwo.userSession", 0);
        }
        return sp.getString(key, "");
    }

    /**
     * Returns a boxed Float, which is 0 for an absent key.
     */
    public static Float getFloat(Context context, String key) {
        if (null == sp) {
            sp = context.getSharedPreferences("com.milalin.banksteeltwo.userSession", 0);
        }
        return sp.getFloat(key, 0);

    }

    public static int getInt(Context context, String key) {
        if (null == sp) {
            sp = context.getSharedPreferences("com.milalin.banksteeltwo.userSession", 0);
        }
        return sp.getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        if (null == sp) {
            sp = context.getSharedPreferences("com.milalin.banksteeltwo.userSession", 0);
        }
        return sp.getLong(key, 0L);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Later calls keep that
     * instance and ignore their context.
     */
    public static synchronized void initializeInstance(Context context) {

        if (null == mInstance) {
            mInstance = new SharePreferenceUtil(
                    context);
        }
    }

    /**
     * Throws IllegalStateException until initializeInstance has run.
     */
    public static synchronized SharePreferenceUtil getInstance() {

        if (null == mInstance) {
            throw new IllegalStateException(SharePreferenceUtil.class.getSimpleName()
                    + "is not initialized, call initializeInstance() method first");
        }

        return mInstance;
    }

    /**
     * The domain is kept in the same static store under a fixed key, so it is read back through
     * getString and is "" when unset.
     */
    public void setDomain(Context context, String domain) {
        SharePreferenceUtil.setValue(context, "com.milalin.banksteeltwo.domain", domain);

    }

    public String getDomain(Context context) {
        return SharePreferenceUtil.getString(context,
                "com.milalin.banksteeltwo.domain");
    }

    /**
     * 清除指定缓存
     */
    public static void removeContent(Context context, String key) {
        if (null == sp) {
            sp = context.getSharedPreferences("com.milalin.banksteeltwo.userSession", 0);

        }

        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // apply writes in the background and reports no result, unlike the commit in setValue.
        editor.apply();
    }


}
