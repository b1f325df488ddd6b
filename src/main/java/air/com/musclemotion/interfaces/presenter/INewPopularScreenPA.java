/*
 * Both nested contracts are empty extensions of the home-screen contract.
 */
package air.com.musclemotion.interfaces.presenter;

public interface INewPopularScreenPA extends IHomeScreenPA {

    interface VA extends IHomeScreenPA.VA {

    }

    interface MA extends IHomeScreenPA.MA {

    }
}
