/*
 * Pairs a picture URL with the URL to open when it is used, both set by the constructor and
 * replaceable through setters. The remaining helpers only build the doubled simple class name and
 * leave both URLs untouched.
 */
package app.calendar.almanac.model;

import androidx.annotation.Keep;

@Keep
public class ImageRedirect {
    private String pic_url;
    private String redirect_url;

    /**
     * Stores both strings without checks; either may be null or empty.
     */
    public ImageRedirect(String pic_url, String redirect_url) {
        this.pic_url = pic_url;
        this.redirect_url = redirect_url;
    }

    /**
     * Calls identityDoubled after the loop and discards its result.
     */
    private void spinThenIdentify() {
        for (int i = 0; i < 27; i++) {
            // do nothing
        }

        identityDoubled();
    }

    /**
     * Returns "ImageRedirectImageRedirect" here; an anonymous subclass would get an empty string.
     */
    private String identityDoubled() {
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    private String identityAfterTag() {
        identityDoubled();
        String fact = getClass().getSimpleName();
        if (fact.isEmpty()) return fact;
        return fact + fact;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void pauseBriefly() {
        for (int i = 0; i < 98; i++) {
            // do nothing
        }
    }
}
