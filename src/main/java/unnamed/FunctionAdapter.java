/*
 * Adapts a MultiStepLambda to Acceptor by forwarding each accepted value to it, and exposes that
 * function so adapters compare equal when they hold the same function instance.
 */
package unnamed;

public final class FunctionAdapter implements Acceptor, FunctionHolder {

    public final MultiStepLambda function;

    public FunctionAdapter(MultiStepLambda function) {
        this.function = function;
    }

    @Override // unnamed.Acceptor
    public final void accept(Object t) {
        this.function.invoke(t);
    }

    @Override // unnamed.FunctionHolder
    public final Function getFunction() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must be both an Acceptor and a FunctionHolder, and the functions are
        // compared by reference, not with equals.
        if (other instanceof Acceptor && other instanceof FunctionHolder) {
            Function b = ((FunctionHolder) other).getFunction();
            return this.function == b;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped function's hash, consistent with equals.
        return this.function.hashCode();
    }
}
