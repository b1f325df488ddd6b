/*
 * F wraps each cause in a ThrowableHolder flagged false and returns the inherited g0 result.
 */
package unnamed;

public final class FailureSubject extends tb5 implements mh1 {

    public FailureSubject(boolean active) {
        super(active);
    }

    @Override
    public final boolean F(Throwable cause) {
        return g0(new ThrowableHolder(false, cause));
    }
}
