/*
 * Wraps a reflected Method with a caller-supplied list of parameter types and exposes both, plus
 * the method's declared return type, through the MemberCaller accessors for subclasses.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class AbstractMethodMember
    implements MemberCaller
{
    public final Method method;
    public final List parameterTypes;
    public final Class returnType;

    public AbstractMethodMember(Method method, List parameterTypes)
    {
        this.method = method;
        this.parameterTypes = parameterTypes;
        // Read once here, so getReturnType hands back this cached Class without touching the
        // Method again.
        returnType = method.getReturnType();
    }

    @Override
    public final Member getMember()
    {
        // Always reports no Member; the Method itself is only reachable through the public field.
        return null;
    }

    @Override
    public final List getParameterTypes()
    {
        return parameterTypes;
    }

    @Override
    public final Type getReturnType()
    {
        return returnType;
    }
}
