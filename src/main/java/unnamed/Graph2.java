/*
 * Empty generic interface over a node type N, carrying two marker annotations.
 */
package unnamed;

@GraphMarker
@GraphOptions
public interface Graph2<N> {
}
