/*
 * Hosts one WebView that starts from the URL in the launching intent and reports back to its
 * caller through the activity result. PageWebViewClient routes some links to other apps, turns
 * intent: links into their web fallback, and ends the activity when a page URL carries one of
 * several fragment markers. onCreate wipes stored web data and configures the view. onStart does
 * the loading, from url, which onPageFinished updates to the last http page reached. URLs
 * containing "/videos/" get extra pause, resume and teardown handling in the lifecycle methods.
 */
package fr.jalnofen.vc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import java.net.URISyntaxException;

import logging.AppLog;

/**
 * Shows the URL passed in "fr.jalnofen.vc.MESSAGEURL". Some URL suffixes close it with result
 * code 1 and put the URL, or a part of it, in "fr.jalnofen.vc.WIN".
 */
public class WebViewActivity extends AppCompatActivity {
    WebView webView;
    /**
     * Starts as the intent URL and is replaced by each finished http or https page, so onStart
     * reloads the page last shown rather than the first one.
     */
    String url;
    public ContentLoadingProgressBar progressBar;
    AlertDialog alertDialog;
    PageWebViewClient webViewClient;

    private class PageWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            AppLog.debug("WebView: shouldOverrideUrlLoading Load : " + url);

            // isAppInstalled gets the whole URL as a package name, so it matches only when the URL
            // text is an installed package's name. Any match opens the URL with ACTION_VIEW
            // outside the WebView.
            if (url != null && (url.startsWith("sms:?") ||
                    url.startsWith("market:") || isAppInstalled(url))) {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));
                return true;
            }

            // When WhatsApp is missing, an alert is shown and the method goes on to the checks
            // below. It ends with false, so the WebView itself tries the URL.
            if (url != null && url.startsWith("whatsapp")) {
                if (hasPackage("com.whatsapp")) {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url)));
                    return true;
                } else {
                    alertDialog.setTitle("App is not installed");
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                            (dialog, which) -> ignoreClick(dialog, which));
                    alertDialog.show();
                }
            } else if (url != null && url.startsWith("intent")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    if (fallbackUrl != null && isWebUrl(fallbackUrl)) {
                        view.loadUrl(fallbackUrl);
                    }
                } catch (URISyntaxException e) {
                }
                return true;
            }
            if (url != null && url.endsWith("#win")) {
                // fermer la WebView
                if (progressBar != null) progressBar.hide();
                String clickedWin = url.substring(url.indexOf('#'), url.lastIndexOf('#'));
                Intent intent = new Intent();
                intent.putExtra("fr.jalnofen.vc.WIN", clickedWin);
                setResult(1, intent);
                finish();

                return true;
            }
            // Here the caller gets the full URL, fragment included, not the part between the '#'
            // marks.
            if (url != null && url.endsWith("#videovc")) {
                // fermer la WebView
                if (progressBar != null) progressBar.hide();
                Intent intent = new Intent();
                intent.putExtra("fr.jalnofen.vc.WIN", url);
                setResult(1, intent);
                finish();
                return true;
            }
            return false;
        }

        private static void ignoreClick(DialogInterface dialog, int which) {

        }

        private boolean isWebUrl(String candidate) {
            String scheme = Uri.parse(candidate).getScheme();
            return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            AppLog.error(errorCode + " : " + description + " at " + failingUrl);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            AppLog.debug("onPageStarted : " + url);
            progressBar.show();
        }

        /**
         * Only http(s) pages update url, so about:blank and other schemes never replace the page
         * onStart reloads.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (url != null && url.startsWith("http")) {
                WebViewActivity.this.url = url;
            }
            AppLog.debug("onPageFinished : " + url);
            if (progressBar != null) progressBar.hide();
            Intent returnIntent;
            // #optin and #numoptin return the same '#'-to-'#' slice as #win, but they are checked
            // after a page loads, while #win and #videovc stop navigation before it.
            if (url != null && url.endsWith("#optin")) {
                // fermer la WebView
                String clickedWin = url.substring(url.indexOf('#'), url.lastIndexOf('#'));
                returnIntent = new Intent();
                returnIntent.putExtra("fr.jalnofen.vc.WIN", clickedWin);
                setResult(1, returnIntent);
                finish();
            }
            if (url != null && url.endsWith("#numoptin")) {
                // fermer la WebView
                String clickedWin = url.substring(url.indexOf('#'), url.lastIndexOf('#'));
                returnIntent = new Intent();
                returnIntent.putExtra("fr.jalnofen.vc.WIN", clickedWin);
                setResult(1, returnIntent);
                finish();
            }
            // #closeme finishes without setResult, so the caller gets whatever result was set
            // before, by default RESULT_CANCELED.
            if (url != null && url.endsWith("#closeme")) {
                // fermer la WebView
                if (progressBar != null) progressBar.hide();
                finish();
            }
        }
    }

    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.debug("appInstalled??" + e.getMessage());
            installed = false;
        }
        return installed;
    }

    /**
     * Same lookup as isAppInstalled, without logging; it is called with a real package name.
     */
    private boolean hasPackage(String packageName) {
        boolean hasApp;
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            hasApp = true;
        } catch (PackageManager.NameNotFoundException e) {
            hasApp = false;
        }
        return hasApp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            AppLog.debug("webview********************** onCreate savedInstanceState here*****************************");
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorCyan));
        setContentView(R.layout.webv);
        webView = findViewById(R.id.webView1);

        // Clear any web local storage
        WebStorage webStorage = WebStorage.getInstance();
        webStorage.deleteAllData();
        // The view's cache, form data, history and SSL choices are cleared too, so each opening
        // starts without state from earlier pages.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webViewClient = new PageWebViewClient();
        webView.setWebViewClient(webViewClient);

        String messageUrl = getIntent().getStringExtra("fr.jalnofen.vc.MESSAGEURL");
        AppLog.debug("webView.loadUrl : " + messageUrl);
        progressBar = findViewById(R.id.progressBar_cyclic);
        alertDialog = new AlertDialog.Builder(this).create();
        AppLog.debug("webview********************** onCreate loadUrl*****************************");
        // Loading waits for onStart, which reads this field.
        url = messageUrl;

    }

    /**
     * Clears the same data as onCreate; the WebView is destroyed and released only for /videos/
     * URLs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.debug("webview********************** onDestroy *****************************");
        WebStorage webStorage = WebStorage.getInstance();
        webStorage.deleteAllData();

        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
        if (url != null && url.contains("/videos/")) {
            webView.destroy();
            webView = null;
        }
    }

    /**
     * pauseTimers applies to every WebView in the process; onResume undoes it with resumeTimers.
     */
    @Override
    public void onPause() {
        AppLog.debug("webview********************** onPause *****************************");
        super.onPause();
        if (url != null && url.contains("/videos/")) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.debug("webview********************** onResume *****************************" + url);

        if (url != null && url.contains("/videos/")) {
            webView.onResume();
            webView.resumeTimers();
            finish();
        }
    }

    /**
     * Runs on the first start and on every return, so the page in url is loaded again each time
     * the activity becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        webView.loadUrl(url);
    }

    /**
     * For /videos/ URLs the view loads about:blank. Since that is not an http URL, the stored url
     * keeps the video page for the next onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppLog.debug("webview********************** onStop *****************************");
        if (progressBar != null) progressBar.hide();

        if (url != null && url.contains("/videos/")) {
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
        }
    }
}
