/*
 * Groups nullable link strings, with the Facebook links nested as a FacebookLinks object.
 */
package air.com.musclemotion.data.remote.response.firebase

data class FollowInviteLinks(
    var facebook: FacebookLinks? = null,
    var instagram: String? = null,
    var invite: String? = null,
    var pinterest: String? = null,
    var youtube: String? = null
)
