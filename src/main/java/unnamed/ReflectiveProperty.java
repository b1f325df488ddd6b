/*
 * A property reference whose builder and observer come from its reflected element, which is
 * resolved through JvmPrimitive.INSTANCE.reflect.
 */
package unnamed;

public abstract class ReflectiveProperty extends ReferenceBase implements Observable3 {
    public ReflectiveProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final PropertyAccessor.Builder getBuilder() {
        return ((Observable3) getReflected()).getBuilder();
    }

    @Override
    public final ReflectedElement computeReflected() {
        return JvmPrimitive.INSTANCE.reflect(this);
    }

    @Override
    public final Observable3.Sink getObserver() {
        return ((Observable3) getReflected()).getObserver();
    }

    /**
     * Subclasses must also implement PropertyGetter, or this cast throws a ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((PropertyGetter) this).get(obj);
    }
}
