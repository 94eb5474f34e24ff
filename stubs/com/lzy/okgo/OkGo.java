// Stand-in for the OkGo HTTP library (com.lzy.okgo), which Maven Central does not serve.
// Covers what the app calls: the singleton with a small config surface (init, debug, timeouts,
// getOkHttpClient), OkGo.get/post(url) request builders and cancelTag(tag). Requests run on
// okhttp3; callbacks reach the main thread through a main-Looper Handler.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps one OkHttpClient built from the timeouts and the debug tag, and drops it whenever a setter
 * runs, so the next getOkHttpClient call builds a new one. Unlike OkGo's debug mode, which also
 * prints headers and bodies, the interceptor here logs only the method, the URL and the status
 * code.
 */
public class OkGo {

    public static final long DEFAULT_MILLISECONDS = 60000;

    private static volatile OkGo instance;

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private Application context;
    private OkHttpClient okHttpClient;
    private long connectTimeout = DEFAULT_MILLISECONDS;
    private long readTimeout = DEFAULT_MILLISECONDS;
    private long writeTimeout = DEFAULT_MILLISECONDS;
    private String debugTag;

    private OkGo() {
    }

    public static OkGo getInstance() {
        if (instance == null) {
            synchronized (OkGo.class) {
                if (instance == null) instance = new OkGo();
            }
        }
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Context getContext() {
        return context;
    }

    /** Logs every request line and response code under the given log tag. */
    public OkGo debug(String tag) {
        debugTag = tag;
        okHttpClient = null;
        return this;
    }

    public OkGo setConnectTimeout(long millis) {
        connectTimeout = millis;
        okHttpClient = null;
        return this;
    }

    public OkGo setReadTimeOut(long millis) {
        readTimeout = millis;
        okHttpClient = null;
        return this;
    }

    public OkGo setWriteTimeOut(long millis) {
        writeTimeout = millis;
        okHttpClient = null;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            final String tag = debugTag;
            if (tag != null) {
                b.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request r = chain.request();
                        Log.d(tag, "--> " + r.method() + " " + r.url());
                        Response resp = chain.proceed(r);
                        Log.d(tag, "<-- " + resp.code() + " " + r.url());
                        return resp;
                    }
                });
            }
            okHttpClient = b.build();
        }
        return okHttpClient;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /** Cancels every queued or running request whose tag equals the given one. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        OkHttpClient client = getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
