/*
 * Robolectric tests for WebViewActivity. The activity loads the URL passed in the MESSAGEURL
 * extra. The tests then call the activity's WebViewClient directly, with chosen URLs in
 * shouldOverrideUrlLoading and onPageFinished. They check the return value, the intents started,
 * the result code and WIN extra, and whether the activity is finishing.
 */
package fr.jalnofen.vc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Builds the activity with only the URL extra, then runs create, start and resume through
     * setup().
     */
    private static ActivityController<WebViewActivity> open(String url) {
        Intent intent = new Intent().putExtra("fr.jalnofen.vc.MESSAGEURL", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    /**
     * Returns the client that the activity set on its webView field, so its callbacks can be
     * called without a real page load.
     */
    private static WebViewClient client(WebViewActivity activity) {
        return shadowOf(activity.webView).getWebViewClient();
    }

    /**
     * Registers the package with the shadow package manager, so the activity's check for an
     * installed app finds it.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void loadsTheGivenPage() {
        WebViewActivity activity = open("https://www.vcapp.example/offers").get();
        assertEquals("https://www.vcapp.example/offers", shadowOf(activity.webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }

    /**
     * Each URL, including the bare installed package name com.example.game, is handled (true) and
     * sent out as ACTION_VIEW with the unchanged URL as its data. Each loop step pops its own
     * intent off the queue.
     */
    @Test
    public void externalLinksGoOutAsViewIntents() {
        WebViewActivity activity = open("https://www.vcapp.example/").get();
        WebView view = activity.webView;
        install("com.whatsapp");
        install("com.example.game");
        for (String url : new String[]{"sms:?body=hi", "market://details?id=x", "com.example.game", "whatsapp://send?text=hi"}) {
            assertTrue(url, client(activity).shouldOverrideUrlLoading(view, url));
            Intent out = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals(url, out.getDataString());
        }
    }

    /**
     * In this test com.whatsapp is not installed. The whatsapp link is then not handled (false):
     * the activity shows an alert and starts nothing.
     */
    @Test
    public void whatsappWithoutTheAppShowsTheAlert() {
        WebViewActivity activity = open("https://www.vcapp.example/").get();
        assertFalse(client(activity).shouldOverrideUrlLoading(activity.webView, "whatsapp://send?text=hi"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The browser_fallback_url is URL-decoded and loaded in the WebView. The javascript: fallback
     * is consumed but not loaded, so the last loaded URL stays at /scan. No activity is started
     * for either link.
     */
    @Test
    public void intentLinksLoadOnlyTheirWebFallback() {
        WebViewActivity activity = open("https://www.vcapp.example/").get();
        WebView view = activity.webView;
        assertTrue(client(activity).shouldOverrideUrlLoading(view,
                "intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=https%3A%2F%2Fwww.vcapp.example%2Fscan;end"));
        assertEquals("https://www.vcapp.example/scan", shadowOf(view).getLastLoadedUrl());
        assertTrue(client(activity).shouldOverrideUrlLoading(view,
                "intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=javascript%3Aalert(1);end"));
        assertEquals("https://www.vcapp.example/scan", shadowOf(view).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Traced results: ...game#prize3#win finishes with code 1 and WIN "#prize3". ...v#videovc puts
     * the whole URL in WIN. ...o#n1 followed by an opt-in marker returns false, so the page still
     * loads, and finishes only in onPageFinished with WIN "#n1". #closeme finishes in
     * onPageFinished.
     */
    @Test
    public void markersCloseWithResult() {
        WebViewActivity win = open("https://www.vcapp.example/").get();
        assertTrue(client(win).shouldOverrideUrlLoading(win.webView, "https://www.vcapp.example/game#prize3#win"));
        assertTrue(win.isFinishing());
        assertEquals(1, shadowOf(win).getResultCode());
        assertEquals("#prize3", shadowOf(win).getResultIntent().getStringExtra("fr.jalnofen.vc.WIN"));

        WebViewActivity video = open("https://www.vcapp.example/").get();
        assertTrue(client(video).shouldOverrideUrlLoading(video.webView, "https://www.vcapp.example/v#videovc"));
        assertEquals(1, shadowOf(video).getResultCode());
        assertEquals("https://www.vcapp.example/v#videovc", shadowOf(video).getResultIntent().getStringExtra("fr.jalnofen.vc.WIN"));

        for (String marker : new String[]{"#optin", "#numoptin"}) {
            WebViewActivity optin = open("https://www.vcapp.example/").get();
            assertFalse(client(optin).shouldOverrideUrlLoading(optin.webView, "https://www.vcapp.example/o#n1" + marker));
            assertFalse(optin.isFinishing());
            client(optin).onPageFinished(optin.webView, "https://www.vcapp.example/o#n1" + marker);
            assertTrue(optin.isFinishing());
            assertEquals(1, shadowOf(optin).getResultCode());
            assertEquals("#n1", shadowOf(optin).getResultIntent().getStringExtra("fr.jalnofen.vc.WIN"));
        }

        WebViewActivity closeme = open("https://www.vcapp.example/").get();
        client(closeme).onPageFinished(closeme.webView, "https://www.vcapp.example/bye#closeme");
        assertTrue(closeme.isFinishing());
    }

    /**
     * A URL under /videos/ leaves the activity already finishing once setup has run through
     * resume.
     */
    @Test
    public void videoPagesCloseOnResume() {
        assertTrue(open("https://www.vcapp.example/videos/intro").get().isFinishing());
    }
}
