/*
 * Empty interface whose only role is adding MarkerBase as a supertype.
 */
package unnamed

interface ExtendedMarkerInterface : MarkerBase
