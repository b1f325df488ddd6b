/*
 * View contract that turns the pull-to-refresh indicator on or off.
 */
package air.com.musclemotion.interfaces.view

interface IPullRefreshVA: IBaseVA {
    fun updateRefreshView(refresh:Boolean)
}
