/*
 * Joins FloatValueProvider with a ValueSource of nullable Float, adding nothing.
 */
package unnamed

interface FloatProvider : FloatValueProvider, ValueSource<Float?>
