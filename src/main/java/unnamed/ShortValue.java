/*
 * Constant holding a boxed short. toShortType asks the context's built-ins for the SHORT primitive
 * type and calls BuiltIns.a(57) if none is found. toString renders, for example, 5 as
 * "5.toShort()".
 */
package unnamed;

public final class ShortValue extends ConstantValue {
    public ShortValue(short s) {
        super(Short.valueOf(s));
    }

    @Override
    public final EvalResult toShortType(EvalContext context) {
        context.getClass();
        BuiltIns builtIns = context.m();
        builtIns.getClass();
        SimpleType type = builtIns.s(PrimitiveKind.SHORT);
        if (type == null) {
            BuiltIns.a(57);
            throw null;
        }
        return type;
    }

    @Override // java.lang.Object
    public final String toString() {
        return ((Number) this.a).intValue() + ".toShort()";
    }
}
