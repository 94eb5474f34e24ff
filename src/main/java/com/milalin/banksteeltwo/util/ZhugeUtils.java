/*
 * Encrypts strings with the AES class and assembles a device profile for analytics tracking.
 * encryptStr returns the encryption of a string's UTF-8 bytes, while zhugeUser encrypts the stored
 * user id and fills a JSON profile from Tools device values.
 */
package com.milalin.banksteeltwo.util;

import android.content.Context;

import com.milalin.banksteeltwo.aes.AES;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhugeUtils {

    public static void track(final Context mContext, String event) {
    }

    public static void track(final Context mContext, String event, JSONObject json) {
    }

    // 诸葛IO埋点函数
    public static void zhugeUser(Context context) {
        AES mAES = new AES();
        byte[] temp = null;
        try {
            // Reads the saved user id under this key and converts it to UTF-8 bytes; if conversion
            // failed, temp would stay null when passed to encrypt.
            temp = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid").getBytes("UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        mAES.encrypt(temp);
        String deviceId = Tools.getDeviceIn(context);
        String platform = Tools.getEquipment();
        String appVersion = Tools.getVersion(context);
        String systemVersion = Tools.getPhoneVersion();
        JSONObject profile = new JSONObject();
        try {
            // The same device identifier fills both uuid and deviceId.
            profile.put("uuid", deviceId);
            profile.put("deviceId", deviceId);
            profile.put("platform", platform);
            profile.put("appVersion", appVersion);
            profile.put("systemVersion", systemVersion);
            profile.put("systemType", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 把敏感字符加密
     */
    public static String encryptStr(Context context, String str) {
        AES mAES = new AES();
        byte[] temp = null;
        try {
            temp = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Java guarantees UTF-8 support, so this empty-string fallback is not reached in
            // practice.
            return "";
        }
        return mAES.encrypt(temp);
    }

}
