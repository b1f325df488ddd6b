/*
 * One-argument Kotlin function that resolves a Descriptor through TypeResolver, calling
 * resolveFirst when mode is 0 and resolveSecond for any other mode.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
public final class WrapperFunction extends Lambda implements Cancellable {
    public final int mode;
    public final TypeResolver typeResolver;

    public WrapperFunction(TypeResolver typeResolver, int i) {
        super(1);
        this.mode = i;
        this.typeResolver = typeResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        TypeResolver typeResolver = this.typeResolver;
        switch (i) {
            case 0:
                Descriptor descriptor = (Descriptor) obj;
                // getClass() acts as a null check: a null descriptor throws NullPointerException
                // before the resolver is reached.
                descriptor.getClass();
                return TypeResolver.resolveFirst(typeResolver, descriptor);
            default:
                Descriptor descriptor2 = (Descriptor) obj;
                descriptor2.getClass();
                return TypeResolver.resolveSecond(typeResolver, descriptor2);
        }
    }
}
