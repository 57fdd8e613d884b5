/*
 * Shows an ongoing notification with today's almanac. showEternal first makes sure the shared
 * NotificationManagerCompat exists. A background job then either computes today's FullAlmanac
 * through AlmanacFacade and caches it in SettingsPrefs with a timestamp and as Gson JSON, or reads
 * the cached copy when the stored time falls on today. The result passes through the GalsaVio
 * scheduler helper to createNotification. That method creates the low-importance channel, fills a
 * custom RemoteViews layout and posts it under a fixed id, so a new post replaces the previous
 * one.
 */
package app.database.access;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.CommData.DateInfo;
import com.google.gson.Gson;

import java.util.Calendar;

import almanac.explain.SettingsPrefs;

import calendar.ui.widget.CalendarActivity;

import app.galsavio.AsyncJob;
import app.galsavio.JobCallback;
import app.galsavio.GalsaVio;

import almanac.detail.AlmanacFacade;

/**
 * 常驻日历通知
 */
public class EternalNotifier {
    /**
     * 通知管理器
     */
    private static NotificationManagerCompat managerCompat;
    /**
     * Last notification built and its builder, kept in static fields and overwritten by every
     * createNotification call.
     */
    private static Notification notification;
    private static NotificationCompat.Builder builder;

    /**
     * 获取常驻推送的上次推送时间
     */
    private static Long getEternalNotificationTime(Context context) {
        // Time in milliseconds of the last fresh fetch. It is 0 when never stored, and
        // DateUtils.isToday treats 0 as not today, so the first call computes the data.
        return SettingsPrefs.getLong(context, "ETERNAL_NOTIFICATION_KEY", 0L);
    }

    private static void putEternalNotificationTime(Context context, Long time) {
        SettingsPrefs.putLong(context, "ETERNAL_NOTIFICATION_KEY", time);
    }

    /**
     * 获取常驻推送的上次推送数据
     */
    private static FullAlmanac getEternalNotificationData(Context context) {
        // An empty stored string means nothing is cached and yields null. Any other string is
        // turned back into a FullAlmanac with Gson.
        String data = SettingsPrefs.getString(context, "ETERNAL_NOTIFICATION_DATA_KEY", "");
        if (data.equals("")) {
            return null;
        } else {
            return new Gson().fromJson(data, FullAlmanac.class);
        }
    }

    /**
     * Serializes the whole FullAlmanac with Gson, so the cache uses its field names as JSON keys.
     */
    private static void putEternalNotificationData(Context context, FullAlmanac data) {
        SettingsPrefs.putString(context, "ETERNAL_NOTIFICATION_DATA_KEY", new Gson().toJson(data));
    }

    /**
     * 获取推送的上次推送时间
     */
    private static Long getLocalPushTime(Context context) {
        return SettingsPrefs.getLong(context, "LOCAL_PUSH_KEY", 0L);
    }

    private static void putLocalPushTime(Context context, Long time) {
        SettingsPrefs.putLong(context, "LOCAL_PUSH_KEY", time);
    }

