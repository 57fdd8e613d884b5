/*
 * Creates one WeatherApi lazily and builds a fresh ApiService through ApiClient for every call.
 * Each Retrofit response or failure is turned into a single ResultCallback call.
 */
package com.app.network;

import android.content.Context;

import com.weather.model.ApiService;
import com.weather.model.HolidayResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests to the weather/holiday service, made through ApiClient; results arrive on Retrofit's
 * callback thread (the main thread on a device, OkHttp's thread on a plain JVM).
 */
public class WeatherApi {

    /**
     * Base address of the holiday service: the system property "holiday.base.url" when set, else
     * this machine.
     */
    public static final String BASE_URL = "http://127.0.0.1:8866/";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object.
     */
    private static volatile WeatherApi mInstance;

    public static WeatherApi getInstance() {
        if (mInstance == null) {
            synchronized (WeatherApi.class) {
                if (mInstance == null) {
                    mInstance = new WeatherApi();
                }
            }
        }
        return mInstance;
    }

    /**
     * Built for each request, so the address setting in force at the time is used.
     */
    private ApiService getApiService(Context context) {
        // The result of buildRetrofit is cast to ApiService, so buildRetrofit must build that
        // interface.
        return (ApiService) new ApiClient(context.getApplicationContext(), System.getProperty("holiday.base.url", BASE_URL)).buildRetrofit();
    }

    /**
     * updateTime is the time of the data already held (null for none); the service answers with
     * what changed since then.
     */
    public void requestHoliday(Context context, String type, String updateTime, ResultCallback<HolidayResponse> callback) {
        getApiService(context).requestHoliday(type, updateTime).enqueue(new Callback<HolidayResponse>() {
            @Override
            public void onResponse(Call<HolidayResponse> call, Response<HolidayResponse> response) {
                // A successful status that has no body, such as 204, takes the else branch and
                // reports 204 with null data. Only code 0 guarantees that data is present.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onCallback(0, response.message(), response.body());
                } else {
                    callback.onCallback(response.code(), response.message(), null);
                }
            }

            @Override
            public void onFailure(Call<HolidayResponse> call, Throwable t) {
                // -1 marks a failure with no HTTP response, such as no network or a parse error;
                // the message can be null.
                callback.onCallback(-1, t.getMessage(), null);
            }
        });
    }
}
