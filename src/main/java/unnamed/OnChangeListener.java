package unnamed;

/**
 * Receives a WorkGenerationalId and a boolean flag for each change.
 */
public interface OnChangeListener {
    void onChange(WorkGenerationalId id, boolean flag);
}
