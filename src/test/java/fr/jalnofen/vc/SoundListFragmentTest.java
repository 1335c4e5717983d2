/*
 * Tests the sound lists on the main screen. Each is a SoundListFragment found by its "param1"
 * argument: "pc" for ambiances, "br" for noises. Selecting and clearing an ambiance stores or
 * removes its keys in AppPrefs and turns the voice-test button on or off. A remote list entry's
 * image is downloaded once into the app's files and read from there afterwards. Tapping a noise
 * plays it, and tapping another cuts the first short. The AppServer stub serves the images and
 * counts hits per path.
 */
package fr.jalnofen.vc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.CountDownLatch;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SoundListFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        server = new AppServer(new File("stubs/server/img"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the view of the first sound list whose "param1" equals kind. get() throws if there
     * is none.
     */
    private static View list(MainActivity activity, String kind) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SoundListFragment && kind.equals(f.getArguments().getString("param1")))
                .findFirst().get().getView();
    }

    private static RecyclerView recycler(MainActivity activity, String kind) {
        return list(activity, kind).findViewById(R.id.linear_recyclerview);
    }

    @Test
    public void selectingAnAmbianceStoresItAndTellsTheHostSelectingAgainClearsIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView ambiances = recycler(activity, "pc");
        // The default ambiance list has four rows. The test button stays disabled until one of
        // them is selected.
        assertEquals(4, ambiances.getAdapter().getItemCount());
        AppPrefs prefs = AppPrefs.getInstance(activity);
        View test = list(activity, "pc").findViewById(R.id.buttonTestVoice);
        assertFalse(test.isEnabled());

        View cafe = ambiances.findViewHolderForAdapterPosition(3).itemView;
        cafe.performClick();
        assertTrue(cafe.isActivated());
        assertTrue(test.isEnabled());
        assertEquals("cafe", prefs.readString("dataSoundName", null));
        assertEquals(3, prefs.readInt("amb", -1));
        // Selecting row 3 stores its name, "cafe", and 3 under both "amb" and "ambpos".
        assertEquals(3, prefs.readInt("ambpos", -1));

        // A silent microphone: what plays back is the ambiance alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ByteArrayOutputStream played = TestSupport.listenToSpeaker();
        test.performClick();
        View share = list(activity, "pc").findViewById(R.id.buttonShare);
        TestSupport.waitFor(() -> share.getVisibility() == View.VISIBLE);
        byte[] pcm = played.toByteArray();
        // Three seconds of 16 kHz, 16-bit mono: 3 × 16000 × 2 = 96000 bytes.
        assertEquals(3 * 16000 * 2, pcm.length);
        int loud = 0;
        for (int i = 0; i < pcm.length; i += 2) {
            // Rebuilds each little-endian sample from the low byte (masked) and the signed high
            // byte. A sample counts as loud above 500.
            loud += Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))) > 500 ? 1 : 0;
        }
        // pcm.length / 20 is 4800, so more than a tenth of the 48000 samples must be loud.
        assertTrue(loud > pcm.length / 20);

        // Tapping the selected row again clears it: the name is removed and "amb" goes back to -1.
        cafe.performClick();
        assertFalse(cafe.isActivated());
        assertFalse(test.isEnabled());
        assertNull(prefs.readString("dataSoundName", null));
        assertEquals(-1, prefs.readInt("amb", 0));
    }

    @Test
    public void remoteImageIsFetchedOnceThenComesFromTheCache() throws Exception {
        // The stored list has a local "plage" entry and a remote "gare" entry whose sound and
        // image point at the stub.
        context.getSharedPreferences("VC3b", Context.MODE_PRIVATE).edit().putString("pcListJsonStr",
                "[{\"name\":\"plage\",\"pos\":0,\"remote\":false},{\"name\":\"gare\",\"pos\":4,\"remote\":true,"
                        + "\"mp3Url\":\"" + server.url() + "/snd/gare.mp3\",\"imgUrl\":\"" + server.url() + "/img/gare.png\"}]").commit();
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first start lists only the local entry while gare.png downloads into files/images.
        assertEquals(1, recycler(first, "pc").getAdapter().getItemCount());
        File cached = new File(context.getFilesDir(), "images/gare.png");
        TestSupport.waitFor(cached::exists);
        assertEquals(1, server.hits("/img/gare.png"));

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second start lists both entries and takes the image from the cached file. The pause
        // gives a stray download time to show, yet the hit count stays at one.
        assertEquals(2, recycler(second, "pc").getAdapter().getItemCount());
        Thread.sleep(200);
        assertEquals(1, server.hits("/img/gare.png"));
    }

    @Test
    public void selectingANoisePlaysIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(2);
        TestSupport.waitFor(() -> true);
        ByteArrayOutputStream played = TestSupport.listenToSpeaker();
        recycler(activity, "br").findViewHolderForAdapterPosition(0).itemView.performClick();
        // 19200 bytes are 9600 samples, 0.6 s at 16 kHz. The exact count shows the klaxon played
        // once, at about 400 Hz.
        int klaxon = 19200;
        TestSupport.waitFor(() -> played.size() >= klaxon);
        assertEquals(klaxon, played.size());
        assertEquals(400, TestSupport.frequency(played.toByteArray(), 16000), 10);

        // A noise tapped while another plays cuts the first one short: the speaker holds the
        // klaxon on its first chunk until the sonnette is tapped. The klaxon is still the
        // selection, so it is tapped twice to play it again.
        played.reset();
        CountDownLatch tapped = new CountDownLatch(1);
        // Each write to the track blocks on the latch. This holds the klaxon on its first chunk
        // until the sonnette has been tapped.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            try {
                tapped.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        recycler(activity, "br").findViewHolderForAdapterPosition(0).itemView.performClick();
        recycler(activity, "br").findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.waitFor(() -> played.size() > 0);
        recycler(activity, "br").findViewHolderForAdapterPosition(1).itemView.performClick();
        tapped.countDown();
        int sonnette = 25600;
        // Expected output is the klaxon's first 4096-byte chunk followed by the whole 25600-byte
        // sonnette. The pause and exact count show that the rest of the klaxon never played.
        TestSupport.waitFor(() -> played.size() >= 4096 + sonnette);
        Thread.sleep(200);
        assertEquals(4096 + sonnette, played.size());
    }
}
