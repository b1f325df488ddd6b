/*
 * Interface with no members of its own, nesting only the empty Marker interface.
 */
package unnamed

interface TagHolder {

    interface Marker
}
