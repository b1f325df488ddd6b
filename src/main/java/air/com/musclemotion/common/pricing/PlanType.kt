/*
 * Enumerates four plan kinds, ordered from three-year through one-time.
 */
package air.com.musclemotion.common.pricing

enum class PlanType {
    THREE_YEARS,
    YEARLY,
    MONTHLY,
    ONETIME
}
