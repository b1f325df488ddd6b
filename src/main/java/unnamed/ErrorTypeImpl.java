/*
 * Error placeholder type with no supertypes, no parameters and non-nullable status. It uses the
 * shared error class and built-in scope, and its string form is a message fixed at construction.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ErrorTypeImpl implements TypeParameterDescriptor {
	public final ErrorCode kind;
    public final String[] arguments;
    public final String message;
    /**
     * The message is built by formatting the kind's debugMessage with the arguments and then
     * wrapping it. A pattern "Unresolved %s" with argument Foo gives "[Error type: Unresolved
     * Foo]".
     */
    public ErrorTypeImpl(ErrorCode errorCode, String... arguments) {
        super();
        this.kind = errorCode;
        this.arguments = arguments;
        Object[] arr = new Object[1];
        String format = errorCode.debugMessage;
        Object[] copy = Arrays.copyOf(arguments, arguments.length);
        arr[0] = String.format(format, Arrays.copyOf(copy, copy.length));
        this.message = String.format("[Error type: %s]", Arrays.copyOf(arr, arr.length));
    }
    @Override
    public final Collection getSupertypes() {
        return EmptyList.INSTANCE;
    }
    @Override
    public final ClassifierRef getConstructor() {
        return ErrorFactory.errorClass;
    }
    @Override
    public final boolean isMarkedNullable() {
        return false;
    }
    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }
    @Override
    public final MemberScopeImpl getMemberScope() {
        return BuiltInsHolder.INSTANCE;
    }
    @Override
    public final String toString() {
        return this.message;
    }
}
