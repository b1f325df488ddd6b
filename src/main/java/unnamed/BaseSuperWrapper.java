/*
 * Abstract base whose constructor passes null to its e0b superclass.
 */
package unnamed;

public abstract class BaseSuperWrapper extends e0b {
    protected BaseSuperWrapper() {
        super(null);
    }
}
