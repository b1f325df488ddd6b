/*
 * Delegating type whose variant number fixes nullability: 0 is not marked nullable, and any other
 * value is. replaceDelegate wraps a new type and keeps that choice. Every non-zero variant becomes
 * 1, which has the same nullability.
 */
package unnamed;

public final class VariantNode extends ForwardingChronology {
    public final int variant;

    public VariantNode(KotlinTypeImpl kotlinTypeImpl, int i) {
        super(kotlinTypeImpl);
        this.variant = i;
    }

    @Override
    public final DelegatingType replaceDelegate(KotlinTypeImpl kotlinTypeImpl) {
        switch (this.variant) {
            case 0:
                return new VariantNode(kotlinTypeImpl, 0);
            default:
                return new VariantNode(kotlinTypeImpl, 1);
        }
    }

    @Override
    public final boolean isMarkedNullable() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
