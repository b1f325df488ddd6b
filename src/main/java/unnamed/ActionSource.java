/*
 * Exposes a readiness check and resolves an EvalResult into a chb value.
 */
package unnamed;

public interface ActionSource {
    boolean isReady();

    chb resolve(EvalResult result);
}
