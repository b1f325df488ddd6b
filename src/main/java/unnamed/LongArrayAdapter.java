/*
 * Adapts long arrays for column reading and field writing. Elements are read one at a time into a
 * growable LongArrayBuilder and written back by index under this adapter's descriptor.
 */
package unnamed;

public final class LongArrayAdapter extends LongChildAdapter {
    public static final LongArrayAdapter DEFAULT = new LongArrayAdapter(LongElementSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object data) {
        long[] values = (long[]) data;
        return values.length;
    }

    @Override
    public final void readInto(ColumnReader reader, int index, Object data) {
        LongArrayBuilder builder = (LongArrayBuilder) data;
        long value = reader.readLong(descriptor, index);
        BuilderSupport.ensureSpace(builder);
        // ensureSpace must run first so the post-increment append never runs past the end of
        // values.
        builder.values[builder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object data) {
        long[] values = (long[]) data;
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.values = values;
        builder.size = values.length;
        // Size is set to the array's length so later reads append after the existing elements;
        // ensureCapacity(10) then asks for at least 10 slots.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newArray() {
        return new long[0];
    }

    @Override
    public final void writeElements(FieldWriter writer, Object data, int size) {
        long[] values = (long[]) data;
        for (int i = 0; i < size; i++) {
            writer.writeLong(descriptor, i, values[i]);
        }
    }

    public LongArrayAdapter(ObservableValue context) {
        super(context);
    }
}
