/*
 * Value wrapper around a RulePath: equality compares paths with a null-tolerant check, hashCode is
 * the path's, and toString shows it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VarRule implements RulePath {
    public final RulePath path;

    public VarRule(RulePath path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VarRule)) {
            return false;
        }
        VarRule other = (VarRule) object;
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal rules have equal paths, so they hash alike.
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return "VarRule(path=" + this.path + ")";
    }
}
