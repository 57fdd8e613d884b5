/*
 * Hosts a WebView page that keeps its own history stack of URLs instead of using the WebView's
 * back list. MyWebViewClient pushes http(s) URLs when a page starts and when a tapped link is
 * intercepted. A URL it treats as a redirect is held in mUrlBeforeRedirect, so that page's start
 * is not pushed. Back from the key or the title bar goes to pageGoBack. It pops the current and
 * previous entries and loads the previous one, skips payment pages by pushing them back and
 * recursing, and finishes when the stack runs out. A timeout or host-lookup error loads a local
 * asset page and sets mIsNetworkError, so the next back closes the activity.
 */
package webmodule.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.androidapp.projects.calendar.R;
import com.ralrazo.base.BaseActivity;
import androidx.annotation.Nullable;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.almanac.ui.WebPageBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import toolkit.core.util.helper.system.ActivityAssistUtils;
import almanac.explain.AppInstallUtils;

import calendar.ui.widget.TitleBar;

/**
 * 通用WebView页面，自行记录访问过的网址用于回退
 * intent 需要传入 "html" 网址和 "title" 标题
 */

@Route(path = "/calendar/web/view/new")
public class WebPageNewActivity extends BaseActivity {

    /**
     * Inflated first in onCreate. The listeners, pageGoBack and the clients all reach views
     * through it.
     */
    private WebPageBinding binding;
    //是否网络错误
    private boolean mIsNetworkError;

    /**
     * Created in onCreate before the first load. While it is null, pageGoBack does nothing and
     * returns false.
     */
    private MyWebViewClient mMyWebViewClient;

