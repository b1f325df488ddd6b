package unnamed;

/**
 * Exposes a current value together with its Timeline state.
 */
interface ValueStateHolder {
    Object getValue();

    Timeline getState();
}
