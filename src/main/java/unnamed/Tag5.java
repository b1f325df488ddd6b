/*
 * Package-private empty interface with no members or annotations.
 */
package unnamed;

interface Tag5 {

}
