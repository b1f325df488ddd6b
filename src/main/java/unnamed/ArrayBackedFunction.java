/*
 * Abstract callable wrapper with an optional array of per-position wp values; subclasses supply
 * type, default, arity, parameters and invocation.
 */
package unnamed;

public abstract class ArrayBackedFunction extends AbstractMemberWrapper {
    private static final long serialVersionUID = 1L;
    public final wp[] slots;

    public abstract Class getType();

    public abstract Object getDefaultValue();

    public abstract Object invokeWithArgs(Object[] args);

    public abstract Object invokeWith(Object arg);

    public abstract int getArity();

    public abstract ArgumentType getParameter(int index);

    /**
     * Copies pass no array, so slots stays null.
     */
    public ArrayBackedFunction(ArrayBackedFunction copyFlags) {
        super(copyFlags);
        this.slots = null;
    }

    public ArrayBackedFunction(ValueTypeInfo valueTypeInfo, wp annotationMap, wp[] annotations) {
        super(valueTypeInfo, annotationMap);
        this.slots = annotations;
    }

    /**
     * A null array or an index outside it, e.g. i = 3 with length 2, yields a null entry;
     * getParameter(i) still runs first.
     */
    public final SlotBinding createSlot(int i) {
        ArgumentType parameter = getParameter(i);
        wp[] annotationMapArr = this.slots;
        return new SlotBinding(this, parameter, this.cache, (annotationMapArr == null || i < 0 || i >= annotationMapArr.length) ? null : annotationMapArr[i], i);
    }
}
