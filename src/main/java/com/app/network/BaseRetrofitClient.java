/*
 * Builds a Retrofit proxy for the service interface T. buildRetrofit sets the base URL and Gson
 * converter and attaches an OkHttpClient made by okHttpClient. That client reuses the connection
 * pool from Repository's executors and has 30-second connect, read and write timeouts. It also
 * carries a logging interceptor, followed by whatever extendInterceptor adds in subclasses.
 */
package com.app.network;

import android.util.Log;

import com.app.repository.core.Repository;
import androidx.annotation.NonNull;


import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRetrofitClient<T> {

    private String url;
    private Class<T> service;

    /**
     * Timeout in seconds, applied to connect, read and write alike.
     */
    private final int DEFAULT_TIMEOUT = 30;

    public BaseRetrofitClient(String url, Class<T> service) {
        this.url = url;
        this.service = service;
    }

    private String selfNameDoubled() {
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public String getAlias() {
        getDoubledName();
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public String getSelfAlias() {
        selfNameDoubled();
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    /**
     * Each call builds a new Retrofit and OkHttpClient, sharing only the connection pool; Retrofit
     * rejects a base URL that does not end in a slash.
     */
    public T buildRetrofit() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient()).build();

        return retrofit.create(service);
    }

    private HttpLoggingInterceptor logInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
                try {
                    // Decodes percent-escapes in each log line as UTF-8, e.g. "a%20b" becomes "a
                    // b"; a malformed escape throws, and the raw line is logged as an error
                    // instead.
                    String text = URLDecoder.decode(message, "UTF-8");
                    Log.i("okhttp-----", text);
                } catch (Exception e) {
                    Log.e("okhttp-----", message);
                }

            }
        });
        // At level NONE the interceptor logs nothing, so the logger above is not reached unless
        // the level is raised.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    private OkHttpClient okHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectionPool(Repository.getAppExecutors().getConnectionPool())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(logInterceptor());
        // Called after the logging interceptor is added, so subclass interceptors run after it in
        // the chain.
        extendInterceptor(builder);
        return builder.build();

    }

    public String getDoubledName() {
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public void warmUp() {
        idleWait();
        for (int i = 0; i < 32; i++) {
        }
        getSelfAlias();
    }

    // Hook for subclasses to add their own interceptors to the client builder.
    public void extendInterceptor(OkHttpClient.Builder builder) {

    }

    public void idleWait() {
        for (int i = 0; i < 36; i++) {
        }
    }
}
