package listeners;

import android.os.Bundle;

/**
 * Receives the analytics events of the default origin.
 */
public interface EventListener {
    void onEvent(String name, Bundle params);
}
