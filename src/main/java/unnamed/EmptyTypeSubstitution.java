/*
 * Substitution that returns a null projection for every EvalResult and names itself in toString.
 */
package unnamed;

public final class EmptyTypeSubstitution extends Substitution {
    @Override // unnamed.Substitution
    public final Projection getProjection(EvalResult evalResult) {
        return null;
    }

    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
