/*
 * Declares an interface that only extends ContractBase and adds no members.
 */
package unnamed

interface CommonContract : ContractBase
