/*
 * Runs the holiday sync end to end under Robolectric. Each test starts a HolidayServer on a free
 * port and points the address system property at it. It then calls HolidaySync.updateHolidyData or
 * the view model's requestHoliday and checks the stored rows, the EventBus post, the saved
 * preferences and what the home calendar draws. The class hooks keep a listening socket that is
 * never accepted from, so start-up requests get no answer. setUp drains the network executor
 * before switching the address, and PostWatcher records the row count at every post so tests can
 * count posts and see that rows were saved first.
 */
package almanac.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.androidqck.projects.ctsadar.R;
import com.app.repository.core.Repository;
import com.google.gson.Gson;
import com.holiday.db.entity.VacationEntity;
import com.peldeto.cmi.buildconfig.BaseView;
import com.peldeto.cmi.buildconfig.CalendarDay;
import com.peldeto.cmi.buildconfig.CalendarView;
import com.weather.model.HolidayResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import almanac.explain.PerpetualCalendarViewModel;
import almanac.explain.SettingsPrefs;
import calendar.app.main.entry.home.MainActivity;
import calendar.app.main.entry.home.PreferenceUtils;
import holiday.HolidayServer;

/**
 * Holiday sync against the holiday service's stand-in (stubs/holiday) on this machine. App.onCreate
 * starts a sync of its own in every test: that one is sent to a port that never answers, and each
 * test waits until it has been sent before pointing the address setting at its own server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HolidaySyncTest {

    /**
     * System property the tests rewrite to choose where the sync sends its request. It holds the
     * silent socket's address between tests and the test server's address during one.
     */
    private static final String ADDRESS = "holiday.base.url";
    /**
     * Update time the served data carries; compared with the stored HolidyUpdateTime preference
     * and with the cached response.
     */
    private static final String DATA_TIME = "2024-11-12 17:00:00";
    /**
     * Number of days the served data yields; a successful sync must give exactly this many rows
     * and map entries.
     */
    private static final int DAYS = 33;

    /**
     * Open for the whole class and closed in clearAddress. Connections wait in its backlog but are
     * never accepted, so a request sent there gets no reply.
     */
    private static ServerSocket silent;
    private static String silentAddress;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so each test starts with an empty watcher; it is
     * registered in setUp and unregistered in tearDown.
     */
    private final PostWatcher watcher = new PostWatcher();
    private HolidayServer server;

    public static class PostWatcher {
        /**
         * Copy-on-write because posts can arrive on the posting thread while the test thread polls
         * the list.
         */
        final List<Integer> rowsAtPost = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onHolidays(List<VacationEntity> list) {
            // Counts the stored rows at delivery time, so a recorded DAYS shows the rows were
            // saved before the list was posted. The posted list itself is not inspected.
            rowsAtPost.add(Repository.getAppCommDB().vacationsDao().fetchAll().size());
        }
    }

    @BeforeClass
    public static void pointStartUpSyncAtSilentPort() throws Exception {
        // Port 0 lets the system choose a free port; binding to loopback keeps it local.
        silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        silentAddress = "http://127.0.0.1:" + silent.getLocalPort() + "/";
        // Set before any test's application is built, so every start-up sync reads this address.
        System.setProperty(ADDRESS, silentAddress);
    }

    @AfterClass
    public static void clearAddress() throws Exception {
        System.clearProperty(ADDRESS);
        silent.close();
    }

    @Before
    public void setUp() throws Exception {
        // Waits until the start-up sync has been sent before the property changes, so that request
        // goes to the silent socket and not to this test's server.
        awaitNetworkIO();
        // Port 0 again picks a free port; getBaseUrl reports the one actually bound.
        server = new HolidayServer(0, Paths.get(HolidayServer.DATA_FILE));
        server.start();
        System.setProperty(ADDRESS, server.getBaseUrl());
        EventBus.getDefault().register(watcher);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(watcher);
        // Restores the silent address before the server stops, so the next test's start-up sync
        // goes to the silent socket again.
        System.setProperty(ADDRESS, silentAddress);
        server.stop();
    }

    @Test
    public void syncFillsRoomAndHomeCalendarShowsRestDayWithName() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        CalendarView calendarView = find(controller.get().getWindow().getDecorView(), CalendarView.class);
        // Brings the month holding the checked day on screen, so its cells are laid out and can be
        // drawn.
        calendarView.scrollToCalendar(2025, 4, 15);

        HolidaySync.updateHolidyData(app);

        // Qingming 2025-04-04: the holiday's name (the lunar calendar only knows the solar term
        // 清明) and the rest badge in the same cell.
        String rest = app.getString(R.string.home_calendar_festival_rest);
        // Polls because the sync finishes on the network executor and the calendar repaints only
        // on the main looper. Returning null keeps await looping; width 0 is skipped because
        // drawsInOneCell cannot make a bitmap for it.
        await(() -> {
            for (BaseView month : findAll(calendarView, BaseView.class, new ArrayList<>())) {
                if (month.isShown() && month.getWidth() > 0 && drawsInOneCell(month, "清明节", rest)) {
                    return true;
                }
            }
            return null;
        });
        assertEquals(DAYS, rows().size());
        // The list is posted once the rows are saved.
        assertEquals(List.of(DAYS), watcher.rowsAtPost);
        assertEquals(DATA_TIME, PreferenceUtils.getStringPreference(app, "HolidyUpdateTime"));
        controller.pause().stop().destroy();
    }

    @Test
    public void secondSyncWithSameUpdateTimeChangesNothing() throws Exception {
        // The stored update time now matches the server's, so the second sync must leave the same
        // row ids (no delete and reinsert) and post nothing new.
        List<Long> ids = syncAndAwaitIds();

        HolidaySync.updateHolidyData(app);
        settle();

        assertEquals(ids, ids(rows()));
        assertEquals(1, watcher.rowsAtPost.size());
    }

    @Test
    public void failedSyncLeavesStoredRows() throws Exception {
        List<Long> ids = syncAndAwaitIds();
        // Without a stored time a running server would send every day again.
        PreferenceUtils.setStringPreference(app, "HolidyUpdateTime", "");
        // With the server stopped the request fails; the earlier rows and the single post must
        // remain.
        server.stop();

        HolidaySync.updateHolidyData(app);
        settle();

        assertEquals(ids, ids(rows()));
        assertEquals(1, watcher.rowsAtPost.size());
    }

    @Test
    public void requestHolidayMarksDaysAndCachesTheAnswer() throws Exception {
        PerpetualCalendarViewModel viewModel = new PerpetualCalendarViewModel(app);

        viewModel.requestHoliday(app);

        Map<String, CalendarDay> marks = await(() -> viewModel.getHolidayData().getValue());
        CalendarDay springFestival = marks.get("20250129");
        assertEquals("春节", springFestival.getSchemes().get(0).getScheme());
        assertEquals(app.getString(R.string.home_calendar_festival_rest), springFestival.getSchemes().get(1).getScheme());
        assertEquals(app.getString(R.string.home_calendar_festival_fix_up), marks.get("20250126").getSchemes().get(1).getScheme());
        assertEquals(DAYS, marks.size());
        String cached = SettingsPrefs.getString(app, "key_holiday_data");
        assertEquals(DATA_TIME, new Gson().fromJson(cached, HolidayResponse.class).getUpdateTime());
    }

    private List<Long> syncAndAwaitIds() throws Exception {
        HolidaySync.updateHolidyData(app);
        // Waits for the post rather than the rows, because rows are saved before the post.
        await(() -> watcher.rowsAtPost.isEmpty() ? null : true);
        List<Long> ids = ids(rows());
        assertEquals(DAYS, ids.size());
        return ids;
    }

    /** Gives a sync time to get its answer (or failure), then waits for the network executor. */
    private static void settle() throws Exception {
        // Gives the request time to be queued or answered, since awaitNetworkIO only waits for
        // tasks already handed to the executor.
        Thread.sleep(500);
        awaitNetworkIO();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Returns once every task handed to the network executor so far has run. */
    private static void awaitNetworkIO() throws Exception {
        // The cast assumes the executor is a ThreadPoolExecutor; any other type fails the test
        // with a ClassCastException.
        ThreadPoolExecutor networkIO = (ThreadPoolExecutor) Repository.getAppExecutors().networkIO();
        int threads = networkIO.getCorePoolSize();
        // One party per core thread plus this thread. The barrier trips only when every core
        // thread is running one of these tasks, so each has finished what it took earlier. With 3
        // core threads the barrier needs 4 parties.
        CyclicBarrier allThreads = new CyclicBarrier(threads + 1);
        for (int i = 0; i < threads; i++) {
            networkIO.execute(() -> {
                try {
                    allThreads.await();
                } catch (Exception ignored) {
                }
            });
        }
        // Throws if the threads do not all arrive within 60 seconds.
        allThreads.await(60, TimeUnit.SECONDS);
    }

    private static <T> T await(Callable<T> probe) throws Exception {
        // Polls every 20 ms for up to 30 seconds, idling the main looper before each probe so
        // posted main-thread work has run. Only a non-null value ends the wait.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.call();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Whether the view draws the name, and a badge (circle and label) in the name's cell. */
    private static boolean drawsInOneCell(BaseView month, String name, String label) {
        // Draws into an offscreen bitmap so ShadowCanvas records each text and circle call with
        // its coordinates.
        Canvas canvas = new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888));
        month.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // The month is split into a 7 by 6 grid. With a width of 700, columns are 100 wide, so
        // text at x 250 falls in column 2.
        float cellWidth = month.getWidth() / 7f;
        float cellHeight = month.getHeight() / 6f;
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            ShadowCanvas.TextHistoryEvent nameText = drawn.getDrawnTextEvent(i);
            if (!name.equals(nameText.text)) {
                continue;
            }
            int column = (int) (nameText.x / cellWidth);
            boolean labelShown = false;
            for (int j = 0; j < drawn.getTextHistoryCount(); j++) {
                ShadowCanvas.TextHistoryEvent text = drawn.getDrawnTextEvent(j);
                // The label counts only if it is in the name's column and less than one cell
                // height above or below the name.
                labelShown |= label.equals(text.text) && (int) (text.x / cellWidth) == column
                        && Math.abs(text.y - nameText.y) < cellHeight;
            }
            boolean circleShown = false;
            for (int j = 0; j < drawn.getCirclePaintHistoryCount(); j++) {
                ShadowCanvas.CirclePaintHistoryEvent circle = drawn.getDrawnCircle(j);
                // Any circle centred in the same column and within one cell height counts as the
                // badge.
                circleShown |= (int) (circle.centerX / cellWidth) == column && Math.abs(circle.centerY - nameText.y) < cellHeight;
            }
            if (labelShown && circleShown) {
                return true;
            }
        }
        return false;
    }

    private static List<VacationEntity> rows() throws Exception {
        // Runs the query on its own thread and waits at most 30 seconds for the result.
        FutureTask<List<VacationEntity>> fetch = new FutureTask<>(() -> Repository.getAppCommDB().vacationsDao().fetchAll());
        new Thread(fetch).start();
        return fetch.get(30, TimeUnit.SECONDS);
    }

    private static List<Long> ids(List<VacationEntity> rows) {
        List<Long> ids = new ArrayList<>();
        for (VacationEntity row : rows) {
            ids.add(row.id);
        }
        return ids;
    }

    private static <V> V find(View view, Class<V> type) {
        List<V> found = findAll(view, type, new ArrayList<>());
        assertTrue(type.getSimpleName() + " not shown", !found.isEmpty());
        return found.get(0);
    }

    /**
     * Depth-first. It includes the starting view itself when it matches and adds into the caller's
     * list, so the order follows the view tree.
     */
    private static <V> List<V> findAll(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }
}
