// Stand-in for Umeng share's Config (Umeng share is not served on Maven Central).
package com.umeng.socialize;

public class Config {
    /** Whether a share to a platform app that is not installed should open the app store. */
    public static boolean isJumptoAppStore = false;
}
