/*
 * Parses an OkHttp response body into T with Gson for OkGo, using whichever Class or Type was
 * passed to the constructor.
 */
package com.milalin.banksteeltwo.okhttp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class OKhttpJsonCallback<T> extends AbsCallback<T> {

    private Type type;
    private Class<T> clazz;

    public OKhttpJsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public OKhttpJsonCallback(Type type) {
        this.type = type;
    }

    @Override
    public T convertSuccess(Response response) throws Exception {


        //以下代码是普通的实体类
        String s = response.body().string();
        // An empty body yields null, which the subclass drops.
        if (TextUtils.isEmpty(s)) return null;
        T t = null;
        if (clazz != null) t = new Gson().fromJson(s, clazz);
        if (type != null) t = new Gson().fromJson(s, type);
        return t;

    }
}
