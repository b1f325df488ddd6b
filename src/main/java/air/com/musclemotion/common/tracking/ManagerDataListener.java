/*
 * Loads the remote configuration for positive experiences through a Firebase value listener and
 * copies it into a PositiveExperienceProvider. Each onDataChange wraps applyData in an Observable
 * that runs on an io thread while holding the provider's rating model as a lock, and reports back
 * on the main thread. applyData reads texts, plans and options from the default language node and,
 * when another language node was chosen, lets that node's values take over. It then refreshes the
 * event maps, kill switch, deep links and invite links from the root snapshot. Success, failure
 * and cancellation all end in the same positiveExperiencesManagerLoaded call on the splash
 * listener, if it is still reachable.
 */
package air.com.musclemotion.common.tracking;

import static air.com.musclemotion.common.tracking.PositiveExperienceProvider.getCompositeSubscriptionOf;
import static air.com.musclemotion.common.tracking.PositiveExperienceProvider.getIncentiveScreenOf;
import static air.com.musclemotion.common.tracking.PositiveExperienceProvider.getPositiveExperiencesForSubscriptionOf;
import static air.com.musclemotion.common.tracking.PositiveExperienceProvider.getPositiveExperiencesOf;
import static air.com.musclemotion.common.tracking.PositiveExperienceProvider.getRatingUIModelOf;
import static air.com.musclemotion.common.tracking.PositiveExperienceProvider.setDeepLinksOf;
import static air.com.musclemotion.common.tracking.PositiveExperienceProvider.setInviteLinksOf;
import static air.com.musclemotion.common.tracking.PositiveExperienceProvider.setKillSwitchOf;

import air.com.musclemotion.entities.Attempts;
import air.com.musclemotion.entities.FollowInviteLinks;
import air.com.musclemotion.entities.GeneralRatingModel;
import air.com.musclemotion.entities.HighRatingModel;
import air.com.musclemotion.entities.LowRatingModel;
import air.com.musclemotion.entities.Option;
import air.com.musclemotion.entities.PlanIncentive;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.interfaces.model.ISplashMA;
import air.com.musclemotion.network.NetworkConstants;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * Registered as a value listener, so the whole load below runs again on every change to the
 * watched data.
 */
class ManagerDataListener implements ValueEventListener {
    /**
     * Node name of the default language; applyData compares it with languageKey to decide whether
     * a second language node is involved.
     */
    private final String defaultLanguageKey;
    private final String languageKey;
    /**
     * Held weakly so this listener does not keep the splash object reachable. An empty reference,
     * as passed by updateData, simply skips every notification.
     */
    private final WeakReference<ISplashMA> managerReference;
    private final PositiveExperienceProvider provider;

    ManagerDataListener(PositiveExperienceProvider provider, String key,
                        WeakReference<ISplashMA> weakManagerReference) {
        this.provider = provider;
        defaultLanguageKey = "ui";
        languageKey = key;
        managerReference = weakManagerReference;
    }

