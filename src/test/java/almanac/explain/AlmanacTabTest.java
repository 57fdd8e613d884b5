/*
 * Drives the almanac tab of MainActivity under Robolectric on fixed days. showTabOn builds the
 * activity, hands a day to the second fragment of the bottom pager's adapter, selects that tab,
 * and then binds the tab and header views once the fragment has a view and a calendar. waitForDay
 * polls until the title-bar date and the lunar header text both match, because the tab fills them
 * in after background work. Every test waits on it before asserting anything else. nextStarted
 * takes the next activity intent that Robolectric recorded, so each click is checked against the
 * one intent it launched.
 */
package almanac.explain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.androidqck.projects.ctsadar.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.almanac.ui.AlmanacTabBinding;
import app.almanac.ui.AlmanacHeaderBinding;
import app.database.access.AlmanacEvent;
import calendar.app.main.entry.home.MainActivity;
import calendar.module.almanac.constant.AlmanacOmen;
import calendar.module.almanac.constant.WheelView;

/**
 * The almanac tab of MainActivity, driven on fixed days so that the time of day does not matter.
 */
@RunWith(RobolectricTestRunner.class)
public class AlmanacTabTest {

    private MainActivity main;
    private AlmanacFragment tab;
    private AlmanacTabBinding binding;
    private AlmanacHeaderBinding header;

