/*
 * Drives the call screen against a local AppServer stub, whose URL is saved as "serverUrl" before
 * any activity starts. Token requests and failure reports therefore go to that stub. The placed
 * call and the adapter's selected row are private, so they are read by reflection. Fragments in
 * the pager are told apart by class and by their "param1" argument ("pc" for ambiances, "br" for
 * noises). The main test runs from MainActivity's call button through ringing, connected, speaker,
 * slider and sound picks, to hang-up and the returned duration.
 */
package fr.jalnofen.vc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.twilio.voice.Call;

import adapters.SoundAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppServer server;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        // The stub serves files from the stubs/server/img directory and must be stopped after each
        // test.
        server = new AppServer(new File("stubs/server/img"));
        prefs = AppPrefs.getInstance(context);
        // The URL is stored before any activity is built, so every request made during the test
        // reaches this stub.
        prefs.writeString("serverUrl", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the private "call" field of the PhoneClient singleton, which holds the call placed by
     * the activity.
     */
    private static Call call() throws Exception {
        Field field = PhoneClient.class.getDeclaredField("call");
        field.setAccessible(true);
        return (Call) field.get(PhoneClient.getInstance(RuntimeEnvironment.getApplication()));
    }

    /**
     * Returns the first fragment of the given class whose "param1" equals kind. A null kind
     * accepts any fragment of that class. get() throws if nothing matches.
     */
    private static Fragment page(CallActivity activity, Class<?> type, String kind) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && (kind == null || kind.equals(f.getArguments().getString("param1"))))
                .findFirst().get();
    }

    private static RecyclerView list(CallActivity activity, String kind) {
        return page(activity, SoundListFragment.class, kind).getView().findViewById(R.id.linear_recyclerview);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list's
     * page has to be shown before this is called.
     */
    private static void choose(CallActivity activity, String kind, int position) {
        list(activity, kind).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Reads the adapter's private selectedPosition field, which is how the restored ambiance
     * selection is checked.
     */
    private static int selectedPosition(CallActivity activity, String kind) throws Exception {
        Field field = SoundAdapter.class.getDeclaredField("selectedPosition");
        field.setAccessible(true);
        return field.getInt(list(activity, kind).getAdapter());
    }

    @Test
    public void placesTheCallSteersItAndReturnsItsDuration() throws Exception {
        // Bass and the second ambiance were chosen on the main screen, which starts the call.
        prefs.writeInt("progress", 3);
        // Stored before MainActivity starts, so the call screen picks them up from preferences.
        prefs.writeInt("ambpos", 1);
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) start.findViewById(R.id.phoneNumber)).setText("+33612345678");
        start.findViewById(R.id.callButton).performClick();
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        PhoneClient phone = PhoneClient.getInstance(context);
        ImageButton main = activity.findViewById(R.id.main_button);
        // While the call rings, the main button shows R.drawable.rot.
        TestSupport.waitFor(() -> phone.getCallState() == Call.State.RINGING);
        assertEquals(R.drawable.rot, shadowOf(main.getDrawable()).getCreatedFromResId());
        // Advancing the main looper's clock by one second takes the call from ringing to connected
        // in this setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Call.State.CONNECTED, phone.getCallState());
        Map<String, String> params = call().getParams();
        assertEquals("+33612345678", params.get("To"));
        // The call parameters carry the number, the stored voice setting 3 written as "03", type
        // "0" and the installation uid.
        assertEquals("03", params.get("val"));
        assertEquals("0", params.get("type"));
        assertEquals(prefs.readString("uid", null), params.get("uuid"));
        assertTrue(phone.getAccessToken().startsWith(prefs.readString("uid", null)));

        // Once connected, the main button is enabled again and becomes the hang-up button.
        TestSupport.waitFor(main::isEnabled);
        assertEquals(R.drawable.ic_call_end_white_24dp, shadowOf(main.getDrawable()).getCreatedFromResId());

        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ImageButton speaker = activity.findViewById(R.id.speakerButton);
        // Each click toggles the speakerphone. While it is on, the button's tag holds Color.CYAN.
        speaker.performClick();
        assertTrue(audio.isSpeakerphoneOn());
        assertEquals(Color.CYAN, speaker.getTag());
        speaker.performClick();
        assertFalse(audio.isSpeakerphoneOn());

        SeekBar slider = page(activity, VcFragment.class, null).getView().findViewById(R.id.seekBar);
        // setProgress alone does not fire onStopTrackingTouch, so the listener is called by hand
        // to send the new value.
        slider.setProgress(7);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // The ambiance tab shows the ambiance saved before the call.
        ((ViewPager) activity.findViewById(R.id.container2)).setCurrentItem(1);
        // The ambiance list opens with the row saved as "ambpos" before the call already selected.
        assertEquals(1, selectedPosition(activity, "pc"));
        ((ViewPager) activity.findViewById(R.id.container2)).setCurrentItem(2);
        // The always-true condition lets pending work run before the noise rows are looked up.
        TestSupport.waitFor(() -> true);
        choose(activity, "pc", 3);
        choose(activity, "br", 2);
        // The slider change and both picks reach the live call as sent digits, checked together as
        // one string.
        assertEquals("072363", call().getSentDigits());

        // A second click ends the call. The activity finishes with result code 1 and a
        // "fr.jalnofen.vc.TPS" extra holding the duration as a number string.
        main.performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(Integer.parseInt(shadowOf(activity).getResultIntent().getStringExtra("fr.jalnofen.vc.TPS")) >= 2);
    }

    @Test
    public void failedConnectionShowsTheConnectionDialogAndIsReported() throws Exception {
        // writeString returns the value it stored, which keeps the cached lastPhoneNumber field in
        // step with the file.
        prefs.lastPhoneNumber = prefs.writeString("lastphone", "+33612345678");
        // An empty uid makes the connection fail. The activity shows the novoip dialog and posts a
        // report mentioning the missing access token to "onConnectionFailed".
        prefs.writeString("uid", "");
        Robolectric.buildActivity(CallActivity.class).setup();
        TestSupport.waitFor(() -> !server.bodies("onConnectionFailed").isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.novoip), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(server.bodies("onConnectionFailed").get(0).contains("Access token missing"));
    }

    @Test
    public void withoutANumberNoCallIsPlaced() throws Exception {
        Robolectric.buildActivity(CallActivity.class).setup();
        PhoneClient phone = PhoneClient.getInstance(context);
        // The access token is still fetched with no number stored. The short sleep afterwards
        // gives a wrongly started call time to show up.
        TestSupport.waitFor(() -> phone.getAccessToken() != null);
        Thread.sleep(200);
        assertFalse(phone.isCallActive());
    }

    @Test
    public void nearProximityBlanksTheScreen() throws Exception {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(sensors).addSensor(proximity);
        CallActivity activity = Robolectric.buildActivity(CallActivity.class).setup().get();
        // A proximity reading of 0 counts as near. The activity then sets its window width
        // attribute to 10.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[]{0f}).build());
        assertEquals(10, activity.getWindow().getAttributes().width);
    }
}
