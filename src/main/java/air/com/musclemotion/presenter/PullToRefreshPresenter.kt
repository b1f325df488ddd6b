/*
 * Drives pull-to-refresh for presenters: a pull shows the refresh indicator and asks the model to
 * refresh its cache from the server, and the model replies with syncFinished or errorSync, both of
 * which hide the indicator.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.interfaces.model.IPullToRefreshMA
import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA
import air.com.musclemotion.interfaces.view.IPullRefreshVA

abstract class PullToRefreshPresenter<T : IPullRefreshVA, Y : IPullToRefreshMA> constructor(view: T) :
        BasePresenter<T, Y>(view), IPullToRefreshPA.VA, IPullToRefreshPA.MA {

    override fun pullToRefresh() {
        view?.updateRefreshView(true)
        modelController?.refreshCacheFromServer()
    }

    override fun syncFinished() {
        // Dropping pending callbacks first means repeated finishes give a single hide, one second
        // after the last one, followed by the subclass hook.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            view?.updateRefreshView(false)
            syncFinishedSuccessfully()
        }, 1000L)
    }

    open fun syncFinishedSuccessfully() {
        //implement in subclasses
    }

    override fun errorSync() {
        view?.updateRefreshView(false)
    }

    override fun onDestroy() {
        // Stops a pending delayed hide from running once the presenter is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
