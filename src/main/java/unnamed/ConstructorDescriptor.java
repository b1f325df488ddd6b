/*
 * Builds a method descriptor string for a constructor: each parameter type is mapped through a
 * class descriptor function, and the results are joined with no separator between "<init>(" and
 * ")V".
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorDescriptor extends FilamentEntityUtils {
    public final Constructor constructor;

    public ConstructorDescriptor(Constructor constructor) {
        super(0);
        constructor.getClass();
        this.constructor = constructor;
    }

    @Override
    public final String getDescriptor() {
        Class[] arr_class = this.constructor.getParameterTypes();
        arr_class.getClass();
        return ArgumentsAccess.joinToString(arr_class, "", "<init>(", ")V", Lambdas.CLASS_DESCRIPTOR, 24);
    }
}
