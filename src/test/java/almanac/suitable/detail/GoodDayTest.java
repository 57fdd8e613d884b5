/*
 * Exercises the good-day query and detail screens under Robolectric on a tall 400x1400dp screen,
 * so that more list rows are laid out. The query test reads categories from the adapter, reads
 * tags from the laid-out rows, taps a tag and builds the detail activity from the captured intent.
 * The detail tests set a begin and end date through pick, which drives the picker's wheels, and
 * compare the list size against days. days recomputes the expected days with the lunar library
 * over the same range. await and settle move the main looper forward in fake time, so background
 * queries can post their results.
 */
package almanac.suitable.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidqck.projects.ctsadar.R;
import com.nlf.calendar.Solar;
import com.zhy.adapter.recyclerview.CommonAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import almanac.detail.AlmanacFacade;
import app.calendar.almanac.model.TypedStringList;
import app.database.access.AlmanacEvent;
import calendar.module.almanac.constant.WheelView;
import lunar.constants.time.match.AlmanacConstants;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class GoodDayTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of building any activity.
        AlmanacFacade.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void queryListsCategoriesAndATagOpensTheDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDayQueryActivity.class)
                .putExtra("good_day_date", new AlmanacEvent(2024, 2, 10));
        Activity query = Robolectric.buildActivity(GoodDayQueryActivity.class, intent).setup().get();
        RecyclerView rvTypes = query.findViewById(R.id.rv_types);
        // More than one child is needed so that both the hot row (child 0) and the marriage row
        // (child 1) exist.
        await(() -> rvTypes.getChildCount() > 1);

        List<String> categories = new ArrayList<>();
        // Categories come from the adapter's data rather than from child views, so rows that are
        // not laid out still count.
        for (TypedStringList type : ((CommonAdapter<TypedStringList>) rvTypes.getAdapter()).getDatas()) {
            categories.add(type.getType());
        }
        assertEquals(Arrays.asList("热门", "婚嫁", "生活", "工商", "建筑", "丧葬", "祭祀", "求医", "其他"), categories);
        View hot = rvTypes.getChildAt(0);
        assertEquals("热门", ((TextView) hot.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(((ImageView) hot.findViewById(R.id.iv_icon)).getDrawable());
        // texts reads only the laid-out tag children, so this equality holds only if every hot tag
        // fits on the screen.
        assertEquals(Arrays.asList(AlmanacConstants.HotSuitables), texts(hot.findViewById(R.id.rv_tags)));
        View marriage = rvTypes.getChildAt(1);
        assertEquals("婚嫁", ((TextView) marriage.findViewById(R.id.tv_name)).getText().toString());
        List<String> tags = texts(marriage.findViewById(R.id.rv_tags));
        assertTrue(tags.contains("举办婚礼"));

        ((ViewGroup) marriage.findViewById(R.id.rv_tags)).getChildAt(tags.indexOf("举办婚礼"))
                .findViewById(R.id.tv_name).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodDayDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("举办婚礼", next.getStringExtra("good_day_detail"));
        // The day given to the query screen is passed on unchanged to the detail screen.
        assertEquals(10, ((AlmanacEvent) next.getParcelableExtra("good_day_date")).getDay());

        Activity detail = Robolectric.buildActivity(GoodDayDetailActivity.class, next).setup().get();
        TextView rawWord = detail.findViewById(R.id.apcl8isll_e);
        // The raw word is filled in asynchronously, so it is awaited before the texts are
        // compared.
        await(() -> rawWord.getText().length() > 0);
        assertEquals("举办婚礼", text(detail, R.id.apcl8islkvc));
        assertEquals("嫁娶", rawWord.getText().toString());
        assertEquals("男娶女嫁，举行结婚典礼。", text(detail, R.id.apcl8islkxe));
    }

    @Test
    public void detailListsTheDaysOfARangeAndSwitchesToAvoidAndWeekends() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDayDetailActivity.class)
                .putExtra("good_day_detail", "结婚");
        Activity detail = Robolectric.buildActivity(GoodDayDetailActivity.class, intent).setup().get();
        // 忌 and back to 宜 before the first result: the first result shows the 宜 list.
        detail.findViewById(R.id.apcl8islkte).performClick();
        detail.findViewById(R.id.apcl8islkzv).performClick();
        TextView count = detail.findViewById(R.id.apcl8islkvf);
        // Waits for the first result, which the existing comment says must show the 宜 list.
        await(() -> count.getText().length() > 0);

        pick(detail, R.id.apcl8islkdg, 2024, 1, 25);
        // After only the begin date is picked, the latest dialog is still showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> text(detail, R.id.apcl8isll_w).equals("2024.01.25"));
        pick(detail, R.id.apcl8islkdh, 2024, 3, 5);
        await(() -> text(detail, R.id.apcl8isllaa).equals("2024.03.05"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Label of the begin date: its weekday and its lunar month and day.
        assertEquals("周四 腊 十五", text(detail, R.id.apcl8isll_x));

        RecyclerView rvDates = detail.findViewById(R.id.rv_dates);
        // The expected list comes from days over the same 2024-01-25 to 2024-03-05 range, and its
        // size must equal the adapter's item count.
        List<Solar> suitable = days("嫁娶", true, false);
        assertEquals(suitable.size(), rvDates.getAdapter().getItemCount());
        assertTrue(count.getText().toString().contains("结婚"));
        Spanned spanned = (Spanned) count.getText();
        // The first ForegroundColorSpan must cover exactly the count digits. For example, with 7
        // matching days the span covers "7" and is drawn in apcl8csljkh.
        ForegroundColorSpan span = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)[0];
        assertEquals(String.valueOf(suitable.size()),
                spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString());
        assertEquals(detail.getResources().getColor(R.color.apcl8csljkh), span.getForegroundColor());
        // settle lets the RecyclerView lay out its rows before child 0 is read.
        settle();
        View first = rvDates.getChildAt(0);
        // Month and day are zero-padded to two digits, so January 25 shows as "01" and "25".
        assertEquals(String.format("%02d", suitable.get(0).getMonth()), ((TextView) first.findViewById(R.id.apcl8islkyl)).getText().toString());
        assertEquals(String.format("%02d", suitable.get(0).getDay()), ((TextView) first.findViewById(R.id.apcl8islkvb)).getText().toString());
        assertEquals("周" + suitable.get(0).getWeekInChinese(), ((TextView) first.findViewById(R.id.apcl8isllam)).getText().toString());

        // The expected sizes trace the toggles: weekend on for 宜, then 忌 with weekend, then
        // weekend off for 忌.
        detail.findViewById(R.id.apcl8isljzw).performClick();
        assertEquals(days("嫁娶", true, true).size(), rvDates.getAdapter().getItemCount());
        detail.findViewById(R.id.apcl8islkte).performClick();
        assertEquals(days("嫁娶", false, true).size(), rvDates.getAdapter().getItemCount());
        detail.findViewById(R.id.apcl8isljzw).performClick();
        assertEquals(days("嫁娶", false, false).size(), rvDates.getAdapter().getItemCount());
    }

    @Test
    public void detailRefusesAReversedRange() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDayDetailActivity.class)
                .putExtra("good_day_detail", "结婚");
        Activity detail = Robolectric.buildActivity(GoodDayDetailActivity.class, intent).setup().get();
        // The end box is filled once the initial range is ready.
        await(() -> text(detail, R.id.apcl8isllaa).length() > 0);
        pick(detail, R.id.apcl8islkdg, 2024, 1, 25);
        await(() -> text(detail, R.id.apcl8isll_w).equals("2024.01.25"));
        pick(detail, R.id.apcl8islkdh, 2024, 3, 5);
        await(() -> text(detail, R.id.apcl8isllaa).equals("2024.03.05"));
        RecyclerView rvDates = detail.findViewById(R.id.rv_dates);
        int shown = rvDates.getAdapter().getItemCount();

        // A begin date after the current end, and then an end date before the begin, must each
        // close the picker and leave the range and the list unchanged.
        pick(detail, R.id.apcl8islkdg, 2024, 3, 10);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        pick(detail, R.id.apcl8islkdh, 2024, 1, 20);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        settle();
        assertEquals("2024.01.25", text(detail, R.id.apcl8isll_w));
        assertEquals("2024.03.05", text(detail, R.id.apcl8isllaa));
        assertEquals(shown, rvDates.getAdapter().getItemCount());
    }

    /** Days from 2024-01-25 to 2024-03-05 on which the item is 宜 (or 忌), optionally only Saturdays and Sundays. */
    private static List<Solar> days(String item, boolean suitable, boolean weekend) {
        List<Solar> days = new ArrayList<>();
        // Both ends are included: the loop stops only once the day is after 2024-03-05, and
        // next(1) moves one day forward.
        for (Solar day = Solar.fromYmd(2024, 1, 25); !day.isAfter(Solar.fromYmd(2024, 3, 5)); day = day.next(1)) {
            List<String> items = suitable ? day.getLunar().getDayYi() : day.getLunar().getDayJi();
            // getWeek 0 and 6 are the Sunday and Saturday that weekend mode keeps.
            if (items.contains(item) && (!weekend || day.getWeek() == 0 || day.getWeek() == 6)) {
                days.add(day);
            }
        }
        return days;
    }

    /** Opens the date picker from the begin or end box, turns its wheels to the date and confirms. */
    private static void pick(Activity activity, int box, int year, int month, int day) {
        activity.findViewById(box).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The picker panel is taken to be the last child added to the content view.
        View panel = content.getChildAt(content.getChildCount() - 1);
        ((WheelView) panel.findViewById(R.id.apcl8isllcj)).setCurrentItem(year - activity.getResources().getInteger(R.integer.start_year));
        ((WheelView) panel.findViewById(R.id.apcl8islkia)).setCurrentItem(month - 1);
        ((WheelView) panel.findViewById(R.id.apcl8isljvh)).setCurrentItem(day - 1);
        panel.findViewById(R.id.apcl8islkxm).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(RecyclerView tags) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            texts.add(((TextView) tags.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return texts;
    }

    private static void settle() {
        // Advances the looper clock by one second and runs the tasks that fall due, with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until the background work has delivered, for at most 30 seconds. */
    private static void await(BooleanSupplier condition) {
        // Each of the 600 rounds moves fake time by 50 ms and sleeps 50 ms for real. That gives
        // the 30 seconds and lets both looper-posted and background work finish.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The helper declares no checked exception, so an interrupt is turned into a test
                // failure.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
