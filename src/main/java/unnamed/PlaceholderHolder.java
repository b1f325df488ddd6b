/*
 * Supplies one shared, empty anonymous Placeholder instance through the interface constant.
 */
package unnamed;

public interface PlaceholderHolder {
    Placeholder PLACEHOLDER = new Placeholder() {};
}
