/*
 * Builds a SpannableString from text and styles one substring of it with a colour span and an
 * absolute size span.
 */
package calendarkit.common.tools.text.format;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Span helpers for text in which one part is drawn differently.
 */
public class TextSpanUtils {

    /**
     * Colours and resizes the first occurrence of part in text; size is in px, or in dip when dip
     * is true. Text without part comes back unstyled.
     */
    public static SpannableString renderSpecifyColorAndSize(String text, String part, int color, int size, boolean dip) {
        SpannableString spannableString = new SpannableString(text);
        // Only the first match is styled: for text "3 of 3" and part "3", start is 0 and end is 1,
        // so the later 3 stays plain.
        int start = text.indexOf(part);
        if (start >= 0) {
            int end = start + part.length();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(size, dip), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
