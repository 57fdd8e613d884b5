/*
 * Checks the two places today's almanac appears outside its tab: the ongoing notification posted
 * by EternalNotifier and a LockTitleBar placed in a plain activity. Both compare what is drawn
 * with strings formatted from today(), which asks AlmanacFacade for the current date. The views
 * are filled in later, not during the call, so waitFor polls a condition while draining the main
 * looper. texts collects the visible TextView contents in tree order, which fixes the order the
 * assertions expect.
 */
package app.database.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import com.google.gson.Gson;
import com.ralrazo.CommData.DateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import almanac.detail.AlmanacFacade;
import almanac.explain.SettingsPrefs;
import app.almanac.ui.LockTitleBarBinding;
import calendar.ui.widget.CalendarActivity;
import calendar.ui.widget.LockTitleBar;

/**
 * The two views of today's almanac outside the almanac tab: the persistent notification and the
 * LockTitleBar.
 */
@RunWith(RobolectricTestRunner.class)
public class TodayAlmanacViewsTest {

    /**
     * Polls up to 500 rounds of 10 ms, about five seconds, and drains the main looper each round
     * so posted callbacks run. The final assert fails the test if the condition never became true.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static FullAlmanac today() {
        // Calendar.MONTH counts from zero, hence the +1 when building the DateInfo.
        Calendar now = Calendar.getInstance();
        return AlmanacFacade.getAlmancDayDetail(false,
                new DateInfo(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Depth-first, parent before children, in child order. The visibility check covers only the
     * TextView itself, so children of a hidden group are still visited.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Both posts are in one test: the notifier keeps its NotificationManagerCompat in a static field. */
    @Test
    public void eternalNotificationShowsTodayOpensTheLauncherAndReusesTheDaysCache() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The framework clock under Robolectric starts in 1970, where an empty cache time of 0 is "today".
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        FullAlmanac today = today();

        // The notification is posted asynchronously; waitFor spins until the manager holds one
        // under the ongoing-notification id.
        EternalNotifier.showEternal(app);
        waitFor(() -> shadowOf(manager).getNotification(NotificationConfig.NOTIFICATION_ETERNAL_ID) != null);
        Notification notification = shadowOf(manager).getNotification(NotificationConfig.NOTIFICATION_ETERNAL_ID);
        // The RemoteViews are inflated into a throwaway FrameLayout to read the texts the
        // notification shows: date, lunar date, suitable, avoid, in that order.
        List<String> shown = texts(notification.contentView.apply(app, new FrameLayout(app)), new ArrayList<>());
        assertEquals(List.of(
                app.getString(R.string.keep_live_date, today.month, today.day, today.chinaMonth, today.chinaDay),
                app.getString(R.string.keep_live_lunar_calendar, today.almancYear, today.almancMonth, today.almancDay),
                app.getString(R.string.keep_live_should, today.suitable),
                app.getString(R.string.keep_live_avoid, today.avoid)), shown);
        // Posted as ongoing, and its tap intent targets CalendarActivity.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(CalendarActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Later posts of the same day read the stored copy instead of computing the day again.
        FullAlmanac cached = new Gson().fromJson(
                SettingsPrefs.getString(app, SettingsPrefs.ETERNAL_NOTIFICATION_DATA_KEY, ""), FullAlmanac.class);
        // The stored JSON for the day is edited, so if "cached" shows up it can only have come
        // from the stored copy and not from a fresh computation.
        cached.suitable = "cached";
        SettingsPrefs.putString(app, SettingsPrefs.ETERNAL_NOTIFICATION_DATA_KEY, new Gson().toJson(cached));
        String cachedShould = app.getString(R.string.keep_live_should, "cached");
        EternalNotifier.showEternal(app);
        // Polls until the reposted notification's texts include the line built from the edited
        // value.
        waitFor(() -> texts(shadowOf(manager).getNotification(NotificationConfig.NOTIFICATION_ETERNAL_ID)
                .contentView.apply(app, new FrameLayout(app)), new ArrayList<>()).contains(cachedShould));
    }

    @Test
    public void lockTitleBarPlacedInAnActivityShowsToday() throws Exception {
        // A plain Activity hosts the bar, so the test covers the view on its own, without the
        // app's screens around it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LockTitleBar bar = new LockTitleBar(activity);
        activity.setContentView(bar);
        LockTitleBarBinding binding = LockTitleBarBinding.bind(bar);
        FullAlmanac today = today();

        String lunar = activity.getString(R.string.lock_title_bar_lunar, today.chinaMonth, today.chinaDay);
        // The bar fills in asynchronously; waits until the lunar line and both day images are set
        // before reading the other fields.
        waitFor(() -> lunar.contentEquals(binding.lockTitleBarLunar.getText())
                && binding.lockTitleBarDay0.getDrawable() != null && binding.lockTitleBarDay1.getDrawable() != null);
        assertEquals(activity.getString(R.string.lock_title_bar_year_month, today.year, today.month),
                binding.lockTitleBarYearMonth.getText().toString());
        // Only the second character of dayOfWeek goes into the week label.
        assertEquals(activity.getString(R.string.lock_title_bar_week, today.dayOfWeek.charAt(1)),
                binding.lockTitleBarWeek.getText().toString());
        assertEquals(activity.getString(R.string.lock_title_bar_good, today.suitable),
                binding.lockTitleBarGood.getText().toString());
        // The festival line shows only on a day that has a festival.
        boolean festival = today.festivalInfo != null && !TextUtils.isEmpty(today.festivalInfo.strGlFtv);
        // Visibility must agree with whether today has a non-empty festival string, whichever way
        // the current date falls.
        assertEquals(festival, binding.lockTitleBarFestival.getVisibility() == View.VISIBLE);
    }
}
