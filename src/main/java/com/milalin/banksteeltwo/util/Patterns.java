package com.milalin.banksteeltwo.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input patterns: JPush aliases and tags, Chinese names.
 */
public final class Patterns {

    private Patterns() {
    }

    /** A JPush alias or tag: letters, digits, Chinese characters and _ ! @ # $ & * + = . | only. */
    public static boolean isValidTagAndAlias(String s) {
        return !TextUtils.isEmpty(s) && Pattern.matches("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$", s);
    }

    /** Keeps only the Chinese characters of str. */
    public static String stringFilter1(String str) {
        // Null gives "". "王a1" gives "王".
        return str == null ? "" : str.replaceAll("[^\\u4E00-\\u9FA5]", "");
    }
}
