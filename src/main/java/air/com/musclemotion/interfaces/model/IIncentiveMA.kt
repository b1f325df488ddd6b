/*
 * Model contract that loads an incentive screen by id and saves information about it.
 */
package air.com.musclemotion.interfaces.model

interface IIncentiveMA : IBaseMA {
    fun loadIncentiveScreenModel(screenId: String)
    fun saveInfoAboutIncentiveScreen()
}
