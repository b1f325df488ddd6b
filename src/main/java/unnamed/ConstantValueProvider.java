/*
 * Returns a fixed value from getValue whatever binding is passed; kind is stored but never changes
 * the result.
 */
package unnamed;

public final class ConstantValueProvider implements ValueSource, ValueConsumer {
    public final int kind;
    public final Object value;

    public ConstantValueProvider(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Keeps only the value; the key and time arguments are not stored.
     */
    public ConstantValueProvider(ConfigKey key, Object obj, long time) {
        this.kind = 2;
        this.value = obj;
    }

    @Override
    public Object getValue(ActionFragmentBinding binding) {
        int i = this.kind;
        return this.value;
    }

    /**
     * invoke only casts its argument to ConfigEntry, throwing for other types.
     */
    @Override
    public void invoke(Object value) {
        ((ConfigEntry) value).getClass();
    }
}
