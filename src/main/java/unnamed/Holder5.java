/*
 * Generic marker interface with no members, tagged with InterfaceMeta.
 */
package unnamed;

@InterfaceMeta
public interface Holder5<T> {}
