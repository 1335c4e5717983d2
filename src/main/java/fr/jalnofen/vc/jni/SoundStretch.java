package fr.jalnofen.vc.jni;

/**
 * Changes the pitch of a recording without changing its length, through SoundTouch (native
 * library "soundstretch", built from src/main/cpp).
 */
public class SoundStretch {
    static {
        System.loadLibrary("soundstretch");
    }

    /**
     * Returns the mono 16-bit samples with their pitch moved by the given semitones.
     */
    public native short[] changePitch(short[] samples, int sampleRate, float semitones);
}
