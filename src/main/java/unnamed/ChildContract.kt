/*
 * Extends BaseContract without declaring any members of its own.
 */
package unnamed

interface ChildContract : BaseContract
