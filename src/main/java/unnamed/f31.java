/*
 * Serializer singleton for Kotlin Char values. Its descriptor is named kotlin.Char, loading
 * returns what the decoder's u method gives, and saving unboxes the value and writes it as a char.
 */
package unnamed;

public final class f31 implements qo5 {
    public static final f31 instance;

    public static final BooleanDescriptor descriptor;

    static {
        f31 serializer;
        serializer = new f31();
        instance = serializer;
        descriptor = new BooleanDescriptor("kotlin.Char", g78.e0);
    }

    @Override
    public final NameTable getStatus() {
        return descriptor;
    }

    @Override
    public final Object load(t82 decoder) {
        return decoder.u();
    }

    @Override
    public final void dispatch(ValueEncoder encoder, Object value) {
        char character;
        // A null value fails the unboxing with NullPointerException, and a value that is not a
        // Character fails the cast with ClassCastException.
        character = (Character) value;
        encoder.writeChar(character);
    }
}
