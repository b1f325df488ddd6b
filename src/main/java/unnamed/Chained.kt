/*
 * A Chained points to another Chained through outer, which may be null.
 */
package unnamed

interface Chained {
    val outer: Chained?
}
