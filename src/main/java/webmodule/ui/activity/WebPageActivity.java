/*
 * Hosts a WebView that loads the "html" extra and shows the "title" extra in the title bar, with
 * JavaScript and DOM storage on and caching off. Every navigation goes through overrideUrl. http
 * and https links are reloaded in the same view. weixin pay and alipay links go to the system when
 * that app is installed, and other schemes open the current page outside the app. The back key and
 * the title-bar back arrow both call webViewGoBack, which sets mIsGoBacking. overrideUrl then
 * keeps stepping back past payment pages, and onPageStarted clears the flag once a non-payment
 * page starts. A timeout loads a local asset page and sets mIsNetworkError, so the next back
 * closes the activity.
 */
package webmodule.ui.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import calendar.app.main.entry.home.App;

import com.androidapp.projects.calendar.R;
import com.ralrazo.base.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.almanac.ui.WebPageBinding;

import toolkit.core.util.helper.system.ActivityAssistUtils;
import almanac.explain.AppInstallUtils;
import toolkit.core.util.helper.system.KeyboardUtils;

import calendar.ui.widget.TitleBar;

/**
 * 通用WebView页面
 * intent 需要传入 "html" 网址和 "title" 标题
 */
@Route(path = "/calendar/web/view")
public class WebPageActivity extends BaseActivity {

    /**
     * Inflated in onCreate before anything else reads views through it, so no listener or client
     * may fire before onCreate has run.
     */
    private WebPageBinding binding;
    //在支付宝支付完成页面返回到App后，调用goBack又返回支付宝
    private boolean mIsGoBacking;
    //是否网络错误
    private boolean mIsNetworkError;

