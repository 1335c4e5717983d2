/*
 * Drives the analytics registrar through a deferred connector that the test supplies by hand. The
 * fake connector echoes each logged event back to its registered listener. The tests check several
 * cases. Listeners registered before the connector arrives still get its events, and events logged
 * before then are dropped. Later events go out under "clx" and return fast enough to end the
 * blocking wait. The "crash" origin is used when "clx" is refused. Nothing is logged when every
 * origin is refused.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import listeners.EventListener;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsListenerRegistrarTest {

    /** Hands the connector to the registrar when the test makes it available. */
    static class Later implements Deferred<AnalyticsConnector> {
        DeferredHandler<AnalyticsConnector> handler;

        @Override
        public void whenAvailable(DeferredHandler<AnalyticsConnector> handler) {
            // Holds the handler until provide is called, so the registrar sees no connector before
            // then.
            this.handler = handler;
        }

        void provide(AnalyticsConnector connector) {
            handler.handle(() -> connector);
        }
    }

    /** Accepts listeners for the given origins and echoes each logged event back to them. */
    static class Connector implements AnalyticsConnector {
        final List<String> accepted;
        final List<String> logged = new ArrayList<>();
        AnalyticsConnectorListener listener;

        Connector(String... accepted) {
            this.accepted = Arrays.asList(accepted);
        }

        @Override
        public void logEvent(String origin, String name, Bundle params) {
            logged.add(origin + ":" + name);
            // Mimics analytics delivering the event back, which the first test relies on to end
            // the wait quickly.
            send(name, origin);
        }

        @Override
        public AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener) {
            // Returning null for an origin it doesn't list is how the fake refuses a registration.
            if (!accepted.contains(origin)) {
                return null;
            }
            // Only the last accepted listener is kept, and send delivers to it.
            this.listener = listener;
            return new AnalyticsConnectorHandle() {
                @Override
                public void unregister() {
                }

                @Override
                public void registerEventNames(Set<String> names) {
                }

                @Override
                public void unregisterEventNames() {
                }
            };
        }

        @Override
        public void setUserProperty(String origin, String name, Object value) {
        }

        @Override
        public Map<String, Object> getUserProperties(boolean internal) {
            return null;
        }

        @Override
        public void setConditionalUserProperty(ConditionalUserProperty property) {
        }

        @Override
        public void clearConditionalUserProperty(String name, String clearEventName, Bundle params) {
        }

        @Override
        public List<ConditionalUserProperty> getConditionalUserProperties(String origin, String prefix) {
            return null;
        }

        @Override
        public int getMaxUserProperties(String origin) {
            return 0;
        }

        void send(String name, String origin) {
            Bundle params = new Bundle();
            // The origin travels in the params bundle under "_o"; the name and params go in the
            // extras handed to the listener.
            params.putString("_o", origin);
            Bundle extras = new Bundle();
            extras.putString("name", name);
            extras.putBundle("params", params);
            listener.onMessageTriggered(1, extras);
        }
    }

    private static EventListener recorder(List<String> events) {
        return (name, params) -> events.add(name);
    }

    @Test
    public void keptListenersMoveToTheReceiverAndClxEventsReachTheBlockingLogger() {
        Later later = new Later();
        AnalyticsListenerRegistrar registrar = new AnalyticsListenerRegistrar(later);
        List<String> early = new ArrayList<>();
        List<String> late = new ArrayList<>();
        registrar.getListenerSink().register(recorder(early));
        registrar.getEventForwarder().logEvent("before", new Bundle());

        Connector connector = new Connector("clx");
        later.provide(connector);
        // The "before" event, logged while analytics was absent, is not replayed to the connector.
        assertTrue(connector.logged.isEmpty());
        registrar.getListenerSink().register(recorder(late));
        // An event from the "app" origin reaches both the listener kept from before and the one
        // registered afterwards.
        connector.send("purchase", "app");
        assertEquals(Arrays.asList("purchase"), early);
        assertEquals(Arrays.asList("purchase"), late);

        long start = System.nanoTime();
        registrar.getEventForwarder().logEvent("_ae", new Bundle());
        // The logged "_ae" must return within 400 ms, which relies on the echo ending the wait
        // rather than a timeout.
        assertTrue(System.nanoTime() - start < 400_000_000L);
        assertEquals(Arrays.asList("clx:_ae"), connector.logged);
        // The echoed "clx" event is not passed on to the listeners.
        assertEquals(Arrays.asList("purchase"), early);
    }

    @Test
    public void crashOriginIsTheFallback() {
        Later later = new Later();
        AnalyticsListenerRegistrar registrar = new AnalyticsListenerRegistrar(later);
        Connector connector = new Connector("crash");
        later.provide(connector);
        registrar.getEventForwarder().logEvent("_ae", new Bundle());
        // With "clx" refused, events still reach the connector, logged under "clx".
        assertEquals(Arrays.asList("clx:_ae"), connector.logged);
    }

    @Test
    public void nothingIsSwappedWhenNoOriginAccepts() {
        Later later = new Later();
        AnalyticsListenerRegistrar registrar = new AnalyticsListenerRegistrar(later);
        Connector connector = new Connector();
        later.provide(connector);
        registrar.getEventForwarder().logEvent("_ae", new Bundle());
        // Nothing reaches the connector, so events are still dropped.
        assertTrue(connector.logged.isEmpty());
    }
}
