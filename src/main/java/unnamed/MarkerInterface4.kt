/*
 * An empty interface that extends BaseInterface and adds no members.
 */
package unnamed

interface MarkerInterface4 : BaseInterface
