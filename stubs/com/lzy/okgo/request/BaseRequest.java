// Stand-in for OkGo's (com.lzy.okgo) BaseRequest: url, tag, headers and params of one request,
// and execute(callback), which runs it asynchronously on okhttp3 and delivers the results to the
// callback on the main thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends each request once through okhttp, with none of OkGo's cache modes, and posts every
 * callback after onBefore to the main thread.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            List<String> values = params.get(key);
            if (values == null) params.put(key, values = new ArrayList<>());
            values.add(value);
        }
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /** The url with the given params appended to its query, URL-encoded. */
    protected HttpUrl urlWith(Map<String, List<String>> query) {
        HttpUrl parsed = HttpUrl.get(url);
        if (query.isEmpty()) return parsed;
        HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            for (String v : e.getValue()) b.addQueryParameter(e.getKey(), v);
        }
        return b.build();
    }

    /** Builds the okhttp request; the callback receives upload progress for a request body. */
    protected abstract Request generateRequest(AbsCallback<?> callback);

    protected Request.Builder requestBuilder(HttpUrl httpUrl) {
        Request.Builder b = new Request.Builder().url(httpUrl).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) b.header(e.getKey(), e.getValue());
        return b;
    }

    protected static RequestBody withProgress(RequestBody body, AbsCallback<?> callback) {
        return callback == null ? body : new ProgressRequestBody(body, callback);
    }

    public <C> void execute(final AbsCallback<C> callback) {
        callback.onBefore(this);
        final Request request;
        try {
            request = generateRequest(callback);
        } catch (final RuntimeException e) {
            OkGo.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                    callback.onAfter(null, e);
                }
            });
            return;
        }
        Call call = OkGo.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                deliverError(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (call.isCanceled()) {
                    response.close();
                    return;
                }
                // Every status outside 2xx becomes an error here before convertSuccess runs. OkGo
                // 2.x fails only 404 and codes of 500 and above this way, and passes other codes
                // to convertSuccess.
                if (!response.isSuccessful()) {
                    deliverError(callback, call, response,
                            new IllegalStateException("HTTP " + response.code() + " " + response.message()));
                    return;
                }
                C data;
                try {
                    data = callback.convertSuccess(response);
                } catch (Exception e) {
                    deliverError(callback, call, response, e);
                    return;
                }
                deliverSuccess(callback, call, response, data);
            }
        });
    }

    private static <C> void deliverSuccess(final AbsCallback<C> callback, final Call call,
                                           final Response response, final C data) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onSuccess(data, call, response);
                    callback.onAfter(data, null);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <C> void deliverError(final AbsCallback<C> callback, final Call call,
                                         final Response response, final Exception e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onError(call, response, e);
                    callback.onAfter(null, e);
                } finally {
                    if (response != null) response.close();
                }
            }
        });
    }
}
