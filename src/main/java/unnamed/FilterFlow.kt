/*
 * Declares an empty interface that only extends BaseFlow and adds no members.
 */
package unnamed

public interface FilterFlow : BaseFlow
