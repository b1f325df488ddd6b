/*
 * A marker interface with no members beyond those of Tagged.
 */
package unnamed

public interface MarkerInterface9 : Tagged