    @Override
    public void onDataChange(@NonNull final DataSnapshot dataSnapshot) {
        // Nothing runs until the subscribe below. Observable.create turns any exception thrown
        // inside applyData into an error, so a failed read reaches the error callback instead of
        // crashing the listener.
        Observable observable = Observable.create(e -> {
            // The lock object is the provider's RatingUIModel instance, not the provider itself,
            // so the provider's synchronized getters use a different monitor.
            synchronized (getRatingUIModelOf(provider)) {
                applyData(defaultLanguageKey, languageKey, dataSnapshot, e);
            }
        });

        // The lock covers adding the subscription. applyData runs later on the io thread
        // and takes the same lock.
        synchronized (getRatingUIModelOf(provider)) {
            // Each data change adds one more disposable to the provider's CompositeDisposable. The
            // emitted Completable only signals success; notifyLoaded ignores its value.
            getCompositeSubscriptionOf(provider).add(observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> notifyLoaded(managerReference, (Completable) o),
                            e -> notifyLoadFailed(managerReference, (Throwable) e)));
        }
    }

    /**
     * key is the default node and lang the chosen one. When they are equal, as for English where
     * both are "ui", every current-language branch is skipped and only default data is used.
     */
    private void applyData(String key, String lang, DataSnapshot dataSnapshot, ObservableEmitter emitter) {
        boolean isLanguageChanged = !key.equals(lang);

        DataSnapshot defaultLanguageDataSnapshot = dataSnapshot.child(key);
        DataSnapshot currentLanguageDataSnapshot = dataSnapshot.child(lang);

        /* Rating */
        DataSnapshot positiveExperienceDataSnapshot = defaultLanguageDataSnapshot.child("positive_experience");
        // getValue yields null for an absent child, so any of these three models may be null.
        GeneralRatingModel generalRatingModel = positiveExperienceDataSnapshot.child("general").getValue(GeneralRatingModel.class);
        HighRatingModel highRatingModel = positiveExperienceDataSnapshot.child("high_rating").getValue(HighRatingModel.class);
        LowRatingModel lowRatingModel = positiveExperienceDataSnapshot.child("low_rating").getValue(LowRatingModel.class);

        if (isLanguageChanged) {
            DataSnapshot currentLangSnapshot = currentLanguageDataSnapshot.child("positive_experience");
            if (currentLangSnapshot.exists()) {
                GeneralRatingModel currentGeneralModel = currentLangSnapshot.child("general").getValue(GeneralRatingModel.class);
                // Each default model is passed to configDefaultLanguageWithCurrentLanguage
                // together with its current-language counterpart, before that counterpart replaces
                // it.
                NetworkConstants.configDefaultLanguageWithCurrentLanguage(generalRatingModel, currentGeneralModel);
                HighRatingModel currentHighRatingModel = currentLangSnapshot.child("high_rating").getValue(HighRatingModel.class);
                NetworkConstants.configDefaultLanguageWithCurrentLanguage(highRatingModel, currentHighRatingModel);
                LowRatingModel currentLowRatingModel = currentLangSnapshot.child("low_rating").getValue(LowRatingModel.class);
                NetworkConstants.configDefaultLanguageWithCurrentLanguage(lowRatingModel, currentLowRatingModel);
                // the current language models are used from here on
                lowRatingModel = currentLowRatingModel;
                generalRatingModel = currentGeneralModel;
                highRatingModel = currentHighRatingModel;
            }
        }

        // Written while the lock on this same RatingUIModel is held, so two loads cannot
        // interleave their values here.
        getRatingUIModelOf(provider).setGeneral(generalRatingModel);
        getRatingUIModelOf(provider).setHighRating(highRatingModel);
        getRatingUIModelOf(provider).setLowRating(lowRatingModel);

        /* incentive_screen options - data from current language, default language as fallback */
        DataSnapshot currentIncentiveScreenDataSnapshot = currentLanguageDataSnapshot.child("incentive_screen");
        boolean needEnglishTranslation;
        // Current-language options are used only when the language differs and its
        // incentive_screen node has a non-empty options child; every other case falls back to the
        // default list. Example: with path "ui_de" and three options under it, the list ends up
        // holding those three, while with "ui" the default options are always used.
        if (!(currentIncentiveScreenDataSnapshot.exists() && isLanguageChanged)) {
            needEnglishTranslation = true;
        } else {
            DataSnapshot currentIncentiveScreenOptionsDataSnapshot = currentIncentiveScreenDataSnapshot.child("options");
            if (currentIncentiveScreenOptionsDataSnapshot.exists()
                    && currentIncentiveScreenOptionsDataSnapshot.hasChildren()) {
                // The list is cleared before it is refilled, so entries from an earlier load do
                // not pile up; children whose value maps to null are skipped.
                getIncentiveScreenOf(provider).getOptions().clear();
                for (DataSnapshot optionDataSnapshot : currentIncentiveScreenOptionsDataSnapshot.getChildren()) {
                    Option incentiveScreenOption = optionDataSnapshot.getValue(Option.class);
                    if (incentiveScreenOption != null) {
                        getIncentiveScreenOf(provider).getOptions().add(incentiveScreenOption);
                    }
                }
                needEnglishTranslation = false;
            } else {
                needEnglishTranslation = true;
            }
        }

        DataSnapshot incentiveScreenDataSnapshot = defaultLanguageDataSnapshot.child("incentive_screen");

        if (needEnglishTranslation) {
            DataSnapshot defaultIncentiveScreenOptionsDataSnapshot = incentiveScreenDataSnapshot.child("options");
            // Cleared even when the default node has no options, which leaves the list empty.
            getIncentiveScreenOf(provider).getOptions().clear();
            for (DataSnapshot optionDataSnapshot : defaultIncentiveScreenOptionsDataSnapshot.getChildren()) {
                Option incentiveScreenOption = optionDataSnapshot.getValue(Option.class);
                if (incentiveScreenOption != null) {
                    getIncentiveScreenOf(provider).getOptions().add(incentiveScreenOption);
                }
            }
        }
        /* incentive_screen plans and attempts - default language, replaced by the current language if present */
        DataSnapshot plansDataSnapshot = incentiveScreenDataSnapshot.child("plans");
        PlanIncentive monthlyPlanIncentive = plansDataSnapshot.child("monthly").getValue(PlanIncentive.class);
        PlanIncentive annualPlanIncentive = plansDataSnapshot.child("annual").getValue(PlanIncentive.class);
        PlanIncentive threeYearsPlanIncentive = plansDataSnapshot.child("3years").getValue(PlanIncentive.class);
        PlanIncentive oneTimePlanIncentive = plansDataSnapshot.child("onetime").getValue(PlanIncentive.class);
        Attempts attempts = incentiveScreenDataSnapshot.child("attempts").getValue(Attempts.class);

        // Plans are replaced only when the current incentive_screen has a plans child. Attempts
        // are replaced whenever the current incentive_screen exists, so a missing attempts child
        // there yields null.
        if (isLanguageChanged && currentIncentiveScreenDataSnapshot.exists()) {
            DataSnapshot currentPlansDataSnapshot = currentIncentiveScreenDataSnapshot.child("plans");
            if (currentPlansDataSnapshot.exists()) {
                PlanIncentive currentMonthlyPlanIncentive = currentPlansDataSnapshot.child("monthly").getValue(PlanIncentive.class);
                NetworkConstants.configDefaultLanguageWithCurrentLanguage(monthlyPlanIncentive, currentMonthlyPlanIncentive);
                PlanIncentive currentAnnualPlanIncentive = currentPlansDataSnapshot.child("annual").getValue(PlanIncentive.class);
                NetworkConstants.configDefaultLanguageWithCurrentLanguage(annualPlanIncentive, currentAnnualPlanIncentive);
                PlanIncentive currentThreeYearsPlanIncentive = currentPlansDataSnapshot.child("3years").getValue(PlanIncentive.class);
                NetworkConstants.configDefaultLanguageWithCurrentLanguage(threeYearsPlanIncentive, currentThreeYearsPlanIncentive);
                PlanIncentive currentOneTimePlanIncentive = currentPlansDataSnapshot.child("onetime").getValue(PlanIncentive.class);
                NetworkConstants.configDefaultLanguageWithCurrentLanguage(oneTimePlanIncentive, currentOneTimePlanIncentive);
                oneTimePlanIncentive = currentOneTimePlanIncentive;
                annualPlanIncentive = currentAnnualPlanIncentive;
                threeYearsPlanIncentive = currentThreeYearsPlanIncentive;
                monthlyPlanIncentive = currentMonthlyPlanIncentive;
            }
            Attempts currentAttempts = currentIncentiveScreenDataSnapshot.child("attempts").getValue(Attempts.class);
            NetworkConstants.configDefaultLanguageWithCurrentLanguage(attempts, currentAttempts);
            attempts = currentAttempts;
        }
        getIncentiveScreenOf(provider).setMonthly(monthlyPlanIncentive);
        getIncentiveScreenOf(provider).setAnnual(annualPlanIncentive);
        getIncentiveScreenOf(provider).setThreeYears(threeYearsPlanIncentive);
        getIncentiveScreenOf(provider).setOnetime(oneTimePlanIncentive);
        getIncentiveScreenOf(provider).setAttempts(attempts);

        /* Positive Experiences */
        DataSnapshot experiencesDataSnapshot = dataSnapshot.child("positive_experience_events");
        // Both event maps are emptied and rebuilt, keyed by each child's node key, so events
        // removed remotely also disappear here. Children whose value is null are left out.
        getPositiveExperiencesOf(provider).clear();
        for (DataSnapshot experienceDataSnapshot : experiencesDataSnapshot.getChildren()) {
            PositiveEvent experience = experienceDataSnapshot.getValue(PositiveEvent.class);
            if (experience != null) {
                getPositiveExperiencesOf(provider).put(experienceDataSnapshot.getKey(), experience);
            }
        }
        /* Positive Subscription Experiences */
        experiencesDataSnapshot = dataSnapshot.child("positive_experience_for_subscription");
        getPositiveExperiencesForSubscriptionOf(provider).clear();
        for (DataSnapshot experienceDataSnapshot : experiencesDataSnapshot.getChildren()) {
            PositiveEvent experience = experienceDataSnapshot.getValue(PositiveEvent.class);
            if (experience != null) {
                getPositiveExperiencesForSubscriptionOf(provider).put(experienceDataSnapshot.getKey(), experience);
            }
        }
        /* kill switches */
        DataSnapshot killSwitchesSnapshot = dataSnapshot.child("kill_switches");

        Boolean killSwitchesValue = killSwitchesSnapshot
                .child("android_experiences_kill_switch")
                .getValue(Boolean.class);
        // A missing flag leaves the earlier kill switch value in place instead of resetting it.
        if (killSwitchesValue != null) {
            setKillSwitchOf(provider, killSwitchesValue);
        }

        /* deep link uri */
        DataSnapshot deepLinkDataSnapshot = dataSnapshot.child("deep_link_redirect");
        // The children iterable itself is stored, and getDeepLinkUrl scans it later.
        setDeepLinksOf(provider, deepLinkDataSnapshot.getChildren());

        /* follow invite links */
        DataSnapshot followInviteLinkDataSnapshot = dataSnapshot.child("follow_invite_links");
        // Stored even when null, so an absent node clears invite links from an earlier load.
        setInviteLinksOf(provider, followInviteLinkDataSnapshot.getValue(FollowInviteLinks.class));

        // One emission and then completion, so notifyLoaded runs once per data change.
        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }

    /**
     * The completable argument is unused; only the splash reference matters.
     */
    private static void notifyLoaded(WeakReference reference, Completable completable) throws Exception {
        ISplashMA splash = (ISplashMA) reference.get();
        if (splash != null) {
            splash.positiveExperiencesManagerLoaded();
        }

    }

    /**
     * Errors end in the same callback as success, so the caller gets one signal whether or not the
     * data was applied.
     */
    private static void notifyLoadFailed(WeakReference reference, Throwable throwable) throws Exception {
        ISplashMA splash = (ISplashMA) reference.get();
        if (splash != null) {
            splash.positiveExperiencesManagerLoaded();
        }

    }

    /**
     * A cancelled read also reports completion, without changing any provider data.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        ISplashMA splash = this.managerReference.get();
        if (splash != null) {
            splash.positiveExperiencesManagerLoaded();
        }

    }
}
