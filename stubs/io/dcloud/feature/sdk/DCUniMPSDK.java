// Stand-in for DCloud's DCUniMPSDK (the uni-MP SDK is not served on Maven Central; the mini-program
// host is not rebuilt). It never becomes initialised, no mini-program runs, startApp throws, events
// reach no one and a wgt release reports failure.
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.common.DHInterface.ICallBack;

public class DCUniMPSDK {
    /** Code ICallBack gets when a wgt package could not be released. */
    public static final int RELEASE_FAILED = -1;

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public boolean isInitialize() {
        return false;
    }

    public void startApp(Context context, String appid) throws Exception {
        startApp(context, appid, null);
    }

    public void startApp(Context context, String appid, String pagePath) throws Exception {
        throw new UnsupportedOperationException("mini-program " + appid + " cannot run: mini-programs are not available in this host");
    }

    /** The appid of the running mini-program; none ever runs here. */
    public String getRuningAppid() {
        return null;
    }

    public boolean sendUniMPEvent(String event, Object data) {
        return false;
    }

    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callback) {
        if (callback != null) callback.onCallBack(RELEASE_FAILED, "mini-programs are not available in this host");
    }
}
