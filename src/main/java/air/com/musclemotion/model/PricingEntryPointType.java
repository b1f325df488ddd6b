/*
 * Four constants whose declaration order fixes their ordinal values, MENU through PROFILE, as 0 to
 * 3.
 */
package air.com.musclemotion.model;

public enum PricingEntryPointType {
    MENU,
    BANNER,
    LOCK,
    PROFILE
}
