/*
 * Declares a public interface that extends BaseMarker and declares nothing further.
 */
package unnamed

public interface ExtendedMarker4 : BaseMarker
