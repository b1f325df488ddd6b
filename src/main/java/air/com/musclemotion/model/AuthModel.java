package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IBaseAuthPA;

public abstract class AuthModel<T extends IBaseAuthPA.MA> extends BaseAuthModel<T> {

    public AuthModel(T ma) {
        super(ma);
    }

    /** Sign-up screens log in without checking for an existing account, so nothing is to do. */
    @Override
    public void onAccountNotFound() {
    }
}
