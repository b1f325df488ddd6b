/*
 * Function type taking five contravariant parameters and producing R.
 */
package unnamed

interface ArityFunction<in P1, in P2, in P3, in P4, in P5, out R> : Function<R>
