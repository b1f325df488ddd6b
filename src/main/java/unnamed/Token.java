/*
 * Step in a chain: a token gives its payload, says whether the chain is finished, gives the next
 * token and can be reset.
 */
package unnamed;

public interface Token
{
    public abstract Object getPayload();

    public abstract boolean isDone();

    public abstract Token next();

    public abstract void reset();
}
