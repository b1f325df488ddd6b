/*
 * Holds a version constant of zero and one shared PricingViewModel reference.
 */
package unnamed;

public final class ConstantsHolder6 {
    public static final int VERSION = 0;
    static PricingViewModel instance;
}
