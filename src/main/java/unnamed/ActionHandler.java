/*
 * Contract for handling one transport event, given its context and a scheduling callback.
 */
package unnamed;

public interface ActionHandler {
    void handleAction(final TransportContext transportContext, final TransportEvent event, final ScheduleCallback callback);
}
