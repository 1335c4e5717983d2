/*
 * Turns a fire-and-forget logger into one whose logEvent blocks until onEvent is called or the
 * timeout passes. The lock lets only one event wait at a time.
 */
package events;

import android.os.Bundle;

import diagnostics.Logger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Logs through the logger it wraps, then waits, up to its timeout, until an event comes back
 * through onEvent.
 */
public class BlockingEventLogger implements EventLogger, EventReceiver {
    private final EventLogger logger;
    private final int timeout;
    private final TimeUnit unit;
    private final Object lock = new Object();
    private volatile CountDownLatch eventReceived;

    public BlockingEventLogger(EventLogger logger, int timeout, TimeUnit unit) {
        this.logger = logger;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        synchronized (lock) {
            // The latch is made before logging, so an echo delivered while logger.logEvent is
            // still running still releases it.
            eventReceived = new CountDownLatch(1);
            logger.logEvent(name, params);
            try {
                if (!eventReceived.await(timeout, unit)) {
                    Logger.getLogger().debug("Timed out waiting for the event " + name + " to come back.");
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting; the latch is still cleared below.
                Thread.currentThread().interrupt();
            }
            eventReceived = null;
        }
    }

    @Override
    public void onEvent(String name, Bundle params) {
        // Copying the field to a local keeps the null check and countDown on the same latch while
        // logEvent may reset the field. Events that arrive with no pending log are ignored.
        CountDownLatch latch = eventReceived;
        if (latch != null) {
            latch.countDown();
        }
    }
}
