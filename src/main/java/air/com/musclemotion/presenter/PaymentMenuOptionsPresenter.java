/*
 * Handles taps on the payment screen's three information menu entries by asking the view to open a
 * page for each one. Every other menu item is passed on to the base presenter. The concrete
 * subclass supplies the model and the lifecycle behaviour.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IPaymentMA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.interfaces.view.IPaymentVA;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public abstract  class PaymentMenuOptionsPresenter<T extends IBaseVA , M extends IBaseMA> extends BasePresenter<IPaymentVA, IPaymentMA> {

    public PaymentMenuOptionsPresenter(@NonNull IPaymentVA view) {
        super(view);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // With no view attached, the tap is dropped entirely, including unknown items that would
        // otherwise reach the base handler.
        if (getView() == null){
            return;
        }
        // Each known item maps to a fixed web address and reuses its own menu string resource as
        // the title; the view decides how to display it.
        switch (item.getItemId()) {
            case R.id.what_do_i_get:
                getView().showMenuItem("https://www.company.example/posture-mobile-apple/", R.string.what_do_i_get);
                break;
            case R.id.see_what_our_users_say:
                getView().showMenuItem("https://www.company.example/reviews-apple/", R.string.see_what_our_users_say);
                break;
            case R.id.frequently_asked_questions:
                getView().showMenuItem("https://www.company.example/products/posture-app-mobile-questions-apple/", R.string.frequently_asked_questions);
                break;
            default:
                super.onOptionsItemSelected(item);
        }
    }
}
