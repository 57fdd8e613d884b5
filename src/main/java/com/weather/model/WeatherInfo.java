/*
 * Gson-mapped weather model whose JSON keys aqi, city, skycon, temperature, temperature_max and
 * temperature_min fill the fields named by their SerializedName annotations. The fields are read
 * and written through getters and setters. Tag helpers return the doubled simple class name.
 */
package com.weather.model;

import com.google.gson.annotations.SerializedName;

public class WeatherInfo {

    @SerializedName("aqi")
    private AqiInfo aqi;
    @SerializedName("city")
    private String cityName;
    @SerializedName("skycon")
    private String cloudRate;
    /**
     * These are primitive doubles, so a key missing from the JSON leaves the field at 0.0. A
     * reading of 0 then looks the same as an absent value.
     */
    @SerializedName("temperature")
    private double temperature;
    @SerializedName("temperature_max")
    private double temperatureMax;
    @SerializedName("temperature_min")
    private double temperatureMin;

    /**
     * Counts to 55 with an empty body, then calls tagName() and discards the result.
     */
    private void settle() {
        for (int ix = 0; ix < 55; ix++) { }
        tagName();
    }

    public String baseTag() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    public AqiInfo getAqi() {
        return aqi;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCloudRate() {
        return cloudRate;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getTemperatureMax() {
        return temperatureMax;
    }

    public double getTemperatureMin() {
        return temperatureMin;
    }

    /**
     * Calls baseTag() and drops its value, then computes the same doubled name itself, so
     * "WeatherInfo" gives "WeatherInfoWeatherInfo".
     */
    public String tagName() {
        baseTag();
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    public void setAqi(AqiInfo aqi) {
        this.aqi = aqi;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCloudRate(String cloudRate) {
        this.cloudRate = cloudRate;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureMax(double temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public void setTemperatureMin(double temperatureMin) {
        this.temperatureMin = temperatureMin;
    }
}
