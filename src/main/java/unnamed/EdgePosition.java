package unnamed;

/**
 * Four constants, one per edge; ordinals follow declaration order, TOP first.
 */
public enum EdgePosition {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT;

    EdgePosition() {
    }
}
