/*
 * Subclass of CollectionSource whose resolve ignores its arguments and always returns a fresh
 * VariantHolder(9, null, true).
 */
package unnamed;

public final class CollectionSourceImpl extends CollectionSource {
    public CollectionSourceImpl(String callerClassName, ValueTransformer transformer) {
        super(callerClassName, transformer);
    }

    @Override
    public final VariantHolder resolve(Object o, String s) {
        return new VariantHolder(9, null, true);
    }
}
