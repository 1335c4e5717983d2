/*
 * Unpacks Analytics connector messages into an event name and a params bundle, then forwards them
 * to one of two receivers chosen by the params' "_o" value. The receivers are set after
 * construction, and messages for a receiver not yet set are dropped.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import diagnostics.Logger;

import events.EventReceiver;

import java.util.Locale;

/**
 * Listens for event messages originating from Firebase Analytics.
 */
class AnalyticsMessageListener implements AnalyticsConnector.AnalyticsConnectorListener {
    private EventReceiver crashlyticsListener;
    private EventReceiver defaultListener;

    private static void dispatch(EventReceiver listener, String eventName, Bundle params) {
        // A receiver that has not been set yet silently drops the event.
        if (listener == null) {
            return;
        }
        listener.onEvent(eventName, params);
    }

    private void route(String eventName, Bundle params) {
        EventReceiver listener;
        // Only an origin of exactly "clx" selects the Crashlytics receiver; any other or missing
        // origin goes to the default receiver.
        if ("clx".equals(params.getString("_o"))) {
            listener = this.crashlyticsListener;
        } else {
            listener = this.defaultListener;
        }
        AnalyticsMessageListener.dispatch(listener, eventName, params);
    }

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        Logger.getLogger().verbose(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
                id, extras));
        // Messages with no extras or no "name" are dropped, while missing params become an empty
        // Bundle so route can read "_o" without a null check.
        if (extras == null) {
            return;
        }
        String eventName = extras.getString("name");
        if (eventName != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            route(eventName, params);
        }
    }

    public void setDefaultListener(EventReceiver listener) {
        this.defaultListener = listener;
    }

    public void setCrashlyticsListener(EventReceiver listener) {
        this.crashlyticsListener = listener;
    }
}