    private String buildDoubledName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(simpleName).append(simpleName);
        return builder.toString();
    }

    public String describeName() {
        buildDoubledName();
        return buildDoubledName();
    }

    private void spinWait() {
        for (int loop = 0; loop < 72; loop++) {
        }
    }

    /**
     * 展示日历通知
     */
    public static void showEternal(Context context) {
        // Must run before the job is started, because createNotification calls managerCompat
        // without a null check.
        newManagerCompat(context);
        // Captured once on the calling thread, so the date passed to AlmanacFacade and the stored
        // timestamp come from the same instant.
        Calendar calendar = Calendar.getInstance();
        GalsaVio.startJobWithCallBack(new AsyncJob<FullAlmanac>() {
            @Override
            public void doJob(JobCallback<FullAlmanac> callBack) {
                FullAlmanac calendarDate = new FullAlmanac();
                /** 不是当天，就去获取 */
                if (!DateUtils.isToday(getEternalNotificationTime(context))) {
                    // Calendar months start at zero, hence the +1; for example Calendar.MONTH 0
                    // becomes month 1 in DateInfo. The time and data are stored only after the
                    // fetch returns, so later calls on the same day reuse them.
                    calendarDate = AlmanacFacade.getAlmancDayDetail(false, new DateInfo(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                    putEternalNotificationTime(context, calendar.getTimeInMillis());
                    putEternalNotificationData(context, calendarDate);
                } else {
                    // Gives null when no data string is stored, and the subscriber below skips a
                    // null result.
                    calendarDate = getEternalNotificationData(context);
                }

                callBack.endJob(calendarDate, true);
            }
        }).doOnError((e) -> e.printStackTrace()).compose(GalsaVio.rxSchedulerHelper()).subscribe(almanac -> {
            // A null almanac posts nothing, which leaves any notification already shown as it is.
            if (almanac == null) {
                return;
            }
            /** 创建 */
            createNotification(context, almanac);
        }, (e) -> e.printStackTrace());
    }

    /**
     * Creates the shared manager once, from the application context, so the static field keeps no
     * reference to the caller's context.
     */
    private static void newManagerCompat(Context context) {
        if (managerCompat == null) {
            managerCompat = NotificationManagerCompat.from(context.getApplicationContext());
        }
    }

    private static void createNotification(Context context, FullAlmanac almanac) {
        // Tapping the notification opens CalendarActivity with its parent stack built by
        // TaskStackBuilder. Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
        // updates its extras.
        Intent intent = new Intent(context, CalendarActivity.class);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntentWithParentStack(intent);
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // On Android O and later the channel must exist before posting. Below O the helper returns
        // null, and NotificationCompat ignores the channel id there.
        String channelId = createNotificationChannel(context, NotificationConfig.NOTIFICATION_ETERNAL_CHANNEL_ID, NotificationConfig.NOTIFICATION_ETERNAL_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        // Custom layout that fillRemoteViews fills with the date line, the lunar date, and the
        // suitable and avoid text.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.keep_live_view_show);
        fillRemoteViews(context, remoteViews, almanac);
        // Ongoing, silent and without a timestamp, the notification stays in the shade until it is
        // cancelled. DecoratedCustomViewStyle wraps the custom view in the system header.
        builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.icon_notification_logo)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setSound(null)
                .setShowWhen(false)
                .setCustomContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        notification = builder
                .build();

        // Posting under the fixed NOTIFICATION_ETERNAL_ID replaces any earlier eternal
        // notification instead of adding a second one.
        managerCompat.notify(NotificationConfig.NOTIFICATION_ETERNAL_ID, notification);

    }

    /**
     * Calling createNotificationChannel again with an existing id leaves that channel's importance
     * unchanged, so repeating this on every show does no harm.
     */
    private static String createNotificationChannel(Context context, String channelID, String channelNAME, int level) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(channelID, channelNAME, level));
            return channelID;
        } else {
            return null;
        }
    }


    /**
     * Formats four text views from string resources, with the arguments in the order given. For
     * example, the date line takes month, day, chinaMonth and chinaDay.
     */
    private static void fillRemoteViews(Context context, RemoteViews remoteViews, FullAlmanac yiJiDay) {
        remoteViews.setTextViewText(R.id.tv_keep_live_date, context.getString(R.string.keep_live_date, yiJiDay.month, yiJiDay.day, yiJiDay.chinaMonth, yiJiDay.chinaDay));
        remoteViews.setTextViewText(R.id.tv_keep_live_lunar_calendar, context.getString(R.string.keep_live_lunar_calendar, yiJiDay.almancYear, yiJiDay.almancMonth, yiJiDay.almancDay));
        remoteViews.setTextViewText(R.id.tv_keep_live_should, context.getString(R.string.keep_live_should, yiJiDay.suitable));
        remoteViews.setTextViewText(R.id.tv_keep_live_avoid, context.getString(R.string.keep_live_avoid, yiJiDay.avoid));
    }
}
