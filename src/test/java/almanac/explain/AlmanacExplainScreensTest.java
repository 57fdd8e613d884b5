/*
 * Tests the almanac explanation, good-bad hours and solar-term screens under Robolectric. Each
 * activity is launched with its intent extras, the main looper runs until background results
 * arrive, and the shown text is compared with values from the lunar calendar library for the same
 * date. ViewPager2 pages are found through their fragment tags, and most checks read TextViews by
 * id. The solar-term tests rely on the picture load failing: the toast and the closed progress
 * dialog mark the end of a load. One test swaps Glide's GlideUrl loader for HeldFailure to hold
 * that failure until the back key has closed the dialog.
 */
package almanac.explain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.androidqck.projects.ctsadar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.Solar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import almanac.detail.AlmanacFacade;
import app.database.access.AlmanacEvent;
import app.database.access.TimeLuckInfo;
import calendar.app.main.entry.home.ContentActivity;
import calendar.module.almanac.constant.AlmanacOmen;
import calendar.ui.widget.TitleBar;

/**
 * The three almanac detail screens. The solar-term picture comes from CalendarUrls' host assets.example, a reserved
 * name that never resolves, so the picture load takes the code's failure path without reaching any host.
 */
@RunWith(RobolectricTestRunner.class)
public class AlmanacExplainScreensTest {

    @Before
    public void setUp() {
        // Runs before any activity is built in each test, using the Robolectric application.
        AlmanacFacade.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Clears the Glide singleton, so a loader replaced in one test does not carry into the
        // next.
        Glide.tearDown();
    }

    @Test
    public void explainOpensOnTheOmenPageAndTabsMoveThePager() {
        // The extras give the day to explain and the omen whose page should open first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlmanacExplainActivity.class)
                .putExtra("good_day_date", new AlmanacEvent(2024, 2, 10))
                .putExtra("almanac_explain", AlmanacOmen.collide);
        FragmentActivity activity = Robolectric.buildActivity(AlmanacExplainActivity.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.apcl8isljsy);
        // The page fragment is made asynchronously, so the wait ends only when it exists and shows
        // the collide title.
        await(() -> page(activity, pager) != null && text(page(activity, pager), R.id.tv_almanac_explain_detail_title)
                .equals(AlmanacOmen.collide.getAlmanacTypeFullName()));
        // Computed here from the library alone, so the screen's values are checked against an
        // independent source.
        Lunar lunar = Solar.fromYmd(2024, 2, 10).getLunar();

        // One page per AlmanacOmen value, in ordinal order, since the opening page's index equals
        // collide's ordinal.
        assertEquals(AlmanacOmen.values().length, pager.getAdapter().getItemCount());
        assertEquals(AlmanacOmen.collide.ordinal(), pager.getCurrentItem());
        assertEquals(activity.getString(R.string.apcl8ssljfd, 2, 10), ((TitleBar) activity.findViewById(R.id.apcl8islksg)).getTitleBarRightText().getText().toString());
        View collide = page(activity, pager);
        assertTrue(collide.findViewById(R.id.ll_normal).isShown());
        assertFalse(collide.findViewById(R.id.ll_suitable_avoid).isShown());
        List<String> names = names(collide.findViewById(R.id.rv_normal), R.id.apcl8islktl);
        // The first row of the normal list must join the day's chong zodiac and sha direction
        // after the fixed characters.
        assertEquals("冲" + lunar.getDayChongShengXiao() + "煞" + lunar.getDaySha(), names.get(0));
        RecyclerView tabs = activity.findViewById(R.id.apcl8islklr);
        assertSelectedTab(tabs, AlmanacOmen.collide.ordinal());

        // Indexes tab children by ordinal, so every tab must be laid out as a child in that order.
        tabs.getChildAt(AlmanacOmen.suitableAvoid.ordinal()).findViewById(R.id.apcl8islkbi).performClick();
        settle();
        assertEquals(AlmanacOmen.suitableAvoid.ordinal(), pager.getCurrentItem());
        assertSelectedTab(tabs, AlmanacOmen.suitableAvoid.ordinal());
        View suitableAvoid = page(activity, pager);
        assertEquals(AlmanacOmen.suitableAvoid.getAlmanacTypeFullName(), text(suitableAvoid, R.id.tv_almanac_explain_detail_title));
        assertTrue(suitableAvoid.findViewById(R.id.ll_suitable_avoid).isShown());
        RecyclerView suitable = suitableAvoid.findViewById(R.id.rv_suitable);
        assertEquals(lunar.getDayYi().size(), suitable.getAdapter().getItemCount());
        assertTrue(names(suitable, R.id.apcl8isll_k).contains("举办婚礼"));
        assertEquals(lunar.getDayJi().size(), ((RecyclerView) suitableAvoid.findViewById(R.id.rv_avoid)).getAdapter().getItemCount());

        // Moving the pager directly, with no smooth scroll, must still update the tab selection.
        pager.setCurrentItem(AlmanacOmen.star28.ordinal(), false);
        settle();
        assertSelectedTab(tabs, AlmanacOmen.star28.ordinal());
        View star28 = page(activity, pager);
        assertEquals(AlmanacOmen.star28.getAlmanacTypeFullName(), text(star28, R.id.tv_almanac_explain_detail_title));
        assertTrue(names(star28.findViewById(R.id.rv_normal), R.id.apcl8islktl).get(0).startsWith(lunar.getXiu()));
    }

