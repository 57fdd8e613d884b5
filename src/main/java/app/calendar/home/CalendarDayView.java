/*
 * Draws one day cell of a month grid. For a selected day or today it first stretches a drawable
 * into a square background inset by mPadding. It then recolors the shared text paints by month,
 * weekend, festival, solar term and scheme state, and draws the day number with one line beneath
 * it, taken from the first source that matches in a fixed order. When hasScheme is set it adds a
 * filled circle badge with the second scheme's text in the top right corner. The paints are fields
 * that every onDrawText call recolors, so a color set in one branch stays in effect for later
 * cells unless another branch resets it.
 */
package app.calendar.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.androidapp.projects.calendar.R;
import com.peldeto.cmi.buildconfig.CalendarDay;
import com.calendarwidget.cmi.core.CalendarMonthView;

import calendar.module.almanac.constant.LunarMonthNames;

public class CalendarDayView extends CalendarMonthView {

    /**
     * White bold 8dp paint used only for the badge text; it has no center alignment, so badge text
     * is drawn left-aligned from its x.
     */
    private Paint mTextPaint = new Paint();
    /**
     * Passed to drawBitmap for the selected and today backgrounds.
     */
    private Paint mWhitePaint = new Paint();

    /**
     * Today's day number: 22sp, centered, fake-bold, colored from a resource.
     */
    private Paint mCurrentDayTextPaint = new Paint();
    private Paint mCurrentDayLunarTextPaint = new Paint();
    /**
     * Text size is copied in onPreviewHook; the color is reset on every onDrawText call.
     */
    private Paint mSolarTermTextPaint = new Paint();

    /**
     * Its font metrics are read to compute mSchemeBaseLine; it is not passed to any draw call in
     * this class.
     */
    private Paint mSchemeBasicPaint = new Paint();
    private Paint mPointPaint = new Paint();
    private Paint mCurrentDayPaint = new Paint();

    /**
     * Badge circle radius in pixels, from 6dp.
     */
    private float mCircleRadius;
    /**
     * Inset in pixels, from 3dp, applied to the background square and to the badge position.
     */
    private int mPadding;
    /**
     * Vertical offset of the badge text, measured from mPadding.
     */
    private float mSchemeBaseLine;
    private float mPointRadius;
    /**
     * Set in onPreviewHook to 5/11 of the smaller cell side.
     */
    private int mRadius;

    private Context mContext;

