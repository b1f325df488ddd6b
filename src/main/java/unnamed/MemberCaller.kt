package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Type

/**
 * Calls an underlying Java [Member].
 */
public interface MemberCaller<out M : Member> {
    /** Returns the [Member] that is called by this caller. */
    public val member: M?

    /** Returns the parameter types of the underlying member. */
    public val parameterTypes: List<Type>

    /** Returns the [Type] of the underlying member's return value. */
    public val returnType: Type

    /** Performs a call to the underlying member with the given [args]. */
    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    public fun call(args: Array<Any?>): Any?
}
