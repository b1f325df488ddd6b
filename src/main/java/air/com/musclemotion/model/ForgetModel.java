/*
 * Sends a password-reset request for an email address and tells the presenter when it succeeds.
 * The constructor injects the API manager before any request can run. The call runs on the io
 * scheduler, results come back on the Android main thread, and each subscription is added to the
 * composite subscription held by the base model.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IForgetMA;
import air.com.musclemotion.interfaces.presenter.IForgetPA;
import air.com.musclemotion.network.api.AuthApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ForgetModel extends BaseModel<IForgetPA.MA>
        implements IForgetMA {

  @Inject
  public AuthApiManager apiManager;

  public ForgetModel(IForgetPA.MA presenter) {
    super(presenter);
    injector().inject(this);
  }

  @Override
  public void attemptRestore(String email) {
    getCompositeSubscription().add(
        apiManager.resetPass(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                () -> processServerResponse(email),
                throwable -> handleError(throwable, () -> {
                  attemptRestore(email);
                  return null;
                }
                )
            )
    );
  }

  /**
   * The presenter gets the email that was submitted, not a server body, and nothing is sent when
   * no presenter is attached.
   */
  private void processServerResponse(String response) {
    if (getPresenter() != null) {
      getPresenter().onSuccessRestore(response);
    }
  }

}
