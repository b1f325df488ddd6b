/*
 * An OwnerContainer that stores a fixed AnnotationTarget and returns it from getOwner; a null
 * owner or resolver throws NullPointerException.
 */
package unnamed;

public final class ScopedOwnerHolder extends OwnerContainer {
    public final AnnotationTarget owner;

    public ScopedOwnerHolder(AnnotationTarget owner, OwnerResolver resolver, OwnerTable table, OwnerSource source) {
        super(resolver, table, source);
        owner.getClass();
        resolver.getClass();
        this.owner = owner;
    }

    @Override
    public final AnnotationTarget getOwner() {
        return this.owner;
    }
}
