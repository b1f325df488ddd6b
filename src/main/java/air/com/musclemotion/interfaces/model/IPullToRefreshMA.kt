/*
 * Model contract whose single call refreshes cached data from the server.
 */
package air.com.musclemotion.interfaces.model

interface IPullToRefreshMA : IBaseMA {
    fun refreshCacheFromServer()
}
