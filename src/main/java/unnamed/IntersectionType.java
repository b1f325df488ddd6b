/*
 * Represents a set of qq5 values, copied into a LinkedHashSet that drops duplicates and keeps
 * first-seen order, and exposes it through the a9b and j45 methods. Equality and the hash depend
 * only on set contents, so two instances built from the same elements in any order are equal. f()
 * builds a uy9 through rk8.U0 with a member scope made from the set, and toString renders the
 * elements with g.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionType implements a9b, j45 {
    public final LinkedHashSet types;
    public final int cachedHashCode;
    public qq5 supertype;

    public IntersectionType(AbstractCollection resultSet) {
        resultSet.getClass();
        resultSet.isEmpty();
        LinkedHashSet resultSetRef = new LinkedHashSet<>(resultSet);
        this.types = resultSetRef;
        // Hashed once here, so the set must not change afterwards: b() hands out the live set and
        // hashCode would not follow later changes.
        this.cachedHashCode = resultSetRef.hashCode();
    }

    @Override
    public final Collection b() {
        return this.types;
    }

    @Override
    public final b91 d() {
        return null;
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntersectionType)) {
            return false;
        } else {
            LinkedHashSet otherTypes = ((IntersectionType) other).types;
            return Intrinsics.areEqual(this.types, otherTypes);
        }
    }

    public final uy9 f() {
        r8b.T.getClass();
        r8b attributes = r8b.U;
        al6 memberScope = nj6.f("member scope for intersection type", this.types);
        return rk8.U0(attributes, this, o13.v, false, memberScope, new h0(this, 11));
    }

    public final String g(v54 mapper) {
        mapper.getClass();
        return kf1.K0(kf1.b1(new w63(mapper, 2), this.types), " & ", "{", "}", new h0(mapper, 12), 24);
    }

    @Override
    public final List getParameters() {
        return o13.v;
    }

    @Override
    public final int hashCode() {
        return this.cachedHashCode;
    }

    @Override
    public final eq5 m() {
        // On an empty set, next() throws NoSuchElementException.
        eq5 builtIns = ((qq5) this.types.iterator().next()).z().m();
        builtIns.getClass();
        return builtIns;
    }

    @Override
    public final String toString() {
        return this.g(qp.s0);
    }
}
