/*
 * Tests ServerRequest against the local AppServer stub. A request is built from the stub's URL,
 * the preferences, a callback that records each result as "action=data", and a WebViewActivity
 * showing a blank page. postRequest turns a query-style string into a JSON body and hands the
 * server's answer to the callback. isPoorNetwork is judged from the active network's type and
 * subtype.
 */
package fr.jalnofen.vc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    private AppServer server;
    private AppPrefs prefs;
    private ServerRequest request;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        server = new AppServer(new File("stubs/server/img"));
        prefs = AppPrefs.getInstance(context);
        // ServerRequest needs a live screen, so a WebViewActivity is built just for it on
        // about:blank.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("fr.jalnofen.vc.MESSAGEURL", "about:blank")).setup().get();
        // A null answer is recorded as "action=null", which is how refused input is seen.
        request = new ServerRequest(server.url(), context, prefs, (action, data) -> results.add(action + "=" + data), screen);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void postsTheDataAsJsonAndHandsBackTheAnswer() throws Exception {
        // This is a first start: the server answers only a request that carries the uid.
        request.postRequest("addStatusMessage", "?session=4&e=onResume");
        TestSupport.waitFor(() -> !results.isEmpty());
        // The answer reaches the callback as the raw JSON text the stub returned.
        assertEquals("addStatusMessage={\"a\":\"addStatusMessage\",\"status\":\"ok\"}", results.get(0));
        JSONObject body = new JSONObject(server.bodies("addStatusMessage").get(0));
        // Query pairs become JSON fields, and their values stay strings ("4", not 4).
        assertEquals("4", body.getString("session"));
        assertEquals("onResume", body.getString("e"));
    }

    @Test
    public void unusableDataGivesNullWithoutARequest() throws Exception {
        // Data without a leading "?", or whose only pair has an empty name, is refused. The
        // callback gets null at once, with no wait needed before asserting.
        request.postRequest("netErr", "session=4");
        request.postRequest("netErr", "?&=x");
        assertEquals(List.of("netErr=null", "netErr=null"), results);
        // The pause gives any request that was wrongly sent time to reach the stub.
        Thread.sleep(200);
        assertTrue(server.bodies("netErr").isEmpty());
    }

    @Test
    public void networkQualityFollowsTheConnectionType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertFalse(request.isPoorNetwork());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        assertFalse(request.isPoorNetwork());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true, NetworkInfo.State.CONNECTED));
        assertTrue(request.isPoorNetwork());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(request.isPoorNetwork());
    }
}
