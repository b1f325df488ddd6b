/*
 * Declares nothing beyond what SubMarkerInterface brings.
 */
package unnamed;

public interface CoreContract extends SubMarkerInterface {
}
