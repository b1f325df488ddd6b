/*
 * Empty generic marker interface over N, tagged with two marker annotations.
 */
package unnamed;

@ElementTypeMarker
@InterfaceMarker
public interface NodeType<N> {
}