    /**
     * The title-bar arrow and onBackPressed share pageGoBack, so both walk the same recorded
     * stack.
     */
    private void backListener() {
        binding.titleBar.setOnBackClickListener(new TitleBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                pageGoBack(binding.webView, mMyWebViewClient);
            }
        });
    }

    private void checkStoragePermission() {
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            for (int i = 0; i < 83; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    //获取栈顶
    public void checkTopTask() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (null == am) return;
        for (ActivityManager.AppTask amTask : am.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = amTask.getTaskInfo();
            if (null != taskInfo && null != taskInfo.topActivity
                    && getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // This replaces the default finish, so back walks the recorded pages first and closes only
        // when pageGoBack decides to.
        pageGoBack(binding.webView, mMyWebViewClient);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        splitLongMethod2011Loop();

        backListener();
        Intent intent = getIntent();
        String url = "";
        String title = "";
        if (null != intent) {
            // getStringExtra returns null when the extra is absent, replacing the "" default. The
            // same holds for title.
            url = intent.getStringExtra("html");
            checkTopTask();
            title = intent.getStringExtra("title");
        } else {
            checkStoragePermission();
        }

        binding.webView.setVerticalScrollbarOverlay(true); //指定滚动条是否覆盖在WebView上
        checkStoragePermission();
        getDoubledSimpleName();
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and DOM storage are enabled, while form data, passwords and the cache are all
        // off further down.
        webSettings.setJavaScriptEnabled(true);
        checkStoragePermission();
        checkTopTask();
        // 开启 HTML客户端存储 API 的支持
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        splitLongMethodShortLoop();
        // 移除系统注入的 searchBoxJavaBridge_、accessibility、accessibilityTraversal 接口，
        // 避免网页通过这些接口调用 java 代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            getDoubledSimpleName();
            binding.webView.removeJavascriptInterface("accessibility");
            getDoubledSimpleName();
            binding.webView.removeJavascriptInterface("accessibilityTraversal");
        }
        splitLongMethodShortLoop();

        webSettings.setSaveFormData(false);
        checkStoragePermission();
        webSettings.setSavePassword(false);
        splitLongMethodShortLoop();

        splitLongMethod2011Loop();
        webSettings.setSupportZoom(false); //是否支持缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        checkTopTask();
        webSettings.setUseWideViewPort(true);//设置WebView是否支持viewport
        webSettings.setLoadWithOverviewMode(true);//页面缩放至适合WebView宽度
        binding.webView.setVerticalScrollBarEnabled(false); // 禁用滚动条
        checkStoragePermission();
        // The progress bar is hidden at 100 and shown with the new value otherwise. Any exception
        // here is ignored so that loading continues.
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
                } catch (Exception ignored) {

                }
                super.onProgressChanged(view, newProgress);
            }
        });
        checkTopTask();

        binding.titleBar.setTitle(title);
        splitLongMethod2011Loop();
        splitLongMethod2011Loop();
        // Kept in a field so pageGoBack can reach its stack. It is installed before loadUrl so the
        // first page's start is recorded as the stack's bottom entry.
        mMyWebViewClient = new MyWebViewClient();
        binding.webView.setWebViewClient(mMyWebViewClient);

        binding.webView.loadUrl(url);
        Log.i("setWebViewClient", "onCreate html: " + url);

        ActivityAssistUtils.assistActivity(this);
    }

    /**
     * Returns true when a page was loaded or a further back step was taken, and false when the
     * activity finished or there was no client or view. Example: with the stack [A, B, C] and C
     * showing, the pop returns B. B is an ordinary page, so B is loaded, and its onPageStarted
     * pushes B again, leaving [A, B].
     */
    public boolean pageGoBack(WebView webView, MyWebViewClient myWebViewClient) {
        Log.i("setWebViewClient", "pageGoBack: ");
        if (myWebViewClient != null) {
            if (null == webView) return false;
            // On the local error page the activity closes instead of returning to the failed URL.
            if (mIsNetworkError) {
                mIsNetworkError = false;
                splitLongMethod2011Loop();
                finish();
            } else {
                String url = myWebViewClient.popLastPageUrl();
                Log.i("setWebViewClient", "pageGoBack".concat(" url: ") + url);
                if (!TextUtils.isEmpty(url)) {
                    checkStoragePermission();
                    getDoubledSimpleName();

                    // This exact address closes the page instead of being reloaded, even though
                    // earlier entries may remain on the stack.
                    if (url.equals("http://content.fortune.example/sc/qudao26/yunshi/")) {
                        Log.i("setWebViewClient", "pageGoBack 直接关闭: " + url);
                        splitLongMethodShortLoop();
                        finish();
                        return false;
                    } else if (url.contains("mkt_remote.php")
                            || url.startsWith("alipay")) {
                        //支付相关页面，继续回退
                    } else {
                        splitLongMethodShortLoop();
                        splitLongMethod2011Loop();
                        if (url.startsWith("https://mclient.alipay.com/")
                                || url.startsWith("https://pay.fortune.example/pay/alipay/service_pay.php?")
                                || url.startsWith("https://openapi.alipay.com/gateway.do?")
                                || url.startsWith("http://luck.partner.example/allluck/pay/mipay?")) {
                            //支付页面，继续回退
                        } else {
                            getDoubledSimpleName();
                            // This checkout URL is skipped in the same way as the payment pages
                            // above.
                            if (url.startsWith("https://checkout.partner.example/api/payments/pay?"
                            )) {
                                splitLongMethod2011Loop();
                                splitLongMethod2011Loop();
                            } else {
                                //普通页面，直接加载上一个网址
                                webView.loadUrl(url);
                                return true;
                            }
                        }
                    }
                    Log.i("setWebViewClient", "pageGoBack 继续回退: " + url);
                    // The skipped page goes back on the stack as the current one, since each
                    // pop takes the current page and the one before it.
                    myWebViewClient.mUrls.push(url);
                    // The recursion reads the fields rather than the parameters. Example: with [A,
                    // P, C] where P is a payment page, the pop yields P, and pushing it gives [A,
                    // P]. The recursive call then pops P and returns A, which is loaded.
                    pageGoBack(binding.webView, mMyWebViewClient);
                    return true;
                } else if (url != null) {
                    webView.loadUrl(url);
                    return true;
                } else {
                    // A null result means fewer than two entries were recorded, so there is no
                    // earlier page and the activity closes.
                    finish();
                    return false;
                }
            }
        }
        return false;
    }

    public String getDoubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public void splitLongMethod2011Loop() {
        for (int i = 0; i < 23; i++) {
        }
    }

    public void splitLongMethodShortLoop() {
        for (int i = 0; i < 13; i++) {
        }
    }

    /**
     * 记录访问过的网址，用于页面回退
     */
    public class MyWebViewClient extends WebViewClient {
        // 是否正在加载
        private boolean mIsLoading;

        // 正在显示的Url地址
        private String mShowingUrl;

        /**
         * Holds a URL that shouldOverrideUrlLoading let the WebView load as a redirect. recordUrl
         * clears it the first time that same URL starts, without pushing it.
         */
        private String mUrlBeforeRedirect;

        /**
         * History with the current page on top. pageGoBack also pushes onto it directly.
         */
        private final Stack<String> mUrls = new Stack<>();

        private List<String> mTempUrls = new ArrayList<>();

        /**
         * Returns the top entry, or null when nothing is recorded yet, so recordUrl's comparison
         * also works on an empty stack.
         */
        private synchronized String getLastPageUrl() {
            if (mUrls.size() > 0) {
                return mUrls.peek();
            } else {
                return null;
            }
        }

        /**
         * mShowingUrl is always updated. A push happens only for a non-empty http(s) URL that
         * differs, ignoring case, from the top entry. So a link already pushed in
         * shouldOverrideUrlLoading is not pushed twice, and the file: error page is never
         * recorded.
         */
        private void recordUrl(String url) {
            mShowingUrl = url;
            Log.i("setWebViewClient", "recordUrl url: " + url + " ,mUrlBeforeRedirect:" + mUrlBeforeRedirect);
            if (!TextUtils.isEmpty(url) && !url.equalsIgnoreCase(getLastPageUrl())) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    if (!TextUtils.isEmpty(mUrlBeforeRedirect)) {
                        // Example: a redirect to R sets mUrlBeforeRedirect to R. When R starts, it
                        // matches, the field is cleared, and R is not pushed.
                        if (mUrlBeforeRedirect.equals(url)) {
                            mUrlBeforeRedirect = null;
                            return;//重定向前的网址不重复记录
                        }
                    }
                    Log.i("setWebViewClient", "recordUrl push url: " + url);
                    mUrls.push(url);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            WebSettings webSettings = view.getSettings();

            //页面加载完成后恢复图片加载
            webSettings.setBlockNetworkImage(false);
            Log.i("setWebViewClient", "onPageFinished url:" + url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i("setWebViewClient", "onPageStarted url:" + url);
            recordUrl(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Both a timeout and a failed host lookup switch to the local error page. Other errors
            // are only logged.
            if (android.webkit.WebViewClient.ERROR_TIMEOUT == errorCode ||
                    android.webkit.WebViewClient.ERROR_HOST_LOOKUP == errorCode) {
                //加载本地网络错误提示界面
                Log.i("setWebViewClient", "onReceivedError 3");
                view.loadUrl("file:////android_asset/webview/webview_network_time_out.html");
                mIsNetworkError = true;
            }
            Log.i("setWebViewClient", "onReceivedError 2: failingUrl:" + failingUrl + ",code:" + errorCode + ",desc:" + description);
        }

        @Override
        public void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError error) {
            // SSL errors are left entirely to the superclass's default handling.
            super.onReceivedSslError(webview, handler, error);
        }

        /**
         * 清理掉当前页面的网址记录
         *
         * @return 实际的上一个页面的网址
         */
        public String popLastPageUrl() {
            // Needs at least two entries. It removes the current page, then removes and returns
            // the one before it. Example: [A, B] returns A and leaves the stack empty, and loading
            // A pushes it again in onPageStarted.
            Log.i("setWebViewClient", "popLastPageUrl size: " + mUrls.size());
            if (mUrls.size() >= 2) {
                mUrls.pop();

                return mUrls.pop();
            } else {
                return null;
            }
        }

        @SuppressLint("LongLogTag")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("setWebViewClient", "shouldUrlLoading url:" + url);
            // tel: links go to a dialer if one exists, and the WebView never loads them.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No dialer on this device, such as a tablet.
                    e.printStackTrace();
                }
                return true;
            } else if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay")) {
                //网页跳转到微信或者支付宝时，需加此代码段，以便系统自动调启动应用
                if (url.startsWith("alipay") && !AppInstallUtils.isAliPayInstalled(WebPageNewActivity.this)) {
                    Toast.makeText(WebPageNewActivity.this, R.string.webview_alipay_uninstall, Toast.LENGTH_LONG).show();
                } else if (url.startsWith("weixin://wap/pay?") && !AppInstallUtils.isWeixinAvilible(WebPageNewActivity.this)) {
                    Toast.makeText(WebPageNewActivity.this, R.string.webview_weixin_uninstall, Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            } else if (url.startsWith("http") || url.startsWith("https")) {
                //区分重定向
                if (view.getHitTestResult().getType() != WebView.HitTestResult.UNKNOWN_TYPE) {
                    Log.i("setWebViewClient", "shouldOverrideUrlLoading 没有进行重定向操作");
                    view.loadUrl(url);
                    mUrls.push(url);
                    return true;
                } else {
                    Log.i("setWebViewClient", "shouldOverrideUrlLoading 进行了重定向操作");
                    mUrlBeforeRedirect = url;
                    return false;
                }
            } else {
                // Any other scheme is swallowed and nothing loads.
                return true;
            }
        }
    }
}
