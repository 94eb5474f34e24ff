// Stand-in for OkGo's (com.lzy.okgo) PostRequest: a POST whose body is the JSON given to upJson,
// or else the params, form-encoded, or multipart when files were added with params(key, File).
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> extends BaseRequest<PostRequest<T>> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private String json;
    private final List<String> fileKeys = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        if (key != null && file != null) {
            fileKeys.add(key);
            files.add(file);
        }
        return this;
    }

    @Override
    protected Request generateRequest(AbsCallback<?> callback) {
        RequestBody body;
        if (json != null) {
            // With a JSON body, any params travel in the query.
            return requestBuilder(urlWith(params)).post(withProgress(RequestBody.create(JSON, json), callback)).build();
        } else if (!files.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String v : e.getValue()) mb.addFormDataPart(e.getKey(), v);
            }
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
                String type = URLConnection.guessContentTypeFromName(f.getName());
                MediaType mt = MediaType.parse(type == null ? "application/octet-stream" : type);
                mb.addFormDataPart(fileKeys.get(i), f.getName(), RequestBody.create(mt, f));
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String v : e.getValue()) fb.add(e.getKey(), v);
            }
            body = fb.build();
        }
        return requestBuilder(urlWith(Collections.<String, List<String>>emptyMap()))
                .post(withProgress(body, callback)).build();
    }
}
