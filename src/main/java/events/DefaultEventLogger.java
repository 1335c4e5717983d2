package events;

import android.os.Bundle;

import diagnostics.Logger;

/**
 * Installed until the analytics connector is there: it drops each event with a log line.
 */
public class DefaultEventLogger implements EventLogger {
    @Override
    public void logEvent(String name, Bundle params) {
        Logger.getLogger().debug("Skipping logging analytics event " + name + ": analytics is not available.");
    }
}
