/*
 * Exposes an ArgumentEvaluator or a ValueEvaluator through the Evaluator and ResultSource
 * interfaces, forwarding evaluate calls and returning the delegate's database connection as the
 * result. kind 0 selects ArgumentEvaluator and any other value selects ValueEvaluator. A delegate
 * of the other type fails its cast with ClassCastException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.sqlite.SQLiteConnection;

public final class DelegateWrapper implements Evaluator, ResultSource {

    public final int kind;
    public final Object delegate;

    public DelegateWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object evaluate(String s, ResultMapper mapper, Continuation continuation) {
        return switch (this.kind) {
            case 0 -> ((ArgumentEvaluator)this.delegate).evaluate(s, mapper, continuation);
            default -> ((ValueEvaluator)this.delegate).evaluate(s, mapper, continuation);
        };
    }
    @Override
    public SQLiteConnection createResult() {
        return  switch (this.kind) {
            case 0 -> ((ArgumentEvaluator)this.delegate).database;
            default -> ((ValueEvaluator)this.delegate).database;
        };
    }
}
