/*
 * Declares one test that accepts or rejects an AbstractNode.
 */
package unnamed;

interface ItemFilter2 {
    boolean matches(AbstractNode node);
}
