// Stand-in for Umeng share's ShareAction (Umeng share is not served on Maven Central; sharing is not
// rebuilt). share() reports onStart and then onError, since no platform can be reached from this host;
// open() shows the share board (the display list) and shares to the platform picked.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list == null ? new SHARE_MEDIA[0] : list;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener l = listener;
        // Without a callback this does nothing, where the library still carries out the share.
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onStart(target);
                l.onError(target, new UnsupportedOperationException("sharing to " + target + " is not available in this host"));
            }
        });
    }

    public void open() {
        if (activity == null || activity.isFinishing()) return;
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) names[i] = displayList[i].getShowWord();
        // Shows a plain list of platform names, unlike the library's share board, which shows
        // platform icons.
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPlatform(displayList[which]);
                        share();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) listener.onCancel(platform);
                    }
                })
                .show();
    }
}
