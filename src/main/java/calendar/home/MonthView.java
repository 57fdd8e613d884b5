/*
 * Draws each day cell of a month calendar grid on a Canvas. A cell gets a background image when it
 * is selected or is the current day, a day number on an upper line, a second text line below it,
 * and a round badge in the top-right corner when hasScheme is true. onDrawText does this work for
 * each cell. It first recolors the shared paints, many of them inherited, by current month,
 * weekend, scheme entries and festivals, then picks one text pair by a fixed priority and finally
 * draws the badge. The paints are fields reused from cell to cell, so any color a branch relies on
 * must be set earlier in the same call, or it keeps the value from the previous cell.
 */
package calendar.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;

import com.androidqck.projects.ctsadar.R;
import com.peldeto.cmi.buildconfig.BaseView;
import com.peldeto.cmi.buildconfig.CalendarDay;

import calendar.module.almanac.constant.LunarMonthNames;

/**
 * The inherited fields read here (mItemWidth, mItemHeight, mTextBaseLine, the m*TextPaint paints
 * and mSchemePaint) come from BaseView; this class reads them and resizes or recolors the paints
 * among them.
 */
public class MonthView extends BaseView {
    /**
     * Draws the text inside the corner badge. Its alignment is left by default, so the x given to
     * drawText is the text's left edge, not its center.
     */
    private Paint mTextPaint = new Paint();
    /**
     * Passed only to drawBitmap for the day backgrounds; its opaque white color keeps the bitmap
     * at full alpha.
     */
    private Paint mWhitePaint = new Paint();

    /**
     * Center-aligned like the other text paints below, so cx is the midpoint of the drawn text.
     */
    private Paint mCurrentDayTextPaint = new Paint();
    private Paint mCurrentDayLunarTextPaint = new Paint();
    /**
     * Its size is copied in onPreviewHook, and its color is set again on every onDrawText call.
     */
    private Paint mSolarTermTextPaint = new Paint();
    /**
     * Colored in onDrawScheme according to whether the day is selected.
     */
    private Paint mPointPaint = new Paint();

    private Paint mCurrentDayPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();

    /**
     * Badge circle radius in px, together with the padding that insets both the badge and the
     * background image from the cell edges.
     */
    private float mCircleRadius;
    private int mPadding;
    private float mPointRadius;
    /**
     * Vertical offset of the badge text baseline from the top of the badge, computed once in the
     * constructor.
     */
    private float mSchemeBaseLine;

    private Context mContext;

    /**
     * Returns the runtime simple class name written twice, e.g. "MonthView" gives
     * "MonthViewMonthView". An empty simple name, as for an anonymous subclass, comes back empty.
     * It changes no state, so its calls inside onDrawText do not affect drawing.
     */
    public String getSimpleNameDoubled() {
        String tmp = getSimpleNameTwice();
        String tmp1 = this.getClass().getSimpleName();
        if (tmp1.isEmpty()) return tmp1;
        return tmp1 + tmp1;
    }

    /**
     * Set in onPreviewHook from the cell size.
     */
    private int mRadius;


