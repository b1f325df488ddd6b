/*
 * Declares an interface that extends EventSource and adds no members.
 */
package unnamed

interface AnalyticsEventSource : EventSource
