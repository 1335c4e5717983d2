package fr.jalnofen.vc;

import android.content.Context;
import android.media.AudioManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.twilio.voice.Call;
import com.twilio.voice.CallException;
import com.twilio.voice.ConnectOptions;
import com.twilio.voice.Voice;

import org.json.JSONObject;

import java.util.Map;

import app.support.ImageRequestManager;
import logging.AppLog;

/**
 * Places the app's calls through Twilio Voice: login asks the app's server for an access token,
 * connect places the call with it, and the call's progress is reported to the PhoneListener.
 */
public class PhoneClient implements Call.Listener {

    public interface PhoneListener {
        void onLoginStarted();

        void onLoginFinished();

        void onConnectionConnecting();

        void onConnectionConnected();

        void onConnectionFailed(Exception exception);

        void onConnectionDisconnecting();

        void onConnectionDisconnected();
    }

    /**
     * The screen that changes the voice and the ambiance during the call.
     */
    public interface SoundSelectListener {
        void onAmbianceChanged(int amb, boolean brMode, int listPos);

        void onVolumeSelected(int val);
    }

    private static PhoneClient instance;
    private final Context context;
    private final AudioManager audioManager;
    private PhoneListener listener;
    private SoundSelectListener soundListener;
    private String accessToken;
    private Call call;

    private PhoneClient(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized PhoneClient getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneClient(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Null listeners release the screen that set them.
     */
    public void setListeners(PhoneListener listener, SoundSelectListener soundListener) {
        this.listener = listener;
        this.soundListener = soundListener;
    }

    /**
     * Asks the server for an access token for uid; a token already held is kept unless
     * refreshToken. With notify, the listener hears when login starts and finishes, whether or
     * not a token came.
     */
    public void login(String uid, boolean notify, boolean refreshToken) {
        if (notify && listener != null) {
            listener.onLoginStarted();
        }
        if (accessToken != null && !refreshToken) {
            loginFinished(notify);
            return;
        }
        String url = ServerRequest.baseUrl(AppPrefs.getInstance(context)) + "/accessToken?uid=" + uid;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                (JSONObject response) -> {
                    accessToken = response.optString("token", null);
                    loginFinished(notify);
                },
                error -> {
                    AppLog.error("accessToken: " + error);
                    loginFinished(notify);
                });
        ImageRequestManager.getInstance(context).addToRequestQueue(request);
    }

    private void loginFinished(boolean notify) {
        if (notify && listener != null) {
            listener.onLoginFinished();
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void connect(Map<String, String> params) {
        ConnectOptions options = new ConnectOptions.Builder(accessToken).params(params).build();
        call = Voice.connect(context, options, this);
        if (listener != null) {
            listener.onConnectionConnecting();
        }
    }

    public void disconnect() {
        if (call != null && call.getState() != Call.State.DISCONNECTED) {
            if (listener != null) {
                listener.onConnectionDisconnecting();
            }
            call.disconnect();
        }
    }

    public boolean isCallActive() {
        return call != null;
    }

    public Call.State getCallState() {
        return call == null ? Call.State.DISCONNECTED : call.getState();
    }

    public void setSpeakerphone(boolean on) {
        audioManager.setSpeakerphoneOn(on);
    }

    /**
     * Mutes the microphone while digits are sent, so that the voice doesn't blur the tones.
     */
    public void startDtmf() {
        audioManager.setMicrophoneMute(true);
    }

    public void sendDigits(String digits) {
        if (call != null) {
            call.sendDigits(digits);
        }
    }

    public void stopDtmf() {
        audioManager.setMicrophoneMute(false);
    }

    @Override
    public void onConnectFailure(Call failed, CallException exception) {
        call = null;
        if (listener != null) {
            listener.onConnectionFailed(exception);
        }
    }

    @Override
    public void onRinging(Call ringing) {
        if (listener != null) {
            listener.onConnectionConnecting();
        }
    }

    @Override
    public void onConnected(Call connected) {
        if (listener != null) {
            listener.onConnectionConnected();
        }
    }

    @Override
    public void onDisconnected(Call disconnected, CallException exception) {
        call = null;
        if (listener != null) {
            listener.onConnectionDisconnected();
        }
    }
}
