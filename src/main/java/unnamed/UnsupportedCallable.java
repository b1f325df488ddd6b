/*
 * Singleton MemberCaller for a declaration with no callable member. It reports no member, no
 * parameter types and a void return type. call rejects every invocation: null args give
 * NullPointerException, anything else gives UnsupportedOperationException.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class UnsupportedCallable implements MemberCaller {
    public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

    @Override // unnamed.MemberCaller
    public final Member getMember() {
        return null;
    }

    @Override // unnamed.MemberCaller
    public final Object call(Object[] args) {
        args.getClass();
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override // unnamed.MemberCaller
    public final List getParameterTypes() {
        return EmptyList.v;
    }

    @Override // unnamed.MemberCaller
    public final Type getReturnType() {
        Class cls = Void.TYPE;
        cls.getClass();
        return cls;
    }
}
