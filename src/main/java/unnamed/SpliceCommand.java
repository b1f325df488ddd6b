package unnamed;

/**
 * Represents a Splice Command section.
 */
public abstract class SpliceCommand implements SpliceInfo {

    /**
     * Only the subclass name is printed; no command fields are shown.
     */
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=" + getClass().getSimpleName();
    }
}
