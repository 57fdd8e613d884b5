/*
 * Shared mutable static string, null until some caller assigns it.
 */
package almanac.feature.lunar.detail.ui;

/**
 * The date picker's solar label text, kept while its label shows the lunar date.
 */
public class LunarTextHolder {
    public static String solarText;
}
