/*
 * A language-aware model for the welcome screen: it passes the presenter to BaseLanguageModel and
 * then asks the app component to inject its dependencies.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.di.BaseAppComponent;
import air.com.musclemotion.interfaces.model.IWelcomeMA;
import air.com.musclemotion.interfaces.presenter.IWelcomePA;

public class WelcomeModel extends BaseLanguageModel<IWelcomePA.MA> implements IWelcomeMA{

    public WelcomeModel(IWelcomePA.MA myPresenterModelAction) {
        super(myPresenterModelAction);

        // injector() may return null, and then injection is skipped, leaving any injected fields
        // unset.
        BaseAppComponent component = injector();
        if (component != null) {
            component.inject(this);
        }
    }
}
