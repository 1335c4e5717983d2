/*
 * Sends one JSON POST per action to the server and hands the outcome to a ResultCallback as
 * (action, data). On success data is the response JSON text; on any failure it is null.
 * postRequest stops silently when the terms flag is false. Otherwise it builds the URL from the
 * base URL, the action and an id from AppPrefs, gets the body from JsonDecoder.prepareData and
 * queues a Volley request. The activity's progress bar is shown while a request is pending and
 * hidden in onResponse or onError. isPoorNetwork separately classifies the active connection.
 */
package fr.jalnofen.vc;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Handler;
import android.telephony.TelephonyManager;

import androidx.core.widget.ContentLoadingProgressBar;

import app.support.ImageRequestManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import logging.AppLog;

class ServerRequest {

    private static final Handler handler = new Handler();
    /**
     * Read once at construction, so later changes to the stored flag are not seen by this object;
     * an absent key counts as accepted here.
     */
    public boolean cguAccepted;
    final private Context context;
    String baseUrl;
    private AppPrefs prefs;
    private ResultCallback callback = null;
    private final ContentLoadingProgressBar progressBar;

    public ServerRequest(String baseUrl, Context context, AppPrefs prefs, ResultCallback callback, Activity activity) {
        this.baseUrl = baseUrl;
        this.context = context;
        this.prefs = prefs;
        this.cguAccepted = prefs.readBoolean("cguAccepted", true);
        this.callback = callback;
        // The calling activity's layout must contain progressBar_cyclic; this is the bar shown and
        // hidden around each request.
        this.progressBar = activity.findViewById(R.id.progressBar_cyclic);
    }

    /**
     * The server's base URL: the "serverUrl" setting, by default the app's server.
     */
    static String baseUrl(AppPrefs prefs) {
        return prefs.readString("serverUrl", "https://app1.example");
    }

    public interface ResultCallback {

        public void onResult(String action, String data);

    }

    /**
     * Wi-Fi always counts as good. Mobile counts only for the listed 3G/4G/5G subtypes. 2G, unknown
     * subtypes and all other connection types count as poor.
     */
    private static boolean isGoodNetwork(int connType, int subType) {
        boolean goodNet = false;
        if (connType == ConnectivityManager.TYPE_WIFI) {
            goodNet = true;
        } else if (connType == ConnectivityManager.TYPE_MOBILE) {
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA: //3G
                case TelephonyManager.NETWORK_TYPE_HSUPA: //3G
                case TelephonyManager.NETWORK_TYPE_HSPA: //3G
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP: //3G
                case TelephonyManager.NETWORK_TYPE_NR: // 5G
                    return true;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return false; //2G
                default:
                    return false;
            }
        }
        return goodNet;
    }

    /**
     * Hides the bar before the callback runs, then passes the response object as text.
     */
    private void onResponse(String action, JSONObject response) {
        progressBar.hide();
        if (callback != null) {
            callback.onResult(action, response.toString());
        }
    }

    /**
     * The label only feeds the debug log; callers see just null data. NoConnectionError is tested
     * before NetworkError because Volley makes it a subclass, so the reverse order would log it as
     * NetworkError.
     */
    private void onError(String action, VolleyError error) {
        String err = "?";
        progressBar.hide();
        if (error instanceof TimeoutError) {
            err = "TimeoutError ";
        } else if (error instanceof NoConnectionError) {
            err = "NoConnectionError";
        } else if (error instanceof AuthFailureError) {
            err = "AuthFailureError";
        } else if (error instanceof ServerError) {
            err = "ServerError";
        } else if (error instanceof NetworkError) {
            err = "NetworkError";
        } else if (error instanceof ParseError) {
            err = "ParseError";
        }
        AppLog.debug("Volley:" + err + ":" + error.getMessage());

        if (callback != null)
            callback.onResult(action, null);
    }

    public void postRequest(String action, final String data) {
        String subUrl;
        // Nothing is sent and the callback is not called, so a caller waiting for a result gets
        // none.
        if (!cguAccepted) {
            AppLog.debug("cgu not accepted " + action + "!!!!!!!!!!!!!!!!!!!!!!!!!" +
                    " userId " + prefs.userId + " userId get " + prefs.readString("userId", "!"));
            return;
        }
        AppLog.error("exec " + action + " !!!!!!!!!!!!!!!!!!!!!!!!!" +
                " userId " + prefs.userId + " userId get " + prefs.readString("userId", "!"));


        // A non-empty altUid takes precedence over userId as the uid parameter; both come from the
        // fields loaded into AppPrefs, not from a fresh read.
        if (prefs.altUid.length() > 0)
            subUrl = baseUrl + "/iwsDroid7?a=" + action + "&uid=" + prefs.altUid;
        else
            subUrl = baseUrl + "/iwsDroid7?a=" + action + "&uid=" + prefs.userId;
        // The millisecond timestamp makes each request URL unique, even for the same action and
        // id.
        subUrl += "&t=" + System.currentTimeMillis();


        // The request goes to client.url, the URL as kept by the decoder, not to subUrl directly.
        final JsonDecoder client = new JsonDecoder(subUrl, prefs);
        final JSONObject jsonData = client.prepareData(action, data);
        // A null body is reported the same way as a network failure, with null data, and the bar
        // is never shown.
        if (jsonData == null) {
            AppLog.debug("Volley:??client.PrepareData(" + action + ", " + data);
            if (callback != null)
                callback.onResult(action, null);
        } else {
            progressBar.show();
            AppLog.info("POST " + client.url + "data:" + jsonData);
            final JsonObjectRequest jsonObjReq = new
                    JsonObjectRequest(com.android.volley.Request.Method.POST, client.url, jsonData,
                    response -> onResponse(action, response), error -> onError(action, error));

            // Requests go on the shared queue from ImageRequestManager; the bar stays shown until
            // one of the two listeners above runs.
            ImageRequestManager.getInstance(context).addToRequestQueue(jsonObjReq);

        }
    }

    /**
     * Returns true with no ConnectivityManager or no active network. Otherwise the result comes
     * only from isGoodNetwork on type and subtype, and the detailed state is just logged. For
     * example, Wi-Fi gives false, mobile LTE false and mobile EDGE true.
     */
    public boolean isPoorNetwork() {
        boolean poorNet;
        ConnectivityManager cm =
                (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null ) {
                poorNet = true;
                AppLog.debug(" NOK noNet : ");
            } else {
                if (networkInfo.getDetailedState() == DetailedState.CONNECTED) {
                    AppLog.debug(" OK verif goodNet : " + networkInfo.getDetailedState() +
                            ",subtype: " + networkInfo.getSubtype());
                } else {
                    AppLog.debug(" NOK poorNet ? subtype: " + networkInfo.getSubtype());
                }
                poorNet = !isGoodNetwork(networkInfo.getType(), networkInfo.getSubtype());
            }
        } else {
            poorNet = true;
        }
        return poorNet;
    }

}
