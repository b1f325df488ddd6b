/*
 * Base model for pull-to-refresh screens. It asks the sync API for updates and stores them through
 * the data manager. It then tells the presenter on the main thread whether the sync succeeded or
 * failed. Both collaborators are setter-injected lateinit fields, so they must be set before
 * refreshCacheFromServer runs; otherwise reading them throws.
 */
package air.com.musclemotion.model

import air.com.musclemotion.common.DataManager
import air.com.musclemotion.interfaces.model.IPullToRefreshMA
import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA
import air.com.musclemotion.network.api.SyncApiManager

import android.annotation.SuppressLint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

abstract class PullToRefreshModel<T : IPullToRefreshPA.MA> : BaseModel<T>, IPullToRefreshMA {

    @set:Inject
    lateinit var dataManager: DataManager

    @set:Inject
    lateinit var syncApiManager: SyncApiManager

    constructor(presenter: T) : super(presenter)

    @SuppressLint("CheckResult")
    override fun refreshCacheFromServer() {
        // Adding the subscription to the inherited composite ties its disposal to that container.
        compositeSubscription.add(
            syncApiManager.checkSync()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    dataManager.saveUpdatesFromServer(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        presenter?.syncFinished()
                    },
                    {
                        // Any error from checking or saving ends up here.
                        presenter?.errorSync()
                    })
        )
    }
}
