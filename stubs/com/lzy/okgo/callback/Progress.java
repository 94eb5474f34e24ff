// Part of the OkGo (com.lzy.okgo) stand-in: counts transferred bytes and reports upload or
// download progress to a callback on the main thread, at most every 100 ms and once at the end.
package com.lzy.okgo.callback;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;

public class Progress {

    private final AbsCallback<?> callback;
    private final boolean upload;
    private final long total;
    private final long start = SystemClock.elapsedRealtime();
    private long current;
    private long lastReport;

    public Progress(AbsCallback<?> callback, boolean upload, long total) {
        this.callback = callback;
        this.upload = upload;
        this.total = total;
    }

    public void add(long bytes) {
        current += bytes;
        long now = SystemClock.elapsedRealtime();
        boolean done = total > 0 && current >= total;
        if (!done && now - lastReport < 100) return;
        lastReport = now;
        final long cur = current;
        final long tot = total > 0 ? total : -1;
        final float fraction = total > 0 ? cur * 1f / total : 0f;
        long elapsed = Math.max(1, now - start);
        final long speed = cur * 1000 / elapsed;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (upload) callback.upProgress(cur, tot, fraction, speed);
                else callback.downloadProgress(cur, tot, fraction, speed);
            }
        });
    }
}