    @Test
    public void goodBadShowsTwelvePeriodsAndTheSelectedOnesPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlmanacGoodBadActivity.class)
                .putExtra("year", 2024).putExtra("month", 2).putExtra("day", 10);
        ActivityController<AlmanacGoodBadActivity> controller = Robolectric.buildActivity(AlmanacGoodBadActivity.class, intent).setup();
        FragmentActivity activity = controller.get();
        RecyclerView header = activity.findViewById(R.id.apcl8islkjr);
        ViewPager2 pager = activity.findViewById(R.id.apcl8isllby);
        // Waits for all twelve hour cells and for the current page to have filled its text.
        await(() -> header.getChildCount() == 12 && page(activity, pager) != null
                && text(page(activity, pager), R.id.apcl8isljsn).length() > 0);

        List<LunarTime> times = Solar.fromYmd(2024, 2, 10).getLunar().getTimes();
        // Exactly one header cell may be selected; a second match fails on assertEquals(-1,
        // selected), and its index must equal the pager's item.
        int selected = -1;
        for (int i = 0; i < 12; i++) {
            View cell = header.getChildAt(i);
            assertEquals(times.get(i).getZhi(), text(cell, R.id.apcl8isljsi));
            assertEquals(times.get(i).getTianShenLuck(), text(cell, R.id.apcl8isljse));
            if (isSelected(cell)) {
                assertEquals(-1, selected);
                selected = i;
            }
        }
        assertEquals(selected, pager.getCurrentItem());
        assertPage(activity, pager, times.get(selected));

        // Picks a cell five places on, wrapping at 12. Selected 3 gives 8; selected 9 gives 14 %
        // 12 = 2. It never equals the selected one.
        int tapped = (selected + 5) % 12;
        header.getChildAt(tapped).performClick();
        settle();
        assertEquals(tapped, pager.getCurrentItem());
        assertTrue(isSelected(header.getChildAt(tapped)));
        assertFalse(isSelected(header.getChildAt(selected)));
        assertPage(activity, pager, times.get(tapped));

        // Moving the pager back must move the header highlight back as well.
        pager.setCurrentItem(selected, false);
        settle();
        assertTrue(isSelected(header.getChildAt(selected)));
        assertFalse(isSelected(header.getChildAt(tapped)));

        // Re-created, as after a rotation: the restored page still shows its hour.
        controller.recreate();
        FragmentActivity again = controller.get();
        ViewPager2 restored = again.findViewById(R.id.apcl8isllby);
        await(() -> page(again, restored) != null && text(page(again, restored), R.id.apcl8isljsn).length() > 0);
        assertEquals(12, restored.getAdapter().getItemCount());
        assertPage(again, restored, times.get(restored.getCurrentItem()));

        // A page the FragmentManager re-creates on its own keeps its hour too.
        ActivityController<ContentActivity> host = Robolectric.buildActivity(ContentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new TimeLuckyFragment(new TimeLuckInfo(times.get(0).getGanZhi(), "青龙（吉）"))).commitNow();
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        View page = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
        assertEquals(again.getString(R.string.apcl8ssljba, times.get(0).getGanZhi()), text(page, R.id.apcl8isljsn));
        // Given the luck text with its bracketed part, the page shows only the part inside the
        // brackets.
        assertEquals("吉", text(page, R.id.apcl8isljsg));
    }

    @Test
    public void solarShowsTheTermAndStepsAcrossTheYearEnd() {
        FragmentActivity activity = solar("冬至", 2024);
        View root = activity.getWindow().getDecorView();
        // The toast marks that the picture load failed and the load is finished; the progress
        // dialog must be closed by then.
        await(() -> "网络连接不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("冬至", text(root, R.id.title_bar_text));
        assertTrue(text(root, R.id.solar_terms_time).contains("2024年12月21日 17:20"));
        assertEquals("大雪", text(root, R.id.solar_terms_pre_text));
        assertEquals("小寒", text(root, R.id.solar_terms_next_text));
        assertTrue(text(root, R.id.solar_terms_introduction).startsWith("冬至"));
        View first = root.findViewById(R.id.solar_terms_first);
        assertEquals("养生", text(first, R.id.solar_terms_title));
        // The detail section starts collapsed and opens when its picture is clicked.
        assertFalse(first.findViewById(R.id.solar_terms_detail_information).isShown());
        first.findViewById(R.id.solar_terms_img).performClick();
        assertTrue(first.findViewById(R.id.solar_terms_detail_information).isShown());
        assertEquals("习俗", text(root.findViewById(R.id.solar_terms_second), R.id.solar_terms_title));
        assertEquals("饮食", text(root.findViewById(R.id.solar_terms_third), R.id.solar_terms_title));

        // Cleared so the toast check after stepping forward refers to the new load only.
        ShadowToast.reset();
        root.findViewById(R.id.solar_terms_next).performClick();
        await(() -> "小寒".equals(text(root, R.id.title_bar_text)));
        assertTrue(text(root, R.id.solar_terms_time).contains("2025年1月5日"));
        assertEquals("冬至", text(root, R.id.solar_terms_pre_text));
        assertEquals("大寒", text(root, R.id.solar_terms_next_text));
        assertEquals("网络连接不可用", ShadowToast.getTextOfLatestToast());
        // Stepping to another term collapses the opened detail again.
        assertFalse(first.findViewById(R.id.solar_terms_detail_information).isShown());

        root.findViewById(R.id.solar_terms_pre).performClick();
        await(() -> "冬至".equals(text(root, R.id.title_bar_text)));
        assertTrue(text(root, R.id.solar_terms_time).contains("2024年12月21日 17:20"));

        View titleBar = root.findViewById(R.id.tb_title_bar);
        View scroll = root.findViewById(R.id.solar_terms_scroll);
        // Half a screen width of scroll must give alpha 127 over the same red, green and blue; at
        // 0 the alpha is 0 and the title text hides.
        scroll.scrollTo(0, StatusBarUtils.getScreenWidth(activity) / 2);
        assertEquals(Color.argb(127, 210, 66, 62), ((ColorDrawable) titleBar.getBackground()).getColor());
        assertTrue(root.findViewById(R.id.title_bar_text).isShown());
        scroll.scrollTo(0, 0);
        assertEquals(Color.argb(0, 210, 66, 62), ((ColorDrawable) titleBar.getBackground()).getColor());
        assertFalse(root.findViewById(R.id.title_bar_text).isShown());
        // The back area finishes the activity.
        root.findViewById(R.id.solar_terms_back_layout).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void solarWithoutThePushBundleShowsWhiteDewOfThisYear() {
        // Built with no push bundle, so the screen picks its default term and the current year.
        FragmentActivity activity = Robolectric.buildActivity(SolarTermsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> "白露".equals(text(root, R.id.title_bar_text)));
        assertTrue(text(root, R.id.solar_terms_time).contains(Calendar.getInstance().get(Calendar.YEAR) + "年9月"));
    }

    @Test
    public void backOnTheProgressDialogDropsThatLoad() throws Exception {
        // The picture's failure waits for the test, so the back key meets the open progress dialog.
        CountDownLatch release = new CountDownLatch(1);
        // Replaced before the activity is built, so the first picture request already uses
        // HeldFailure.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class, new HeldFailure(release));
        FragmentActivity activity = solar("冬至", 2024);
        View root = activity.getWindow().getDecorView();
        // Waits until the progress dialog is open, then idles further so the load is waiting on
        // the latch.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        settle();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Sends a full back key press, down then up, to the dialog itself.
        progress.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        progress.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(progress.isShowing());
        // Released only after the dialog is closed, so the failure arrives for a load that was
        // dropped.
        release.countDown();
        // About 40 looper seconds and 2 real seconds, letting the failure pass through Glide's
        // threads and the main looper.
        for (int i = 0; i < 40; i++) {
            settle();
            sleep();
        }
        // No toast and an empty time field show the dropped load changed nothing on screen.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", text(root, R.id.solar_terms_time));

        // The next load opens the dialog again and is shown as usual.
        root.findViewById(R.id.solar_terms_next).performClick();
        await(() -> "网络连接不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("小寒", text(root, R.id.title_bar_text));
    }

    /** Fails every picture load once the latch is released; nothing goes to the network. */
    private static final class HeldFailure implements ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream> {
        /**
         * Counted down once by the test; until then every fetch blocks.
         */
        private final CountDownLatch release;

        HeldFailure(CountDownLatch release) {
            this.release = release;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Returns itself, so one object serves as both the factory and the loader.
            return this;
        }

        @Override
        public void teardown() {
        }

        @Override
        public boolean handles(GlideUrl url) {
            // Claims every URL, so no picture request reaches the network loader.
            return true;
        }

        @Override
        public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
            // Keys the load by URL. The fetcher blocks on the latch on Glide's thread, then always
            // reports failure. An interrupt keeps the flag set and still fails.
            return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                @Override
                public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                    try {
                        release.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    callback.onLoadFailed(new IOException("offline"));
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public DataSource getDataSource() {
                    return DataSource.REMOTE;
                }
            });
        }
    }

    private static FragmentActivity solar(String term, int year) {
        // The screen reads the term name and year from this bundle, passed under the "push" extra.
        Bundle push = new Bundle();
        push.putString("solar", term);
        push.putInt("year", year);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolarTermsActivity.class).putExtra("push", push);
        return Robolectric.buildActivity(SolarTermsActivity.class, intent).setup().get();
    }

    private static void assertPage(FragmentActivity activity, ViewPager2 pager, LunarTime time) {
        View page = page(activity, pager);
        assertEquals(activity.getString(R.string.apcl8ssljba, time.getGanZhi()), text(page, R.id.apcl8isljsn));
        assertEquals(time.getTianShenLuck(), text(page, R.id.apcl8isljsg));
        assertEquals(activity.getString(R.string.apcl8ssljbc, time.getZhi(), time.getTianShen()), text(page, R.id.apcl8isljry));
    }

    private static boolean isSelected(View cell) {
        // A cell counts as selected when its hour text uses this colour resource.
        return ((TextView) cell.findViewById(R.id.apcl8isljsi)).getCurrentTextColor()
                == cell.getResources().getColor(R.color.apcl8csljjh);
    }

    private static void assertSelectedTab(RecyclerView tabs, int selected) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Only the selected index may report isSelected, and all others must not.
            assertEquals(i == selected, tabs.getChildAt(i).findViewById(R.id.apcl8islktv).isSelected());
        }
    }

    /** The root view of the pager's current page; FragmentStateAdapter tags its fragments "f" + item id. */
    private static View page(FragmentActivity activity, ViewPager2 pager) {
        // FragmentStateAdapter's default item ids equal positions, so the tag is "f" plus the
        // current index. Returns null before the fragment or its view exists.
        androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        return fragment == null ? null : fragment.getView();
    }

    private static List<String> names(RecyclerView list, int id) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), id));
        }
        return names;
    }

    private static String text(View parent, int id) {
        // Throws if the id is missing or is not a TextView, which fails the calling test.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void settle() {
        // Advances the looper clock by one second and runs the tasks that become due, including
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Turns an interruption into a test failure rather than swallowing it.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the background work has delivered, for at most 30 seconds. */
    private static void await(BooleanSupplier condition) {
        // Up to 600 rounds of 50 ms looper time plus 50 ms real sleep, about 30 seconds. The final
        // check runs the condition once more, so a late success still passes.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        assertTrue(condition.getAsBoolean());
    }
}
