/*
 * Abstract context key that pairs a mapper with a base key; when the base key is itself an
 * UnwrappedDelegate, that key's delegate is used instead, so delegation stays one level deep.
 */
package unnamed;

public abstract class UnwrappedDelegate implements ExecutionContext.Key {
    public final ResultMapper key;
    public final ExecutionContext.Key delegate;

    public UnwrappedDelegate(ExecutionContext.Key baseKey, ResultMapper safeCast) {
        baseKey.getClass();
        this.key = safeCast;
        this.delegate = baseKey instanceof UnwrappedDelegate ? ((UnwrappedDelegate) baseKey).delegate : baseKey;
    }
}
