/*
 * Robolectric tests of WebPageActivity and WebPageNewActivity, each opened with "html" and "title"
 * extras. ShadowWebView records loads and history instead of rendering, and the tests call the
 * activity's WebViewClient and WebChromeClient directly. Together they cover progress, the
 * JavaScript bridge, Back through history, the error page, and links in other schemes.
 * WebPageNewActivity keeps its own history, which the test feeds through onPageStarted.
 */
package webmodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidapp.projects.calendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/**
 * The web pages opened from the about screen: local page, progress, history, error page, schemes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    private static final String PRIVACY = "file:///android_asset/privacy_policy.html";
    /**
     * Both URLs are compared as exact strings against what the activity loads.
     */
    private static final String ERROR_PAGE = "file:////android_asset/webview/webview_network_time_out.html";

    private static <T extends Activity> T open(Class<T> page, String url) {
        // These are the two extras the activity reads. setup() takes it to resumed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("html", url).putExtra("title", "隐私政策");
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.apcl8isllce);
    }

    private static void pressBack(Activity activity) {
        // A full down-and-up press reaches Back handling the way a hardware key does, whether the
        // activity reacts in onKeyDown, onKeyUp or onBackPressed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static WebResourceRequest request(String url) {
        // A main-frame GET with a user gesture, for the WebResourceRequest overload of
        // shouldOverrideUrlLoading. It has no request headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void loadsTheLocalPageUnderItsTitleWithProgressAndBridge() throws Exception {
        WebPageActivity activity = open(WebPageActivity.class, PRIVACY);
        WebView web = webView(activity);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(PRIVACY, shadow.getLastLoadedUrl());
        // Opening the asset fails with an IOException if the file the page points at is not
        // packaged.
        activity.getAssets().open("privacy_policy.html").close();
        TextView title = activity.findViewById(R.id.apcl8isllah);
        assertEquals("隐私政策", title.getText().toString());

        ProgressBar progress = activity.findViewById(R.id.apcl8islkjl);
        // Below 100 the bar shows the value; at 100 it is hidden with GONE.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        Object bridge = shadow.getJavascriptInterface("Android");
        // The object registered under "Android" is reached by reflection. Its getVersion returns
        // the package name followed by "10000000".
        assertEquals(activity.getPackageName() + "10000000", bridge.getClass().getMethod("getVersion").invoke(bridge));
    }

    @Test
    public void backGoesThroughThePageHistoryThenCloses() {
        WebPageActivity activity = open(WebPageActivity.class, PRIVACY);
        ShadowWebView shadow = shadowOf(webView(activity));
        // Two history entries make canGoBack true, so Back steps to PRIVACY and the activity stays
        // open.
        shadow.pushEntryToHistory(PRIVACY);
        shadow.pushEntryToHistory("file:///android_asset/user_protocol.html");

        pressBack(activity);
        assertEquals(PRIVACY, webView(activity).getUrl());
        assertFalse(activity.isFinishing());

        // The title bar's back arrow does the same.
        activity.findViewById(R.id.apcl8isljym).performClick();
        // Only one entry is left after that step back, so the arrow closes the page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timeoutShowsTheErrorPageAndBackThenCloses() throws Exception {
        WebPageActivity activity = open(WebPageActivity.class, "https://content.fortune.example/a.html");
        WebView web = webView(activity);
        ShadowWebView shadow = shadowOf(web);
        shadow.pushEntryToHistory("https://content.fortune.example/a.html");
        shadow.pushEntryToHistory("https://content.fortune.example/b.html");

        // Other errors keep the page.
        shadow.getWebViewClient().onReceivedError(web, WebViewClient.ERROR_CONNECT, "", "https://content.fortune.example/b.html");
        // The pushed history does not change the last loaded URL, so it is still the one the
        // activity was opened with.
        assertEquals("https://content.fortune.example/a.html", shadow.getLastLoadedUrl());

        shadow.getWebViewClient().onReceivedError(web, WebViewClient.ERROR_TIMEOUT, "", "https://content.fortune.example/b.html");
        assertEquals(ERROR_PAGE, shadow.getLastLoadedUrl());
        // Checks that the error page file exists in the assets.
        activity.getAssets().open("webview/webview_network_time_out.html").close();

        pressBack(activity);
        assertTrue(activity.isFinishing());
        // Back on the error page finishes the activity without calling goBack, even though two
        // history entries exist.
        assertEquals(0, shadow.getGoBackInvocations());
    }

    @Test
    public void paymentAndOtherSchemesLeaveTheWebView() {
        WebPageActivity activity = open(WebPageActivity.class, PRIVACY);
        WebView web = webView(activity);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // With no app handling the scheme, the link is consumed, a toast names the missing app,
        // and nothing is started.
        assertTrue(client.shouldOverrideUrlLoading(web, request("weixin://wap/pay?prepay=1")));
        assertEquals(activity.getString(R.string.webview_weixin_uninstall), ShadowToast.getTextOfLatestToast());
        assertTrue(client.shouldOverrideUrlLoading(web, request("alipays://platformapi/startApp?x=1")));
        assertEquals(activity.getString(R.string.webview_alipay_uninstall), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With Alipay installed the link goes to it.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.Start");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        // Registers an activity with an ACTION_VIEW, DEFAULT, "alipays" filter, so the link now
        // resolves. It is then started with its data unchanged.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(alipay, filter);
        assertTrue(client.shouldOverrideUrlLoading(web, request("alipays://platformapi/startApp?x=1")));
        assertEquals("alipays://platformapi/startApp?x=1", shadowOf(activity).getNextStartedActivity().getDataString());

        // Any other scheme hands the current page to the system.
        assertTrue(client.shouldOverrideUrlLoading(web, request("market://details?id=x")));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The started intent carries the current page, not the market link.
        assertEquals(PRIVACY, view.getDataString());

        // http(s) stays in the page.
        client.shouldOverrideUrlLoading(web, request("https://content.fortune.example/c.html"));
        // The return value is not checked; the test only checks that the page was loaded in the
        // WebView.
        assertEquals("https://content.fortune.example/c.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void newPageKeepsItsOwnHistoryDialsAndShowsTheErrorPage() {
        WebPageNewActivity activity = open(WebPageNewActivity.class, "https://content.fortune.example/a.html");
        WebView web = webView(activity);
        ShadowWebView shadow = shadowOf(web);
        WebViewClient client = shadow.getWebViewClient();
        // This activity builds its history from onPageStarted, so the test reports each page the
        // way a real WebView would.
        client.onPageStarted(web, "https://content.fortune.example/a.html", null);
        client.onPageStarted(web, "https://content.fortune.example/b.html", null);
        client.onPageStarted(web, "https://content.fortune.example/c.html", null);

        pressBack(activity);
        assertEquals("https://content.fortune.example/b.html", shadow.getLastLoadedUrl());
        // Reports the reload that Back caused, as a real WebView would.
        client.onPageStarted(web, "https://content.fortune.example/b.html", null);
        pressBack(activity);
        assertEquals("https://content.fortune.example/a.html", shadow.getLastLoadedUrl());
        client.onPageStarted(web, "https://content.fortune.example/a.html", null);
        assertFalse(activity.isFinishing());

        // A payment page in between is passed over to the page before it.
        client.onPageStarted(web, "https://mclient.alipay.com/pay", null);
        client.onPageStarted(web, "https://content.fortune.example/d.html", null);
        pressBack(activity);
        // Back from d passes over the payment page and loads a.
        assertEquals("https://content.fortune.example/a.html", shadow.getLastLoadedUrl());
        assertFalse(activity.isFinishing());
        client.onPageStarted(web, "https://content.fortune.example/a.html", null);

        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        // This uses the String overload; the tel: link is started with its number as the data.
        assertEquals("tel:10086", shadowOf(activity).getNextStartedActivity().getDataString());
        // Without a dialer the link does nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "", "https://content.fortune.example/c.html");
        // Here a host lookup error also loads the error page, and Back from it then closes the
        // activity despite the recorded history.
        assertEquals(ERROR_PAGE, shadow.getLastLoadedUrl());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }
}
