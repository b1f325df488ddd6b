/*
 * Maps each PlanType ordinal to a small case number, 1 to 4, so code can switch on plan type.
 */
package unnamed;

import air.com.musclemotion.common.pricing.PlanType;

public abstract class PlanTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array starts zero-filled, so an ordinal with no entry reads 0.
        int[] mapping = new int[PlanType.values().length];
        try {
            // Catching NoSuchFieldError lets the class still load if a constant is absent from
            // PlanType at runtime.
            mapping[PlanType.YEARLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlanType.THREE_YEARS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlanType.ONETIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlanType.MONTHLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
