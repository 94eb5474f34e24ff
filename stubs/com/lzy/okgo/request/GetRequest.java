// Stand-in for OkGo's (com.lzy.okgo) GetRequest: a GET whose params go into the URL query.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Request;

public class GetRequest<T> extends BaseRequest<GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest(AbsCallback<?> callback) {
        return requestBuilder(urlWith(params)).get().build();
    }
}
