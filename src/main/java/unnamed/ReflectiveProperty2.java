/*
 * Abstract property reference with a receiver whose reflected form is resolved through
 * JvmPrimitive.factory.resolveProperty. getDelegate forwards to that reflected accessor, and
 * invoke(thisRef) is simply get(thisRef).
 */
package unnamed;

public abstract class ReflectiveProperty2 extends PropertyRefBase implements PropertyAccessor {
    @Override
    public final PropertyAccessor.Getter getDelegate() {
        return ((PropertyAccessor) getReflected()).getDelegate();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return JvmPrimitive.factory.resolveProperty(this);
    }

    @Override
    public final Object invoke(Object thisRef) {
        return get(thisRef);
    }

    public ReflectiveProperty2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
