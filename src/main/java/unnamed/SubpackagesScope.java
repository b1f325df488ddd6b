/*
 * Lists the sub-packages of one target as package members. getContributedDescriptors asks the
 * context for the sub-packages and keeps those whose short name the mapper accepts. It resolves
 * each one to a package and drops empty results. No classifier names are contributed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class SubpackagesScope extends AbstractMemberScope {
    public final EvalContext context;
    public final n14 target;

    public SubpackagesScope(EvalContext context, n14 target) {
        super();
        context.getClass();
        target.getClass();
        this.context = context;
        this.target = target;
    }

    @Override
    public final Collection getContributedDescriptors(final wi2 kindFilter, final ResultMapper resultMapper) {
        kindFilter.getClass();
        // Returns the constant o13.v when the filter rejects wi2.h, or when target.d() holds and
        // the filter's set contains ZeroPriority.instance.
        if (!kindFilter.a(wi2.h) || (this.target.d() && kindFilter.a.contains(ZeroPriority.instance))) {
            return o13.v;
        }
        final Collection subPackages = this.context.getSubPackagesOf(this.target, resultMapper);
        final ArrayList list = new ArrayList<>(subPackages.size());
        for (final n14 subPackage : (Collection<n14>) subPackages) {
            final xz6 shortName = subPackage.f();
            shortName.getClass();
            // The mapper must return a Boolean; any other type throws ClassCastException, and null
            // throws NullPointerException on unboxing.
            if (!(Boolean) resultMapper.invoke(shortName)) {
                continue;
            }
            Object packageView = null;
            // Names with T set are skipped without a lookup.
            if (!shortName.T) {
                final ItemList3 candidate = this.context.getPackage(this.target.c(shortName));
                if (!candidate.isEmpty()) {
                    packageView = candidate;
                }
            }
            if (packageView == null) {
                continue;
            }
            list.add(packageView);
        }
        return list;
    }

    @Override
    public final Set getClassifierNames() {
        return v13.v;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.target + " from " + this.context;
    }
}
