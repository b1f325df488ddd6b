/*
 * Declares an interface that adds no members of its own to ChildContract.
 */
package unnamed

interface ExtendedContract2 : ChildContract
