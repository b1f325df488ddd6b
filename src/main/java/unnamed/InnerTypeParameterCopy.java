/*
 * Presents an existing type parameter declaration as a copy that belongs to another container.
 * Most queries are forwarded to the wrapped delegate, while the containing declaration, the index,
 * the inner-copy flag and the string form are answered here. getOriginal also forwards, so it
 * returns the delegate's original declaration, not this wrapper.
 */
package unnamed;

import java.util.List;

public final class InnerTypeParameterCopy implements TypeParameterDeclaration {
    public final TypeParameterDeclaration delegate;
    public final ColorSource typeParameter;
    /**
     * Added to the delegate's index, shifting the parameter's position within its new owner.
     */
    public final int indexOffset;

    public InnerTypeParameterCopy(TypeParameterDeclaration delegate, ColorSource typeParameter, int indexOffset) {
        this.delegate = delegate;
        this.typeParameter = typeParameter;
        this.indexOffset = indexOffset;
    }

    @Override
    public final boolean isReified() {
        return this.delegate.isReified();
    }

    @Override
    public final boolean isInnerCopy() {
        // Fixed true for every instance of this wrapper.
        return true;
    }

    @Override
    public final int getVariance() {
        return this.delegate.getVariance();
    }

    @Override
    public final Object accept(ElementVisitor elementVisitor, Object data) {
        return this.delegate.accept(elementVisitor, data);
    }

    @Override
    public final TypeConstructorInfo getTypeConstructor() {
        return this.delegate.getTypeConstructor();
    }

    @Override
    public final DeclarationStorage getStorage() {
        return this.delegate.getStorage();
    }

    @Override
    public final DeclarationContainer getContainingDeclaration() {
        // Reports the owner passed to the constructor instead of the delegate's own container.
        return this.typeParameter;
    }

    @Override
    public final TrackList getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final int getIndex() {
        // Example: a delegate at index 0 with an offset of 2 reports index 2.
        return this.delegate.getIndex() + this.indexOffset;
    }

    @Override
    public final DeclarationName getName() {
        return this.delegate.getName();
    }

    @Override
    public final List getUpperBounds() {
        return this.delegate.getUpperBounds();
    }

    @Override
    public final DefaultTypeInfo getDefaultType() {
        return this.delegate.getDefaultType();
    }

    @Override
    public final SourceElement getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final String toString() {
        // The suffix tells the copy apart from its delegate in printed output.
        return this.delegate + "[inner-copy]";
    }

    @Override
    public final TypeParameterDeclaration getOriginal() {
        return this.delegate.getOriginal();
    }
}
