/*
 * Checks the month calendar from the home tab's layout on a 400x800dp screen: paging across a year
 * end and against the lower range bound, scheme keys, and a week that starts on Sunday. setUp
 * builds the content activity, swaps in the calendar layout, and hooks the year, month, select and
 * out-of-range listeners to one shared event list. Each test clears that list just before the step
 * whose callbacks it compares. Swipes are fake drags on whichever pager is shown. Month cells are
 * read from the pager child sitting at the current scroll position.
 */
package app.calendar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidqck.projects.ctsadar.R;
import com.peldeto.cmi.buildconfig.CalendarDay;
import com.peldeto.cmi.buildconfig.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calendar.app.main.entry.home.ContentActivity;

/** Rules of the month calendar the home tab rests on, in the tab's own layout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CalendarViewRulesTest {

    private CalendarView calendarView;
    /**
     * Shared log of listener callbacks in arrival order; assertions compare the whole list, so the
     * order year, month, select is part of what is checked.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class).setup().get();
        activity.setContentView(R.layout.layout_calendar_content);
        // Drains the main looper so the swapped-in layout has run its posted work before the
        // calendar view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        calendarView = activity.findViewById(R.id.cv_calendar_view);
        calendarView.setOnYearChangeListener(year -> events.add("year " + year));
        calendarView.setOnMonthChangeListener((year, month) -> events.add("month " + year + "-" + month));
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(CalendarDay calendar) {
                events.add("out of range " + calendar);
            }

            @Override
            public void onCalendarSelect(CalendarDay calendar, boolean isClick) {
                events.add("select " + calendar);
            }
        });
    }

    @Test
    public void swipingPagesMonthsAcrossTheYearEndAndStopsAtTheRange() {
        // Starts on 20 December 2000 so that one forward swipe crosses into 2001.
        calendarView.scrollToCalendar(2000, 12, 20);
        events.clear();
        swipe(-1);
        // A month reached by paging selects its first day, not the 20th, so the select key is
        // 20010101.
        assertEquals(List.of("year 2001", "month 2001-1", "select 20010101"), events);
        events.clear();
        swipe(1);
        assertEquals(List.of("year 2000", "month 2000-12", "select 20001201"), events);

        calendarView.scrollToCalendar(1901, 1, 3);
        events.clear();
        // Paging back from January 1901 must add nothing: afterwards the list holds only the
        // out-of-range event, so January 1901 is the first month the calendar reaches.
        swipe(1);
        // A direct scroll below the range goes to onCalendarOutOfRange with the day's key, and no
        // select event follows.
        calendarView.scrollToCalendar(1900, 12, 31);
        assertEquals(List.of("out of range 19001231"), events);
    }

    @Test
    public void schemeKeysAreTheDaysZeroPadded() {
        // Unpadded, 1 November and 11 January would both be 2026111.
        CalendarDay marked = new CalendarDay();
        marked.setYear(2026);
        marked.setMonth(11);
        marked.setDay(1);
        // Two schemes are added to the same day; the assertion below expects only the test text
        // among the day's cell texts.
        marked.addScheme(0, "测试");
        marked.addScheme(0, calendarView.getContext().getString(R.string.home_calendar_festival_rest));
        Map<String, CalendarDay> schemes = new HashMap<>();
        // The map is keyed by the day's toString(), which has to match the key the calendar builds
        // for the cell, e.g. 20261101.
        schemes.put(marked.toString(), marked);
        calendarView.setSchemeDate(schemes);

        calendarView.scrollToCalendar(2026, 1, 20);
        // 1 January 2026 is a Thursday (column 4).
        assertEquals("11", CalendarHomeTest.cellTexts(monthPage(), 4 + 10).get(0));
        assertTrue(!CalendarHomeTest.cellTexts(monthPage(), 4 + 10).contains("测试"));
        calendarView.scrollToCalendar(2026, 11, 20);
        // 1 November 2026 is a Sunday (column 0).
        assertEquals(List.of("1", "测试"), CalendarHomeTest.cellTexts(monthPage(), 0));
    }

    @Test
    public void weeksStartOnSunday() {
        // 1 November 2025 is a Saturday; 5 November a Wednesday.
        calendarView.scrollToCalendar(2025, 11, 5);
        View page = monthPage();
        // Cell 0 is 26 October, the Sunday before the Saturday 1 November, which sits in cell 6.
        assertEquals("26", CalendarHomeTest.cellTexts(page, 0).get(0));
        assertEquals("1", CalendarHomeTest.cellTexts(page, 6).get(0));
        // Child 0 of the calendar is read as the weekday header bar: label 0 is the first column
        // and label 6 the seventh.
        ViewGroup weekBar = (ViewGroup) calendarView.getChildAt(0);
        assertEquals("日", ((TextView) weekBar.getChildAt(0)).getText().toString());
        assertEquals("六", ((TextView) weekBar.getChildAt(6)).getText().toString());
        // Column 3 is Wednesday, the weekday of the scrolled-to 5 November, so its header label is
        // the selected one.
        assertTrue(weekBar.getChildAt(3).isSelected());
    }

    /** Drags the month pager by most of its width: -1 to the next page, 1 to the previous. */
    private void swipe(int direction) {
        ViewPager pager = pager();
        pager.beginFakeDrag();
        // A negative offset drags the content left, toward the next month; 0.6 of the width is
        // past the half-way point.
        pager.fakeDragBy(direction * pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        // One second of looper time lets the settling scroll finish and the change listeners fire
        // before the caller reads the events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private ViewPager pager() {
        for (int i = 0; i < calendarView.getChildCount(); i++) {
            // Pagers that are not shown are skipped, so only the visible pager is swiped or read.
            if (calendarView.getChildAt(i) instanceof ViewPager && calendarView.getChildAt(i).isShown()) {
                return (ViewPager) calendarView.getChildAt(i);
            }
        }
        throw new AssertionError("no pager shown");
    }

    private View monthPage() {
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = pager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages are laid out side by side, so the current one is the child whose left edge
            // equals the pager's scrollX.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no month page shown");
    }
}
