/*
 * Abstract base holding a fixed name and description string pair.
 */
package unnamed;

public abstract class NamedPair {
    public final String name;
    public final String description;

    public NamedPair(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
