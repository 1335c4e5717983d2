/*
 * Contract for being told, by name and parameters, of an event.
 */
package events;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
