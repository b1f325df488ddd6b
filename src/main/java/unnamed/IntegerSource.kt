/*
 * Gives Box<Int> its own interface type and adds no members.
 */
package unnamed

public interface IntegerSource : Box<Int> {

}
