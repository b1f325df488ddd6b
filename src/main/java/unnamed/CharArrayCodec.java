/*
 * Lets ArrayCodecBase handle char arrays. It reports the array length and writes the first n chars
 * through a FieldWriter. Reading appends each decoded char to a CharArrayBuilder, which is grown
 * when full. toBuilder wraps an existing array so that reads append after its contents.
 */
package unnamed;

public final class CharArrayCodec extends ArrayCodecBase
{
    /**
     * Shared instance backed by CharSerializer.
     */
    public static final CharArrayCodec INSTANCE = new CharArrayCodec(CharSerializer.instance);

    public CharArrayCodec(final ObservableValue serializer)
    {
        super(serializer);
    }

    @Override
    public int collectionSize(final Object arr)
    {
        final char[] chars = (char[]) arr;
        chars.getClass();
        return chars.length;
    }

    @Override
    public void readElement(final ColumnReader misticColumn, final int n, final Object builder)
    {
        final CharArrayBuilder charArrayBuilder = (CharArrayBuilder) builder; charArrayBuilder.getClass();
        final char readChar = misticColumn.readChar(descriptor, n);
        // Grows before the write so that buffer[length] stays in bounds.
        LongArrayBase.growIfFull(charArrayBuilder);
        final char[] buffer = charArrayBuilder.buffer;
        final int length = charArrayBuilder.length;
        charArrayBuilder.length = length + 1;
        buffer[length] = readChar;
    }

    @Override
    public Object toBuilder(final Object arr)
    {
        final char[] array = (char[]) arr;
        array.getClass();
        final CharArrayBuilder charArrayBuilder = new CharArrayBuilder();
        // The builder takes the given array as its buffer and starts with length equal to its full
        // length.
        charArrayBuilder.buffer = array;
        charArrayBuilder.length = array.length;
        charArrayBuilder.ensureCapacity(10);
        return charArrayBuilder;
    }

    @Override
    public Object empty()
    {
        return new char[0];
    }

    @Override
    public void writeContent(final FieldWriter recordHandler, final Object arr, final int n)
    {
        final char[] array = (char[]) arr;
        recordHandler.getClass();
        array.getClass();
        // Writes indices 0 to n-1; an n above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; i++)
        {
            recordHandler.writeChar(descriptor, i, array[i]);
        }
    }
}
