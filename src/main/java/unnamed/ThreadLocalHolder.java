package unnamed;

/**
 * Holds no state; its constructor creates a ThreadLocal and keeps no reference.
 */
public final class ThreadLocalHolder
{
    public ThreadLocalHolder ()
    {
        new ThreadLocal<>();
    }
}
