/*
 * Concrete subclass of ConstructorDecl that passes all six constructor arguments unchanged to the
 * parent and adds no state or behaviour.
 */
package unnamed;

public final class DefaultConstructorDecl extends ConstructorDecl {
    public DefaultConstructorDecl(
            ComponentContext componentContext,
            BindableState playerListener,
            TrackList Callback,
            boolean b,
            int hashCode,
            CollectingPlayerListener collectingPlayerListener) {
        super(
                componentContext,
                playerListener,
                Callback,
                b,
                hashCode,
                collectingPlayerListener);
    }
}
