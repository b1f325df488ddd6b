/*
 * Interface that fixes Stateful's type parameter to Object and adds no members.
 */
package unnamed;

public interface ObjectCallback extends Stateful<Object> {
}
