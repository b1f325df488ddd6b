/*
 * Marker interface that extends ce5 without adding any members.
 */
package unnamed;

public interface ChronologyMarker extends ce5 {}
