/*
 * Memberless marker interface that carries the RepeatableAnnotation annotation.
 */
package unnamed

@RepeatableAnnotation
public interface ReviewedMarker
