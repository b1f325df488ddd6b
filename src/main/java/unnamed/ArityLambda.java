package unnamed;

public abstract class ArityLambda extends o59 implements x64, pla {
    /**
     * Number of parameters the lambda takes, as reported by getArity.
     */
    public final int arity;

    public ArityLambda(int i, it1 continuation) {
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
