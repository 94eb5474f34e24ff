// Stand-in for OkGo's (com.lzy.okgo) AbsCallback: the callback contract the app's requests use.
// onBefore runs on the thread that calls execute(); convertSuccess runs on the okhttp worker
// thread; onSuccess/onError/onAfter and the progress calls run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    public AbsCallback() {
    }

    public void onBefore(BaseRequest request) {
    }

    /** Turns the response into the result; runs on the worker thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** response is null when no response arrived (connection failure). */
    public void onError(Call call, Response response, Exception e) {
    }

    /** Runs after onSuccess or onError; t is null after an error, e is null after success. */
    public void onAfter(T t, Exception e) {
    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
