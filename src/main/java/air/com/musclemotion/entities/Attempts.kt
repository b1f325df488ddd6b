/*
 * Holds a count and an hours interval, both defaulting to zero.
 */
package air.com.musclemotion.entities

class Attempts(
    var count: Int = 0,

    var hours_interval: Int = 0
)