    /**
     * Sends the title-bar back arrow to the same webViewGoBack logic as the hardware back key, so
     * both follow the payment-skipping and error rules.
     */
    private void backListener() {
        binding.titleBar.setOnBackClickListener(new TitleBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                webViewGoBack();
            }
        });
    }

    private void checkInternetPermission() {
        if (checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            for (int i = 0; i < 89; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    private boolean overrideUrl(WebView webview, String url) {
        Log.i("setWebViewClient", "shouldOverrideUrlLoading: isGoBacking:" + mIsGoBacking + ",url:" +
                url);
        /*
          从支付宝返回到 app，需要调用 goBack。
          goBack 操作会触发该方法调用，导致循环回退到支付宝，
          所以在支付宝的页面回退时，用 isGoBacking 状态来防止无限回退。
          在 onPageStarted 中再把 isGoBacking 置为 false。
         */
        WebView.HitTestResult result = webview.getHitTestResult();
        // The hit-test result is only logged here and does not change the decision below.
        if (result != null) {
            Log.i("setWebViewClient", "overrideUrl: type:" + result.getType() + ",extra:" + result.getExtra());
        }
        // During a back step, landing on one of the listed payment URLs would show a payment page
        // again, so the method steps back once more instead. If the view has no history left, it
        // falls through, and the flag is cleared below.
        if (mIsGoBacking) {
            //从支付宝支付返回
            if (url.startsWith("alipay")
                    || url.startsWith("https://mclient.alipay.com/")
                    || url.startsWith("https://pay.fortune.example/pay/alipay/service_pay.php?")
                    || url.startsWith("https://openapi.alipay.com/gateway.do?")
                    || url.startsWith("https://content.fortune.example/sc/qudao26/") && url.contains("/free.php?")
            ) {
                if (webview.canGoBack()) {
                    // The flag is already true here. It stays true so that the next
                    // shouldOverrideUrlLoading or onPageStarted caused by this goBack keeps
                    // skipping.
                    mIsGoBacking = true;
                    Log.i("setWebViewClient", "shouldOverrideUrlLoading: 继续支付回退 1 isGoBacking:"
                            + mIsGoBacking);
                    webview.goBack();
                    return true;
                }
            }
        }
        // Any URL that is not a skipped payment page ends the back sequence, so later ordinary
        // clicks are not treated as part of it.
        mIsGoBacking = false;
        //网页跳转到微信或者支付宝时，需加此代码段，以便系统自动调启动应用
        if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay")) {
            if (url.startsWith("alipay")
                    && !AppInstallUtils.isAliPayInstalled(this)) {
                Toast.makeText(this, R.string.webview_alipay_uninstall, Toast.LENGTH_LONG).show();
            } else if (url.startsWith("weixin://wap/pay?")
                    && !AppInstallUtils.isWeixinAvilible(this)) {
                Toast.makeText(this, R.string.webview_weixin_uninstall, Toast.LENGTH_LONG).show();
            } else {
                // ACTION_VIEW with the raw payment URL lets the system route it to the installed
                // app. startActivity is not wrapped here, unlike the branch below.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
            return true;
        }//普通HTTP协议的url
        else if (url.startsWith("http://") || url.startsWith("https://")) {
            webview.loadUrl(url);
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
        }//其它协议用当前页面地址交给系统打开
        else if (!url.toLowerCase().equals("javscript:;") && !url.toLowerCase().equals("javascript:;")) {
            try {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webview.getUrl()));
                startActivity(viewIntent);
            } catch (Exception e) {
                // A failure such as no activity for the intent is printed and swallowed, and the
                // method still returns true.
                e.printStackTrace();
            }
            return true;
        } else {
            return true;
        }
    }

    private void setStatusBarColor() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//布局延伸到状态栏下

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//允许window来绘制所有的系统bar区域
                window.setStatusBarColor(Color.TRANSPARENT);
            }
    }

    private String buildDoubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * webview页面后退操作
     */
    private void webViewGoBack() {
        // The back logic runs in a fixed order: first the error page, then WebView history, then
        // closing the activity.
        Log.i("setWebViewClient", "webViewGoBack: ");
        // On the local timeout page, going back would reload the failed URL, so the activity
        // closes instead and the flag is reset.
        if (mIsNetworkError) {
            mIsNetworkError = false;
            finish();
        } else {
            if (binding.webView.canGoBack()) {
                // Set before the step back, so the navigation callbacks it causes can tell a back
                // step from a normal click.
                mIsGoBacking = true;
                Log.i("setWebViewClient", "webViewGoBack: canGoBack IsGoBacking:" + mIsGoBacking);
                // -1 means one entry back in the WebView's own history.
                binding.webView.goBackOrForward(-1);
            } else {
                Log.i("setWebViewClient", "webViewGoBack: can not GoBack");
                // With no history left, the soft keyboard is hidden before finishing so it does
                // not stay on screen over the previous activity.
                KeyboardUtils.hideSoftInput(this);
                finish();
            }
        }
    }

    public void checkRunningTask() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (null == activityManager) return;
        for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (null != taskInfo && null != taskInfo.topActivity
                    && getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before setContentView and before backListener, both of which use binding.
        binding = WebPageBinding.inflate(getLayoutInflater());
        splitLongMethodUserInputLoop();
        setContentView(binding.getRoot());

        backListener();
        checkRunningTask();
        Intent intent = getIntent();
        String url = "";
        String title = "";
        if (null != intent) {
            // getStringExtra returns null when the extra is absent, which overwrites the ""
            // default. The same holds for title below.
            url = intent.getStringExtra("html");
            buildDoubledSimpleName();
            title = intent.getStringExtra("title");
        }

        binding.webView.setVerticalScrollbarOverlay(true); //指定滚动条是否覆盖在WebView上

        WebSettings webSettings = binding.webView.getSettings();
        verifyRunningTask();
        splitLongMethodInternetLoop();

        // JavaScript must be on for the page to reach the "Android" object added below.
        webSettings.setJavaScriptEnabled(true);

        buildDoubledSimpleName();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启 HTML客户端存储 API 的支持
        webSettings.setDomStorageEnabled(true);
        splitLongMethodUserInputLoop();

        /*
            移除系统注入的 searchBoxJavaBridge_、accessibility、accessibilityTraversal 接口，
            避免网页通过这些接口调用 java 代码
        */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            binding.webView.removeJavascriptInterface("accessibility");
            buildDoubledSimpleName();
            binding.webView.removeJavascriptInterface("accessibilityTraversal");
        }
        verifyRunningTask();
        splitLongMethodUserInputLoop();

        // No form data or passwords are kept, and LOAD_NO_CACHE sends every load to the network.
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);//设置 WebView 是否应该保存密码
        webSettings.setSupportZoom(false); //是否支持缩放
        splitLongMethodUserInputLoop();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        webSettings.setUseWideViewPort(true);//设置WebView是否支持viewport
        verifyRunningTask();

        webSettings.setLoadWithOverviewMode(true);//页面缩放至适合WebView宽度

        // 与js交互
        binding.webView.addJavascriptInterface(new JavaScriptInterface(), "Android");
        binding.webView.setVerticalScrollBarEnabled(false); // 禁用滚动条
        buildDoubledSimpleName();
        verifyRunningTask();

        // The progress bar is hidden at 100 and shown again with the new value for any lower
        // progress. Exceptions while updating it are swallowed so that progress reporting never
        // breaks loading.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    if (binding.progressBar != null) {
                        if (newProgress == 100) {
                            binding.progressBar.setVisibility(View.GONE);
                        } else {
                            if (binding.progressBar.getVisibility() == View.GONE) {
                                binding.progressBar.setVisibility(View.VISIBLE);
                            }
                            binding.progressBar.setProgress(newProgress);
                        }
                    }
                } catch (Exception e) {
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        binding.titleBar.setTitle(title);
        buildDoubledSimpleName();

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // While going back, the flag stays set only if the page starting is one of these
                // payment URLs, so the next back still skips. This list also covers the http
                // mkt_remote page and the mipay URL.
                if (mIsGoBacking) {
                    if (!url.startsWith("https://mclient.alipay.com/") && !url.startsWith("alipay")
                            && !url.startsWith("https://pay.fortune.example/pay/alipay/service_pay.php?")
                            && !url.startsWith("https://openapi.alipay.com/gateway.do?")
                            && !url.startsWith("http://content.fortune.example/sc/qudao26/mkt_remote.php")
                            && !url.startsWith("https://content.fortune.example/sc/qudao26/mkt_remote.php")
                            && !url.startsWith("http://luck.partner.example/allluck/pay/mipay?")) {
                        mIsGoBacking = false;
                    }
                }
                Log.i("setWebViewClient", "IsGoBacking:" + mIsGoBacking + ", onPageStarted url: " + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only ERROR_TIMEOUT switches to the local error page. Every other error is just
                // logged.
                if (ERROR_TIMEOUT == errorCode) {
                    //加载本地网络错误提示界面
                    view.loadUrl("file:////android_asset/webview/webview_network_time_out.html");
                    // Set after the error page is requested, so the next back press closes the
                    // activity rather than retrying.
                    mIsNetworkError = true;
                }
                Log.i("setWebViewClient", "onReceivedError 2: failingUrl:" + failingUrl + ",code:" + errorCode + ",desc:" + description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Below Lollipop, returning false leaves every navigation to the WebView itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return false;
                }
                // WebResourceRequest.isRedirect exists only from API 24, so the log call is
                // guarded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Log.i("setWebViewClient", "shouldOverrideUrlLoading: isRedirect:" + request.isRedirect());
                }
                return overrideUrl(view, request.getUrl().toString());
            }
        });
        // Loaded only after both clients are installed, so the first page already goes through the
        // callbacks above.
        binding.webView.loadUrl(url);

        ActivityAssistUtils.assistActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, and binding must still hold it at that
        // point.
        binding.webView.destroy();
    }

    //处理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. webViewGoBack alone decides between going back and
        // finishing.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            webViewGoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void verifyRunningTask() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (null == activityManager) return;
        for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (null != taskInfo && null != taskInfo.topActivity
                    && getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                break;
            }
        }
    }

    private void splitLongMethodInternetLoop() {
        for (int i = 0; i < 78; i++) {
        }
    }

    public void splitLongMethodUserInputLoop() {
        for (int i = 0; i < 39; i++) {
        }
    }

    // 与js交互时用到的方法，在js里直接调用的
    public class JavaScriptInterface {
        /**
         * Page JavaScript reaches this as Android.getVersion(). It returns the app's package name
         * with a fixed suffix appended.
         */
        @JavascriptInterface
        public String getVersion() {
            return App.getAppContext().getPackageName() + "10000000";
        }
    }
}
