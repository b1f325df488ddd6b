/*
 * Combines the DoubleBox contract with a ValueSource typed to Double.
 */
package unnamed

interface DoubleValueSource : DoubleBox, ValueSource<Double>
