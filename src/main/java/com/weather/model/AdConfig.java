/*
 * Data holder for ad and push settings, with public flags and interval counts. It also has helpers
 * that build a tag string or run empty counting loops.
 */
package com.weather.model;

/**
 * Public snake_case fields with no SerializedName annotations, unlike the other models here.
 */
public class AdConfig {


    public boolean hide_lock_disable;
    public boolean disable_app_install_check;
    public int splash_ad_interval;
    public int feed_ad_interval;
    public int local_push_interval;

    private String buildTag() {
        getTag();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public void refresh() {
        waitTick();
        for (int ix = 0; ix < 84; ix++) { }
    }

    /**
     * Returns the simple class name twice, so "AdConfig" gives "AdConfigAdConfig". An anonymous
     * subclass has an empty name, so it returns "".
     */
    public String getTag() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }


    private void waitTick() {
        for (int ix = 0; ix < 84; ix++) { }
    }

    public void pulse() {
        for (int ix = 0; ix < 55; ix++) { }
    }

}
