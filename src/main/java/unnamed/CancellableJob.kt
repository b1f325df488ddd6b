package unnamed

@InternalApi
public interface CancellableJob : Completer {

    /**
     * May be null; cancel reports its outcome as a Boolean.
     */
    public val parent: CoroutineJob?

    public fun cancel(cause: Throwable): Boolean
}
