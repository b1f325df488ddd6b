/*
 * Extends ChildContract without adding members, giving it a separate named type.
 */
package unnamed

interface SecondaryContract : ChildContract
