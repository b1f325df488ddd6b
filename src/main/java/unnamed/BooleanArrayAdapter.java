/*
 * Adapts boolean arrays for a column-based serializer. It reports array length and reads one
 * element at a time into a growable ListBuilder. It turns an existing array into such a builder
 * and writes the first i values through a FieldWriter. Every element read or written goes through
 * descriptor together with its index.
 */
package unnamed;

public final class BooleanArrayAdapter extends ArrayAdapterBase {
    public static final BooleanArrayAdapter DEFAULT = new BooleanArrayAdapter(BooleanSerializer.INSTANCE);

    public BooleanArrayAdapter(ObservableValue elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public int getSize(Object arr) {
        boolean[] values = (boolean[]) arr;
        values.getClass();
        return values.length;
    }

    @Override
    public void readElement(ColumnReader columnReader, int i, Object obj) {
        ListBuilder listBuilder = (ListBuilder) obj;
        listBuilder.getClass();
        boolean value = columnReader.readBoolean(descriptor, i);
        // Runs before the store to values[size]. Size then advances by one per element, so
        // elements land in the order they are read.
        LongArrayBase.prepareAppend(listBuilder);
        boolean[] values = listBuilder.values;
        int index = listBuilder.size;
        listBuilder.size = index + 1;
        values[index] = value;
    }

    @Override
    public Object toBuilder(Object obj) {
        boolean[] values = (boolean[]) obj;
        values.getClass();
        ListBuilder listBuilder = new ListBuilder();
        // The builder adopts the passed array with size equal to its length, and
        // ensureCapacity(10) is called on it afterwards.
        listBuilder.values = values;
        listBuilder.size = values.length;
        listBuilder.ensureCapacity(10);
        return listBuilder;
    }

    @Override
    public Object newEmptyArray() {
        return new boolean[0];
    }

    @Override
    public void writeArray(FieldWriter fieldWriter, Object arr, int i) {
        boolean[] values = (boolean[]) arr;
        fieldWriter.getClass();
        values.getClass();
        // i is a count of leading entries and must not exceed values.length, or the indexing
        // throws.
        for (int index = 0; index < i; index++) {
            fieldWriter.writeBoolean(descriptor, index, values[index]);
        }
    }
}
