package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;

import diagnostics.Logger;

import events.BlockingEventLogger;
import events.ConnectorEventLogger;
import events.DefaultEventLogger;
import events.EventLogger;
import events.ForwardingEventReceiver;

import listeners.DefaultEventPublisher;
import listeners.EventListener;
import listeners.EventPublisher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Facilitates the registration of handlers for Firebase Analytics messages.
 */
public class AnalyticsListenerRegistrar {

    private final Deferred<AnalyticsConnector> analyticsProvider;
    private volatile EventPublisher eventPublisher;
    /**
     * Listeners added while the publisher is still a DefaultEventPublisher, replayed into the
     * ForwardingEventReceiver once the connector arrives; guarded by this object's lock.
     */
    private final List<EventListener> pendingListeners;

    /**
     * Volatile because forwardEvent reads it without the lock, so the swap in the connector
     * callback becomes visible to logging threads.
     */
    private volatile EventLogger eventLogger;

    public AnalyticsListenerRegistrar(Deferred<AnalyticsConnector> analyticsProvider) {
        this(analyticsProvider, new DefaultEventPublisher(), new DefaultEventLogger());
    }

    /**
     * If neither origin accepts the listener, the callback only logs a warning and the
     * constructor's publisher and logger stay in use.
     */
    private void subscribeToAnalytics() {
        this.analyticsProvider.whenAvailable(provider -> {
            Logger.getLogger().debug("AnalyticsConnector now available.");
            AnalyticsConnector connector = provider.get();
            ConnectorEventLogger analyticsWrapper = new ConnectorEventLogger(connector);

            AnalyticsMessageListener analyticsMessageListener = new AnalyticsMessageListener();
            if (registerCrashlyticsListener(connector, analyticsMessageListener) != null) {
                Logger.getLogger().debug("Registered Firebase Analytics listener.");

                ForwardingEventReceiver receiver = new ForwardingEventReceiver();
                BlockingEventLogger blockingLogger = new BlockingEventLogger(analyticsWrapper, 500, TimeUnit.MILLISECONDS);
                // addListener takes the same lock, so a concurrent listener either lands in
                // pendingListeners before this copy or is registered on the new receiver
                // afterwards.
                synchronized (this) {
                    // Hand over the listeners that were added before analytics became available.
                    for (EventListener listener : pendingListeners) {
                        receiver.register(listener);
                    }
                    // Per AnalyticsMessageListener.route, events whose params carry origin "clx"
                    // go to the blocking logger and all others go to the receiver.
                    analyticsMessageListener.setDefaultListener(receiver);
                    analyticsMessageListener.setCrashlyticsListener(blockingLogger);
                    this.eventPublisher = receiver;
                    this.eventLogger = blockingLogger;
                }
            } else {
                Logger.getLogger().warn("Could not register Firebase Analytics listener; a listener is already registered.");
            }
        });
    }

    /*
     * Registers with the Crashlytics origin first and falls back to the older "crash" origin.
     */
    private static AnalyticsConnector.AnalyticsConnectorHandle registerCrashlyticsListener(AnalyticsConnector connector,
                                                         AnalyticsMessageListener analyticsMessageListener) {
        String crashlyticsKey = "clx";
        AnalyticsConnector.AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener(crashlyticsKey, analyticsMessageListener);
        if (handle == null) {
            Logger.getLogger().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");

            String crashKey = "crash";
            handle = connector.registerAnalyticsConnectorListener(crashKey, analyticsMessageListener);
            if (handle != null) {
                Logger.getLogger().warn("A new version of the Google Analytics for Firebase SDK is now available. " +
                        "For improved performance and compatibility with Crashlytics, please update to the " +
                        "latest version.");
            }
        }
        // Null only when both origins refused the listener, which the caller treats as another
        // listener already holding the slot.
        return handle;
    }

    /**
     * Get an instance of {@link EventLogger} that forwards each event to this
     * registrar's current event logger.
     *
     * @return A forwarding {@link EventLogger}.
     */
    public EventLogger getEventForwarder() {
        // The lambda reads eventLogger at call time, so a forwarder obtained before the connector
        // arrives switches to the blocking logger after the swap.
        return (name, extra) -> forwardEvent(name, extra);
    }

    /**
     * Get a reference to this registrar's {@link EventPublisher}.
     *
     * @return A reference to an {@link EventPublisher}.
     */
    public EventPublisher getListenerSink() {
        return listener -> addListener(listener);
    }

    private void forwardEvent(String name, Bundle extras) {
        this.eventLogger.logEvent(name, extras);
    }

    private void addListener(EventListener listener) {
        synchronized (this) {
            // The instanceof test shows whether the swap has happened; a publisher of any other
            // type passed to the constructor never has its listeners recorded or moved.
            if (this.eventPublisher instanceof DefaultEventPublisher) {
                this.pendingListeners.add(listener);
            }
            this.eventPublisher.register(listener);
        }
    }

    public AnalyticsListenerRegistrar(Deferred<AnalyticsConnector> analyticsProvider, EventPublisher eventPublisher,
                                      EventLogger eventLogger) {
        this.analyticsProvider = analyticsProvider;
        this.eventPublisher = eventPublisher;
        pendingListeners = new ArrayList<>();
        this.eventLogger = eventLogger;
        // Called last so that all fields are assigned before the availability callback can read
        // and replace them.
        subscribeToAnalytics();
    }
}
