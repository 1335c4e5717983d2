// JNI glue of fr.jalnofen.vc.jni.SoundStretch over SoundTouch (float samples).
#include <jni.h>
#include <SoundTouch.h>
#include <algorithm>
#include <vector>

extern "C" JNIEXPORT jshortArray JNICALL
Java_fr_jalnofen_vc_jni_SoundStretch_changePitch(JNIEnv *env, jobject, jshortArray samples,
                                                 jint sampleRate, jfloat semitones) {
    jsize count = env->GetArrayLength(samples);
    std::vector<jshort> in(count);
    env->GetShortArrayRegion(samples, 0, count, in.data());

    std::vector<float> buffer(count);
    for (jsize i = 0; i < count; i++) buffer[i] = in[i] / 32768.0f;

    soundtouch::SoundTouch touch;
    touch.setSampleRate(sampleRate);
    touch.setChannels(1);
    touch.setPitchSemiTones(semitones);
    touch.putSamples(buffer.data(), count);
    touch.flush();

    std::vector<float> out;
    std::vector<float> chunk(4096);
    unsigned int received;
    while ((received = touch.receiveSamples(chunk.data(), chunk.size())) > 0) {
        out.insert(out.end(), chunk.begin(), chunk.begin() + received);
    }

    jsize length = std::min<jsize>(count, out.size());
    std::vector<jshort> result(length);
    for (jsize i = 0; i < length; i++) {
        result[i] = (jshort) std::max(-32768.0f, std::min(32767.0f, out[i] * 32768.0f));
    }
    jshortArray array = env->NewShortArray(length);
    env->SetShortArrayRegion(array, 0, length, result.data());
    return array;
}
