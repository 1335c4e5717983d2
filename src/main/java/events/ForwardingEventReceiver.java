/*
 * Fans each received event out to the registered listeners in registration order. The
 * copy-on-write list lets register run during a delivery without disturbing it. A listener
 * registered twice is called twice.
 */
package events;

import android.os.Bundle;

import listeners.EventListener;
import listeners.EventPublisher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each event it receives to every listener registered on it.
 */
public class ForwardingEventReceiver implements EventReceiver, EventPublisher {
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onEvent(String name, Bundle params) {
        for (EventListener listener : listeners) {
            listener.onEvent(name, params);
        }
    }
}
