/*
 * Abstract ValueBase whose constructor always passes null to its superclass.
 */
package unnamed;

public abstract
class NullSafeBase extends ValueBase {
 protected NullSafeBase() { super(null); }
}
