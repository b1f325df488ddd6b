/*
 * Immutable value object made of an id, a float value and an order, with value-based equality,
 * hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutFieldDomain {
    public final String id;
    public final float value;
    public final int order;

    public WorkoutFieldDomain(String id, float value, int order) {
        this.id = id;
        this.value = value;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof WorkoutFieldDomain))
            return false;

        WorkoutFieldDomain that = (WorkoutFieldDomain) other;

        if (!Intrinsics.areEqual(id, that.id))
            return false;
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Float.compare(this.value, that.value) != 0)
            return false;

        return this.order == that.order;
    }

    @Override
    public int hashCode() {
        // The id must be non-null here, while equals accepts null ids through Intrinsics.areEqual.
        int hash = HashHelper.mixFloatHash(this.id.hashCode() * 31, this.value, 31);
        return Integer.hashCode(this.order) + hash;
    }

    @Override
    public String toString() {
        return HashHelper.appendIntAndClose(new StringBuilder(
                        "DefaultWorkoutFieldsDomain(id=").append(this.id)
                .append(", value=").append(this.value).append(", order="), this.order, ")");
    }
}
