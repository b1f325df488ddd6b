/*
 * Abstract base that implements NameTable while adding no state or behavior of its own.
 */
package unnamed;

public abstract class AbstractOptionsBase implements NameTable
{
    public AbstractOptionsBase() {
        super();
    }
}
