/*
 * Declares an interface that inherits BaseSource and adds no members.
 */
package unnamed

public interface MediaCatalogSource : BaseSource
