/*
 * Holds a getter and a setter Method. Only the getter is null-checked, and the reported signature
 * comes from the getter alone via LayoutHelper.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair extends r45 {
    public final Method getterMethod;
    public final Method setterMethod;

    public MethodPair(Method getterMethod, Method setterMethod) {
        super();
        getterMethod.getClass();
        this.getterMethod = getterMethod;
        this.setterMethod = setterMethod;
    }

    @Override
    public final String getSignature() {
        return LayoutHelper.getMethodSignature(this.getterMethod);
    }
}
