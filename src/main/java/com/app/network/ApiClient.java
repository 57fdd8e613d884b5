/*
 * Retrofit client for the ApiService interface at a given base URL, built through
 * BaseRetrofitClient with its default OkHttp setup. It keeps the context and URL, adds no
 * interceptors of its own, and its tag getters return the simple class name written twice.
 */
package com.app.network;

import android.content.Context;

import com.weather.model.ApiService;

import okhttp3.OkHttpClient;

/**
 * Extends the raw base type, so buildRetrofit here returns Object and callers must cast it to
 * ApiService.
 */
public class ApiClient extends BaseRetrofitClient {

    private Context context;
    private String url;

    public ApiClient(Context context, String url) {
        super(url, ApiService.class);
        this.context = context;
        this.url = url;
    }

    /**
     * Only delegates to the base hook, which adds nothing.
     */
    @Override
    public void extendInterceptor(OkHttpClient.Builder builder) {
        super.extendInterceptor(builder);
    }

    public String getSimpleNameDoubled() {
        doubledSimpleName();
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    private String doubledSimpleName() {
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public String getAliasName() {
        getSubTag();
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public String getSubTag() {
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public void pauseBriefly() {
        for (int i = 0; i < 57; i++) {
        }
    }

    public void stall() {
        for (int i = 0; i < 43; i++) {
        }
    }
}
