/*
 * Marks the user as paid. It first writes a premium flag locally and waits two seconds. It then
 * runs clearDatabaseObserver(), fetches the user from the server, stores the server's subscription
 * details in SharedPreferences, and finally notifies the presenter. The Completable values passed
 * along the chain serve only as go signals; their content is never read. Success and failure both
 * end in the same presenter notification, which is posted to the main looper with the stored email
 * and language code.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.IBuyNowMA;
import air.com.musclemotion.interfaces.presenter.IBuyNowPA;
import air.com.musclemotion.network.api.AuthApiManager;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

public class BuyNowModel extends BaseModel<IBuyNowPA.MA> implements IBuyNowMA {

    @Inject public SharedPreferences preferences;
    @Inject public AuthApiManager authApiManager;

    public BuyNowModel(IBuyNowPA.MA presenter) {
        super(presenter);
        // injector() must return a component here, because inject is called on it with no null
        // check.
        injector().inject(this);
    }

    @Override
    public String getUserId() {
        // Returns an empty string when no id has been stored.
        return preferences.getString("sp_user_uid", "");
    }

    @Override
    public void makeUserPaid() {
        // The delay runs on RxJava's default computation scheduler, so every step after it starts
        // from that thread.
        getCompositeSubscription().add(
                saveUserStatus()
                        .delay(2, TimeUnit.SECONDS)
                        .flatMap((Function<Completable, ObservableSource<Completable>>) completable -> clearDatabaseObserver())
                        .flatMap((Function<Completable, ObservableSource<Response<LoginResponse>>>) completable -> authApiManager.getUser())
                        .flatMap((Function<Response<LoginResponse>, ObservableSource<Completable>>) this::processUserResponse)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPaymentCompleted, this::onPaymentError));
    }

    private void onPaymentCompleted(Completable completable) throws Exception {
        Logger.d("BuyNowModel", "processPayment() called");
        processPayment();
    }

    private void onPaymentError(Throwable throwable) throws Exception {
        Logger.d("BuyNowModel", "processPayment() called on error: " + throwable.getLocalizedMessage());
        // Errors only add a log line. The presenter is still notified exactly as on success.
        processPayment();
    }

    private void notifyUserPaid() {
        if (getPresenter() != null) {
            Logger.d("BuyNowModel", "waited 2 seconds and called getPresenter().userStatusChangedToPaid()");
            // Missing values fall back to empty strings.
            String email = preferences.getString("email", "");
            String langCode = preferences.getString("sp_language", "");
            getPresenter().userStatusChangedToPaid(email, langCode);
        }
    }

    // Stores the subscription state returned by the server, if the request succeeded
    private void emitUserResponse(Response<LoginResponse> response, ObservableEmitter<Completable> emitter) throws Exception {
        // A null or unsuccessful response leaves preferences untouched but still emits, so the
        // chain reaches onPaymentCompleted.
        if (response != null && response.isSuccessful()) {
            LoginResponse serverResponse = response.body();
            long expiryDate = serverResponse.getExpiryDate();
            // The paid status is stored as JSON text, or as null when the server sent none.
            String paidStatus = null;
            if (serverResponse.getPaidStatus() != null) {
                paidStatus = new Gson().toJson(serverResponse.getPaidStatus());
            }

            // All fields go through one editor and one apply() call.
            preferences.edit()
                    .putLong("sp_expiration_date", expiryDate)
                    .putString("sp_paid_status", paidStatus)
                    .putBoolean("sp_premium", serverResponse.isPaid())
                    .putBoolean("sp_ios_subscription", serverResponse.isIosSubscription())
                    .putBoolean("sp_android_subscription", serverResponse.isAndroidSubscription())
                    .putString("sp_subscription_id", serverResponse.getSubscriptionId())
                    .putString("sp_account_id", serverResponse.getAccountId())
                    .putString("sp_fs_subscription_id", serverResponse.getFsSubscriptionId())
                    .putString("sp_fs_account_id", serverResponse.getFsAccountId())
                    .apply();
        }
        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }

    private void emitSaveUserStatus(ObservableEmitter<Completable> emitter) throws Exception {
        Logger.d("BuyNowModel", "saveUserStatus() called");
        // This optimistic local write turns premium on and sets the expiry to 0 before any server
        // call.
        preferences.edit()
                .putBoolean("sp_premium", true)
                .putLong("sp_expiration_date", 0)
                .apply();
        emitter.onNext(Completable.complete());
    }

    private void processPayment() {
        // Posting queues notifyUserPaid on the main message queue instead of calling it inline, so
        // it runs after the current callback returns.
        new Handler(Looper.getMainLooper()).post(this::notifyUserPaid);
    }

    private Observable<Completable> processUserResponse(Response<LoginResponse> response) {
        return Observable.create(emitter -> emitUserResponse(response, emitter));
    }

    private Observable<Completable> saveUserStatus() {
        return Observable.create(this::emitSaveUserStatus);
    }

}
