/*
 * One-argument function that looks up a fixed descriptor in the scope it is given. Kind 0 calls d
 * with FROM_BUILTINS; any other kind calls b with WHEN_GET_SUPER_MEMBERS.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
public final class PropertyLookupFunction extends Lambda implements ResultMapper {
    public final xz6 descriptor;
    public final int kind;

    public PropertyLookupFunction(xz6 descriptor, int i) {
        super(1);
        this.kind = i;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                al6 scope = (al6) obj;
                // A null scope throws NullPointerException here, before any lookup.
                scope.getClass();
                return scope.d(this.descriptor, i77.FROM_BUILTINS);
            default:
                al6 scope2 = (al6) obj;
                scope2.getClass();
                return scope2.b(this.descriptor, i77.WHEN_GET_SUPER_MEMBERS);
        }
    }
}
