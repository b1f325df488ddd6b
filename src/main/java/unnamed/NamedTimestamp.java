package unnamed;

/**
 * Immutable pair of a name and a long timestamp.
 */
public final class NamedTimestamp {
    public final String name;
    public final long timestamp;

    public NamedTimestamp(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
