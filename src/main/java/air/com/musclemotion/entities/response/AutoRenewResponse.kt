/*
 * Holds one mutable auto-renew flag, which starts as false.
 */
package air.com.musclemotion.entities.response

class AutoRenewResponse {
    var autoRenew = false
}
