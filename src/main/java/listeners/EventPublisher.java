/*
 * Contract for registering an EventListener to be handed later events.
 */
package listeners;

public interface EventPublisher {
    void register(EventListener listener);
}
