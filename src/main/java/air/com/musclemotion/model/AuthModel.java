package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IBaseAuthPA;

public abstract class AuthModel<T extends IBaseAuthPA.MA> extends BaseAuthModel<T> {

    public AuthModel(T ma) {
        super(ma);
    }
}
