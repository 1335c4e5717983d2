package com.twilio.voice;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for a Twilio Voice call (see Voice). A call without an access token is refused;
 * otherwise it rings from the next main-looper step and connects a second later, keeps the digits
 * sent on it, and ends on disconnect.
 */
public class Call {
    public enum State { CONNECTING, RINGING, CONNECTED, RECONNECTING, DISCONNECTED }

    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onDisconnected(Call call, CallException callException);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConnectOptions options;
    private final Listener listener;
    private final StringBuilder sentDigits = new StringBuilder();
    private State state = State.CONNECTING;

    Call(ConnectOptions options, Listener listener) {
        this.options = options;
        this.listener = listener;
    }

    void start() {
        String token = options.getAccessToken();
        if (token == null || token.isEmpty()) {
            state = State.DISCONNECTED;
            handler.post(() -> listener.onConnectFailure(this, new CallException("Access token missing")));
            return;
        }
        handler.post(() -> moveTo(State.CONNECTING, State.RINGING));
        handler.postDelayed(() -> moveTo(State.RINGING, State.CONNECTED), 1000);
    }

    private void moveTo(State from, State to) {
        if (state != from) {
            return;
        }
        state = to;
        if (to == State.RINGING) {
            listener.onRinging(this);
        } else {
            listener.onConnected(this);
        }
    }

    public State getState() {
        return state;
    }

    public Map<String, String> getParams() {
        return options.getParams();
    }

    public void sendDigits(String digits) {
        if (state == State.CONNECTED) {
            sentDigits.append(digits);
        }
    }

    /**
     * The digits sent while the call was connected, in order.
     */
    public String getSentDigits() {
        return sentDigits.toString();
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        handler.post(() -> listener.onDisconnected(this, null));
    }
}
