/*
 * Function1 over a captured j4 whose action depends on kind: kind 0 hands a qq5 to resolver.n, and
 * any other kind fills the b field of an h4. For the latter, resolver.i().b is given holder.a, an
 * l4a and a kind-0 instance of this class as callback. An empty result is replaced by pm0.K of
 * resolver.g(), or by o13.v when g() returns null. The result is then made a List, and resolver.l
 * of it is stored in holder.b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Collection;
import java.util.List;

public final class ResolveItemsLambda extends lr5 implements Function1<Object, Object> {
    public final j4 resolver;
    public final int kind;

    public ResolveItemsLambda(j4 resolver, int kind) {
        super(1);
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        j4 resolver = this.resolver;
        switch (kind) {
            default:
                h4 holder = (h4) value;
                holder.getClass();
                Collection result = resolver.i().b(resolver, holder.a, new l4a(resolver, 11), new ResolveItemsLambda(resolver, 0));
                if (result.isEmpty()) {
                    qq5 defaultType = resolver.g();
                    Object fallback;
                    if (defaultType != null) {
                        fallback = pm0.K(defaultType);
                    } else {
                        fallback = null;
                    }

                    if (fallback == null) {
                        fallback = (Collection) o13.v;
                    }

                    result = (Collection) fallback;
                }

                Collection checked = result;
                List asList;
                // A result that is already a List is passed on as is; any other Collection goes
                // through kf1.h1.
                if (checked instanceof List) {
                    asList = (List) checked;
                } else {
                    asList = null;
                }

                if (asList == null) {
                    asList = kf1.h1(result);
                }

                List processed = resolver.l(asList);
                processed.getClass();
                holder.b = processed;
                return unit;

            case 0:
                qq5 type = (qq5) value;
                type.getClass();
                resolver.n(type);
                return unit;
        }
    }
}
