// Stand-in for OkGo's (com.lzy.okgo) StringCallback: the result is the response body as a string.
package com.lzy.okgo.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertSuccess(Response response) throws Exception {
        return response.body().string();
    }
}
