/*
 * Marker interface with no members, tagged with the AnalyticsApi annotation.
 */
package unnamed

@AnalyticsApi
interface AnalyticsMarker
