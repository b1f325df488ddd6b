/*
 * Submits a new password together with an email and a code, and tells the presenter once the
 * server accepts it. The API manager is injected in the constructor. The call runs on the io
 * scheduler, results arrive on the main thread, and the subscription is kept in the base model's
 * composite subscription.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IForgotMA;
import air.com.musclemotion.interfaces.presenter.IForgotPA;
import air.com.musclemotion.network.api.AuthApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

public class ForgotModel extends BaseModel<IForgotPA.MA>
        implements IForgotMA {

  @Inject
  public AuthApiManager apiManager;

  public ForgotModel(IForgotPA.MA presenter) {
    super(presenter);
    injector().inject(this);
  }

  @Override
  public void updatePassword(String email, String pass, String code) {
    // updatePass declares NoSuchAlgorithmException, so it can fail while the request is being
    // built, before anything is subscribed.
    try {
      getCompositeSubscription().add(
          apiManager.updatePass(email, pass, code)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                  () -> processResponse(),
                  throwable -> handleError(throwable, () -> {
                    updatePassword(email, pass, code);
                    return null;
                  }
                  )
              )
      );
    } catch (NoSuchAlgorithmException e) {
      // The retry callback passed here is null, so this failure path offers no retry.
      handleError(e, null);
    }
  }

  /**
   * No notification is sent when the presenter is no longer attached.
   */
  private void processResponse() {
    if (getPresenter() != null) {
      getPresenter().passwordUpdated();
    }
  }

}
