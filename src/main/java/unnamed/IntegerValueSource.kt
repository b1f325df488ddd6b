/*
 * Joins IntegerSource and ValueProperty of Int into one type, adding no members.
 */
package unnamed

interface IntegerValueSource : IntegerSource, ValueProperty<Int>
