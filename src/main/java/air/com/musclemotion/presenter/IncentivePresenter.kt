/*
 * Links the incentive screen view to its model. startLoadingScreenData asks the model to load a
 * screen for an option id. The model answers through incentiveModelLoaded, which picks the
 * matching option and hands either one-time pricing or subscription pricing to the view. The
 * toolbar close item records that the screen was shown and then closes it, while the home button
 * only closes it.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.R
import air.com.musclemotion.entities.IncentiveScreen
import air.com.musclemotion.interfaces.model.IBaseMA
import air.com.musclemotion.interfaces.model.IIncentiveMA
import air.com.musclemotion.interfaces.presenter.IIncentivePA
import air.com.musclemotion.interfaces.view.IIncentiveScreenVA
import air.com.musclemotion.model.IncentiveModel

import android.view.MenuItem

class IncentivePresenter(view: IIncentiveScreenVA) :
        BasePresenter<IIncentiveScreenVA, IBaseMA>(view), IIncentivePA.MA, IIncentivePA.VA {

    override fun onViewCreated() {}

    /**
     * The first option whose id equals optionId is used. One-time pricing takes precedence;
     * otherwise monthly, annual and three-year prices must all be present. A null screen, an
     * unmatched option id or missing prices close the screen.
     */
    override fun incentiveModelLoaded(screen: IncentiveScreen?, optionId: String) {
        if (screen != null) {
            //get option for load modal screen model
            val screenOption = screen.options.firstOrNull { it.id.equals(optionId) }
            //there we set data
            if (screenOption != null && screen.onetime != null) {
                view?.incentiveOnetimeDataLoaded(screenOption, screen.onetime!!)
            } else if(screenOption != null && screen.monthly != null && screen.annual != null && screen.threeYears != null) {
                view?.incentiveDataLoaded(screenOption, screen.monthly!!,
                        screen.annual!!, screen.threeYears!!)
            } else {
                view?.closeScreen()
            }
        } else {
            view?.closeScreen()
        }
    }

    override fun onClosePressed() {
        (modelController as IIncentiveMA?)?.saveInfoAboutIncentiveScreen()
    }

    /**
     * item is asserted non-null, so a null item throws; item ids other than home and closeView are
     * ignored.
     */
    override fun onOptionsItemSelected(item: MenuItem?) {
        when {
            item!!.itemId == android.R.id.home -> {
                view?.closeScreen()
            }
            item.itemId == R.id.closeView -> {
                //save option as showed and go back
                onClosePressed()
                view?.closeScreen()
            }
        }
    }

    override fun startLoadingScreenData(optionId: String) {
        (modelController as IIncentiveMA?)?.loadIncentiveScreenModel(optionId)
    }

    override fun createModelInstance(): IBaseMA {
        return IncentiveModel(this)
    }
}
