/*
 * Wraps a reflected field or method so it can be called with an argument array; classId is 0 for a
 * field setter and 1 for a method. For a field, call validates the arguments and then writes the
 * last one into the field. The first argument is the receiver when a receiver class was given;
 * otherwise the field is set statically. voidOrNonNull means reject-null for fields and
 * void-return for methods.
 */
package unnamed;

import kotlin.Unit;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public abstract class ReflectiveCallable extends BaseCallable {
    public final boolean voidOrNonNull;
    public int classId;

    public ReflectiveCallable(Field field, boolean z, boolean z2) {
        super(field, Void.TYPE, z2 ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
        this.classId = 0;
        this.voidOrNonNull = z;
    }

    @Override
    public void validateArguments(Object[] objArr) {
        switch (this.classId) {
            case 0:
                AppUtils2LibraryRoles.checkArgumentCount(this, objArr);
                // The count is checked first, then only the last argument, which is the value
                // being stored, is tested for null.
                if (this.voidOrNonNull && ArgumentsAccess.last(objArr) == null) {
                    Preconditions4.fail("null is not allowed as a value for this property.");
                    return;
                }
                return;
            default:
                super.validateArguments(objArr);
                return;
        }
    }

    @Override
    public Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        validateArguments(objArr);
        ((Field) this.member).set(this.receiverClass != null ? ArgumentsAccess.first(objArr) : null, ArgumentsAccess.last(objArr));
        return Unit.INSTANCE;
    }

    public Object invokeMethod(Object[] objArr, Object obj) throws IllegalAccessException, InvocationTargetException {
        Object c = ((Method) this.member).invoke(obj, Arrays.copyOf(objArr, objArr.length));
        // Void methods return Unit.INSTANCE instead of the null given by invoke.
        return this.voidOrNonNull ? Unit.INSTANCE : c;
    }

    public ReflectiveCallable(Method method, boolean z, int i) {
        // When bit 2 of i is set, z is ignored and a receiver is needed exactly when the method is
        // not static; for example, i = 2 on a static method gives no receiver.
        this(method, (i & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : z, method.getGenericParameterTypes());
    }

    public ReflectiveCallable(Method method, boolean z, Type[] typeArr) {
        super(method, method.getGenericReturnType(), z ? method.getDeclaringClass() : null, typeArr);
        this.classId = 1;
        this.voidOrNonNull = method.getGenericReturnType().equals(Void.TYPE);
    }
}
