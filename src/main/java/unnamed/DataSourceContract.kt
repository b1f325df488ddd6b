/*
 * A data source contract that adds no members beyond those it inherits from Markers.
 */
package unnamed

interface DataSourceContract : Markers
