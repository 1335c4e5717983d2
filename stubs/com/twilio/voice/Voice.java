package com.twilio.voice;

import android.content.Context;

/**
 * Stand-in for Twilio Voice, whose media engine is native Android code that talks to Twilio's
 * telephony cloud: connect hands back a Call that walks through its states on the main looper.
 */
public class Voice {
    public static Call connect(Context context, ConnectOptions options, Call.Listener listener) {
        Call call = new Call(options, listener);
        call.start();
        return call;
    }
}
