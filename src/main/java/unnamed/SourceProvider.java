/*
 * Contract for a BaseSource that also supplies its source as an EvalResult.
 */
package unnamed;

public interface SourceProvider extends BaseSource {
    EvalResult getSource();
}
