/*
 * Follows MainActivity's first-run chain: the protocol dialog, the phone-state permission request
 * that follows both agree and disagree, and, after a denial with notifications off, the notice
 * dialog leading to notification settings and then the floating guide overlay. setUp resets the
 * shared view-model factory through MainActivityTest, whose waitFor is reused to poll for steps
 * that appear later. Agreement is stored through ProtocolDialog, so a second MainActivity skips
 * the dialog and asks for the permission straight away.
 */
package calendar.app.main.entry.home;

import static calendar.app.main.entry.home.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import almanac.explain.SettingsPrefs;
import calendar.ui.widget.NoticeAuthorityDialog;
import calendar.ui.widget.ProtocolDialog;
import overlay.guide.activity.FloatingWindowActivity;
import webmodule.ui.activity.WebPageActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstRunChainTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Resets the view-model factory through MainActivityTest before every test.
        MainActivityTest.resetViewModelFactory();
    }

    private static ProtocolDialog protocolDialog(MainActivity main) throws InterruptedException {
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("protocol_dialog") != null);
        // Once the fragment exists, a further idle lets its dialog bind views before the caller
        // reads binding.
        shadowOf(Looper.getMainLooper()).idle();
        return (ProtocolDialog) main.getSupportFragmentManager().findFragmentByTag("protocol_dialog");
    }

    private static ShadowActivity.PermissionsRequest phoneStateRequest(MainActivity main) throws InterruptedException {
        // The request comes after the dialog step, not during setup, so it is polled for.
        waitFor(() -> shadowOf(main).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        return request;
    }

    @Test
    public void agreeIsRememberedAndGoesOnToThePermission() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProtocolDialog dialog = protocolDialog(main);
        Spanned desc = (Spanned) dialog.binding.ctvProtocolDesc.getText();
        ClickableSpan[] links = desc.getSpans(0, desc.length(), ClickableSpan.class);
        // The description holds two links; the first one opens a WebPageActivity with an html
        // extra.
        assertEquals(2, links.length);
        links[0].onClick(dialog.binding.ctvProtocolDesc);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        assertNotNull(web.getStringExtra("html"));

        dialog.binding.agreeProtocol.performClick();
        // Agree stores the flag and the chain moves on to the permission request.
        assertTrue(ProtocolDialog.isAgreeProtocol(app));
        phoneStateRequest(main);

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        phoneStateRequest(again);
        // A second launch goes straight to the permission request and never adds the protocol
        // dialog fragment.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("protocol_dialog"));
    }

    @Test
    public void disagreeGoesOnToThePermission() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        protocolDialog(main).binding.notAgree.performClick();
        // Disagree leaves the flag unset, yet the permission request still follows.
        assertFalse(ProtocolDialog.isAgreeProtocol(app));
        phoneStateRequest(main);
    }

    @Test
    public void deniedPermissionAndNotificationsOffLeadToNoticeThenGuideOverlay() throws Exception {
        // Agreement is stored up front, as the first test shows it lets MainActivity go straight
        // to the permission.
        ProtocolDialog.setAgreeProtocol(app, true);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity.PermissionsRequest request = phoneStateRequest(controller.get());
        // The denial is handed to the activity directly, with the request's own code and
        // permission names.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The denial stores IS_FIRST_NOT_ASK as false; its default when unset is true.
        assertFalse(SettingsPrefs.getBoolean(app, "IS_FIRST_NOT_ASK", true));

        // Re-created, as after a rotation, while the notice is shown: the notice comes back.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        // After recreation the notice is found again through its fragment tag, and its dialog must
        // still be showing.
        NoticeAuthorityDialog notice = (NoticeAuthorityDialog) main.getSupportFragmentManager().findFragmentByTag("notice_dialog");
        assertTrue(notice.getDialog().isShowing());
        notice.binding.dialogNoticeAuthorityNext.performClick();
        // Next opens the app notification settings screen first.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        // The guide overlay is started after a delay; 500 ms of looper time brings it into the
        // queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(FloatingWindowActivity.class.getName(), guide.getComponent().getClassName());

        FloatingWindowActivity overlay = Robolectric.buildActivity(FloatingWindowActivity.class, guide).setup().get();
        // Tapping the overlay view finishes the overlay activity.
        overlay.binding.floatingWindow.performClick();
        assertTrue(overlay.isFinishing());
    }
}
