package listeners;

import diagnostics.Logger;

/**
 * Installed until the analytics connector is there: it keeps no listener.
 */
public class DefaultEventPublisher implements EventPublisher {
    @Override
    public void register(EventListener listener) {
        Logger.getLogger().debug("Could not register listener; analytics is not available yet.");
    }
}
