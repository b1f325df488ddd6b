/*
 * Serializes an unsigned long as its stored long value under a descriptor named kotlin.ULong.
 * dispatch writes the data field as a long, and load reads a long back and wraps it in a new
 * ULongValue. The one shared instance and its descriptor are created when the class loads.
 */
package unnamed;

public final class ULongSerializer
    implements ObservableValue
{

    public static final ULongSerializer instance = new ULongSerializer();
    public static final ULongDescriptor descriptor;

    @Override
    public final void dispatch(ValueEncoder valueEncoder, Object obj)
    {
        long l = ((ULongValue)obj).data;
        // The long is written unchanged, so load reads it back as the same bits.
        valueEncoder.withKey(descriptor).writeLong(l);
    }

    @Override
    public final NameTable getStatus()
    {
        return descriptor;
    }

    @Override
    public final Object load(Decoder decoder)
    {
        // Decodes inline against the same descriptor that dispatch writes under, which keeps the
        // two directions matched.
        long l = decoder.decodeInline(descriptor).decodeLong();
        return new ULongValue(l);
    }

    static 
    {
        descriptor = LayoutHelper.createLoggerWrapper(PrimitiveKinds.LONG, "kotlin.ULong");
    }
}
