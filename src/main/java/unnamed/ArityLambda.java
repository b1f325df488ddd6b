/*
 * Abstract base for coroutine lambdas that stores a fixed arity for getArity. When the inherited
 * field v is null, its string form comes from dv8.a.h instead of the superclass.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public abstract class ArityLambda extends o59 implements x64, pla {
    public final int arity;

    public ArityLambda(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public final String toString() {
        if (this.v != null) {
            return super.toString();
        }
        return dv8.a.h(this);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }
}
