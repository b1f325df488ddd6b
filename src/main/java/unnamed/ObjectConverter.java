/*
 * Fixes both y84 type parameters to Object and adds no members.
 */
package unnamed;

public interface ObjectConverter extends y84<Object, Object> {
}
