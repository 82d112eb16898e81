// Stand-in for OkGo 3.x's entry point (com.lzy.okgo.OkGo): builds GET requests that run on an
// OkHttpClient. The client can be swapped with getInstance().setOkHttpClient(...), e.g. by a test
// that points requests at a server on this machine.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient = new OkHttpClient();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /**
     * Needs no init(Application) here and adds no common headers or params, unlike OkGo.
     */
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