    /**
     * Runs the main looper and sleeps 10 ms per round, for at most 500 rounds, so results posted
     * from other threads reach the views. The final assertTrue makes a timeout fail the test
     * instead of returning quietly.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Hands the day to the almanac tab before it was ever shown, as MainActivity does, then shows the tab. */
    private void showTabOn(int year, int month, int day) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.apcl8isllca);
        // Index 1 of the adapter's fragments list is taken to be the almanac tab; if that order
        // changes, the cast fails.
        tab = (AlmanacFragment) ((MainActivity.BottomFragmentStateAdapter) pager.getAdapter()).fragments.get(1);
        // The event is set while the fragment has no view yet, which covers the path where the day
        // arrives before the first show.
        tab.setAlmanacEvent(new AlmanacEvent(year, month, day));
        ((BottomNavigationView) main.findViewById(R.id.apcl8isljst)).setSelectedItemId(R.id.navigation_bottom_second);
        // A non-null tab.calendar marks the fragment's setup as done; binding earlier could bind a
        // view that is only partly built.
        waitFor(() -> tab.getView() != null && tab.calendar != null);
        binding = AlmanacTabBinding.bind(tab.requireView());
        // The header binding is bound on the ssrlfCllNsv view, so every header lookup depends on
        // that view holding the header layout.
        header = AlmanacHeaderBinding.bind(binding.ssrlfCllNsv);
    }

    private void waitForDay(int year, int month, int day, String chinaMonth, String chinaDay) throws InterruptedException {
        // Month and day go through DateUtils.convert2Two before formatting, so the expected title
        // uses the same padding as the tab's own title.
        String title = main.getString(R.string.title_bar_date, year, DateUtils.convert2Two(month), DateUtils.convert2Two(day));
        String lunar = main.getString(R.string.almanac_lunar_date, chinaMonth, chinaDay);
        // Both texts must match in the same check, so a new title shown next to a stale lunar text
        // does not count as the new day.
        waitFor(() -> title.contentEquals(binding.ssrlfCtbTitleBar.getTitleBarTitle().getText())
                && lunar.contentEquals(header.ssrlfCtvLunar.getText()));
    }

    private Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eventBeforeFirstShowLandsOnThatDayAndTheArrowsMoveOneDay() throws Exception {
        showTabOn(2024, 2, 10);
        waitForDay(2024, 2, 10, "正", "初一");
        assertEquals("嫁娶 开光 求嗣 会亲友 安床 牧养 塑绘 针灸", header.ssrlfCtvSuitable.getText().toString());
        assertEquals("入宅 移徙 出火 分居 安香 作灶 开市 交易 立券 安葬 动土 伐木", header.ssrlfCtvAvoid.getText().toString());
        assertTrue(header.ssrlfCtvDateDesc.getText().toString().startsWith("甲辰年 丙寅月 甲辰日 【属龙】"));

        header.ssrlfCivNextDay.performClick();
        waitForDay(2024, 2, 11, "正", "初二");
        header.ssrlfCivPreDay.performClick();
        waitForDay(2024, 2, 10, "正", "初一");
        // A second step back from 2024-02-10 crosses into the previous lunar month, which is
        // checked as 腊 三十.
        header.ssrlfCivPreDay.performClick();
        waitForDay(2024, 2, 9, "腊", "三十");
    }

    @Test
    public void detailTapsOpenTheExplainScreenOnTheirOmenAndTheLuckPartsOpenTheDaysHours() throws Exception {
        showTabOn(2024, 2, 10);
        waitForDay(2024, 2, 10, "正", "初一");

        binding.ssrlfCglGridlayout.ssrlfCtvDetailPenZU.performClick();
        Intent explain = nextStarted();
        assertEquals(AlmanacExplainActivity.class.getName(), explain.getComponent().getClassName());
        assertEquals(AlmanacOmen.penZU, explain.getSerializableExtra("almanac_explain"));
        AlmanacEvent date = explain.getParcelableExtra("good_day_date");
        assertEquals("2024-2-10", date.getYear() + "-" + date.getMonth() + "-" + date.getDay());
        AlmanacExplainActivity screen = Robolectric.buildActivity(AlmanacExplainActivity.class, explain).setup().get();
        assertEquals(AlmanacOmen.penZU.ordinal(), screen.mSelectTypeItem);

        // 八字 has no explanation page.
        binding.ssrlfCglGridlayout.ssrlfCtvDetailBazi.performClick();
        // A null result means the click started no activity at all.
        assertNull(nextStarted());

        header.ssrlfCtvAvoid.performClick();
        assertEquals(AlmanacOmen.suitableAvoid, nextStarted().getSerializableExtra("almanac_explain"));

        // The hour list is waited on until it has 12 children, because getChildAt(5) returns null
        // before the rows are laid out.
        waitFor(() -> binding.ssrlfCrvSuitAvoid.getChildCount() == 12);
        // Both the suit/avoid container and the luck text of the sixth hour row must open the same
        // good/bad screen for the shown day.
        View[] goodBadOpeners = {binding.ssrlfCllSuitAvoid, binding.ssrlfCrvSuitAvoid.getChildAt(5).findViewById(R.id.tv_time_luck)};
        for (View opener : goodBadOpeners) {
            opener.performClick();
            Intent goodBad = nextStarted();
            assertEquals(AlmanacGoodBadActivity.class.getName(), goodBad.getComponent().getClassName());
            assertEquals(2024, goodBad.getIntExtra("year", 0));
            assertEquals(2, goodBad.getIntExtra("month", 0));
            assertEquals(10, goodBad.getIntExtra("day", 0));
        }
    }

    @Test
    public void eventAfterFirstShowJumpsAtOnceToTheTopThenPickerAndTodayIconMoveTheDay() throws Exception {
        showTabOn(2024, 2, 10);
        waitForDay(2024, 2, 10, "正", "初一");
        // The container is scrolled first so that the later check can show that a new event resets
        // the scroll to 0.
        binding.ssrlfCnsvContainer.scrollTo(0, 200);

        tab.setAlmanacEvent(new AlmanacEvent(2025, 3, 15));
        waitForDay(2025, 3, 15, "二", "十六");
        assertEquals(0, binding.ssrlfCnsvContainer.getScrollY());

        // The title opens the date picker on the shown day; the first day of its day wheel is picked.
        binding.ssrlfCtbTitleBar.getTitleBarTitle().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView dayWheel = main.findViewById(R.id.apcl8isljvh);
        // The day wheel is zero-based, so item 14 is day 15, matching the shown 2025-03-15.
        // Setting item 0 and confirming gives day 1.
        assertEquals(14, dayWheel.getCurrentItem());
        dayWheel.setCurrentItem(0);
        main.findViewById(R.id.apcl8islkxm).performClick();
        waitForDay(2025, 3, 1, "二", "初二");

        assertEquals(View.VISIBLE, binding.ssrlfCtbTitleBar.getTitleBarRightIcon().getVisibility());
        // Tapping the right icon goes back to today, after which the icon hides itself.
        binding.ssrlfCtbTitleBar.getTitleBarRightIcon().performClick();
        // The icon shows only away from today.
        waitFor(() -> binding.ssrlfCtbTitleBar.getTitleBarRightIcon().getVisibility() != View.VISIBLE);
    }
}
