package com.milalin.banksteeltwo.util;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * String checks used by the forms: empty, digits, ID numbers, versions, file urls.
 */
public final class StringUtils {

    /**
     * The first 17 digits are weighted and summed; sum % 11 picks the expected check character
     * from ID_CHECK.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private StringUtils() {
    }

    /** Null, empty or only blanks. */
    public static boolean isEmpty(String str) {
        // "   " counts as empty.
        return str == null || str.trim().length() == 0;
    }

    /** Only digits (at least one). */
    public static boolean isNumeric(String str) {
        return str != null && Pattern.matches("^\\d+$", str);
    }

    /**
     * Checks a mainland ID number: "" when it is valid, else the reason.
     */
    public static String IDCardValidate(String idCard) {
        if (isEmpty(idCard)) {
            return "身份证号码不能为空";
        }
        // Upper-casing lets a trailing 'x' match the 'X' in ID_CHECK.
        String id = idCard.trim().toUpperCase();
        if (id.length() != 15 && id.length() != 18) {
            return "身份证号码长度应该为15位或18位";
        }
        // For 18 characters only the first 17 must be digits, since the last may be X.
        String body = id.length() == 18 ? id.substring(0, 17) : id;
        if (!isNumeric(body)) {
            return "身份证号码格式错误";
        }
        // A 15-digit number holds a 6-digit birth date from position 6 with the century left out:
        // "800101" is read as "19800101".
        String birth = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        int year = Integer.parseInt(birth.substring(0, 4));
        int month = Integer.parseInt(birth.substring(4, 6));
        int day = Integer.parseInt(birth.substring(6, 8));
        // Only ranges are checked, so day 31 of February passes.
        if (year < 1900 || month < 1 || month > 12 || day < 1 || day > 31) {
            return "身份证生日无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
            }
            // A weighted sum of 100 gives 100 % 11 = 1, so the last character must be '0'.
            if (ID_CHECK[sum % 11] != id.charAt(17)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }

    /** Hong Kong identity card, e.g. "A123456(7)". */
    public static boolean isHongKongIdCard(String id) {
        return id != null && Pattern.matches("^[A-Z]{1,2}\\d{6}\\(?[0-9A]\\)?$", id.trim().toUpperCase());
    }

    /** Macao identity card, e.g. "1234567(8)". */
    public static boolean isMacaoIdCard(String id) {
        return id != null && Pattern.matches("^[157]\\d{6}\\(?\\d\\)?$", id.trim());
    }

    /** Taiwan identity card, e.g. "A123456789". */
    public static boolean isTaiwanIdCard(String id) {
        return id != null && Pattern.matches("^[A-Z][12]\\d{8}$", id.trim().toUpperCase());
    }

    /** Compares dotted versions: negative when v1 is older than v2, 0 when equal, positive when newer. */
    public static int compareVersion(String v1, String v2) {
        // Null counts as "", whose single part reads as 0. Missing parts are 0 too, so "1.0"
        // equals "1", and "1.10" is newer than "1.9" because 10 > 9.
        String[] a = (v1 == null ? "" : v1.trim()).split("\\.");
        String[] b = (v2 == null ? "" : v2.trim()).split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toInt(String s) {
        // Keeps the leading digits of a part: "2beta" gives 2 and "beta" gives 0.
        String digits = s.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * How well text matches the typed input, from 0 to 1: the share of the input's characters
     * found in text in the same order.
     */
    public static float score(String text, String input) {
        // Empty input scores 1, so with nothing typed every text matches fully.
        if (input == null || input.isEmpty()) {
            return 1f;
        }
        if (text == null || text.isEmpty()) {
            return 0f;
        }
        int found = 0;
        int from = 0;
        for (int i = 0; i < input.length(); i++) {
            // The search resumes after the previous match, so order counts and unmatched
            // characters are skipped. Text "abc" with input "acx" scores 2/3.
            int idx = text.indexOf(input.charAt(i), from);
            if (idx >= 0) {
                found++;
                from = idx + 1;
            }
        }
        return (float) found / input.length();
    }

    /** A url whose path ends in a file name with an extension, e.g. ".../contract.pdf". */
    public static boolean isFilePath(String url) {
        if (isEmpty(url)) {
            return false;
        }
        String path = url;
        // The query is cut off before the last path segment is taken, so "a/b.pdf?x=1" checks
        // "b.pdf".
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        int slash = path.lastIndexOf('/');
        String name = path.substring(slash + 1);
        // Needs at least one character before the dot and a 2 to 5 character extension: "b.c" and
        // ".pdf" fail.
        return Pattern.matches("^.+\\.[A-Za-z0-9]{2,5}$", name);
    }

    /** Exact decimal sum of two doubles. */
    public static double add(double v1, double v2) {
        // Double.toString gives the shortest decimal, so add(0.1, 0.2) is 0.3, not
        // 0.30000000000000004.
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
