/*
 * Declares an empty interface that only extends BaseSource and adds no members.
 */
package unnamed

public interface FilterSource : BaseSource
