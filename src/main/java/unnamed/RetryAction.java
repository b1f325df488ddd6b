/*
 * Stateless action value. Any two RetryAction instances are equal, the hash comes from the class
 * name so equal objects share it, and it prints as Retry.
 */
package unnamed;

public final class RetryAction extends ActionState
{
    @Override
    public final boolean equals ( Object object )
    {
        if ( this == object ) return true;
        if ( object == null || RetryAction.class != object.getClass() ) return false;
        return true;
    }

    @Override
    public final int hashCode ()
    {
        return RetryAction.class.getName().hashCode();
    }

    @Override
    public final String toString ()
    {
        return "Retry";
    }
}
