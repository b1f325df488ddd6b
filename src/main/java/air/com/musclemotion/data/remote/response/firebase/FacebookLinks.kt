/*
 * Holds two nullable link strings, one for web and one for android.
 */
package air.com.musclemotion.data.remote.response.firebase

data class FacebookLinks(
    var web: String? = null,
    var android: String? = null
)
