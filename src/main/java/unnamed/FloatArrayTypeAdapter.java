/*
 * A singleton adapter for float arrays in a primitive-array serializer. toBuilder turns an
 * existing array into a growable FloatArrayBuilder. writeElement reads floats by index from a
 * ColumnReader and appends them to that builder. writeValues writes the first i values of an array
 * out to a FieldWriter under the adapter's tag.
 */
package unnamed;

public final class FloatArrayTypeAdapter extends PrimitiveArrayAdapter {
    public static final FloatArrayTypeAdapter INSTANCE = new FloatArrayTypeAdapter(FloatSerializers.instance);

    @Override
    public final int size(Object array) {
        float[] values = (float[]) array;
        return values.length;
    }

    @Override
    public final void writeElement(ColumnReader input, int i, Object builderObject) {
        FloatArrayBuilder builder = (FloatArrayBuilder) builderObject;
        float value = input.readFloat(this.tag, i);
        // Capacity is made sure before the indexed store, which then uses the old length and
        // advances it by one.
        ArrayBuilderBase.ensureCapacity(builder);
        builder.values[builder.length++] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        float[] values = (float[]) array;
        FloatArrayBuilder floatArrayBuilder = new FloatArrayBuilder();
        // The given array becomes the builder's backing store, with its length set to all existing
        // elements, so appended values go after them.
        floatArrayBuilder.values = values;
        floatArrayBuilder.length = values.length;
        floatArrayBuilder.reserve(10);
        return floatArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeValues(FieldWriter output, Object array, int i) {
        float[] values = (float[]) array;
        int i2 = 0;
        // Writes indices 0 to i - 1. i is the element count and must not exceed values.length.
        while (i2 < i) {
            output.writeFloat(this.tag, i2, values[i2]);
            i2++;
        }
    }

    public FloatArrayTypeAdapter(ObservableValue primitiveSerializer) {
        super(primitiveSerializer);
    }
}
