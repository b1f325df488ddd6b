/*
 * Holds one joint plane's id, name and list of actions as a value; equality, hashing and the text
 * form all use the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SubJointPlaneDomain {
    public final String planeId;
    public final String name;
    public final ArrayList actions;

    public SubJointPlaneDomain(String planeId, String name, ArrayList actions) {
        this.planeId = planeId;
        this.name = name;
        this.actions = actions;
        // getClass() on planeId and name throws NullPointerException for null; actions is not
        // checked.
        planeId.getClass();
        name.getClass();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubJointPlaneDomain)) {
            return false;
        }
        SubJointPlaneDomain subJointPlaneDomain = (SubJointPlaneDomain) o;
        // planeId and name are compared null-safely, and actions with its own equals, so both list
        // order and contents must match.
        if (Intrinsics.areEqual(planeId, subJointPlaneDomain.planeId) && Intrinsics.areEqual(name, subJointPlaneDomain.name) && actions.equals(subJointPlaneDomain.actions)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The planeId hash times 31 is combined with name by mixHash, then the actions hash is
        // added.
        int f = StringUtils.mixHash(this.planeId.hashCode() * 31, 31, this.name);
        return this.actions.hashCode() + f;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubJointPlaneDomain(planeId=");
        sb.append(this.planeId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", actions=");
        sb.append(this.actions);
        sb.append(")");
        return sb.toString();
    }
}
