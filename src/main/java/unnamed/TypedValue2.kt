/*
 * Empty interface with two covariant type parameters that may be nullable.
 */
package unnamed

interface TypedValue2<out T:Any?, out V:Any?>
