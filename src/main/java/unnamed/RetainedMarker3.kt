/*
 * Member-less interface extending Marker17, carrying the @Retained annotation.
 */
package unnamed

@Retained
interface RetainedMarker3 : Marker17
