/*
 * Shares one SoundStretch instance, created at class load, across the app.
 */
package app.support;

import fr.jalnofen.vc.jni.SoundStretch;

public class SoundStretchHolder {
    public static final SoundStretch soundStretch = new SoundStretch();
}
