/*
 * Contract for an object that reports whether it can decide and whether it already has.
 */
package unnamed;

public interface Decidable {
    boolean canDecide();

    boolean isDecided();
}
