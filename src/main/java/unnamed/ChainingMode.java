/*
 * Three chaining modes, CHAINED, POPPING and APPENDING, with no behavior attached.
 */
package unnamed;

public enum ChainingMode {
    CHAINED, POPPING, APPENDING
}
