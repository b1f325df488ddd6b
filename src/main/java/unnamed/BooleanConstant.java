/*
 * Immutable JsonLogicValue that holds one boolean. TRUE and FALSE are shared instances, getKind
 * always returns 3, and getValue returns the boolean boxed.
 */
package unnamed;

public final class BooleanConstant implements JsonLogicValue {
    public static final BooleanConstant TRUE = new BooleanConstant(true);
    public static final BooleanConstant FALSE = new BooleanConstant(false);
    public final boolean value;

    public BooleanConstant(boolean value) {
        this.value = value;
    }

    @Override
    public final int getKind() {
        return 3;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
