/*
 * Contract for formatting a NamedItem, testing whether it applies, and giving a name.
 */
package unnamed;

public interface NameFormatter {
    String format(NamedItem item);

    boolean matches(NamedItem item);

    String name();
}
