/*
 * Covers the Me tab and the screens it opens. showMeTab hosts PersonalFragment in a bare
 * AppCompatActivity; row taps are checked through the activity's queue of started intents and
 * through the latest toast. PersonalSettingActivity's permission rows are checked with assertRow
 * after Robolectric grant and deny changes and pause/resume cycles. tapPhoneRowAndDeny runs one
 * full request-and-deny round, so the stored IS_FIRST_NOT_ASK flag can be followed across repeated
 * denials. The about screen is checked for its version line, its two web-page intents and the
 * asset files those intents name.
 */
package app.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidqck.projects.ctsadar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import almanac.explain.SettingsPrefs;
import webmodule.ui.activity.WebPageActivity;

/**
 * The Me tab and the screens it opens: settings (permission rows) and about (version, web pages).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalScreensTest {

    /**
     * Robolectric's application; its package manager and permission state are changed by the tests
     * to shape what the screens see.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private AppCompatActivity showMeTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once; the idle then runs anything it posted, so its
        // views can be found.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PersonalFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void meTabRowsOpenSettingsAboutAndMail() {
        AppCompatActivity host = showMeTab();
        ShadowActivity shadow = shadowOf(host);

        // Each getNextStartedActivity call removes one intent from the queue, so clicks and reads
        // have to alternate in this order.
        host.findViewById(R.id.apcl8islkhz).performClick();
        assertEquals(PersonalSettingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        host.findViewById(R.id.apcl8islkhg).performClick();
        assertEquals(AboutWeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // No mail app: a toast, nothing started.
        host.findViewById(R.id.apcl8islkhj).performClick();
        // With nothing able to handle the mail intent, no activity is started and the no-email
        // toast appears instead.
        assertNull(shadow.getNextStartedActivity());
        assertEquals(app.getString(R.string.tips_no_email), ShadowToast.getTextOfLatestToast());

        // With a mail app the mailto intent carries the feedback subject.
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addDataScheme("mailto");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registers a component with a SENDTO filter for the mailto scheme and the default
        // category, so the same tap now resolves.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, filter);

        host.findViewById(R.id.apcl8islkhj).performClick();
        Intent sent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The subject is the me_feedback string, appended to the data URI as is.
        assertEquals("mailto:feedback@support.example?subject=" + app.getString(R.string.me_feedback),
                sent.getData().toString());
    }

    @Test
    public void settingRowsFollowThePermissionsOnEveryResume() {
        // Starting state: storage granted and phone denied, so the phone row shows off and the
        // storage row on.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<PersonalSettingActivity> controller =
                Robolectric.buildActivity(PersonalSettingActivity.class).setup();
        PersonalSettingActivity activity = controller.get();

        // Arguments are the row, its status text and its arrow; the phone row's ids come first.
        assertRow(activity, R.id.apcl8islkmh, R.id.apcl8islkly, R.id.apcl8islklw, false);
        assertRow(activity, R.id.apcl8islkmz, R.id.apcl8islkmn, R.id.apcl8islkmm, true);

        // Granted in system settings, then back to this screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // pause/resume stands for coming back from system settings; the phone row has to show the
        // new grant, so rows are refreshed on resume and not only at creation.
        controller.pause().resume();
        assertRow(activity, R.id.apcl8islkmh, R.id.apcl8islkly, R.id.apcl8islklw, true);

        // Storage revoked: its row asks for storage.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller.pause().resume();
        assertRow(activity, R.id.apcl8islkmz, R.id.apcl8islkmn, R.id.apcl8islkmm, false);
        // A denied row is enabled, and tapping it requests that row's permission.
        activity.findViewById(R.id.apcl8islkmz).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // The title bar's back finishes the screen.
        activity.findViewById(R.id.apcl8islksg).findViewById(R.id.apcl8isljym).performClick();
        // The back control sits inside the title bar view, hence the nested lookup.
        assertTrue(activity.isFinishing());
    }

    /**
     * Granted means on text and on colour, arrow gone, row disabled. Denied means off text, the
     * storage status colour (for both rows), arrow shown, row enabled.
     */
    private void assertRow(PersonalSettingActivity activity, int row, int status, int arrow, boolean granted) {
        TextView statusView = activity.findViewById(status);
        ImageView arrowView = activity.findViewById(arrow);
        assertEquals(activity.getString(granted ? R.string.me_setting_turn_on : R.string.me_setting_shut_down),
                statusView.getText().toString());
        assertEquals(activity.getColor(granted ? R.color.me_setting_turn_on : R.color.me_setting_storage_status_color),
                statusView.getCurrentTextColor());
        assertEquals(granted ? View.GONE : View.VISIBLE, arrowView.getVisibility());
        assertEquals(!granted, activity.findViewById(row).isEnabled());
    }

    /** Taps the phone row and answers Android's permission dialog with a denial. */
    private Intent tapPhoneRowAndDeny(PersonalSettingActivity activity, boolean rationale) {
        // The rationale flag tells the screen how to read the denial: false is taken as "never ask
        // again", true as a plain denial.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, rationale);
        activity.findViewById(R.id.apcl8islkmh).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // Robolectric models the permission request as a started dialog intent; answering it with
        // RESULT_OK and a denied result delivers the denial back to the activity.
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the intent the screen started after the denial, or null if it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void neverAskAgainOpensAppDetailsOnlyAfterItWasStored() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        PersonalSettingActivity activity = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();

        // First "never ask again": only remembered.
        assertNull(tapPhoneRowAndDeny(activity, false));
        // The stored flag defaults to true; reading false shows the first "never ask again" was
        // written down.
        assertFalse(SettingsPrefs.getBoolean(activity, "IS_FIRST_NOT_ASK", true));

        // Next one: the app's details page in system settings.
        Intent settings = tapPhoneRowAndDeny(activity, false);
        // The second refusal opens this app's details page, found by action and package URI.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());

        // A plain denial resets the flag, so the following "never ask again" opens nothing.
        assertNull(tapPhoneRowAndDeny(activity, true));
        assertNull(tapPhoneRowAndDeny(activity, false));
    }

    @Test
    public void aboutShowsVersionAndOpensPrivacyAndAgreementPages() throws Exception {
        AboutWeActivity activity = Robolectric.buildActivity(AboutWeActivity.class).setup().get();
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // Pins the version the build under test reports, so the version line check below compares
        // against a known value.
        assertEquals("1.0.0.0", version);
        assertEquals(activity.getString(R.string.me_about_we_version, version),
                ((TextView) activity.findViewById(R.id.me_about_we_version)).getText().toString());

        activity.findViewById(R.id.apcl8isljrc).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), privacy.getComponent().getClassName());
        // The page intent carries an asset URL in "html" and the localized title in "title".
        assertEquals("file:///android_asset/privacy_policy.html", privacy.getStringExtra("html"));
        assertEquals(activity.getString(R.string.me_about_we_privacy_policy), privacy.getStringExtra("title"));

        activity.findViewById(R.id.apcl8isljrk).performClick();
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("file:///android_asset/user_protocol.html", user.getStringExtra("html"));
        assertEquals(activity.getString(R.string.me_about_we_user_protocol), user.getStringExtra("title"));

        // Both pages ship with the app.
        activity.getAssets().open("privacy_policy.html").close();
        activity.getAssets().open("user_protocol.html").close();
    }
}
