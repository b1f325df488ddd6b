/*
 * Declares an empty interface whose T must be Comparable with T.
 */
package unnamed

interface Sortable2<T : Comparable<in T>>
