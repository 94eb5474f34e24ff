/*
 * Shared static helpers for the screens: building query strings, keeping the logged-in user's
 * fields in shared preferences, formatting amounts, weights, counts, phones, cards and dates,
 * checking input, reading device and app info, sharing and copying, showing toasts and placeholder
 * views, handling the keyboard, and opening wheel-picker dialogs. saveCache writes session values
 * through SharePreferenceUtil under KEY_PREFIX plus a short name. clearCache removes them by
 * editing the SESSION preferences file directly, so its key list has to be kept in step with the
 * keys saveCache writes. isLogin looks only at the stored token. All number formatting overloads
 * end in formatNumber, which parses with BigDecimal, rounds half up and then applies a US-locale
 * pattern.
 */
package com.milalin.banksteeltwo.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NotificationManagerCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.MemberData;
import com.milalin.banksteeltwo.entity.ReceiptsDetailsData;
import com.milalin.banksteeltwo.entity.SteelMessage;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.entity.VarietyData;
import com.milalin.banksteeltwo.view.ui.LWheelDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The app's shared helpers: request url building, the login session kept in the "userSession"
 * preferences, number/date formatting, toasts, dialogs, keyboard and screen helpers.
 */
public final class Tools {

    /**
     * Name of the preferences file that clearCache edits directly.
     */
    private static final String SESSION = "com.milalin.banksteeltwo.userSession";
    /**
     * Prefix for every session key. For example, "userToken" is stored as the prefix plus
     * "userToken", which is the full key that isLogin reads.
     */
    private static final String KEY_PREFIX = "com.milalin.banksteeltwo.";

    /** Root of the app's files on external storage. */
    private static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * These paths are computed once, when the class loads. Each Constants suffix is appended
     * straight to the storage root, with no separator added.
     */
    public static final String AUTHORITY_DOWNLOAD_DIR_PATH = ROOT + Constants.AUTHORITY_DOWNLOAD_DIR_PATH;
    public static final String TICKET_PATH = ROOT + Constants.TICKET_PATH;
    public static final String TAX_PATH = ROOT + Constants.TAX_PATH;
    public static final String EMPOWER_PATH = ROOT + Constants.EMPOWER_PATH;
    public static final String SHOP_QRCODE_PATH = ROOT + "/banksteel/banksteelImage/shop" + Constants.FileName;

    /** The steel varieties of the supermarket and the purchase screens: code, name, picture. */
    private static final String[][] VARIETIES = {
            {"01", "建筑钢材"}, {"02", "热卷"}, {"03", "中厚板"}, {"04", "冷轧涂镀"},
            {"05", "带钢"}, {"06", "管材"}, {"07", "型钢"}, {"08", "优特钢"}};

    private Tools() {
    }

    //================================ request urls ================================