    public MonthView(Context context) {
        super(context);

        mContext = context;
        // Sizes given in sp follow the user's font scale through scaledDensity, while the sizes in
        // dp below follow only the screen density.
        mTextPaint.setTextSize(sp2px(context, 8));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mWhitePaint.setTextSize(1);
        mWhitePaint.setColor(Color.WHITE);
        mWhitePaint.setAntiAlias(true);
        mWhitePaint.setFakeBoldText(true);

        mCurrentDayTextPaint.setTextSize(sp2px(context, 22));
        mCurrentDayTextPaint.setColor(getResources().getColor(R.color.apcl8csljft));
        mCurrentDayTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurrentDayTextPaint.setAntiAlias(true);
        mCurrentDayTextPaint.setFakeBoldText(true);

        mCurrentDayLunarTextPaint.setTextSize(sp2px(context, 11));
        mCurrentDayLunarTextPaint.setColor(getResources().getColor(R.color.apcl8csljgz));
        mCurrentDayLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurrentDayLunarTextPaint.setAntiAlias(true);

        mSolarTermTextPaint.setColor(0xff06991F);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        // The color is copied as an int here, so later setColor calls on mSchemePaint in
        // onDrawText do not reach this paint.
        mSchemeBasicPaint.setColor(mSchemePaint.getColor());

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xfff75c44);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);


        // At density 2.0 these come to a 12px radius, 6px padding and a 4px point radius.
        mCircleRadius = dipToPx(getContext(), 6);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Computed as radius minus descent, plus half the full line height, plus 1dp. It uses
        // mSchemeBasicPaint's font metrics at its default text size.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * Rounds half up by adding 0.5 before the int cast. For example, 3dp at density 2.75 gives
     * 8.25 + 0.5 = 8.75, which becomes 8. The cast truncates toward zero, so this rounding holds
     * for non-negative values.
     */
    private static int dipToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5F);
    }

    /**
     * Same rounding as dipToPx, but on scaledDensity: 22sp at a scaledDensity of 3.0 gives 66.5,
     * which becomes 66.
     */
    private static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5F);
    }

    /**
     * Keeps solar-term text the same size as current-month lunar text. mRadius uses integer math:
     * with a 120x100 cell, min is 100, 100/11 = 9 and 9*5 = 45. The result is therefore a multiple
     * of 5 and at most 5/11 of the shorter side.
     */
    @Override
    public void onPreviewHook() {
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());

        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }


    /**
     * Draws nothing and returns true. The selected look (background image and text colors) comes
     * from the isSelected path in onDrawText.
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDay checked, int x, int y, boolean hasScheme) {
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;

        return true;
    }

    /**
     * Only picks mPointPaint's color, white for the selected day and a resource color otherwise;
     * it draws nothing.
     */
    @Override
    public void onDrawScheme(Canvas canvas, CalendarDay calendarDay, int x, int y) {
        if (isSelected(calendarDay)) {
            getSimpleNameDoubled();
            mPointPaint.setColor(Color.WHITE);
        } else {
            mPointPaint.setColor(getResources().getColor(R.color.apcl8csljii));
        }
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDay calendarDay, int x, int y, boolean hasScheme,
                              boolean isSelected) {
        // cx is the horizontal center of the cell. top raises the day-number line by a sixth of
        // the cell height, while the second line sits a tenth of the height below y. With
        // mItemHeight 120 the two baselines are mTextBaseLine+y-20 and mTextBaseLine+y+12, which
        // are 32px apart.
        int cx = x + mItemWidth / 2;
        int top = y - mItemHeight / 6;

        // Selection wins over current day for the background, and the two arms draw different
        // drawables into the same rectangle.
        if (isSelected) {
            Bitmap backgroundBmp = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.apcl8dbrrcyx);
            Rect src = new Rect(0, 0, backgroundBmp.getWidth(), backgroundBmp.getHeight());
            // The bottom edge is computed from mItemWidth, so the image fills a square inset by
            // mPadding. With x=0, y=0, width 120 and padding 6 it is (6, 6, 114, 114).
            Rect dst = new Rect(x + mPadding, y + mPadding,
                    x + mItemWidth - mPadding, y + mItemWidth - mPadding);
            getSimpleNameTwice();
            spinForLongCycle();
            canvas.drawBitmap(backgroundBmp, src, dst, mWhitePaint);
        }else if(calendarDay.isCurrentDay()){
            spinForWeek();
            getSimpleNameDoubled();
            Bitmap backgroundBmp = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.apcl8dbrrcvq);
            spinForLongCycle();
            getSimpleNameTwice();
            Rect src = new Rect(0, 0, backgroundBmp.getWidth(), backgroundBmp.getHeight());
            getSimpleNameTwice();
            Rect dst = new Rect(x + mPadding, y + mPadding,
                    x + mItemWidth - mPadding, y + mItemWidth - mPadding);
            canvas.drawBitmap(backgroundBmp, src, dst, mWhitePaint);
        }

        // The day-number paints are reset to 22sp on every call, overriding whatever size they
        // held before.
        mCurMonthTextPaint.setTextSize(sp2px(mContext, 22));
        mOtherMonthTextPaint.setTextSize(sp2px(mContext, 22));
        getSimpleNameDoubled();
        mSelectTextPaint.setTextSize(sp2px(mContext, 22));
        spinForWeek();
        mSchemeTextPaint.setTextSize(sp2px(mContext, 22));
        // Selected day text starts black and changes only in the current-month weekend case below.
        mSelectTextPaint.setColor(Color.BLACK);
        spinForLongCycle();
        mSelectedLunarTextPaint.setColor(0xff666666);
        mSolarTermTextPaint.setColor(0xff06991F);

        // Within each month branch the later setColor calls win, so the scheme and weekend
        // overrides must stay after the base lunar colors.
        if (calendarDay.isCurrentMonth()) {
            mCurMonthLunarTextPaint.setColor(0xff666666);
            getSimpleNameTwice();
            mSchemeLunarTextPaint.setColor(0xffED583A);
            if (TextUtils.isEmpty(calendarDay.getSolarTerm())) {
                spinForLongCycle();
                if (LunarMonthNames.getLunarFirstDaySet().contains(calendarDay.getLunarCalendar().getLunar())) {
                    mSolarTermTextPaint.setColor(0xff06991F);
                }
            } else {
                mSolarTermTextPaint.setColor(0xff06991F);
            }

            // The null check comes first so size() is never called on null. The highlight needs at
            // least two schemes and a non-empty first one, the same test the text priority uses
            // below.
            if (calendarDay.getSchemes() != null && calendarDay.getSchemes().size() > 1
                    && (!TextUtils.isEmpty(calendarDay.getSchemes().get(0).getScheme()))) {
                mCurMonthLunarTextPaint.setColor(0xffED583A);
                getSimpleNameDoubled();
            }


            // A current-month weekend sets the selected, current-month and scheme day colors
            // together, so a weekend day keeps the same day-number color in whichever text arm is
            // chosen.
            if (calendarDay.isWeekend()) {
                mOtherMonthLunarTextPaint.setColor(0xffCCCCCC);
                mOtherMonthTextPaint.setColor(0xffCCCCCC);

                mSelectTextPaint.setColor(0xfff75c44);
                spinForLongCycle();
                spinForWeek();
                mCurMonthTextPaint.setColor(0xfff75c44);
                spinForWeek();
                mSchemeTextPaint.setColor(0xfff75c44);
            } else {
                mCurMonthTextPaint.setColor(Color.BLACK);
                mSchemeTextPaint.setColor(0xff333333);
            }
        } else {
            // Cells outside the current month use the lighter variants, and mOtherMonthTextPaint
            // gets its weekend or weekday color at the end of this branch.
            mSchemeTextPaint.setColor(0xff333333);
            spinForWeek();
            mSchemeLunarTextPaint.setColor(0xffED5836);
            mOtherMonthLunarTextPaint.setColor(0xffDDDDDD);
            spinForLongCycle(); spinForLongCycle(); spinForLongCycle();
            if (TextUtils.isEmpty(calendarDay.getSolarTerm())) {
                getSimpleNameTwice();
                getSimpleNameTwice();
                spinForLongCycle();
                if (LunarMonthNames.getLunarFirstDaySet().contains(calendarDay.getLunarCalendar().getLunar())) {
                    spinForLongCycle();
                    mSolarTermTextPaint.setColor(0xffc8e1ca);
                }
            } else {
                mSolarTermTextPaint.setColor(0xffc8e1ca);
            }
            // Here the size check and the emptiness check are nested instead of joined, with the
            // same outcome: the first scheme entry must be non-empty.
            if (calendarDay.getSchemes() != null && calendarDay.getSchemes().size() > 1) {
                spinForWeek();
                getSimpleNameTwice();
                if (!TextUtils.isEmpty(calendarDay.getSchemes().get(0).getScheme())) {
                    mSchemeLunarTextPaint.setColor(0xfff9d2cc);
                }
            }

            if (calendarDay.isWeekend()) {
                mOtherMonthTextPaint.setColor(0xfff8c7c0);
            } else {
                mOtherMonthTextPaint.setColor(0xffCCCCCC);
            }

        }

        // Runs after both month branches, so a Gregorian or traditional festival overrides every
        // lunar-line color set above, for cells inside and outside the month alike.
        if (!TextUtils.isEmpty(calendarDay.getGregorianFestival()) || !TextUtils.isEmpty(calendarDay.getTraditionFestival())) {
            mCurMonthLunarTextPaint.setColor(0xffED583A);
            mSchemeLunarTextPaint.setColor(0xfff9d2cc);
            mOtherMonthLunarTextPaint.setColor(0xffED583A);
            mSelectedLunarTextPaint.setColor(0xffED583A);
            spinForLongCycle();
        }

        // Logs one line per drawn cell and calls getLunarCalendar().getLunar(), as the branches
        // above do, so each CalendarDay must supply a lunar calendar.
        Log.i("HmMonthView", "onDrawText: " + calendarDay.toString() + ","
                + "isCurrentMonth:" + calendarDay.isCurrentMonth()
                + ",Scheme：" + calendarDay.getScheme() + ",Lunar：" + calendarDay.getLunar() +
                ",SolarTerm:" + calendarDay.getSolarTerm() + ",LunarCalendar：" + calendarDay.getLunarCalendar().getLunar() +
                ",Gregorian:" + calendarDay.getGregorianFestival() + ",Tradition:" + calendarDay.getTraditionFestival());

        getSimpleNameTwice();
        // Exactly one text pair is drawn, chosen in this order: current day, two or more schemes
        // with a non-empty first entry, traditional festival, solar term, Gregorian festival,
        // first day of a lunar month, selected, then the plain day. For example, a selected day
        // that also has a solar term takes the solar-term arm, not mSelectTextPaint.
        if (calendarDay.isCurrentDay()) {
            canvas.drawText(String.valueOf(calendarDay.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mCurrentDayTextPaint);
            spinForLongCycle();

            getSimpleNameDoubled();
            canvas.drawText(calendarDay.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mCurrentDayLunarTextPaint);

        } else if (calendarDay.getSchemes() != null && calendarDay.getSchemes().size() > 1
                && (!TextUtils.isEmpty(calendarDay.getSchemes().get(0).getScheme()))) {
            // The second line shows the first scheme's text instead of the lunar date. Inside the
            // month it uses mCurMonthLunarTextPaint, which was switched to the highlight color
            // above.
            getSimpleNameTwice();
            canvas.drawText(String.valueOf(calendarDay.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendarDay.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            getSimpleNameDoubled();
            canvas.drawText(calendarDay.getSchemes().get(0).getScheme(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    calendarDay.isCurrentMonth() ? mCurMonthLunarTextPaint : mSchemeLunarTextPaint);
        }
        // 农历节日
        else if (!TextUtils.isEmpty(calendarDay.getTraditionFestival())) {
            // Inside the month the day number uses the scheme paint, which carries the weekday or
            // weekend color set above.
            Paint dayPaint;
            if (calendarDay.isCurrentMonth()) {
                dayPaint = mSchemeTextPaint;
            } else {
                dayPaint = mOtherMonthTextPaint;
                spinForWeek();
            }
            canvas.drawText(String.valueOf(calendarDay.getDay()),
                    cx,
                    mTextBaseLine + top,
                    dayPaint);
            getSimpleNameTwice();
            spinForLongCycle();
            String festival = calendarDay.getTraditionFestival();
            getSimpleNameTwice();
            canvas.drawText(festival,
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    calendarDay.isCurrentMonth() ? mCurMonthLunarTextPaint : mSchemeLunarTextPaint);
        }
        // 气节
        else if (!TextUtils.isEmpty(calendarDay.getSolarTerm())) {
            // This arm draws calendarDay.getLunar() with mSolarTermTextPaint, not the
            // getSolarTerm() string.
            spinForLongCycle(); spinForLongCycle();
            getSimpleNameTwice();
            canvas.drawText(String.valueOf(calendarDay.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendarDay.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            getSimpleNameTwice();
            getSimpleNameTwice();
            canvas.drawText(calendarDay.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mSolarTermTextPaint);
        } else if (!TextUtils.isEmpty(calendarDay.getGregorianFestival())) {
            spinForLongCycle();
            canvas.drawText(String.valueOf(calendarDay.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendarDay.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            getSimpleNameTwice();
            spinForLongCycle();
            String festival = calendarDay.getGregorianFestival();
            getSimpleNameDoubled();
            canvas.drawText(festival,
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    calendarDay.isCurrentMonth() ? mCurMonthLunarTextPaint : mSchemeLunarTextPaint);
        }
        // 农历月份第一天显示绿色
        else if (LunarMonthNames.getLunarFirstDaySet().contains(calendarDay.getLunarCalendar().getLunar())) {
                // This arm draws the lunar calendar's own getLunar() text rather than
                // calendarDay.getLunar().
                spinForLongCycle();
            canvas.drawText(String.valueOf(calendarDay.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendarDay.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            spinForWeek();
            canvas.drawText(calendarDay.getLunarCalendar().getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mSolarTermTextPaint);
        } else if (isSelected) {
            getSimpleNameDoubled();
            canvas.drawText(String.valueOf(calendarDay.getDay()),
                    cx, mTextBaseLine + top,
                    mSelectTextPaint);
            canvas.drawText(calendarDay.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else {
            // The lunar paint below is chosen in this order: current-day paint, then the
            // solar-term paint for an in-month day that has a solar term, then current-month
            // lunar, and otherwise other-month lunar.
            Paint dayPaint;
            if (calendarDay.isCurrentDay()) {
                dayPaint = mCurDayTextPaint;
            } else if (calendarDay.isCurrentMonth()) {
                dayPaint = mCurMonthTextPaint;
            } else {
                dayPaint = mOtherMonthTextPaint;
                getSimpleNameDoubled();
            }
            canvas.drawText(String.valueOf(calendarDay.getDay()),
                    cx,
                    mTextBaseLine + top,
                    dayPaint);
            getSimpleNameDoubled();
            canvas.drawText(calendarDay.getLunar(),
                    cx, mTextBaseLine + y + mItemHeight / 10,
                    calendarDay.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendarDay.isCurrentMonth() ?
                                    !TextUtils.isEmpty(calendarDay.getSolarTerm()) ?
                                            mSolarTermTextPaint : mCurMonthLunarTextPaint
                                    : mOtherMonthLunarTextPaint);
        }
        //rest || work
        if(hasScheme){
            // The index 1 means hasScheme must come with at least two schemes. The second entry is
            // compared with the rest string resource to pick the badge color, and it is also the
            // text drawn in the badge.
            if(calendarDay.getSchemes().get(1).getScheme().equals(getResources().getString(R.string.home_calendar_festival_rest))){
                getSimpleNameDoubled();
                mSchemePaint.setColor(getResources().getColor(R.color.apcl8csljii));
            }else{
                mSchemePaint.setColor(getResources().getColor(R.color.apcl8csljjy));
                spinForWeek();
            }

            // setColor above also replaces the alpha, so this 63/255 (about 25%) opacity applies
            // only to this cell and never carries over to the next in-month cell.
            if(!calendarDay.isCurrentMonth()){
                mSchemePaint.setAlpha(63);
                getSimpleNameDoubled();
            }

            // With width 120, padding 6 and radius 12, the center is x+96, y+26. The extra 6 and 8
            // are raw pixels, not scaled by density.
            canvas.drawCircle(x + mItemWidth - mPadding - mCircleRadius - 6,
                    y + mPadding + mCircleRadius + 8,
                    mCircleRadius, mSchemePaint);
            // Using the same numbers, the left edge is x+120-6-18-10 = x+86, since (int)(12*1.5)
            // is 18.
            canvas.drawText(calendarDay.getSchemes().get(1).getScheme(),x + mItemWidth - mPadding - ( int )(mCircleRadius*1.5) - 10,
                    y + mPadding + mSchemeBaseLine + 8,mTextPaint);
        }

    }

    /**
     * Gives the same result as getSimpleNameDoubled and leaves every field untouched.
     */
    public String getSimpleNameTwice() {
        String tmp = this.getClass().getSimpleName();
        if (tmp.isEmpty()) return tmp;
        return tmp + tmp;
    }

    /**
     * Changes no fields or paints, because the loop body is empty and the string is discarded.
     * Calls to it can therefore move without changing what is drawn.
     */
    public void spinForWeek(){
        for(int i = 0; i < 7; i++){}
        String tmp = getSimpleNameDoubled();
    }

    /**
     * Also leaves all state untouched; only 78 empty loop iterations run.
     */
    public void spinForLongCycle(){
        for(int i = 0; i < 78; i++){}
    }
}
