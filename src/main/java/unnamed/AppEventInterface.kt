/*
 * Marker interface that adds no members to BaseAppEvent.
 */
package unnamed

interface AppEventInterface : BaseAppEvent
