/*
 * Mediates the profile screen between a view and a BaseProfileModel it creates itself. View
 * actions such as restoring, cancelling auto-renewal, deleting the account or changing the
 * measuring system go to the model, and the model's callbacks become view updates. Work starts in
 * onViewCreated, which asks the model for the user profile and the QA-build flag. userDataLoaded
 * then picks the auto-renewal state to show and may start further model lookups. Most callbacks
 * first check for an attached view and do nothing without one.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IBaseProfileMA;
import air.com.musclemotion.interfaces.presenter.IBaseProfilePA;
import air.com.musclemotion.interfaces.view.IBaseProfileVA;
import air.com.musclemotion.model.BaseProfileModel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class BaseProfilePresenter<VA extends IBaseProfileVA, MA extends IBaseProfileMA>
		extends BaseLanguagePresenter implements IBaseProfilePA.MA, IBaseProfilePA.VA {

	public BaseProfilePresenter(@NonNull VA view) {
		super(view);
	}

	/**
	 * Sends a cancel_auto_renewal analytics event tagged with the given action. requireNonNull
	 * throws when no view is attached, so each caller checks getView first. The view's context
	 * must be an Activity for the cast to work.
	 */
	private void logCancelAutoRenewal(String action) {
		IBaseProfileVA view = (IBaseProfileVA) getView();
		Objects.requireNonNull(view);
		App.logFirebaseAnalytics("cancel_auto_renewal", "routine", action, (Activity) view.getContext(), "profile", "BaseProfileActivity");
	}

	/**
	 * Progress is shown only when a view is attached, but the restore request still reaches the
	 * model without one. onSuccessRestore is the matching callback that unlocks the UI and shows
	 * the password.
	 */
	@Override
	public void attemptRestore(String password) {
		if (getModelController() != null) {
			if (getView() != null) {
				((IBaseProfileVA) getView()).showProgressView();
			}
			((IBaseProfileMA) getModelController()).attemptRestore(password);
		}
	}

	@Override
	public void autoRenewCanceled() {
		if (getView() != null) {
			((IBaseProfileVA) getView()).unlockUi();
			logCancelAutoRenewal("bluesnap");
			((IBaseProfileVA) getView()).showCanceledAutoRenewal();
		}
	}

	/**
	 * Needs both a view and a model. The fastspring flag picks which provider's cancel call gets
	 * the subscription id, and autoRenewCanceled is the callback that unlocks the UI and shows the
	 * canceled state.
	 */
	@Override
	public void cancelAutoRenewal(String subscription, boolean fastspring) {
		if (getView() != null && getModelController() != null) {
			((IBaseProfileVA) getView()).showProgressView();
			if (fastspring) {
				((IBaseProfileMA) getModelController()).cancelAutoRenewalOnFastspring(subscription);
			} else {
				((IBaseProfileMA) getModelController()).cancelAutoRenewalOnBluesnap(subscription);
			}
		}
	}

	@Override
	@NonNull
	public final IBaseMA createModelInstance() {
		return new BaseProfileModel(this);
	}

	@Override
	public void deleteAccount() {
		if (getModelController() != null) {
			((IBaseProfileMA) getModelController()).deleteUserAccount(getContext());
		}
	}

	@Override
	public void expiryDateUpdated(long expiryDate, String expiryDateNormalFormat) {
		if (getView() != null) {
			((IBaseProfileVA) getView()).showExpiryDate(expiryDate, expiryDateNormalFormat);
		}
	}

	/**
	 * Falls back to the application object when the base presenter has no context. Callers such as
	 * deleteAccount therefore always get a non-null Context.
	 */
	@NonNull
	@Override
	public final Context getContext() {
		Context context = super.getContext();
		return (context == null) ? App.getApp() : context;
	}

	/**
	 * Defaults to "metric" when no model controller exists.
	 */
	@Override
	public String getMeasuringSystem() {
		if (getModelController() != null) {
			return ((IBaseProfileMA) getModelController()).getMeasuringSystem();
		}
		return "metric";
	}

	/**
	 * When renewal is on, the view gets both per-provider renew flags as false, while isFastspring
	 * still marks the provider. Otherwise the canceled state is shown.
	 */
	@Override
	public void isAutoRenewLoaded(boolean isRenew, @Nullable String subscriptionId, boolean isFastspring, String code) {
		if (getView() != null) {
			if (isRenew) {
				((IBaseProfileVA) getView()).showEnabledAutoRenewal(subscriptionId, isFastspring, false, false, code);
			} else {
				((IBaseProfileVA) getView()).showCanceledAutoRenewal();
			}
		}
	}

	@Override
	public void isQaBuild(boolean is) {
		if (getView() != null) {
			((IBaseProfileVA) getView()).showBuildsInfo(is);
		}
	}

	@Override
	public void onSuccessLogout() {
		if (getView() != null) {
			((IBaseProfileVA) getView()).logout();
		}
	}

	@Override
	public void onSuccessRestore(String password) {
		if (getView() != null) {
			((IBaseProfileVA) getView()).unlockUi();
			((IBaseProfileVA) getView()).showConfirmationPassword(password);
		}
	}

	/**
	 * Starts the screen's data flow. userDataLoaded and isQaBuild are the callbacks that carry the
	 * answers on to the view.
	 */
	@Override
	public void onViewCreated() {
		if (getModelController() != null && getView() != null) {
			((IBaseProfileMA) getModelController()).getUserProfile(((IBaseProfileVA) getView()).getContext());
			((IBaseProfileMA) getModelController()).isQaBuild();
		}
	}

	@Override
	public void saveMeasuringSystem() {
		if (getModelController() != null) {
			((IBaseProfileMA) getModelController()).saveMeasuringSystem();
		}
	}

	@Override
	public void sendLogs(String to, String subject) {
		Logger.sendLogs((Activity) getContext(), false);
	}

	@Override
	public void setMeasuringSystem(String system) {
		if (getModelController() != null) {
			((IBaseProfileMA) getModelController()).setMeasuringSystem(system);
		}
	}

	@Override
	public void showCancelAutoRenewalViaEmail() {
		if (getView() != null) {
			logCancelAutoRenewal("email");
			((IBaseProfileVA) getView()).showCancelAutoRenewalViaEmail();
		}
	}

	@Override
	public void syncDataCleared() {
		if (getView() != null) {
			((IBaseProfileVA) getView()).syncDataCleared();
		}
	}

	/**
	 * Shows the basic user info first, then fills in gaps and picks the auto-renewal display.
	 * Inactive users get no auto-renewal change at all.
	 */
	@Override
	public void userDataLoaded(String name, String email, String language, long expiryDate, boolean isActive, String bluesnapId, String expiredString, @Nullable String fastspringExpiredString, @Nullable String fastspringId, boolean fastspring, boolean bluesnapRenew, boolean fastspringRenew, String code) {
		if (getView() != null) {
			((IBaseProfileVA) getView()).showUserInfo(name, email, language, expiryDate, isActive);
			// A null or empty language makes the model detect the device language.
			if (TextUtils.isEmpty(language) && getModelController() != null) {
				((IBaseProfileMA) getModelController()).detectDeviceLanguage();
			}
			// An expiry of 0 for an active user counts as unknown, so the model is asked to update
			// it. expiryDateUpdated is the callback that shows the new value.
			if (isActive && expiryDate == 0 && getModelController() != null) {
				((IBaseProfileMA) getModelController()).updateExpiryDate();
			}
			if (isActive) {
				// If either provider reports renewal as on, the enabled state is shown at once
				// with the Bluesnap id and both flags, and no lookup is made.
				if (fastspringRenew) {
					((IBaseProfileVA) getView()).showEnabledAutoRenewal(bluesnapId, fastspring, bluesnapRenew, fastspringRenew, code);
				} else if (bluesnapRenew) {
					((IBaseProfileVA) getView()).showEnabledAutoRenewal(bluesnapId, fastspring, bluesnapRenew, fastspringRenew, code);
				} else {
					// With no renew flag set, a known subscription id triggers a status lookup at
					// the provider chosen by the fastspring flag. For example, fastspring true
					// with a fastspringId calls getAutoRenewStatusFastspring. With no id, an
					// expired string shows the canceled state, and with neither the auto-renewal
					// row is hidden. In all three cases the email cancel option is shown as well.
					if (!TextUtils.isEmpty(bluesnapId) || !TextUtils.isEmpty(fastspringId)) {
						if (getModelController() != null) {
							if (fastspring) {
								((IBaseProfileMA) getModelController()).getAutoRenewStatusFastspring(fastspringId, code);
							} else {
								((IBaseProfileMA) getModelController()).getAutoRenewStatus(bluesnapId, code);
							}
						}
					} else if (!TextUtils.isEmpty(expiredString) || !TextUtils.isEmpty(fastspringExpiredString)) {
						((IBaseProfileVA) getView()).showCanceledAutoRenewal();
					} else {
						((IBaseProfileVA) getView()).setInvisibleAutoRenewal();
					}
					((IBaseProfileVA) getView()).showCancelAutoRenewalViaEmail();
				}
			}
		}
	}

}
