/*
 * Serializer singleton for UnitValue: load lets descriptorHolder read from the decoder and then
 * returns UnitValue.INSTANCE, dispatch casts the value and passes it to descriptorHolder, and
 * getStatus returns that holder's descriptor.
 */
package unnamed;

public final class UnitValueSerializer implements ObservableValue {

    public static final UnitValueSerializer INSTANCE = new UnitValueSerializer();

    public final DescriptorHolder descriptorHolder = new DescriptorHolder();

    @Override
    public final NameTable getStatus() {
        return descriptorHolder.getDescriptor();
    }

    @Override
    public final Object load(ValueDecoder decoder) {
        descriptorHolder.load(decoder);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void dispatch(final ValueEncoder encoder, final Object value) {
        UnitValue unit = (UnitValue) value;
        unit.getClass();
        descriptorHolder.dispatch(encoder, unit);
    }
}
