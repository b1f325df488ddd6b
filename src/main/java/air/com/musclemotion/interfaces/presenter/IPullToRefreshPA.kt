/*
 * Presenter contract where the view starts a pull-to-refresh and the model reports whether the
 * sync succeeded or failed.
 */
package air.com.musclemotion.interfaces.presenter

interface IPullToRefreshPA : IBasePA {
    interface MA : IBasePA.MA {
        fun syncFinished()
        fun errorSync()
    }

    interface VA : IBasePA.VA {
        fun syncFinished()
        fun pullToRefresh()
    }
}