    public CalendarDayView(Context context) {
        super(context);
        mContext = context;

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mWhitePaint.setTextSize(1);
        mWhitePaint.setColor(Color.WHITE);
        mWhitePaint.setAntiAlias(true);
        mWhitePaint.setFakeBoldText(true);

        mCurrentDayTextPaint.setTextSize(sp2px(context, 22));
        mCurrentDayTextPaint.setColor(getResources().getColor(R.color.calendar_current_day_text));
        mCurrentDayTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurrentDayTextPaint.setAntiAlias(true);
        mCurrentDayTextPaint.setFakeBoldText(true);

        mCurrentDayLunarTextPaint.setTextSize(sp2px(context, 11));
        mCurrentDayLunarTextPaint.setColor(getResources().getColor(R.color.calendar_current_day_lunar_text));
        mCurrentDayLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurrentDayLunarTextPaint.setAntiAlias(true);

        mSolarTermTextPaint.setColor(0xff489dff);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xffeaeaea);
        mCircleRadius = dipToPx(getContext(), 6);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Offset is the circle radius, minus the descent, plus half the full font height, plus
        // 1dp. mSchemeBasicPaint never gets a text size here, so these metrics are for the Paint
        // default size.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dpValue) {
        // Density is the device's pixels per dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 3dp at density 1.5 gives 4.5 + 0.5 = 5, and 6dp at density 2.75 gives 16.5 + 0.5 = 17.
        return (int) (dpValue * scale + 0.5f);
    }

    private String classNameTwice() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    private String classNameTwiceChecked() {
        if (classNameTwice().isEmpty()) {
            return getClass().getSimpleName();
        }
        return getClass().getSimpleName() + getClass().getSimpleName();
    }

    /**
     * sp转px
     */
    private static int sp2px(Context context, float spValue) {
        // scaledDensity also includes the user's font-size setting, so text sizes follow it.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Rounds the same way as dipToPx: 22sp at scaledDensity 3 gives 66 + 0.5, cast to 66.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Draws nothing. It only sets mPointPaint to white for a selected day, or to the rest color
     * otherwise.
     */
    @Override
    public void onDrawScheme(Canvas canvas, CalendarDay calendar, int x) {
        if (isSelected(calendar)) {
            classNameDoubled();
            mPointPaint.setColor(Color.WHITE);
        } else {
            mPointPaint.setColor(getResources().getColor(R.color.calendar_scheme_rest));
        }
    }

    /**
     * Returns true. The selected background is painted in onDrawText.
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x,
            boolean hasScheme) {
        final int cx = mItemWidth / 2;
        final int cy = mItemHeight / 2;
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme,
            boolean isSelected) {
        // x is the cell's left edge, so cx is the horizontal center that every centered text line
        // uses.
        int cx = x + mItemWidth / 2;
        idlePadding();
        classNameDoubled();
        int top = mItemHeight / 2;
        idleSpin();
        idlePadding();
        // This overrides the earlier value. The day number sits a sixth of the cell height above
        // mTextBaseLine, and the second line sits a tenth below it. With mItemHeight 120 that is
        // baseline - 20 and baseline + 12.
        top = -mItemHeight / 6;
        // Selection is checked first, so a selected today gets the selected background, not the
        // today background.
        if (isSelected) {
            classNameTwiceChecked();
            // The bitmap is decoded again on every draw of this cell. The whole bitmap is the
            // source rect.
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(),
                    R.drawable.calendar_selected_bg);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Rect src = new Rect(0, 0, width, height);
            classNameTwice();
            // The bottom edge uses mItemWidth, not mItemHeight, so the destination is a square
            // hanging from the cell top. With x 0, width 100 and padding 3 it is (3, 3, 97, 97).
            Rect dst = new Rect(x + mPadding, mPadding, x + mItemWidth - mPadding,
                    mItemWidth - mPadding);
            canvas.drawBitmap(bitmap, src, dst, mWhitePaint);
        } else if (calendar.isCurrentDay()) {
            idleSpin();
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(),
                    R.drawable.calendar_current_day_bg);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            padLoop69();
            Rect src = new Rect(0, 0, width, height);
            Rect dst = new Rect(x + mPadding, mPadding, x + mItemWidth - mPadding,
                    mItemWidth - mPadding);
            canvas.drawBitmap(bitmap, src, dst, mWhitePaint);
        }
        // The inherited number paints are reset to 22sp on each call, so their size does not
        // depend on setup elsewhere.
        mCurMonthTextPaint.setTextSize(sp2px(mContext, 22));
        mOtherMonthTextPaint.setTextSize(sp2px(mContext, 22));
        classNameTwice();
        mSelectTextPaint.setTextSize(sp2px(mContext, 22));
        mSchemeTextPaint.setTextSize(sp2px(mContext, 22));
        classNameDoubled();
        classNameTwiceChecked();
        mSelectTextPaint.setColor(Color.BLACK);
        mSelectedLunarTextPaint.setColor(0xff666666);
        classNameDoubled();
        mSolarTermTextPaint.setColor(0xff06991f);
        // Current-month cells get dark numbers and second-line colors; other-month cells get faded
        // tones in the else branch.
        if (calendar.isCurrentMonth()) {
            mCurMonthLunarTextPaint.setColor(0xff666666);
            idleSpin();
            mSchemeLunarTextPaint.setColor(0xffed583a);
            padLoop69();
            if (TextUtils.isEmpty(calendar.getSolarTerm())) {
                classNameDoubled();
                if (LunarMonthNames.getLunarFirstDaySet().contains(calendar.getLunarCalendar().getLunar())) {
                    mSolarTermTextPaint.setColor(0xff06991f);
                }
            } else {
                mSolarTermTextPaint.setColor(0xff06991f);
            }

            // Scheme text is shown only when there are at least two schemes and the first one has
            // text. The same test selects the draw branch below.
            if (calendar.getSchemes() != null && calendar.getSchemes().size() > 1
                    && !TextUtils.isEmpty(calendar.getSchemes().get(0).getScheme())) {
                mCurMonthLunarTextPaint.setColor(0xffed583a);
            }
            // On current-month weekends the number paints, including the selected and scheme
            // paints, switch to 0xfff75c44.
            if (calendar.isWeekend()) {
                padLoop69();
                mOtherMonthLunarTextPaint.setColor(0xffcccccc);
                classNameTwiceChecked();
                mOtherMonthTextPaint.setColor(0xffcccccc);
                mSelectTextPaint.setColor(0xfff75c44);
                mCurMonthTextPaint.setColor(0xfff75c44);
                idleWait();
                idleWait();
                mSchemeTextPaint.setColor(0xfff75c44);
            } else {
                mCurMonthTextPaint.setColor(Color.BLACK);
                mSchemeTextPaint.setColor(0xff333333);
            }
        } else {
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffed5836);
            mOtherMonthLunarTextPaint.setColor(0xffdddddd);
            // Other-month solar-term and lunar-first days get the faded solar-term color.
            if (!TextUtils.isEmpty(calendar.getSolarTerm()) || LunarMonthNames.getLunarFirstDaySet()
                    .contains(calendar.getLunarCalendar().getLunar()))
                mSolarTermTextPaint.setColor(0xffc8e1ca);
            if (calendar.getSchemes() != null && calendar.getSchemes().size() > 1
                    && !TextUtils.isEmpty(calendar.getSchemes().get(0).getScheme())) {
                mSchemeLunarTextPaint.setColor(0xfff9d2cc);
            }
            if (calendar.isWeekend()) {
                padLoop69();
                mOtherMonthTextPaint.setColor(0xfff8c7c0);
            } else {
                mOtherMonthTextPaint.setColor(0xffcccccc);
                classNameDoubled();
            }
        }
        // Runs after the month branches, so a Gregorian or traditional festival overrides the
        // lunar paint colors set there, for any cell.
        if (!TextUtils.isEmpty(calendar.getGregorianFestival()) || !TextUtils.isEmpty(
                calendar.getTraditionFestival())) {
            mCurMonthLunarTextPaint.setColor(0xffed583a);
            idleSpin();
            idlePadding();
            mSchemeLunarTextPaint.setColor(0xfff9d2cc);
            idleWait();
            mOtherMonthLunarTextPaint.setColor(0xffed583a);
            mSelectedLunarTextPaint.setColor(0xffed583a);
            classNameTwice();
        }
        // Sources for the second line, in priority order: today's lunar, first scheme, traditional
        // festival, solar-term day's lunar, Gregorian festival, lunar first day, selected lunar,
        // then plain lunar. Only the first match is drawn.
        if (calendar.isCurrentDay()) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mCurrentDayTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    mCurrentDayLunarTextPaint);
        } else if (calendar.getSchemes() != null && calendar.getSchemes().size() > 1
                && !TextUtils.isEmpty(calendar.getSchemes().get(0).getScheme())) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            classNameTwiceChecked();
            padLoop69();
            canvas.drawText(calendar.getSchemes().get(0).getScheme(), cx,
                    mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mSchemeLunarTextPaint);
        } else if (!TextUtils.isEmpty(calendar.getTraditionFestival())) {
            padLoop69();
            padLoop69();
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            classNameDoubled();
            canvas.drawText(calendar.getTraditionFestival(), cx,
                    mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mSchemeLunarTextPaint);
        } else if (!TextUtils.isEmpty(calendar.getSolarTerm())) {
            classNameTwice();
            if (!calendar.isCurrentMonth()) {
                idlePadding();
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            padLoop69();
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    mSolarTermTextPaint);
        } else if (!TextUtils.isEmpty(calendar.getGregorianFestival())) {
            classNameDoubled();
            classNameDoubled();
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            classNameTwice();
            canvas.drawText(calendar.getGregorianFestival(), cx, mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mSchemeLunarTextPaint);
        } else if (LunarMonthNames.getLunarFirstDaySet().contains(calendar.getLunarCalendar().getLunar())) {
            if (!calendar.isCurrentMonth()) {
                idleSpin();
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunarCalendar().getLunar(), cx,
                    mTextBaseLine + mItemHeight / 10, mSolarTermTextPaint);
        } else if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else {
            // Today and solar-term days are handled by earlier branches, so here the current-month
            // check picks between the current-month and other-month paints.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            idlePadding();
            if (!calendar.isCurrentDay() && !calendar.isCurrentMonth()) {
                idlePadding();
            }
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? (
                                    !TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint
                                            : mCurMonthLunarTextPaint) : mOtherMonthLunarTextPaint
            );
        }
        // Reads the second scheme, so hasScheme must come with at least two schemes, or get(1)
        // throws IndexOutOfBoundsException.
        if (hasScheme) {
            // Badge with the second scheme's text in the top right corner
            classNameTwice();
            // A second scheme whose text equals the home_calendar_festival_rest string gets the
            // rest color; any other text gets the default color.
            if (calendar.getSchemes().get(1).getScheme()
                    .equals(getResources().getString(R.string.home_calendar_festival_rest))) {
                padLoop69();
                classNameDoubled();
                mSchemePaint.setColor(getResources().getColor(R.color.calendar_scheme_rest));
            } else {
                mSchemePaint.setColor(getResources().getColor(R.color.calendar_scheme_default));
            }
            // The 6 and 8 are raw pixels, not dp. With x 0, width 100, padding 3 and radius 12,
            // the center is (100 - 3 - 12 - 6, 3 + 12 + 8) = (79, 23).
            canvas.drawCircle(x + mItemWidth - mPadding - mCircleRadius - 6, mPadding + mCircleRadius + 8, mCircleRadius, mSchemePaint);
            // The text starts 1.5 radii plus 10px left of the padded right edge. With the numbers
            // above that is 100 - 3 - 18 - 10 = 69, and the baseline is 3 + mSchemeBaseLine + 8.
            canvas.drawText(calendar.getSchemes().get(1).getScheme(), x + mItemWidth - mPadding - ((int)(mCircleRadius * 1.5)) - 10, mPadding + mSchemeBaseLine + 8, mTextPaint);
        }
    }

    @Override
    public void onPreviewHook() {
        // Solar-term lines match the size of ordinary current-month lunar text.
        mSolarTermTextPaint.setTextSize(
                mCurMonthLunarTextPaint.getTextSize());
        // Integer division happens before the multiply. A smaller side of 110 gives 10 * 5 = 50,
        // and 100 gives 9 * 5 = 45.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    public String classNameDoubled() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public void padLoop69() {
        classNameDoubled();
        for (int padIndex = 0; padIndex < 69; padIndex++) {
        }
    }

    private void idlePadding() {
        for (int index = 0; index < 87; index++) {
        }
    }

    public void idleWait() {
        for (int index = 0; index < 63; index++) {
        }
    }

    public void idleSpin() {
        for (int index = 0; index < 100; index++) {
        }
    }
}
