/*
 * Empty generic interface whose parameter E is bounded by NodeBase itself.
 */
package unnamed;

interface NodeBase<K, V, E extends NodeBase<K, V, E>> {
}
