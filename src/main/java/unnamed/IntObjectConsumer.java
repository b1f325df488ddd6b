package unnamed;

/**
 * Callback for an int and an object.
 */
public interface IntObjectConsumer
{

    /**
     * Its single abstract method lets a lambda implement this interface.
     */
    void accept( final int t, final Object t1 );

}
