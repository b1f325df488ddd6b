/*
 * Writes a bean as an object through its property writers, or through writeWithObjectId when an
 * object id writer is set. The with* methods and withoutProperties each build a new instance from
 * this one with a single setting replaced. forProperty wraps this serializer in a
 * TypeIdSerializer. asArraySerializer switches to an ArrayBeanSerializer only when no object id
 * writer, auxiliary writer or filter id is set.
 */
package unnamed;

import java.util.Set;

/**
 * Serializer for bean types (things with properties).
 */
public final class BeanSerializerVariant extends BaseBeanSerializer
{
    private static final long serialVersionUID = 29L;

    public BeanSerializerVariant(BaseBeanSerializer src, IdWriter objectIdWriter, Object filterId)
    {
        super(src, objectIdWriter, filterId);
    }

    public BeanSerializerVariant(BaseBeanSerializer src, Set<String> toIgnore)
    {
        super(src, toIgnore);
    }

    public BeanSerializerVariant(RequestOptions src,
                                 ModelSearchController builder, BeanPropertyEntry[] props, BeanPropertyEntry[] filteredProps)
    {
        super(src, builder, props, filteredProps);
    }

    @Override
    public final String toString() {
        return "BeanSerializer for "+handledType.getName();
    }

    /**
     * Main serialization method; writes the bean through the configured
     * property writers.
     */
    @Override
    public final void serialize(Object bean, ge5 gen, RequestSpec provider) {
        // With an object id writer, the current value is set on the generator first and writing is
        // handed off entirely, so this method writes no object start or end itself.
        if (objectIdWriter != null) {
            gen.setCurrentValue(bean);
            writeWithObjectId(bean, gen, provider, true);
            return;
        }
        gen.startObject(bean);
        if (filterId != null) {
            resolveFilter(provider);
            throw null;
        }
        writeFields(bean, gen, provider);
        gen.endObject();
    }

    @Override
    public final SerializerWithTypeId forProperty(PropertyNameMapper prop) {
        return new TypeIdSerializer(this, prop);
    }

    @Override
    public final BaseBeanSerializer withFilterId(Object filterId) {
        return new BeanSerializerVariant(this, objectIdWriter, filterId);
    }

    @Override
    public final BaseBeanSerializer withIdWriter(IdWriter objectIdWriter) {
        return new BeanSerializerVariant(this, objectIdWriter, filterId);
    }

    @Override
    public final BaseBeanSerializer withoutProperties(Set toIgnore) {
        return new BeanSerializerVariant(this, toIgnore);
    }

    /**
     * Returns this same serializer when any of the three settings is present, so callers keep the
     * object-form output in those cases.
     */
    @Override
    public final BaseBeanSerializer asArraySerializer() {
        // can't create Optimized version?
        if ((objectIdWriter != null) || (auxiliaryWriter != null) || (filterId != null)) {
            return this;
        }
        return new ArrayBeanSerializer(this);
    }
}
