package connector;

import android.os.Bundle;

/**
 * The analytics SDK as the registrar sees it: events are logged under an origin, and a listener
 * registered for an origin receives the SDK's messages.
 */
public interface AnalyticsConnector {

    void logEvent(String origin, String name, Bundle params);

    /**
     * Returns null when no listener can be registered for that origin.
     */
    Handle registerListener(String origin, Listener listener);

    /**
     * Stands for a registration that was accepted.
     */
    interface Handle {
    }

    interface Listener {
        void onMessage(int id, Bundle extras);
    }
}
