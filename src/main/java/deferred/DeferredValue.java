package deferred;

import provision.InstanceProvider;

/**
 * A value that may become available later. The handler runs once it is, at once if it already is.
 */
public interface DeferredValue<T> {

    void whenAvailable(Handler<T> handler);

    interface Handler<T> {
        void handle(InstanceProvider<T> provider);
    }
}
