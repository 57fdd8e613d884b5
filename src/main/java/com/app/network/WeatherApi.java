package com.app.network;

import android.content.Context;

import com.weather.model.ApiService;
import com.weather.model.HolidayResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests to the weather/holiday service, made through ApiClient; results arrive on the main
 * thread.
 */
public class WeatherApi {

    /**
     * Base address of the holiday service (this machine, where its replacement runs).
     */
    public static final String BASE_URL = "http://127.0.0.1:8866/";

    private static volatile WeatherApi mInstance;
    private ApiService apiService;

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

    private synchronized ApiService getApiService(Context context) {
        if (apiService == null) {
            apiService = (ApiService) new ApiClient(context.getApplicationContext(), BASE_URL).buildRetrofit();
        }
        return apiService;
    }

    /**
     * updateTime is the time of the data already held (null for none); the service answers with
     * what changed since then.
     */
    public void requestHoliday(Context context, String type, String updateTime, ResultCallback<HolidayResponse> callback) {
        getApiService(context).requestHoliday(type, updateTime).enqueue(new Callback<HolidayResponse>() {
            @Override
            public void onResponse(Call<HolidayResponse> call, Response<HolidayResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onCallback(0, response.message(), response.body());
                } else {
                    callback.onCallback(response.code(), response.message(), null);
                }
            }

            @Override
            public void onFailure(Call<HolidayResponse> call, Throwable t) {
                callback.onCallback(-1, t.getMessage(), null);
            }
        });
    }
}
