package com.weather.model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service of the weather backend.
 */
public interface ApiService {

    /**
     * Holiday data changed since updateTime; a null updateTime leaves the parameter out and asks
     * for everything.
     */
    @GET("holiday")
    Call<HolidayResponse> requestHoliday(@Query("type") String type, @Query("updateTime") String updateTime);
}
