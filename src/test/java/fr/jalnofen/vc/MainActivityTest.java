/*
 * Exercises the main screen: its three tabs, the call button, and the voice test that records,
 * pitch-shifts, plays back and shares a take. It also covers mixing an ambiance under a replay and
 * a microphone that is refused. Microphone input is faked through a ShadowAudioRecord source, and
 * speaker output is captured by TestSupport.listenToSpeaker. Setup grants RECORD_AUDIO and sets
 * the music volume before the activity exists, and later tests change these as they need.
 */
package fr.jalnofen.vc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        // Granted before the activity is built. The denied-microphone test takes it back
        // afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the view of the first VcFragment, which holds the voice buttons.
     */
    private View voiceTab() {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VcFragment).findFirst().get().getView();
    }

    @Test
    public void opensWithThreeTabsAndCallsTheNumberGiven() {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.bruitages), tabs.getTabAt(2).getText().toString());

        activity.findViewById(R.id.callButton).performClick();
        // With an empty number field, clicking call starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.phoneNumber)).setText(" +33612345678 ");
        activity.findViewById(R.id.callButton).performClick();
        assertEquals(CallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppPrefs prefs = AppPrefs.getInstance(activity);
        assertEquals("+33612345678", prefs.readString("lastphone", null));
        assertEquals("+33612345678", prefs.lastPhoneNumber);
    }

    @Test
    public void trebleVoiceTestPlaysAHigherToneThenSharesIt() throws Exception {
        // Feeds a 440 Hz sine at amplitude 8000, sampled at 16000 per second. "written" carries
        // over between reads, so the wave stays continuous from one buffer to the next.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            long written;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, written++) {
                    data[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * written / 16000.0));
                }
                return size;
            }
        });
        ByteArrayOutputStream played = TestSupport.listenToSpeaker();
        View tab = voiceTab();
        tab.findViewById(R.id.buttonAigu).performClick();
        // The treble button stores 13 under "progress". The 8 is only the fallback for a missing
        // key.
        assertEquals(13, AppPrefs.getInstance(activity).readInt("progress", 8));
        tab.findViewById(R.id.buttonTestVoice).performClick();
        TestSupport.waitFor(() -> tab.findViewById(R.id.buttonShare).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, tab.findViewById(R.id.buttonPlay).getVisibility());
        assertEquals(0, ShadowToast.shownToastCount());
        // A 440 Hz input heard between 600 and 760 Hz shows that the treble setting raised the
        // pitch of the take.
        double heard = TestSupport.frequency(played.toByteArray(), 16000);
        assertTrue("heard " + heard + " Hz", heard > 600 && heard < 760);

        tab.findViewById(R.id.buttonShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A shared file longer than 44 bytes holds samples beyond a bare WAV header.
        assertTrue(new File(file.getPath()).length() > 44);

        // Replay after an ambiance is chosen: the same take with that ambiance under it.
        short[] take = TestSupport.samples(played.toByteArray());
        played.reset();
        View ambiances = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SoundListFragment && "pc".equals(f.getArguments().getString("param1"))).findFirst().get().getView();
        ((RecyclerView) ambiances.findViewById(R.id.linear_recyclerview)).findViewHolderForAdapterPosition(2).itemView.performClick();
        tab.findViewById(R.id.buttonPlay).performClick();
        // Each 16-bit sample is two bytes, so the replay is complete once the byte count reaches
        // twice the take's length.
        TestSupport.waitFor(() -> played.size() >= take.length * 2);
        short[] replay = TestSupport.samples(played.toByteArray());
        byte[] pluie = activity.getResources().openRawResource(R.raw.pluie).readAllBytes();
        short[] rain = TestSupport.samples(Arrays.copyOfRange(pluie, 44, pluie.length));
        assertEquals(take.length, replay.length);
        for (int i = 0; i < take.length; i++) {
            // Every replayed sample is the take's sample plus the rain sample. The rain repeats
            // through the modulo when it is shorter than the take.
            assertEquals(take[i] + rain[i % rain.length], replay[i]);
        }
    }

    @Test
    public void microphoneThatCannotRecordShowsSoundOff() {
        // Refused after the activity is built. The test button then shows the soundoff toast, and
        // the share button stays gone.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        voiceTab().findViewById(R.id.buttonTestVoice).performClick();
        assertEquals(activity.getString(R.string.soundoff), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, voiceTab().findViewById(R.id.buttonShare).getVisibility());
    }
}
