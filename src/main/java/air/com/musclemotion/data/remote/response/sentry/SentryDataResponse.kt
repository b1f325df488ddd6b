/*
 * Carries a single traces sample rate as a Double value.
 */
package air.com.musclemotion.data.remote.response.sentry

data class SentryDataResponse(
    val tracesSampleRate: Double
)
