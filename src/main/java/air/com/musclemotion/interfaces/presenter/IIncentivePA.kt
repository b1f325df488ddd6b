/*
 * Presenter contract for an incentive screen: the view asks to load or close, and the model
 * returns a possibly null screen with its id.
 */
package air.com.musclemotion.interfaces.presenter

import air.com.musclemotion.entities.IncentiveScreen

interface IIncentivePA : IBasePA {
    interface VA : IBasePA.VA {
        fun startLoadingScreenData(screenId: String)
        fun onClosePressed()
    }

    interface MA : IBasePA.MA {
        fun incentiveModelLoaded(screen: IncentiveScreen?, screenId: String)
    }
}
