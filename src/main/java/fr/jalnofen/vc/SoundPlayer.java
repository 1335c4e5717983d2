package fr.jalnofen.vc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.support.SoundStretchHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicInteger;

import logging.AppLog;

/**
 * Records the voice test from the microphone, changes its pitch by the slider level, mixes in the
 * chosen ambiance (res/raw/<name>), keeps the result as a WAV file at tempFilePath and plays it.
 * A replay mixes the same take with the ambiance named last. The listener hears of it on the main
 * thread.
 */
public class SoundPlayer {

    public interface PlayerListener {
        void onPlayerIdle();

        void clearSelection();

        void onPlayerStarted();

        void onPlayerFinished(String tempFileStr);
    }

    private static final int SAMPLE_RATE = 16000;
    private static final int RECORD_SECONDS = 3;
    /**
     * Slider level that leaves the voice unchanged; each step moves it by 1.5 semitones.
     */
    private static final int NORMAL_LEVEL = 8;

    private final Fragment fragment;
    private final PlayerListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String soundName;
    /**
     * Counts the calls to stop(): a recording or playback runs while it stays at its starting value.
     */
    private final AtomicInteger stops = new AtomicInteger();
    /**
     * The last voice test, pitched, before any ambiance is mixed in.
     */
    private volatile short[] voiceTake;
    public String tempFilePath;

    public SoundPlayer(Fragment fragment, String soundName, PlayerListener listener) {
        this.fragment = fragment;
        this.soundName = soundName;
        this.listener = listener;
        File dir = fragment.requireContext().getExternalCacheDir();
        tempFilePath = new File(dir != null ? dir : fragment.requireContext().getCacheDir(), "vc_test.wav").getPath();
    }

    /**
     * The ambiance mixed into the next voice test, or none when null.
     */
    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    /**
     * Starts recording; returns false when the microphone can't record.
     */
    public boolean startVoiceTest(View view, int level) {
        Context context = view.getContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, SAMPLE_RATE));
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            recorder.release();
            return false;
        }
        recorder.startRecording();
        if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            recorder.release();
            return false;
        }
        listener.onPlayerIdle();
        String ambiance = soundName;
        int stop = stops.get();
        new Thread(() -> {
            short[] voice = record(recorder, stop);
            if (level != NORMAL_LEVEL) {
                voice = SoundStretchHolder.soundStretch.changePitch(voice, SAMPLE_RATE, (level - NORMAL_LEVEL) * 1.5f);
            }
            voiceTake = voice;
            mixAndPlay(context, ambiance, stop);
        }).start();
        return true;
    }

    /**
     * Mixes the last voice take with the ambiance, keeps it at tempFilePath and plays it.
     */
    private void mixAndPlay(Context context, String ambiance, int stop) {
        int ambianceId = ambiance == null ? 0 : context.getResources().getIdentifier(ambiance, "raw", context.getPackageName());
        short[] mixed = mix(voiceTake, ambianceId == 0 ? null : readRaw(context, ambianceId));
        try {
            writeWav(mixed);
        } catch (IOException e) {
            AppLog.e(e.getMessage());
        }
        playSamples(mixed, true, stop);
    }

    private short[] record(AudioRecord recorder, int stop) {
        short[] samples = new short[SAMPLE_RATE * RECORD_SECONDS];
        int total = 0;
        while (total < samples.length && stops.get() == stop) {
            int read = recorder.read(samples, total, samples.length - total);
            if (read <= 0) {
                break;
            }
            total += read;
        }
        recorder.stop();
        recorder.release();
        short[] take = new short[total];
        System.arraycopy(samples, 0, take, 0, total);
        return take;
    }

    /**
     * Adds the ambiance, repeated as needed, under the voice.
     */
    private static short[] mix(short[] voice, short[] ambiance) {
        if (ambiance == null || ambiance.length == 0) {
            return voice;
        }
        short[] mixed = new short[voice.length];
        for (int i = 0; i < voice.length; i++) {
            int sum = voice[i] + ambiance[i % ambiance.length];
            mixed[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sum));
        }
        return mixed;
    }

    private static short[] readRaw(Context context, int id) {
        try (InputStream in = context.getResources().openRawResource(id)) {
            return readWav(in);
        } catch (IOException e) {
            AppLog.e(e.getMessage());
            return null;
        }
    }

    /**
     * Reads the samples of a 16-bit mono PCM WAV stream with a 44-byte header.
     */
    private static short[] readWav(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        ByteBuffer data = ByteBuffer.wrap(bytes.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        data.position(Math.min(44, data.limit()));
        short[] samples = new short[data.remaining() / 2];
        data.asShortBuffer().get(samples);
        return samples;
    }

    private void writeWav(short[] samples) throws IOException {
        ByteBuffer wav = ByteBuffer.allocate(44 + samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples.length * 2).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE)
                .putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples.length * 2);
        wav.asShortBuffer().put(samples);
        try (FileOutputStream out = new FileOutputStream(tempFilePath)) {
            out.write(wav.array());
        }
    }

    /**
     * Plays the samples; a voice test or replay tells the listener it started and finished, a
     * noise only clears the selection once done.
     */
    private void playSamples(short[] samples, boolean voice, int stop) {
        if (voice) {
            mainHandler.post(listener::onPlayerStarted);
        }
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(samples.length * 2, 2), AudioTrack.MODE_STREAM);
        track.play();
        ByteBuffer bytes = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(samples);
        byte[] pcm = bytes.array();
        for (int offset = 0; offset < pcm.length && stops.get() == stop; offset += 4096) {
            track.write(pcm, offset, Math.min(4096, pcm.length - offset));
        }
        track.stop();
        track.release();
        if (voice) {
            mainHandler.post(() -> listener.onPlayerFinished(tempFilePath));
        } else {
            mainHandler.post(listener::clearSelection);
        }
    }

    /**
     * Replays the last voice test over the ambiance that setSoundName named last.
     */
    public void play() {
        Context context = fragment.requireContext();
        String ambiance = soundName;
        int stop = stops.get();
        new Thread(() -> mixAndPlay(context, ambiance, stop)).start();
    }

    /**
     * Plays a raw sound (a noise).
     */
    public void playResource(int resId) {
        Context context = fragment.requireContext();
        int stop = stops.get();
        new Thread(() -> {
            short[] samples = readRaw(context, resId);
            if (samples != null) {
                playSamples(samples, false, stop);
            }
        }).start();
    }

    public void stop() {
        stops.incrementAndGet();
    }
}
