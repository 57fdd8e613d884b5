/*
 * Shows an aspect ratio as a label, using either a given title or "x:y", and draws a dot under the
 * text while the view is selected. The ratio is read from XML attributes at construction or set
 * later through setAspectRatio. getAspectRatio(true) swaps x and y and refreshes the label before
 * returning the ratio. The color from setActiveColor goes to both the dot and the selected text
 * color.
 */
package com.ralrafen.ucrop.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrafen.R;
import com.ralrafen.ucrop.model.AspectRatio;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.Locale;

public class AspectRatioTextView extends TextView {

    /**
     * Reused by every onDraw call so that drawing does not allocate a new Rect each frame.
     */
    private final Rect clipBounds = new Rect();

    /**
     * aspectRatio holds ratioX / ratioY, or 0 when either side is 0. A 0 ratio is never swapped.
     */
    private float ratioX, ratioY, aspectRatio;
    private int dotSize;
    private String ratioTitle;

    private Paint dotPaint;

    public AspectRatioTextView(Context context) {
        this(context, null);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // readAttributes recycles the TypedArray itself, so the array must not be used after this
        // call.
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    /**
     * Set active color for a widget indicator
     *
     * @param color - a {@link ColorInt} value
     */
    public void setActiveColor(@ColorInt int color) {
        applyColor(color);
        invalidate();
    }

    private void applyColor(@ColorInt int color) {
        // The null check covers calls made before readAttributes has created the paint.
        if (dotPaint != null) {
            dotPaint.setColor(color);
        }
        // A ColorStateList uses the first matching entry. The selected entry therefore comes
        // first, and the {0} entry matches every other state and falls back to ucrop_color_widget.
        setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {0}},
                new int[]{color, ContextCompat.getColor(getContext(), R.color.ucrop_color_widget)}
        ));
    }

    /**
     * Read AspectRatioTextView fields from XML
     *
     * @param attributes - attributes presented as TypedArray
     */
    private void readAttributes(@NonNull TypedArray attributes) {
        setGravity(Gravity.CENTER_HORIZONTAL);

        ratioTitle = attributes.getString(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_title);

        ratioX = attributes.getFloat(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_x, 0);
        ratioY = attributes.getFloat(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_y, 0);

        // For example, ratio_x 16 and ratio_y 9 give 16 / 9 ≈ 1.78. A missing attribute defaults
        // to 0, which leaves aspectRatio at 0 and avoids a division by zero.
        if ((ratioX != 0) && (ratioY != 0)) {
            aspectRatio = ratioX / ratioY;
        } else {
            aspectRatio = 0;
        }

        dotSize = getContext().getResources().getDimensionPixelSize(R.dimen.ucrop_size_dot_scale_text_view);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);

        updateText();
        // Applied after the paint is created, so the dot gets the active color as well as the
        // text.
        applyColor(getResources().getColor(R.color.ucrop_color_widget_active));

        attributes.recycle();
    }

    /**
     * Set text to show on target device
     */
    private void updateText() {
        if (!TextUtils.isEmpty(ratioTitle)) {
            setText(ratioTitle);
        } else {
            // Without a title, each side is truncated to an int, so 4.0 and 3.0 show as "4:3".
            // Locale.US keeps the digits ASCII whatever the device locale.
            setText(String.format(Locale.US, "%d:%d", (int) ratioX, (int) ratioY));
        }
    }

    /**
     * Swap proportion values
     * For example, if values was {x: 9, y: 16} it become {x: 16, y: 9}
     */
    private void swapRatio() {
        // A 0 ratio is left unswapped, so its sides and its label stay the same.
        if (aspectRatio != 0) {
            float tempRatioX = ratioX;
            ratioX = ratioY;
            ratioY = tempRatioX;
            // For example, 16:9 (≈ 1.78) becomes 9:16, a ratio of 0.5625.
            aspectRatio = ratioX / ratioY;
        }
    }

    /**
     * The toggle changes the view's state, so each true call flips the orientation again. A title,
     * when set, keeps the label unchanged.
     */
    public float getAspectRatio(boolean toggleRatio) {
        if (toggleRatio) {
            swapRatio();
            updateText();
        }
        return aspectRatio;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dot is centered on half the clip width and sits dotSize pixels above the clip
        // bottom, with radius dotSize / 2. The radius uses integer division, so an odd size rounds
        // down.
        if (isSelected()) {
            canvas.getClipBounds(clipBounds);
            float dotCenterX = (clipBounds.right - clipBounds.left) / 2.0F;
            canvas.drawCircle(dotCenterX,
                    clipBounds.bottom - dotSize, dotSize / 2,
                    dotPaint);
        }
    }

    /**
     * Replaces the title and both sides using the same zero rule as readAttributes. The label then
     * shows the new title if it is non-empty, otherwise "x:y".
     */
    public void setAspectRatio(@NonNull AspectRatio aspectRatio) {
        ratioTitle = aspectRatio.getTitle();
        ratioX = aspectRatio.getRatioX();
        ratioY = aspectRatio.getRatioY();

        if ((ratioX != 0) && (ratioY != 0)) {
            this.aspectRatio = ratioX / ratioY;
        } else {
            this.aspectRatio = 0;
        }
        updateText();
    }
}
