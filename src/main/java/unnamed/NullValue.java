/*
 * A singleton JsonLogicValue whose value is null and whose type code is 4.
 */
package unnamed;

public final class NullValue implements JsonLogicValue {

    public static final NullValue INSTANCE = new NullValue();

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final int getType() {
        return 4;
    }
}
