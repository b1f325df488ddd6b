/*
 * Box fixed to Double, adding no members.
 */
package unnamed

interface DoubleBox : Box<Double>
