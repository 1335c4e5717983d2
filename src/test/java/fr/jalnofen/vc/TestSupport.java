package fr.jalnofen.vc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The app keeps process-wide singletons, while Robolectric gives each test a new application in
 * the same class loader: they are dropped before each test.
 */
final class TestSupport {
    private TestSupport() {
    }

    static void resetSingletons() throws Exception {
        clear(AppPrefs.class, "instance");
        clear(PhoneClient.class, "instance");
        clear(app.support.ImageRequestManager.class, "instance");
        clear(app.support.InstallationIdStore.class, "installationId");
    }

    /**
     * Lets background work run in real time, idling the main looper, until the condition holds
     * (ten seconds at most).
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the 16-bit PCM written to any AudioTrack.
     */
    static ByteArrayOutputStream listenToSpeaker() {
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            synchronized (played) {
                played.write(data, 0, data.length);
            }
        });
        return played;
    }

    /**
     * The 16-bit little-endian samples of PCM bytes.
     */
    static short[] samples(byte[] pcm) {
        short[] samples = new short[pcm.length / 2];
        ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }

    /**
     * The frequency of a tone, from its upward zero crossings.
     */
    static double frequency(byte[] pcm, int sampleRate) {
        ByteBuffer samples = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        int count = pcm.length / 2;
        int crossings = 0;
        short previous = samples.getShort(0);
        for (int i = 1; i < count; i++) {
            short sample = samples.getShort(i * 2);
            if (previous < 0 && sample >= 0) {
                crossings++;
            }
            previous = sample;
        }
        return crossings * (double) sampleRate / count;
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
