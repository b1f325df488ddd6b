/*
 * Loads the payment pricing plans from Firebase Realtime Database and hands one PricingModel to
 * the presenter. loadPlans first reads the default pricing node. If the user's language has its
 * own node, that node is read next and, when present, combined with the default through
 * NetworkConstants before delivery. Missing or cancelled localized data falls back to the default
 * plans, while missing or cancelled default data is reported to the presenter as an error.
 * Delivery goes through notifyPricingLoaded, which drops the result if the presenter is gone.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.interfaces.model.IPaymentMA;
import air.com.musclemotion.interfaces.presenter.IBasePaymentPA;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.utils.AppUtils;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import javax.inject.Inject;

public abstract class BasePaymentModel<PA extends IBasePaymentPA.MA> extends BaseModel<PA> implements IPaymentMA {

    @Inject
    public SharedPreferences preferences;

    public BasePaymentModel(PA presenter) {
        super(presenter);
    }

    /**
     * Entry point for the nested listeners below; it forwards to the private method, which skips
     * delivery once the presenter is null.
     */
    public static void notifyPricingLoaded(BasePaymentModel model, PricingModel pricingModel) {
        model.sendSuccessModelLoaded(pricingModel);
    }

    private void sendSuccessModelLoaded(PricingModel pricingModel) {
        if (getPresenter() != null) {
            getPresenter().pricingModelLoaded(pricingModel);
        }
    }

    @Override
    public void loadPlans() {
        String defaultUrl = NetworkConstants.createFirebaseUrl("ui/pricing", preferences);
        String pricingPath;
        // Only "es", "pt", "ru", "de" and "ko" have their own nodes; any other stored language,
        // e.g. "fr", uses "ui/pricing", which makes both URLs equal.
        switch (preferences.getString("sp_language", AppUtils.getDefaultLanguage())) {
            case "es":
                pricingPath = "ui_es/pricing";
                break;
            case "pt":
                pricingPath = "ui_pt/pricing";
                break;
            case "ru":
                pricingPath = "ui_ru/pricing";
                break;
            case "de":
                pricingPath = "ui_de/pricing";
                break;
            case "ko":
                pricingPath = "ui_ko/pricing";
                break;
            default:
                pricingPath = "ui/pricing";
        }
        String localizedUrl = NetworkConstants.createFirebaseUrl(pricingPath, preferences);

        // Both references are built up front, but the localized one is only read after a
        // successful, non-null default read.
        Query queryForDefaultPricing = NetworkConstants.getFirebaseDatabase(defaultUrl);
        DatabaseReference referenceForLocalizedPricing = NetworkConstants.getFirebaseDatabase(localizedUrl);

        queryForDefaultPricing.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                PricingModel value = dataSnapshot.getValue(PricingModel.class);
                if (value != null) {
                    // Equal URLs mean the language has no separate node, so the default value is
                    // delivered without a second read.
                    if (localizedUrl.equals(defaultUrl)) {
                        notifyPricingLoaded(BasePaymentModel.this, value);
                    } else {
                        referenceForLocalizedPricing.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                PricingModel pricingModel = dataSnapshot.getValue(PricingModel.class);
                                // An absent localized node falls back to the default plans instead
                                // of failing.
                                if (pricingModel == null) {
                                    notifyPricingLoaded(BasePaymentModel.this, value);
                                } else {
                                    // Combines the default model with the localized one before the
                                    // localized one is delivered.
                                    NetworkConstants.configDefaultLanguageWithCurrentLanguage(value, pricingModel);
                                    notifyPricingLoaded(BasePaymentModel.this, pricingModel);
                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                                // A cancelled localized read also falls back to the default plans.
                                notifyPricingLoaded(BasePaymentModel.this, value);
                            }
                        });
                    }
                } else {
                    // Null default data is reported as the generic error, so the presenter is
                    // never handed a null model.
                    if (getPresenter() != null) {
                        getPresenter().onError(new AppError(App.getApp().getString(R.string.something_went_wrong)));
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                if (getPresenter() != null) {
                    getPresenter().onError(new AppError(databaseError.toException()));
                }
            }
        });
    }
}
