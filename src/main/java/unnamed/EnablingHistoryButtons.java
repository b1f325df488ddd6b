/*
 * Immutable pair of flags saying whether undo and redo are enabled, with equals, hashCode and
 * toString based on both flags.
 */
package unnamed;

public final class EnablingHistoryButtons {
    public final boolean isUndoEnabled;
    public final boolean isRedoEnabled;

    public EnablingHistoryButtons(boolean isUndoEnabled, boolean isRedoEnabled) {
        this.isUndoEnabled = isUndoEnabled;
        this.isRedoEnabled = isRedoEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof EnablingHistoryButtons)) {
            return false;
        }

        EnablingHistoryButtons that = (EnablingHistoryButtons) obj;

        if (this.isUndoEnabled != that.isUndoEnabled) {
            return false;
        }

        if (this.isRedoEnabled != that.isRedoEnabled) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two flags as undo hash times 31 plus redo hash. For example, (true, false)
        // gives 1231 * 31 + 1237 = 39398.
        int result = Boolean.hashCode(this.isUndoEnabled);
        return (result * 31) + Boolean.hashCode(this.isRedoEnabled);
    }

    @Override
    public final String toString() {
        return "EnablingHistoryButtons(isUndoEnabled=" + this.isUndoEnabled + ", " +
                "isRedoEnabled=" + this.isRedoEnabled + ")";
    }
}
