/*
 * Tests the home calendar tab of MainActivity, and CalendarFragment hosted in ContentActivity, on
 * a 400x800dp screen. home and calendarId name the root view and the calendar view that every
 * helper searches, and the third test points both elsewhere. assertShows derives the expected
 * lunar day from the lunar library and waits on it before checking the title, the back-to-today
 * icon and the ganzhi text. Cell text is read by drawing a page onto a Canvas that records
 * drawText calls. Taps and wheel turns are synthesised touch events, with coordinates computed
 * from view sizes.
 */
package app.calendar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidqck.projects.ctsadar.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.peldeto.cmi.buildconfig.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import almanac.explain.CalendarFragment;
import calendar.app.main.entry.home.ContentActivity;
import calendar.app.main.entry.home.MainActivity;
import calendar.module.almanac.constant.WheelView;

/** The home calendar tab: month calendar, title bar, lunar panel and the date picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CalendarHomeTest {

    private MainActivity main;
    private View home;
    /**
     * Default calendar view; calendarFragmentShowsTheSelectedDayAndCollapsesToAWeek reassigns it
     * to that fragment's own calendar.
     */
    private int calendarId = R.id.cv_calendar_view;

    private void startHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // "f0" is the tag that ViewPager2's FragmentStateAdapter gives the fragment at position 0.
        home = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
    }

    @Test
    public void showsTodaysMonthWithLunarTextAndSelectingADayUpdatesTitleAndPanel() throws Exception {
        startHome();
        // Today is computed in Asia/Shanghai time; the test relies on the app's today being the
        // same day.
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        int y = today.get(Calendar.YEAR);
        int m = today.get(Calendar.MONTH) + 1;
        int d = today.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes a string that starts
        // with 日.
        String weekday = "周" + "日一二三四五六".charAt(today.get(Calendar.DAY_OF_WEEK) - 1);
        assertEquals(main.getString(R.string.home_title_bar_title_right_text, y, m, d, weekday), text(R.id.apcl8islkzf));
        assertTrue(home.findViewById(R.id.apcl8islkzf).isShown());
        assertShows(y, m, d, true);

        // Today's cell: the day number over its lunar text (solar term, lunar month name on day 1, lunar day).
        Lunar lunar = Solar.fromYmd(y, m, d).getLunar();
        String lunarText = !lunar.getJieQi().isEmpty() ? lunar.getJieQi()
                : lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
        View page = monthPage();
        // The cell index is the column of the 1st plus d-1. For example, if the 1st falls in
        // column 3, day 10 is cell 12.
        int cell = column(y, m, 1) + d - 1;
        assertEquals(List.of(String.valueOf(d), lunarText), cellTexts(page, cell));

        // The last cell of the page always belongs to the next month.
        Calendar tapped = Calendar.getInstance();
        tapped.clear();
        // Cell 41 is the last of the 6x7 grid, and its day is 1 - column + 41, which Calendar
        // rolls into the next month. For example, with the 1st in column 3 that is day 39, a date
        // in the next month.
        tapped.set(y, m - 1, 1 - column(y, m, 1) + 41);
        // Taps the centre of column 41 % 7 = 6 and row 41 / 7 = 5, with the page split into 7
        // columns and 6 rows.
        tap(page, (41 % 7 + 0.5f) * page.getWidth() / 7, (41 / 7 + 0.5f) * page.getHeight() / 6);
        assertShows(tapped.get(Calendar.YEAR), tapped.get(Calendar.MONTH) + 1, tapped.get(Calendar.DAY_OF_MONTH), false);

        home.findViewById(R.id.apcl8isljzn).performClick();
        assertShows(y, m, d, true);
    }

    @Test
    public void pickerReturnsAPickedSolarAndAPickedLunarDate() throws Exception {
        startHome();
        ((CalendarView) home.findViewById(R.id.cv_calendar_view)).scrollToCalendar(2024, 5, 20);
        assertShows(2024, 5, 20, false);

        home.findViewById(R.id.apcl8isllah).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertIcon(R.drawable.ic_title_calendar_open);
        View panel = main.findViewById(R.id.apcl8islkja);
        WheelView years = panel.findViewById(R.id.apcl8isllcj);
        WheelView months = panel.findViewById(R.id.apcl8islkia);
        WheelView days = panel.findViewById(R.id.apcl8isljvh);
        // The year wheel covers 1901 to 2099 inclusive, which is 199 items, and a year's index is
        // year - 1901.
        assertEquals(2099 - 1901 + 1, years.getItemsCount());
        // 2024-05-20 opens on year index 123, month item 4 and day item 19.
        assertEquals(List.of(2024 - 1901, 4, 19), List.of(years.getCurrentItem(), months.getCurrentItem(), days.getCurrentItem()));
        turn(years, 2025 - 1901);
        turn(months, 1);
        // After the month turns to February 2025, the day wheel shrinks to that month's 28 days.
        assertEquals(28, days.getItemsCount());
        turn(days, 14);
        panel.findViewById(R.id.apcl8islkxm).performClick();
        // Idling for a second lets the panel finish closing before the test checks that it is
        // detached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(panel.isAttachedToWindow());
        assertShows(2025, 2, 15, false);
        assertIcon(R.drawable.ic_title_calendar_closed);

        // Lunar wheels: 2025 has a leap sixth month, so its months are 正 .. 六, 闰六, 七 .. 腊.
        home.findViewById(R.id.apcl8isllah).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        panel = main.findViewById(R.id.apcl8islkja);
        panel.findViewById(R.id.apcl8isljtk).performClick();
        years = panel.findViewById(R.id.apcl8isllcj);
        months = panel.findViewById(R.id.apcl8islkia);
        days = panel.findViewById(R.id.apcl8isljvh);
        // The lunar wheels open on the date just picked, 2025-02-15, shown as month item 0 and day
        // item 17.
        assertEquals(List.of(2025 - 1901, 0, 17), List.of(years.getCurrentItem(), months.getCurrentItem(), days.getCurrentItem()));
        assertEquals(13, months.getItemsCount());
        // With 闰六 at index 6, item 7 is 七. So 七月十五 is confirmed, and it maps to the solar date
        // 2025-09-06.
        turn(months, 7);
        turn(days, 14);
        assertEquals("2025年七月十五", ((TextView) panel.findViewById(R.id.apcl8islkjf)).getText().toString());
        panel.findViewById(R.id.apcl8islkxm).performClick();
        assertShows(2025, 9, 6, false);
    }

    @Test
    public void calendarFragmentShowsTheSelectedDayAndCollapsesToAWeek() throws Exception {
        ContentActivity host = Robolectric.buildActivity(ContentActivity.class).setup().get();
        CalendarFragment fragment = new CalendarFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        home = fragment.requireView();
        calendarId = R.id.apcl8isljv_;
        CalendarView calendarView = home.findViewById(calendarId);
        // The year, month and selection listeners each ask for a day; the panel shows the selected one.
        calendarView.scrollToCalendar(2025, 4, 12);
        waitFor(() -> "三月十五".equals(text(R.id.apcl8islkyb)));
        // The extra sleep and idle give any later listener requests time to finish, and the
        // repeated check shows they did not overwrite the panel.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("三月十五", text(R.id.apcl8islkyb));
        assertEquals("2025年04月", text(R.id.apcl8isllah));
        assertTrue(home.findViewById(R.id.apcl8isljzn).isShown());

        // Dragging the month up collapses it to the selected week.
        assertFalse(fragment.behavior.isWeekView());
        View page = monthPage();
        int[] at = new int[2];
        page.getLocationInWindow(at);
        float x = at[0] + 100;
        float y = at[1] + 200;
        long time = SystemClock.uptimeMillis();
        // The drag starts 100 px right and 200 px down from the page's window position and moves
        // up 20 px ten times, 200 px in all. It goes through the fragment root so the collapse
        // behaviour can take it.
        home.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            home.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        }
        home.dispatchTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_UP, x, y - 200, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.behavior.isWeekView());
        // A collapsed page has one row. 2025-04-12 is a Saturday, so it is cell 6 of that row.
        assertEquals(List.of("12", "十五"), cellTexts(monthPage(), 1, 6));
    }

    /** Waits until the title, the back-to-today icon and the lunar panel show the date. */
    private void assertShows(int y, int m, int d, boolean today) throws Exception {
        Lunar lunar = Solar.fromYmd(y, m, d).getLunar();
        String lunarDay = main.getString(R.string.home_lunar_month_day,
                lunar.getMonthInChinese().replace("闰", ""), lunar.getDayInChinese());
        waitFor(() -> lunarDay.equals(text(R.id.apcl8islkyb)));
        assertEquals(main.getString(R.string.home_title_bar_title, String.valueOf(y), String.format("%02d", m)),
                text(R.id.apcl8isllah));
        // The back-to-today icon is hidden exactly when the shown day is today.
        assertEquals(today, !home.findViewById(R.id.apcl8isljzn).isShown());
        assertTrue(text(R.id.apcl8islkv_).contains(" " + lunar.getDayInGanZhi() + "日 "));
    }

    private void assertIcon(int drawable) {
        ImageView icon = home.findViewById(R.id.apcl8islk_a);
        assertTrue(icon.isShown());
        assertEquals(drawable, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The shown page of the shown pager (months, or weeks when collapsed). */
    private View monthPage() {
        ViewPager pager = findPager(home.findViewById(calendarId));
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The child whose left edge equals the pager's scrollX is the page on screen; the
            // other children are off-screen neighbours.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no month page shown");
    }

    private static ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Of the calendar's pagers, the first one that is shown is used, so a hidden month or
            // week pager is skipped.
            if (group.getChildAt(i) instanceof ViewPager && group.getChildAt(i).isShown()) {
                return (ViewPager) group.getChildAt(i);
            }
        }
        throw new AssertionError("no pager shown");
    }

    /** Column of a date in a week starting on Sunday. */
    private static int column(int y, int m, int d) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(y, m - 1, d);
        return date.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** The texts a month page draws centred in a cell (0..41), top down. */
    static List<String> cellTexts(View page, int cell) {
        return cellTexts(page, 6, cell);
    }

    private static List<String> cellTexts(View page, int rows, int cell) {
        int width = page.getWidth() / 7;
        int height = page.getHeight() / rows;
        List<String> texts = new ArrayList<>();
        // The Canvas subclass records each text drawn at the cell's centre column, within 1 px,
        // and in the cell's row, in drawing order. For example, with a cell width of 60 px, cell 8
        // matches x near 90 in row 1.
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (Math.abs(x - (cell % 7 * width + width / 2)) < 1 && (int) y / height == cell / 7) {
                    texts.add(text);
                }
            }
        });
        return texts;
    }

    static void tap(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up 50 ms apart at the same point make a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Drags the wheel slowly (no fling) until the item is in the middle. */
    private static void turn(WheelView wheel, int item) {
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // One item is taken to be a seventh of the wheel's height. Moving from item 4 to item 1
        // drags the finger down three sevenths, and the long 1000 ms and 2000 ms timestamps keep
        // the gesture from flinging.
        float to = y - (item - wheel.getCurrentItem()) * wheel.getHeight() / 7f;
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 2000, MotionEvent.ACTION_UP, x, to, 0));
        assertEquals(item, wheel.getCurrentItem());
    }

    /**
     * Polls for at most 500 rounds of looper idle plus a 20 ms sleep, then fails with "timed out"
     * if the condition still does not hold.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            fail("timed out");
        }
    }
}
