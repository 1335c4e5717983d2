/*
 * Contract for sending a named event with its parameter bundle onward.
 */
package events;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle params);
}
