/*
 * Declares an event handler with nested listener, observer and provider markers.
 */
package unnamed

interface ContentEventHandler : EventHandler {
    interface Listener

    interface Observer

    interface Provider
}
