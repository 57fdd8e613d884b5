/*
 * Robolectric tests for the app's entry screens, each starting from a ViewModel factory reset by
 * setUp. The launcher intent opens CalendarActivity, which hands its next intent to MainActivity
 * and finishes. MainActivity keeps its bottom navigation and three-page ViewPager2 in step. A tap
 * on the home page's calendar moves to the second page and shows the chosen date there, and this
 * still holds after the activity is recreated. Background work is awaited through waitFor, which
 * idles the main looper between checks.
 */
package calendar.app.main.entry.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.androidqck.projects.ctsadar.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peldeto.cmi.buildconfig.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import calendar.ui.widget.CalendarActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * ViewModelProviders keeps the first Application it is given in a static factory; each Robolectric test has its own
     * Application, so the factory is reset before each test.
     */
    @Before
    public void setUp() throws Exception {
        resetViewModelFactory();
    }

    static void resetViewModelFactory() throws Exception {
        // The factory is cached in this private static field and is only built when the field is
        // null. Clearing it makes the next getInstance build a factory for the current
        // Application. If the field is ever renamed, getDeclaredField throws NoSuchFieldException
        // and every test fails in setUp.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // The first null is the target object, which is ignored for a static field.
        instance.set(null, null);
    }

    /**
     * Polls at most 300 rounds, so roughly 3 s of sleeping plus the idling. Each round runs the
     * tasks already due on the main looper, then sleeps 10 ms so background threads can post their
     * results. A condition that is already true returns at once. The final assert turns a
     * condition that never became true into a test failure instead of a silent return.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void launcherOpensSplashThenMainWithThreeTabsAndBackFinishes() {
        // Resolves the MAIN/LAUNCHER entry from the manifest, as a home screen would. If the
        // package had none, launch would be null and the next line would throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(CalendarActivity.class.getName(), launch.getComponent().getClassName());
        CalendarActivity splash = Robolectric.buildActivity(CalendarActivity.class, launch).setup().get();
        // idle() runs only tasks already due, so the start of the next activity has to be queued
        // without a delay to be seen here.
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the intent the splash recorded. It is reused below so MainActivity gets whatever
        // extras the splash put in it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.apcl8isljst);
        ViewPager2 pager = main.findViewById(R.id.apcl8isllca);
        assertEquals(3, pager.getAdapter().getItemCount());
        int[] items = {R.id.navigation_bottom_first, R.id.navigation_bottom_second, R.id.navigation_bottom_third};
        // Walking from the third item down to the first makes every selection a change. The final
        // step checks the return to page 0 as well.
        for (int i = 2; i >= 0; i--) {
            assertTrue(nav.getMenu().findItem(items[i]).isVisible());
            nav.setSelectedItemId(items[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
        }
        // Back finishes MainActivity even with the first tab selected, where the loop leaves it.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void contentActivityShowsItsLayout() {
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class).setup().get();
        ViewGroup frame = content.findViewById(android.R.id.content);
        // android.R.id.content holds what setContentView added, so child 0 is the layout's root.
        assertTrue(frame.getChildAt(0) instanceof RelativeLayout);
    }

    @Test
    public void lunarTapOnHomeTabOpensAlmanacTabWithTheDate() throws Exception {
        // The controller is kept so the same activity can be recreated later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags the fragment for item id n as "f" + n. requireView throws if
        // the page's view is not created yet, which is why the looper is idled first.
        View home = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        ((CalendarView) home.findViewById(R.id.cv_calendar_view)).scrollToCalendar(2025, 3, 15);
        Thread.sleep(200); // the event bus subscription is made on the io scheduler
        home.findViewById(R.id.apcl8islkyb).performClick();

        BottomNavigationView nav = main.findViewById(R.id.apcl8isljst);
        // The switch arrives through background work, so a single idle() is not enough.
        waitFor(() -> nav.getSelectedItemId() == R.id.navigation_bottom_second);
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.apcl8isllca)).getCurrentItem());
        waitForAlmanacDate(main, 2025, 3, 15);

        // Re-created, as after a rotation: the next day goes to the restored almanac tab.
        controller.recreate();
        // recreate() builds a new instance, so main is stale from here on.
        MainActivity again = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) again.findViewById(R.id.apcl8isljst)).setSelectedItemId(R.id.navigation_bottom_first);
        shadowOf(Looper.getMainLooper()).idle();
        // The FragmentManager restores the pages under the same tags, so this finds the restored
        // home page. The test then proves it is still wired to the new activity.
        View restoredHome = again.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        ((CalendarView) restoredHome.findViewById(R.id.cv_calendar_view)).scrollToCalendar(2025, 4, 20);
        Thread.sleep(200);
        restoredHome.findViewById(R.id.apcl8islkyb).performClick();
        waitForAlmanacDate(again, 2025, 4, 20);
        controller.pause().stop().destroy();
    }

    private static void waitForAlmanacDate(MainActivity main, int year, int month, int day) throws InterruptedException {
        // The expected text comes from the app's own format string, with month and day
        // zero-padded. For example, 2025, 3, 15 is passed as 2025, "03", "15".
        String date = main.getString(R.string.title_bar_date, year, String.format("%02d", month), String.format("%02d", day));
        waitFor(() -> {
            Fragment almanac = main.getSupportFragmentManager().findFragmentByTag("f1");
            // "f1" is the second page. It may not exist yet, or may have no view yet, while the
            // switch is still running.
            return almanac != null && almanac.getView() != null && hasText(almanac.getView(), date);
        });
    }

    /**
     * Depth-first search that stops at the first match. contentEquals compares characters only, so
     * styled text also matches. TextView subclasses such as Button count as well.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
