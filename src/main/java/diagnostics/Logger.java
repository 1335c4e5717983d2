/*
 * One shared Logger tagged "AnalyticsRegistrar" is handed out by getLogger; verbose, debug and
 * warn write to Log.v, Log.d and Log.w under that tag.
 */
package diagnostics;

import android.util.Log;

/**
 * Logs the analytics registrar's diagnostics through android.util.Log.
 */
public class Logger {
    private static final Logger LOGGER = new Logger("AnalyticsRegistrar");
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public void verbose(String message) {
        Log.v(tag, message);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }
}
