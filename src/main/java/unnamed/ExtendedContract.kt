/*
 * Declares a contract that adds no members to BaseContract.
 */
package unnamed

interface ExtendedContract : BaseContract
