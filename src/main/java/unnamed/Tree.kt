/*
 * An empty marker hierarchy: Node is a nested subtype of Tree, and neither declares members.
 */
package unnamed

interface Tree {
    interface Node : Tree
}
