/*
 * Both nested contracts are empty extensions of the pull-to-refresh contract.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IFoldersListPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

    }

    interface MA extends IPullToRefreshPA.MA {

    }
}
