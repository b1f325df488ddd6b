/*
 * Type-id writer whose kind field chooses array or object wrapping; rebinding to a property keeps
 * that wrapping.
 */
package unnamed;

/**
 * Writes the type id wrapped in an array (kind 0) or in an object (any other kind).
 */
public class TypeSerializerWrapper extends BaseTypeWriter
{
    public final int kind;

    public TypeSerializerWrapper(IdResolver a, PropertyRef b, int kind)
    {
        super(a, b);
        this.kind = kind;
    }

    @Override
    public TypeSerializerWrapper forProperty(PropertyRef b)
    {
        // Kind 0 goes through withIdType and stays kind 0. Every other kind is rebuilt as kind 1,
        // so a kind-2 wrapper becomes kind 1 after forProperty with a new property.
        switch (kind) {
            case 0:
                return withIdType(b);
            default:
                // The same property, checked by identity, returns this instance without creating a
                // new one.
                if (b == this.property) {
                    return this;
                }
                return new TypeSerializerWrapper(this.idResolver, b, 1);
        }
    }

    @Override
    public TypeInclusion getTypeInclusion() {
        switch (kind) {
            case 0:
                return TypeInclusion.WRAPPER_ARRAY;
            default:
                return TypeInclusion.WRAPPER_OBJECT;
        }
    }

    public TypeSerializerWrapper withIdType(PropertyRef b)
    {
        if (b == this.property) {
            return this;
        }
        return new TypeSerializerWrapper(this.idResolver, b, 0);
    }
}
