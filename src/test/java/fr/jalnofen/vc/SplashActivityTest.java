/*
 * Robolectric tests that launch SplashActivity with different intents and check what follows: the
 * consent dialog, the values stored in AppPrefs, the next activity started, and the local
 * broadcasts sent. Each test builds the activity through launch, which also runs the work it
 * posted to the main looper. The assertions then read the started activities one at a time from
 * the shadow's queue.
 */
package fr.jalnofen.vc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        // Drops the static singleton instances so each test's getInstance calls build new ones on
        // this test's application.
        TestSupport.resetSingletons();
    }

    /**
     * setup() runs create, start and resume. Idling the main looper afterwards runs whatever the
     * activity posted during those steps, so dialogs, stored values and started intents exist
     * before the test asserts on them.
     */
    private static SplashActivity launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /**
     * Each call takes one intent off the shadow's started-activity queue, so two calls in a row
     * can see two different intents. It returns null when nothing more was started.
     */
    private static String nextActivity(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * A first launch shows the dialog and starts nothing. A second launch in the same test finds
     * cguAccepted stored and goes straight to MainActivity without a dialog.
     */
    @Test
    public void firstStartAsksConsentThenLaterStartsGoStraightToMain() {
        SplashActivity splash = launch(launcher());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(nextActivity(splash));
        Button accept = dialog.findViewById(R.id.pbutton3);
        CheckBox box = dialog.findViewById(R.id.pcheckBox2);
        assertFalse(accept.isEnabled());
        box.performClick();
        assertTrue(accept.isEnabled());
        box.performClick();
        assertFalse(accept.isEnabled());
        // The box has now been clicked three times, an odd number, so it is ticked and accept is
        // enabled again before it is clicked.
        box.performClick();
        accept.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(AppPrefs.getInstance(splash).readBoolean("cguAccepted", false));
        assertEquals(MainActivity.class.getName(), nextActivity(splash));
        assertTrue(splash.isFinishing());

        // Clears the recorded latest dialog, so the assertNull below shows that the second launch
        // built no dialog at all.
        ShadowDialog.reset();
        SplashActivity again = launch(launcher());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), nextActivity(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void privacyTextOpensThePolicyPage() {
        SplashActivity splash = launch(launcher());
        ShadowDialog.getLatestDialog().findViewById(R.id.pbutton1).performClick();
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.vcapp.example/fr/privacy-policy/", web.getStringExtra("fr.jalnofen.vc.MESSAGEURL"));
    }

    /**
     * The earlier nextActivity call consumed the WebViewActivity intent, so the later call sees
     * only the intent started by accept.
     */
    @Test
    public void acceptOnTheDialogKeptAfterThePolicyPageStoresTheTickedBox() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        SplashActivity splash = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.pcheckBox2).performClick();
        dialog.findViewById(R.id.pbutton1).performClick();
        assertEquals(WebViewActivity.class.getName(), nextActivity(splash));
        // Walks the same activity instance out to the policy page and back without recreating it.
        // assertSame shows the dialog, with its ticked box, was kept rather than rebuilt.
        controller.pause().stop().restart().start().resume();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.pbutton3).performClick();
        assertTrue(AppPrefs.getInstance(splash).readBoolean("cguAccepted", false));
        assertEquals(MainActivity.class.getName(), nextActivity(splash));
    }

    @Test
    public void viewIntentDataIsStored() {
        SplashActivity splash = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vcapp.example/offer?c=5")));
        AppPrefs prefs = AppPrefs.getInstance(splash);
        assertEquals("https://www.vcapp.example/offer?c=5", prefs.readString("urls", null));
        assertEquals(Intent.ACTION_VIEW, prefs.readString("appLinkAction", null));
        assertEquals("https://www.vcapp.example/offer?c=5", prefs.readString("appLinkData", null));
    }

    @Test
    public void dynamicLinkIsStoredAndBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        List<Intent> received = new ArrayList<>();
        // The receiver is registered before the launch, because the broadcast is sent during it
        // and is delivered while launch idles the main looper.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("DeepLinkSuccess"));
        Intent intent = launcher();
        // The serialized DynamicLinkData goes under the extra key that Firebase Dynamic Links
        // reads. Its second argument is the deep link that the test expects to see both stored and
        // broadcast.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData("https://vc.page.link/x",
                "https://www.vcapp.example/promo", 0, 0L, null, null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        SplashActivity splash = launch(intent);
        assertEquals("https://www.vcapp.example/promo", AppPrefs.getInstance(splash).readString("deepLink", null));
        // Exactly one DeepLinkSuccess broadcast is expected, carrying the deep link as a Uri
        // extra.
        assertEquals(1, received.size());
        assertEquals(Uri.parse("https://www.vcapp.example/promo"), received.get(0).getParcelableExtra("deepLink"));
    }
}
