/*
 * Declares an interface that adds no members of its own and only extends BaseInterface.
 */
package unnamed;

public interface ContentSource4 extends BaseInterface
{
}
