package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import connector.AnalyticsConnector;

import deferred.DeferredValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.EventListener;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsListenerRegistrarTest {

    /** Hands the connector to the registrar when the test makes it available. */
    static class Later implements DeferredValue<AnalyticsConnector> {
        Handler<AnalyticsConnector> handler;

        @Override
        public void whenAvailable(Handler<AnalyticsConnector> handler) {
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
        Listener listener;

        Connector(String... accepted) {
            this.accepted = Arrays.asList(accepted);
        }

        @Override
        public void logEvent(String origin, String name, Bundle params) {
            logged.add(origin + ":" + name);
            send(name, origin);
        }

        @Override
        public Handle registerListener(String origin, Listener listener) {
            if (!accepted.contains(origin)) {
                return null;
            }
            this.listener = listener;
            return new Handle() {
            };
        }

        void send(String name, String origin) {
            Bundle params = new Bundle();
            params.putString("_o", origin);
            Bundle extras = new Bundle();
            extras.putString("name", name);
            extras.putBundle("params", params);
            listener.onMessage(1, extras);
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
        assertTrue(connector.logged.isEmpty());
        registrar.getListenerSink().register(recorder(late));
        connector.send("purchase", "app");
        assertEquals(Arrays.asList("purchase"), early);
        assertEquals(Arrays.asList("purchase"), late);

        long start = System.nanoTime();
        registrar.getEventForwarder().logEvent("_ae", new Bundle());
        assertTrue(System.nanoTime() - start < 400_000_000L);
        assertEquals(Arrays.asList("clx:_ae"), connector.logged);
        assertEquals(Arrays.asList("purchase"), early);
    }

    @Test
    public void crashOriginIsTheFallback() {
        Later later = new Later();
        AnalyticsListenerRegistrar registrar = new AnalyticsListenerRegistrar(later);
        Connector connector = new Connector("crash");
        later.provide(connector);
        registrar.getEventForwarder().logEvent("_ae", new Bundle());
        assertEquals(Arrays.asList("clx:_ae"), connector.logged);
    }

    @Test
    public void nothingIsSwappedWhenNoOriginAccepts() {
        Later later = new Later();
        AnalyticsListenerRegistrar registrar = new AnalyticsListenerRegistrar(later);
        Connector connector = new Connector();
        later.provide(connector);
        registrar.getEventForwarder().logEvent("_ae", new Bundle());
        assertTrue(connector.logged.isEmpty());
    }
}
