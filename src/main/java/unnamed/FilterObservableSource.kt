/*
 * An interface that adds no members of its own to FilterSource.
 */
package unnamed

interface FilterObservableSource : FilterSource