    /** Appends each entry of map as "&key=value" (value url-encoded) to baseUrl, which already holds "?...". */
    public static String getPackageUrl(String baseUrl, Map<String, Object> map) {
        // A null base becomes empty, and the result then starts with "&". Entries follow the map's
        // iteration order. Example: base "a?x=1" with {p: 2, q: null} gives "a?x=1&p=2&q=".
        StringBuilder sb = new StringBuilder(baseUrl == null ? "" : baseUrl);
        if (map != null) {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                sb.append('&').append(e.getKey()).append('=')
                        .append(encode(e.getValue() == null ? "" : String.valueOf(e.getValue())));
            }
        }
        return sb.toString();
    }

    /** "&key=value" for each entry, to be put after a url that already has its "?" part. */
    public static String getUrl(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                // Example: {name: "a b"} gives "&name=a+b", because URLEncoder turns a space into
                // "+".
                sb.append('&').append(e.getKey()).append('=').append(encode(e.getValue() == null ? "" : e.getValue()));
            }
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            // UTF-8 is a charset every Java platform must support, so the catch branch that
            // returns the raw text only satisfies the checked exception.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** Device parameters joined onto the common request parameters; starts with "&". */
    public static String getAndroidMsg(Context context) {
        // Both values are url-encoded, and each becomes "" when the build field is null.
        return "&osVersion=" + encode(getPhoneVersion()) + "&phoneModel=" + encode(getEquipment());
    }

    /** The values of a query string "a=1&b=2" in order: {"1", "2"}. */
    public static String[] getAnalyzeQueryString(String query) {
        // Keys are dropped and only the values come back, in the order of the pairs. Example:
        // "a=1&b=x%20y&c" gives {"1", "x y", ""}, because a pair without "=" yields "".
        if (TextUtils.isEmpty(query)) {
            return new String[0];
        }
        String[] parts = query.split("&");
        String[] values = new String[parts.length];
        for (int i = 0; i < parts.length; i++) {
            int idx = parts[i].indexOf('=');
            String v = idx >= 0 ? parts[i].substring(idx + 1) : "";
            try {
                // A malformed escape such as a lone "%" makes the decoder throw. The raw value is
                // then kept instead of failing the whole parse.
                v = URLDecoder.decode(v, "UTF-8");
            } catch (Exception ignored) {
                // keep the raw value
            }
            values[i] = v;
        }
        return values;
    }

    //================================ session ================================

    /** Logged in when a session token is stored. */
    public static boolean isLogin(Context context) {
        // Only the token matters here: any non-empty stored token counts as logged in, whatever
        // else is or is not stored.
        return !TextUtils.isEmpty(SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userToken"));
    }

    /** Stores the logged-in user's data under the keys the screens read. */
    public static void saveCache(Context context, UserData userData) {
        // With a null response or null data nothing is written, so the previously stored values
        // stay.
        if (userData == null || userData.getData() == null) {
            return;
        }
        // The bean is turned into a Gson tree so that fields can be read by their JSON names.
        // getAsJsonObject throws if the bean does not serialize to a JSON object.
        JsonObject d = new Gson().toJsonTree(userData.getData()).getAsJsonObject();
        // Each call stores the JSON field on the right under the prefix plus the key on the left.
        // A missing or null field is stored as "" and so overwrites any earlier value.
        putString(context, "userToken", d, "token");
        putString(context, "userid", d, "userId");
        putString(context, "usermobile", d, "mobile");
        putString(context, "usermemberId", d, "memberId");
        putString(context, "name", d, "name");
        putString(context, "menbername", d, "memberName");
        putString(context, "username", d, "userName");
        putString(context, "balance", d, "balance");
        putString(context, "mastered", d, "mastered");
        putString(context, "memberStatus", d, "memberStatus");
        putString(context, "userAuthStatus", d, "userAuthStatus");
        putString(context, "userAuthAuditStatus", d, "userAuthAuditStatus");
        putString(context, "userAuthAuditNote", d, "userAuthAuditNote");
        putString(context, "memberAuthStatus", d, "memberAuthStatus");
        putString(context, "memberLockReason", d, "memberLockReason");
        putString(context, "adminId", d, "adminId");
        putString(context, "adminName", d, "adminName");
        putString(context, "adminMobile", d, "adminMobile");
        putString(context, "lastLoginTime", d, "lastLoginTime");
        putString(context, "lastLoginIP", d, "lastLoginIP");
        putString(context, "usersex", d, "sex");
        putString(context, "email", d, "email");
        putString(context, "qq", d, "qq");
        putString(context, "userscore", d, "score");
        putString(context, "user.sellerStatus", d, "sellerStatus");
        // The push window is only written when the start field is present, so a stored window
        // survives a response that lacks it. The end is written together with the start, as "" if
        // the end alone is missing.
        if (d.has("pushTimeStart")) {
            putString(context, "pushTimeStart", d, "pushTimeStart");
            putString(context, "pushTimeEnd", d, "pushTimeEnd");
        }
        // These two are stored as booleans. "1" or "true" in any case counts as bound; anything
        // else, including a missing field, counts as false.
        SharePreferenceUtil.setValue(context, KEY_PREFIX + "userBindQQ", isTrue(str(d, "bindQQ")));
        SharePreferenceUtil.setValue(context, KEY_PREFIX + "userBindWeixin", isTrue(str(d, "bindWeiXin")));
    }

    private static boolean isTrue(String v) {
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    private static void putString(Context context, String key, JsonObject d, String field) {
        SharePreferenceUtil.setValue(context, KEY_PREFIX + key, str(d, field));
    }

    /**
     * A null object, a missing field or a JSON null gives "". A primitive gives its text, so the
     * number 1 gives "1". Arrays and objects give their JSON text.
     */
    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    /** Forgets the logged-in user; device settings (domain, push token, welcome flags...) stay. */
    public static void clearCache(Context context) {
        // Keys not listed here are kept. A new session key that saveCache writes has to be added
        // to this list to be cleared on logout.
        String[] keys = {"userToken", "userid", "usermobile", "usermemberId", "name", "menbername", "username",
                "balance", "mastered", "memberStatus", "userAuthStatus", "userAuthAuditStatus", "userAuthAuditNote",
                "memberAuthStatus", "memberLockReason", "memberIsLocking", "adminId", "adminName", "adminMobile",
                "lastLoginTime", "lastLoginIP", "usersex", "email", "qq", "userscore", "userBindQQ", "userBindWeixin",
                "currentMemberId", "allMember.sellerStatus", "user.sellerStatus", "showtihuo"};
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences(SESSION, 0).edit();
        for (String k : keys) {
            editor.remove(KEY_PREFIX + k);
        }
        // commit writes synchronously, so the removals are stored by the time this method returns.
        editor.commit();
    }

    /** Whether any member of the user can act as a seller ("seller" status of a member is 1). */
    public static boolean excuteMemberListData(MemberData memberData) {
        if (memberData == null || memberData.getData() == null) {
            return false;
        }
        // Reads data.member as an array. Each member's seller entry may be an object, whose status
        // field is read, or a plain value, which is read directly. Example: [{seller:{status:0}},
        // {seller:1}] gives true at the second member.
        JsonObject d = new Gson().toJsonTree(memberData.getData()).getAsJsonObject();
        JsonElement members = d.get("member");
        // With no member array the answer is false. Members that are not objects are skipped.
        if (members == null || !members.isJsonArray()) {
            return false;
        }
        for (JsonElement m : (JsonArray) members) {
            if (!m.isJsonObject()) {
                continue;
            }
            JsonElement seller = m.getAsJsonObject().get("seller");
            String status = "";
            if (seller != null && seller.isJsonObject()) {
                status = str(seller.getAsJsonObject(), "status");
            } else if (seller != null && seller.isJsonPrimitive()) {
                status = seller.getAsString();
            }
            if ("1".equals(status)) {
                return true;
            }
        }
        return false;
    }

    /** MD5 (lower-case hex) of the password, as sent to the server. */
    public static String encryptPwd(String password) {
        if (password == null) {
            return "";
        }
        try {
            byte[] b = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte x : b) {
                // x & 0xff makes each byte non-negative, so -1 prints as "ff" and every byte gives
                // exactly two digits. The 16-byte digest therefore becomes 32 hex characters.
                sb.append(String.format(Locale.US, "%02x", x & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return password;
        }
    }

    //================================ formatting ================================

    private static String formatNumber(String value, String pattern, int scale) {
        // Empty or blank input is formatted as zero, so an amount of "" gives "0.00".
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            value = "0";
        }
        try {
            // Commas are stripped first so that already formatted text such as "1,234.5" can be
            // formatted again. Rounding to scale happens before the pattern, so "2.345" at scale 2
            // becomes 2.35. The US symbols keep "." and "," whatever the device locale is.
            BigDecimal bd = new BigDecimal(value.trim().replace(",", "")).setScale(scale, BigDecimal.ROUND_HALF_UP);
            return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(bd);
        } catch (NumberFormatException e) {
            // Text that still does not parse, such as "abc", comes back unchanged.
            return value;
        }
    }

    /** An amount (yuan) with thousands separators and 2 decimals, e.g. "12345.6" gives "12,345.60". */
    public static String assemblyAmount(String amount) {
        return formatNumber(amount, "#,##0.00", 2);
    }

    public static String assemblyAmount(double amount) {
        // valueOf goes through Double.toString, so 0.1 is formatted as "0.10" rather than from its
        // binary expansion. toPlainString avoids exponent text: 1.0E7 becomes "10000000".
        return assemblyAmount(BigDecimal.valueOf(amount).toPlainString());
    }

    /** A weight (tons) with thousands separators and 3 decimals, e.g. "1234.5" gives "1,234.500". */
    public static String assemblyWeight(String weight) {
        return formatNumber(weight, "#,##0.000", 3);
    }

    public static String assemblyWeight(double weight) {
        return assemblyWeight(BigDecimal.valueOf(weight).toPlainString());
    }

    /** A piece count with thousands separators and no decimals, e.g. 12345 gives "12,345". */
    public static String assemblyNum(String num) {
        return formatNumber(num, "#,##0", 0);
    }

    public static String assemblyNum(int num) {
        return assemblyNum(String.valueOf(num));
    }

    public static String assemblyNum(long num) {
        return assemblyNum(String.valueOf(num));
    }

    public static String assemblyNum(double num) {
        return assemblyNum(BigDecimal.valueOf(num).toPlainString());
    }

    /** Two decimals, rounded half up, no separators: 95 gives "95.00". */
    public static String getDecimal(double value) {
        // Unlike assemblyAmount there are no separators, and the rounding uses the double's
        // decimal text. Example: 1234.565 gives "1234.57".
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** "13812345678" gives "138 1234 5678". */
    public static String getPhone344(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Spaces are removed first, so grouped input is regrouped. Three or fewer digits stay as
        // they are, and up to seven get one space, so "13812" gives "138 12". Everything after the
        // seventh digit goes into the last group.
        String p = phone.replace(" ", "");
        if (p.length() <= 3) {
            return p;
        }
        if (p.length() <= 7) {
            return p.substring(0, 3) + " " + p.substring(3);
        }
        return p.substring(0, 3) + " " + p.substring(3, 7) + " " + p.substring(7);
    }

    /** A card number in groups of 4: "6222020200112233" gives "6222 0202 0011 2233". */
    public static String getBankAccount444(String account) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        String a = account.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.length(); i++) {
            // A space goes before every index that is a multiple of 4 except 0, so the last group
            // holds the remainder. Example: 18 digits give four groups of 4 and one group of 2.
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(a.charAt(i));
        }
        return sb.toString();
    }

    public static String format(String pattern, Date date) {
        // Each call builds a new SimpleDateFormat, so calls from different threads share no
        // formatter state. The device's default locale and time zone apply.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getCurrentDate(String pattern) {
        return format(pattern, new Date());
    }

    /** Epoch milliseconds as "yyyy-MM-dd". */
    public static String changeMS2Date(Long ms) {
        if (ms == null) {
            return "";
        }
        // The day shown follows the device time zone, so the same milliseconds can show different
        // days in different zones.
        return format("yyyy-MM-dd", new Date(ms));
    }

    /** Epoch milliseconds (as text) as "yyyy-MM-dd HH:mm"; other text is returned as is. */
    public static String getTimeStampToDate(String timeStamp) {
        if (TextUtils.isEmpty(timeStamp)) {
            return "";
        }
        try {
            // The text must be whole epoch milliseconds after trimming. Text that is not a long,
            // such as a date that is already formatted, comes back unchanged.
            return format("yyyy-MM-dd HH:mm", new Date(Long.parseLong(timeStamp.trim())));
        } catch (NumberFormatException e) {
            return timeStamp;
        }
    }

    //================================ checks ================================

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** 11 digits starting with 1. */
    public static boolean checkIsPhoneNumber(String phone) {
        // The input is trimmed before matching, so surrounding spaces pass. It must be exactly 11
        // digits, and the first must be 1.
        return phone != null && Pattern.matches("^1\\d{10}$", phone.trim());
    }

    public static boolean isMobileNO(String phone) {
        return checkIsPhoneNumber(phone);
    }

    /** 6 to 16 digits and letters. */
    public static boolean checkIsPassword(String password) {
        // Unlike the phone check, the password is not trimmed, so a space anywhere fails it.
        return password != null && Pattern.matches("^[A-Za-z0-9]{6,16}$", password);
    }

    /** A mainland ID number: 15 digits, or 17 digits and a digit or X. */
    public static boolean isShenfenzhengNO(String id) {
        // Only the shape is checked here; there is no birthday or check-digit test. A lower-case x
        // is also accepted.
        return id != null && Pattern.matches("^(\\d{15}|\\d{17}[\\dXx])$", id.trim());
    }

    /** Only Chinese characters (at least one). */
    public static boolean isChineseChar(String str) {
        // The range is the basic CJK Unified Ideographs block, so Chinese punctuation and
        // extension-block characters do not match.
        return str != null && Pattern.matches("^[\\u4e00-\\u9fa5]+$", str);
    }

    public static boolean isContainChinese(String str) {
        return str != null && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(str).find();
    }

    /** A group header of an index list: one letter or "#". */
    public static boolean isLetter(String str) {
        // Exactly one character.
        return str != null && Pattern.matches("^[A-Za-z#]$", str);
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no network. isConnected reports a link that
        // is up, not whether a given server can be reached.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isQQClientAvailable(Context context) {
        try {
            // Asks the package manager for that package id. NameNotFoundException means the
            // package is not installed.
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the context is the first screen of its task, i.e. it was opened from outside. */
    public static boolean isFromOutActivity(Context context) {
        // isTaskRoot is true when no activity sits beneath this one in its task. A context that is
        // not an activity gives false.
        return context instanceof Activity && ((Activity) context).isTaskRoot();
    }

    public static boolean checkNotifySetting(Context context) {
        // False when the user has turned off this app's notifications in the system settings.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** The blocking message for confirming receipt, or "" when the receipt can be confirmed. */
    public static String getCheckResult(ReceiptsDetailsData.DataBean dataBean, Context context) {
        if (dataBean == null) {
            return "";
        }
        // An updated order status blocks straight away. When the member needs no verification,
        // nothing blocks. Otherwise up to three reasons are collected: the user, the authority
        // (only for a non-master user, where mastered is "0"), and the company.
        if ("1".equals(dataBean.getStatusError())) {
            return "订单状态已更新";
        }
        if (!"1".equals(dataBean.getMemberHaveVerification())) {
            return "";
        }
        String mastered = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.mastered");
        List<String> list = new ArrayList<>();
        if ("0".equals(dataBean.getUserVerification())) {
            list.add("当前个人未实名认证，请去完成个人实名认证\n");
        }
        if ("0".equals(mastered) && "0".equals(dataBean.getUserHaveAuthority())) {
            list.add("当前用户未经主用户授权，请联系主用户完成实名认证授权\n");
        }
        if ("0".equals(dataBean.getMemberVerification())) {
            // The company message depends on mastered: a non-master user is told to contact the
            // master user.
            list.add("0".equals(mastered) ? "当前企业未实名认证，请联系主用户完成企业实名认证\n" : "当前企业未实名认证，请去完成企业实名认证\n");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // Numbering is added only when there are two or more reasons, giving "1、…\n2、…\n". A
            // single reason comes back without a number. Every reason keeps its trailing newline.
            if (list.size() > 1) {
                sb.append(i + 1).append('、');
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** The message shown for a failure errorCode of the server. */
    public static String getExceptionMessage(String errorCode) {
        // An empty code gives the generic text. 404, 500 and 503 map to fixed texts. Any other
        // code is appended in full-width brackets, so "401" gives the generic text followed by
        // （401）.
        if (TextUtils.isEmpty(errorCode)) {
            return "服务暂时不给力啦";
        }
        switch (errorCode) {
            case "404":
                return "网络异常啦";
            case "500":
                return "连接异常啦";
            case "503":
                return "连接超时啦";
            default:
                return "服务暂时不给力啦（" + errorCode + "）";
        }
    }

    /** The message shown for an exception of a request or a file operation. */
    public static String getExceptionMessage(Context context, Throwable e) {
        // This check runs first, so with no network every exception gives the offline text. After
        // it come timeouts, then connection and unknown-host errors. Only an ApiException with a
        // message passes its own text through. Everything else, null included, gets the generic
        // text.
        if (!isNetworkConnected(context)) {
            return "当前网络不可用，请检查网络";
        }
        if (e instanceof java.net.SocketTimeoutException) {
            return "连接超时啦";
        }
        if (e instanceof java.net.ConnectException || e instanceof java.net.UnknownHostException) {
            return "网络异常啦";
        }
        if (e != null && !TextUtils.isEmpty(e.getMessage()) && e instanceof com.milalin.banksteeltwo.okhttp.ApiException) {
            return e.getMessage();
        }
        return "服务暂时不给力啦";
    }

    //================================ app / device ================================

    public static String getVersion(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName and a failed lookup both give "".
            return pi.versionName == null ? "" : pi.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            // Falls back to 0 when the lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getDeviceIn(Context context) {
        // "" when the platform returns null for ANDROID_ID.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getEquipment() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static String getPhoneVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    /** The folder downloads are saved in (created when missing). */
    public static String getDownloadDir() {
        // Creates the folder along with any missing parents. The path is returned either way.
        File dir = new File(AUTHORITY_DOWNLOAD_DIR_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Status bar colour of the screens (white bar with dark icons). */
    public static int getStatusBarColor() {
        return Color.WHITE;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. Example:
        // 10dp at density 2.75 gives (int)(27.5 + 0.5) = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels of the current display metrics, which follow the current orientation.
        return dm.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** A new unique id (as text) for a view added at run time; also used as its request tag. */
    public static String getCurrentViewId() {
        // generateViewId gives a new id on each call, and the ids do not clash with the resource
        // ids built into the app.
        return String.valueOf(View.generateViewId());
    }

    /** Reports an analytics event. */
    public static void track(String event, JSONObject properties) {
        try {
            // Errors from the analytics SDK are logged and swallowed, so reporting an event never
            // breaks the caller.
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception e) {
            LogUtils.e("track " + event + ": " + e);
        }
    }

    /** Opens the system notification settings of this app. */
    public static void startNotifyActivity(Context context) {
        Intent intent = new Intent();
        // API 26 and up open the app's own notification page, selected by the package extra. Older
        // versions open the app details page through a "package:" uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Asks, then opens the dialer with the number. */
    public static void makeCall(final FragmentActivity activity, final String phone, String name) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // When a name is given, it goes before the number, followed by a space.
        String who = TextUtils.isEmpty(name) ? "" : name + " ";
        new AlertDialog.Builder(activity)
                .setMessage("确定拨打" + who + phone + "吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only fills in the number; the user still presses call in the
                        // dialer.
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                }).show();
    }

    public static void makeCall(FragmentActivity activity, String phone) {
        makeCall(activity, phone, null);
    }

    public static void copyText(Context context, String label, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The success toast appears only when the clipboard service exists.
            cm.setPrimaryClip(ClipData.newPlainText(label, text));
            showToast(context, "复制成功");
        }
    }

    /** Shares an image file through the system chooser. */
    public static void shareImage(FragmentActivity activity, File file) {
        if (file == null || !file.exists()) {
            showToast(activity, "图片不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The uri comes from DownLoadUtils.file2Uri. The read grant lets the chosen app open it
        // when it is a content uri.
        intent.putExtra(Intent.EXTRA_STREAM, DownLoadUtils.file2Uri(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    /** Shares a drawable/mipmap resource: it is saved as a JPEG in the app's cache first. */
    public static void shareImage(FragmentActivity activity, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
        // Uses the external cache when there is one, otherwise the internal cache. The file is
        // named by the resource id, so sharing the same resource again overwrites the same file.
        File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                "share_" + resId + ".jpg");
        BitmapUtil.save(bitmap, file.getAbsolutePath());
        shareImage(activity, file);
    }

    public static void shareImage(FragmentActivity activity, String path) {
        shareImage(activity, path == null ? null : new File(path));
    }

    /** The file path behind a content:// or file:// uri (null when it has none). */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A null scheme is treated as a plain path. Content uris are resolved through the media
        // DATA column. Any other scheme gives null.
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        if ("content".equals(scheme)) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // A provider without that column gives -1 from getColumnIndex, and then null
                    // is returned. Query errors are logged and also give null.
                    if (index > -1) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                LogUtils.e("getRealFilePath: " + e);
            } finally {
                // The cursor is closed in finally, which also runs when the method returns from
                // inside the try.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /** A drawable resource read as a RGB_565 bitmap. */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes a pixel instead of 4 and has no alpha. Decoding the raw stream
        // applies no density scaling.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, opt);
    }

    /** The position of key in the map's order (0 when absent). */
    public static int getIndexFromTreeMapByKey(LinkedHashMap<String, String> map, String key) {
        // A linear walk in insertion order. The result 0 is both the first key's position and the
        // answer for a missing key or a null map.
        int i = 0;
        if (map != null) {
            for (String k : map.keySet()) {
                if (k.equals(key)) {
                    return i;
                }
                i++;
            }
        }
        return 0;
    }

    /** The steel variety with that code; the name is empty for an unknown code. */
    public static SteelMessage getSteelMessage(String code) {
        // The loop has no break, so if codes repeated the last match would win. A null code never
        // matches and gives an empty name.
        String name = "";
        for (String[] v : VARIETIES) {
            if (v[0].equals(code)) {
                name = v[1];
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", name);
        // Built through a Gson tree, so the entity is filled by its JSON field names without
        // constructors or setters.
        return new Gson().fromJson(o, SteelMessage.class);
    }

    /** The steel varieties listed in the supermarket. */
    public static ArrayList<VarietyData> getVarieData() {
        // images must keep the same order and count as VARIETIES, because item i takes images[i]
        // for both its chosen and unchosen picture.
        int[] images = {R.mipmap.tu_jianzuyonggang, R.mipmap.tu_rezabanjuan, R.mipmap.tu_zhonghouban, R.mipmap.tu_lengdu,
                R.mipmap.tu_banjuan, R.mipmap.tu_guancai, R.mipmap.tu_xingcai, R.mipmap.tu_youtegang};
        ArrayList<VarietyData> list = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < VARIETIES.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", VARIETIES[i][0]);
            o.addProperty("code", VARIETIES[i][0]);
            o.addProperty("name", VARIETIES[i][1]);
            o.addProperty("img_choose", images[i]);
            o.addProperty("img_on_choose", images[i]);
            // Every variety starts unselected.
            o.addProperty("flag", false);
            list.add(gson.fromJson(o, VarietyData.class));
        }
        return list;
    }

    //================================ ui ================================

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Uses the application context so the toast holds no reference to the calling activity. A
        // null context or empty text shows nothing.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /** The points reward message after a login. */
    public static void showLoginScore(Context context, String msg) {
        showToastLong(context, msg);
    }

    /** Creates the loading dialog, not shown: the callers show and dismiss it. */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        // Only an outside touch is blocked; the dialog stays cancelable with the back key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** Shows count on a badge; hides it for an empty or zero count; above 99 shows "99+". */
    public static void setRedPoint(String count, TextView tv) {
        if (tv == null) {
            return;
        }
        int n;
        try {
            // Text that is not a number counts as 0. Examples: "abc" and "-3" hide the badge, and
            // "150" shows "99+".
            n = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (n <= 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(n > 99 ? "99+" : String.valueOf(n));
        }
    }

    public static Spanned getClickableHtml(Context context, String html) {
        if (html == null) {
            html = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up, FROM_HTML_MODE_LEGACY matches the behaviour of the one-argument
            // form used below.
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    public static View getEmptyView(Context context) {
        // Inflated without a parent, so the root's XML layout params are not applied until the
        // view is added to a parent.
        return LayoutInflater.from(context).inflate(R.layout.common_empty, null);
    }

    /** The empty placeholder with a picture (0 keeps the default), a title and a second line. */
    public static View getEmptyView(Context context, int imgRes, String title, String tips, View.OnClickListener listener) {
        View view = getEmptyView(context);
        ImageView iv = view.findViewById(R.id.iv_empty);
        // Each child is looked up and skipped if the layout lacks it. An empty title keeps the
        // layout's default text, and the tips line is hidden when the tips are empty.
        if (iv != null && imgRes != 0) {
            iv.setImageResource(imgRes);
        }
        TextView tvTitle = view.findViewById(R.id.tv_empty);
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        TextView tvTips = view.findViewById(R.id.tv_empty_tips);
        if (tvTips != null) {
            tvTips.setText(tips);
            tvTips.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        }
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    /** The failure placeholder; a tap on it calls listener (to retry). */
    public static View getErrorView(Context context, int imgRes, String title, String tips, View.OnClickListener listener) {
        // The same view as the empty placeholder, with a default retry title when none is given.
        return getEmptyView(context, imgRes, TextUtils.isEmpty(title) ? "加载失败，点击重试" : title, tips, listener);
    }

    public static void hideSoftInput(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // Needs the focused view's window token. With nothing focused, or with a context that is
        // not an activity, the keyboard is left alone.
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyBordAlways(Activity activity) {
        // Changes the window's soft-input mode, so it also applies to later focus changes, not
        // only the current one.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static void showKeyboard(EditText editText, Context context) {
        if (editText == null) {
            return;
        }
        // The view is made focusable first, because requestFocus does nothing on a view that
        // cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Makes a GridView inside a scroll view as tall as all its rows. */
    public static void setGridViewHeightBasedOnChildren(Context context, GridView gridView, int numColumns) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null || numColumns <= 0) {
            return;
        }
        int total = 0;
        int count = adapter.getCount();
        // Only the first item of each row is measured, so each row counts as the height of its
        // first item. Measuring with 0, 0 is unspecified in both directions. Example: 7 items in 3
        // columns measure items 0, 3 and 6.
        for (int i = 0; i < count; i += numColumns) {
            View item = adapter.getView(i, null, gridView);
            item.measure(0, 0);
            total += item.getMeasuredHeight();
        }
        // Layout params must already exist, either from the grid's parent or set earlier.
        // setLayoutParams then requests a new layout with the summed height.
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = total;
        gridView.setLayoutParams(params);
    }

    //================================ wheel dialogs ================================

    public static void getWheelDialog(Context context, LWheelDialog.LWheelDialogType type, LWheelDialog.ClickOKListener listener) {
        // Each overload builds a new dialog and shows it at once; the null third argument is
        // passed through as it stands.
        new LWheelDialog(context, type, null, listener).show();
    }

    public static void getWheelDialog(Context context, LWheelDialog.ClickOKListener listener, List<String> list) {
        // A single list uses the OTHER type and passes list to the dialog.
        new LWheelDialog(context, LWheelDialog.LWheelDialogType.OTHER, null, listener, list, null).show();
    }

    public static void getWheelDialog(Context context, LWheelDialog.LWheelDialogType type, LWheelDialog.ClickOKListener listener,
                                      Calendar calendar, int startYear) {
        // The type, calendar and startYear are passed to the dialog unchanged.
        new LWheelDialog(context, type, null, listener, calendar, startYear).show();
    }

    public static void getWheelDialog(Context context, LWheelDialog.ClickOKListener listener, List<String> list0, List<String> list1,
                                      String str0, String str1, String select0, String select1) {
        // Uses the DOUBLE_OTHER type; the two lists and the six strings go to the dialog in the
        // given order.
        new LWheelDialog(context, LWheelDialog.LWheelDialogType.DOUBLE_OTHER, null, listener, list0, list1, str0, str1, select0, select1).show();
    }
}
