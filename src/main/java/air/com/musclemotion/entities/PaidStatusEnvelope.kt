/*
 * Wraps a paid status under a status field that may be null.
 */
package air.com.musclemotion.entities

data class PaidStatusEnvelope(
    val status: PaidStatus?
)
