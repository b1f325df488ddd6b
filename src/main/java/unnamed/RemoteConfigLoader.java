/*
 * Routes Firebase Realtime Database callbacks and one image-load callback through a single class
 * whose int type picks the behaviour, with primary and secondary holding the two objects each role
 * works on. Listener type 24 detaches from its query and relays one snapshot to another listener.
 * Type 26 walks the whole realtime tree, writes sample rate, trigger maps, localized UI models,
 * version popup data, kill switch, links, GPU lists and zoom scales into a RemoteConfigManager,
 * and then signals completion with TRUE on a channel. Every other listener type decodes a
 * PricingModel and sends it on a channel, and cancellation mirrors each branch by forwarding the
 * error, sending FALSE or sending the default model. Callers must pair the type with matching
 * primary and secondary objects, because every branch casts them unchecked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.App;
import air.com.musclemotion.common.pricing.PricingModel;
import air.com.musclemotion.common.pricing.PricingModelKt;
import air.com.musclemotion.data.remote.response.firebase.AppVersionResponse;
import air.com.musclemotion.data.remote.response.firebase.AppVersionResponseKt;
import air.com.musclemotion.data.remote.response.firebase.Attempts;
import air.com.musclemotion.data.remote.response.firebase.AttemptsKt;
import air.com.musclemotion.data.remote.response.firebase.FollowInviteLinks;
import air.com.musclemotion.data.remote.response.firebase.IncentiveScreen;
import air.com.musclemotion.data.remote.response.firebase.Option;
import air.com.musclemotion.data.remote.response.firebase.PlanIncentive;
import air.com.musclemotion.data.remote.response.firebase.PlanIncentiveKt;
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent;
import air.com.musclemotion.data.remote.response.firebase.PricingBannerData;
import air.com.musclemotion.data.remote.response.firebase.PricingBannerDataKt;
import air.com.musclemotion.data.remote.response.firebase.raiting.GeneralRatingModel;
import air.com.musclemotion.data.remote.response.firebase.raiting.GeneralRatingModelKt;
import air.com.musclemotion.data.remote.response.firebase.raiting.HighRatingModel;
import air.com.musclemotion.data.remote.response.firebase.raiting.HighRatingModelKt;
import air.com.musclemotion.data.remote.response.firebase.raiting.LowRatingModel;
import air.com.musclemotion.data.remote.response.firebase.raiting.LowRatingModelKt;
import air.com.musclemotion.data.remote.response.firebase.raiting.RatingUIModel;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.theory.video.model.PlayerMode;

import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

import kotlin.text.StringsKt;

import coil.target.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The app's Firebase Realtime Database listener and small view holders, one role per instance,
 * chosen by its constructor: type 24 forwards one snapshot to a listener and detaches, type 26
 * parses the realtime settings into the RemoteConfigManager, any other listener type parses the
 * pricing plans; type 2 binds a TextInputLayout with its edit_text, type 3 holds two view holders,
 * and the image target stores half a loaded bitmap's size. `primary` and `secondary` hold the
 * role's two collaborators. The library roles that were merged into the same class are in
 * RemoteConfigLoaderLibraryRoles.
 */
public class RemoteConfigLoader implements Target, ValueEventListener {
    /**
     * Role selector read by both listener callbacks. Only 24 and 26 are matched explicitly, so any
     * other value takes the pricing path in onDataChange and onCancelled, including the -1 set by
     * the two-argument constructor.
     */
    public final int type;
    /**
     * Holds one object per role: the delegate ValueEventListener for 24, the RemoteConfigManager
     * for 26, the result SendChannel on the pricing path, the width holder for the image target,
     * and the TextInputEditText from bind. Each callback casts it to the type its role expects, so
     * a mismatch surfaces as ClassCastException when the callback runs, not at construction.
     */
    public Object primary;
    /**
     * Holds one object per role: the Query to detach from for 24, the Boolean completion channel
     * for 26, the fallback PricingModel on the pricing path, the height holder for the image
     * target, and the TextInputLayout from bind.
     */
    public Object secondary;

    /**
     * Looks up the child with id edit_text inside the given view. When it is found, that child and
     * the view itself, cast to TextInputLayout, become a type 2 instance.
     */
    public static RemoteConfigLoader bind(View view) {
        // ViewBindings returns null rather than throwing when no descendant carries the id, which
        // is why the null check below decides between success and the failure path.
        TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edit_text);
        if (editText != null) {
            TextInputLayout layout = (TextInputLayout) view;
            // The root view must really be a TextInputLayout, or this cast throws
            // ClassCastException even though the child was found.
            return new RemoteConfigLoader(2, editText, layout);
        }
        // The message ends with the full resource name that getResourceName gives for edit_text.
        // The null return below is reached only if this failure call returns normally.
        Failures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edit_text)));
        return null;
    }

    /**
     * Nothing is prepared while the image loads. Because onError also does nothing, onSuccess is
     * the only place the two holders are written.
     */
    @Override
    public void onStart(Drawable drawable) {}

    /**
     * Ends each listener role without data. Type 24 passes the error on, type 26 reports failure
     * as FALSE on its completion channel, and the pricing path sends the default model so a
     * waiting receiver still gets a PricingModel.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        // The error is not logged or recorded on any branch; its only effect is what each role
        // forwards or sends.
        switch (type) {
            // Unlike onDataChange, this branch does not remove the listener from the Query before
            // forwarding the cancellation.
            case 24:
                ((ValueEventListener) primary).onCancelled(error);
                return;
            case 26:
                {
                    // trySendBlocking blocks this thread until the channel accepts the value or is
                    // closed. Its result is ignored, so a closed channel silently drops the FALSE.
                    ChannelsKt.trySendBlocking((SendChannel) secondary, Boolean.FALSE);
                    return;
                }
            default:
                {
                    // Sends the default model kept in secondary, the same value onDataChange sends
                    // when decoding yields null.
                    ChannelsKt.trySendBlocking((SendChannel) primary, (PricingModel) secondary);
                    return;
                }
        }
    }

    /**
     * What happens depends on type. Type 24 forwards one snapshot and detaches. Type 26 parses the
     * realtime config into the RemoteConfigManager in `primary`, then sends TRUE on the channel in
     * `secondary`. Any other type parses a PricingModel and sends it, or the default in `secondary`, on
     * the channel in `primary`.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Only the pricing path uses this variable. It starts null, so a mapping exception there
        // leaves it null and the default model is sent.
        Object value = null;
        switch (type) {
            // Detaching before forwarding makes this a one-shot listener. The delegate sees at
            // most one snapshot from this query, and the listener is already removed even if the
            // delegate throws.
            case 24:
                ((Query) secondary).removeEventListener(this);
                ((ValueEventListener) primary).onDataChange(snapshot);
                return;
            case 26:
                {
                    // The manager supplies the preferences used for the language lookups and
                    // receives every field written below.
                    RemoteConfigManager config = (RemoteConfigManager) primary;
                    SharedPreferences prefs = config.preferences;
                    // Accepts any boxed number or a string and widens it to double. For example, a
                    // stored Long 30 becomes 30.0 and the string "12.5" becomes 12.5, while a
                    // missing node (getValue returns null), an unparsable string such as "abc" or
                    // any other type gives 0.0.
                    Object rateValue = snapshot.child("mixpanel/session_replay/android_recordingSessionsPercent").getValue();
                    double sampleRate;
                    if (rateValue instanceof Long) {
                        sampleRate = ((Number) rateValue).longValue();
                    } else if (rateValue instanceof Double) {
                        sampleRate = ((Number) rateValue).doubleValue();
                    } else if (rateValue instanceof Float) {
                        sampleRate = ((Number) rateValue).floatValue();
                    } else if (rateValue instanceof Integer) {
                        sampleRate = ((Number) rateValue).intValue();
                    } else if (rateValue instanceof String) {
                        Double parsedRate = StringsKt.toDoubleOrNull((String) rateValue);
                        if (parsedRate != null) {
                            sampleRate = parsedRate;
                        } else {
                            sampleRate = 0.0;
                        }
                    } else {
                        sampleRate = 0.0;
                    }
                    // Each log call in this method is skipped when App.instance is null, and the
                    // parsed value is still stored.
                    App app = App.instance;
                    if (app != null) {
                        app.getLogger().logMessage("RealtimeDataSource", "parseMixpanelSessionReplaySampleRate() -> " + sampleRate, null);
                    }
                    // Stored without a range check, so values such as 150 or -5 are kept as they
                    // are.
                    config.sessionReplaySampleRate = sampleRate;
                    // Rate-us triggers are keyed by child name. Clearing the manager's map first
                    // means triggers removed from the database disappear on the next snapshot
                    // instead of lingering.
                    DataSnapshot rateTriggers = snapshot.child("rate_us").child("triggers");
                    HashMap positiveEvents = config.positiveEvents;
                    positiveEvents.clear();
                    Iterator<DataSnapshot> rateIterator = rateTriggers.getChildren().iterator();
                    while (rateIterator.hasNext()) {
                        DataSnapshot child = rateIterator.next();
                        Object parsed;
                        // Every typed read in this method uses the same guard. A mapping exception
                        // is logged through App's logger when an App exists, recorded in
                        // Crashlytics and turned into null, so one bad node never stops the rest
                        // of the parse.
                        try {
                            parsed = child.getValue(PositiveEvent.class);
                        } catch (Exception e) {
                            App errorApp = App.instance;
                            if (errorApp != null) {
                                errorApp.getLogger().logMessage("App",
                                        "Parse Realtime DB Data Snapshot | Type: " + PositiveEvent.class.getSimpleName() + " | Failed | Cause: " + e, null);
                            }
                            FirebaseCrashlytics.getInstance().recordException(e);
                            parsed = null;
                        }
                        PositiveEvent event = (PositiveEvent) parsed;
                        // A null child value or a failed mapping is skipped, so the map holds only
                        // decoded events, and a bad trigger simply goes missing rather than being
                        // stored as null.
                        if (event != null) {
                            positiveEvents.put(child.getKey(), event);
                        }
                    }
                    // Repeats the clear-and-refill for the one_time_offer triggers, which go into
                    // subscriptionEvents and are still decoded as PositiveEvent.
                    DataSnapshot offerTriggers = snapshot.child("one_time_offer").child("triggers");
                    HashMap subscriptionEvents = config.subscriptionEvents;
                    subscriptionEvents.clear();
                    Iterator<DataSnapshot> offerIterator = offerTriggers.getChildren().iterator();
                    while (offerIterator.hasNext()) {
                        DataSnapshot child = offerIterator.next();
                        Object parsed;
                        try {
                            parsed = child.getValue(PositiveEvent.class);
                        } catch (Exception e) {
                            App errorApp = App.instance;
                            if (errorApp != null) {
                                errorApp.getLogger().logMessage("App",
                                        "Parse Realtime DB Data Snapshot | Type: " + PositiveEvent.class.getSimpleName() + " | Failed | Cause: " + e, null);
                            }
                            FirebaseCrashlytics.getInstance().recordException(e);
                            parsed = null;
                        }
                        PositiveEvent event = (PositiveEvent) parsed;
                        if (event != null) {
                            subscriptionEvents.put(child.getKey(), event);
                        }
                    }
                    // Falls back to the AppUtils default both when the key is absent and when the
                    // stored string is null.
                    String language = prefs.getString("sp_language", air.com.musclemotion.utils.AppUtils.getDefaultLanguage());
                    if (language == null) {
                        language = air.com.musclemotion.utils.AppUtils.getDefaultLanguage();
                    }
                    // hash codes of "de", "en", "es", "ko", "pt" and "ru"
                    int hashCode = language.hashCode();
                    // Picks the localized UI node: "de", "es", "ko", "pt" and "ru" map to ui_ plus
                    // the code, and every other language, "en" included, maps to "ui". Each hash
                    // hit is confirmed with equals, so another string that shares a hash still
                    // gets "ui". For example, "es" hashes to 101*31+115 = 3246, matches, and gives
                    // "ui_es".
                    String uiPath;
                    if (hashCode != 3201) {
                        if (hashCode != 3241) {
                            if (hashCode != 3246) {
                                if (hashCode != 3428) {
                                    if (hashCode != 3588) {
                                        if (hashCode == 3651 && language.equals("ru")) {
                                            uiPath = "ui_ru";
                                        } else {
                                            uiPath = "ui";
                                        }
                                    } else if (language.equals("pt")) {
                                        uiPath = "ui_pt";
                                    } else {
                                        uiPath = "ui";
                                    }
                                } else if (language.equals("ko")) {
                                    uiPath = "ui_ko";
                                } else {
                                    uiPath = "ui";
                                }
                            } else if (language.equals("es")) {
                                uiPath = "ui_es";
                            } else {
                                uiPath = "ui";
                            }
                        } else {
                            language.equals("en");
                            uiPath = "ui";
                        }
                    } else if (language.equals("de")) {
                        uiPath = "ui_de";
                    } else {
                        uiPath = "ui";
                    }
                    // The manager's own uiPath is the default node. Localized values are merged in
                    // only when the chosen path differs from it: with a default of "ui" and
                    // language "es" both nodes are read, and with "en" both paths are "ui", so
                    // only defaults apply.
                    String defaultUiPath = config.uiPath;
                    boolean isDefaultUi = Intrinsics.areEqual(defaultUiPath, uiPath);
                    DataSnapshot defaultUi = snapshot.child(defaultUiPath);
                    DataSnapshot localizedUi = snapshot.child(uiPath);
                    // The player mode is read only from the default UI node. A missing, unparsable
                    // or unrecognised name leaves config.playerMode unchanged, because both null
                    // checks must pass before assigning.
                    DataSnapshot defaultModeSnapshot = defaultUi.child("player/default_mode");
                    Object playerModeValue;
                    try {
                        playerModeValue = defaultModeSnapshot.getValue(String.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + String.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        playerModeValue = null;
                    }
                    String modeName = (String) playerModeValue;
                    if (modeName != null) {
                        PlayerMode modeFromString = PlayerMode.Companion.getModeFromString(modeName);
                        if (modeFromString != null) {
                            config.playerMode = modeFromString;
                        }
                    }
                    // Ratings are first read from the default node's positive_experience. Each of
                    // general, high_rating and low_rating may be null here if it is absent or
                    // fails to map.
                    RatingUIModel ratingModel = config.ratingModel;
                    DataSnapshot positiveExperience = defaultUi.child("positive_experience");
                    DataSnapshot generalSnapshot = positiveExperience.child("general");
                    Object generalValue;
                    try {
                        generalValue = generalSnapshot.getValue(GeneralRatingModel.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + GeneralRatingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        generalValue = null;
                    }
                    GeneralRatingModel general = (GeneralRatingModel) generalValue;
                    DataSnapshot highSnapshot = positiveExperience.child("high_rating");
                    Object highValue;
                    try {
                        highValue = highSnapshot.getValue(HighRatingModel.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + HighRatingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        highValue = null;
                    }
                    HighRatingModel highRating = (HighRatingModel) highValue;
                    DataSnapshot lowSnapshot = positiveExperience.child("low_rating");
                    Object lowValue;
                    try {
                        lowValue = lowSnapshot.getValue(LowRatingModel.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + LowRatingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        lowValue = null;
                    }
                    LowRatingModel lowRating = (LowRatingModel) lowValue;
                    // Localized ratings apply only when the language node differs from the default
                    // and has positive_experience. Each localized part, possibly null, goes to
                    // mergeWithDefault with the default part second, and the result replaces the
                    // default part.
                    if (!isDefaultUi) {
                        DataSnapshot localizedExperience = localizedUi.child("positive_experience");
                        if (localizedExperience.exists()) {
                            DataSnapshot localizedGeneral = localizedExperience.child("general");
                            Object localizedGeneralValue;
                            try {
                                localizedGeneralValue = localizedGeneral.getValue(GeneralRatingModel.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + GeneralRatingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedGeneralValue = null;
                            }
                            // Whatever mergeWithDefault returns, null included, becomes the value
                            // set on the rating model below.
                            general = GeneralRatingModelKt.mergeWithDefault((GeneralRatingModel) localizedGeneralValue, general);
                            DataSnapshot localizedHigh = localizedExperience.child("high_rating");
                            Object localizedHighValue;
                            try {
                                localizedHighValue = localizedHigh.getValue(HighRatingModel.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + HighRatingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedHighValue = null;
                            }
                            highRating = HighRatingModelKt.mergeWithDefault((HighRatingModel) localizedHighValue, highRating);
                            DataSnapshot localizedLow = localizedExperience.child("low_rating");
                            Object localizedLowValue;
                            try {
                                localizedLowValue = localizedLow.getValue(LowRatingModel.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + LowRatingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedLowValue = null;
                            }
                            lowRating = LowRatingModelKt.mergeWithDefault((LowRatingModel) localizedLowValue, lowRating);
                        }
                    }
                    // All three parts are set on the manager's existing RatingUIModel instance
                    // rather than on a new one, and a part that neither source produced is set as
                    // null.
                    ratingModel.setGeneral(general);
                    ratingModel.setHighRating(highRating);
                    ratingModel.setLowRating(lowRating);
                    // Options are rebuilt in place on the manager's IncentiveScreen list.
                    // useDefaultOptions stays true unless the localized incentive_screen exists,
                    // differs from the default path and has option children.
                    IncentiveScreen incentiveScreen = config.incentiveScreen;
                    DataSnapshot localizedIncentive = localizedUi.child("incentive_screen");
                    boolean hasLocalizedIncentive = localizedIncentive.exists();
                    boolean useDefaultOptions = true;
                    if (hasLocalizedIncentive && !isDefaultUi) {
                        DataSnapshot localizedOptions = localizedIncentive.child("options");
                        // An empty or absent localized options node falls through to the default
                        // options instead of leaving the list empty.
                        if (localizedOptions.exists() && localizedOptions.hasChildren()) {
                            incentiveScreen.getOptions().clear();
                            Iterator<DataSnapshot> optionIterator = localizedOptions.getChildren().iterator();
                            while (optionIterator.hasNext()) {
                                DataSnapshot child = optionIterator.next();
                                Object parsed;
                                try {
                                    parsed = child.getValue(Option.class);
                                } catch (Exception e) {
                                    App errorApp = App.instance;
                                    if (errorApp != null) {
                                        errorApp.getLogger().logMessage("App",
                                                "Parse Realtime DB Data Snapshot | Type: " + Option.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                    }
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    parsed = null;
                                }
                                Option option = (Option) parsed;
                                if (option != null) {
                                    incentiveScreen.getOptions().add(option);
                                }
                            }
                            // Once localized options have been used, the default options below are
                            // neither cleared nor added, so the two sets are never mixed.
                            useDefaultOptions = false;
                        }
                    }
                    DataSnapshot defaultIncentive = defaultUi.child("incentive_screen");
                    // Clearing before adding keeps repeated snapshots from appending duplicates.
                    // Options that fail to decode are skipped, so the list can be shorter than the
                    // node's child count.
                    if (useDefaultOptions) {
                        DataSnapshot defaultOptions = defaultIncentive.child("options");
                        incentiveScreen.getOptions().clear();
                        Iterator<DataSnapshot> optionIterator = defaultOptions.getChildren().iterator();
                        while (optionIterator.hasNext()) {
                            DataSnapshot child = optionIterator.next();
                            Object parsed;
                            try {
                                parsed = child.getValue(Option.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + Option.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                parsed = null;
                            }
                            Option option = (Option) parsed;
                            if (option != null) {
                                incentiveScreen.getOptions().add(option);
                            }
                        }
                    }
                    // The four plan incentives (monthly, annual, 3years, onetime) and attempts are
                    // first read from the default incentive_screen. A missing child gives null.
                    DataSnapshot plans = defaultIncentive.child("plans");
                    DataSnapshot monthlySnapshot = plans.child("monthly");
                    Object monthlyValue;
                    try {
                        monthlyValue = monthlySnapshot.getValue(PlanIncentive.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        monthlyValue = null;
                    }
                    PlanIncentive monthly = (PlanIncentive) monthlyValue;
                    DataSnapshot annualSnapshot = plans.child("annual");
                    Object annualValue;
                    try {
                        annualValue = annualSnapshot.getValue(PlanIncentive.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        annualValue = null;
                    }
                    PlanIncentive annual = (PlanIncentive) annualValue;
                    DataSnapshot threeYearsSnapshot = plans.child("3years");
                    Object threeYearsValue;
                    try {
                        threeYearsValue = threeYearsSnapshot.getValue(PlanIncentive.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        threeYearsValue = null;
                    }
                    PlanIncentive threeYears = (PlanIncentive) threeYearsValue;
                    DataSnapshot onetimeSnapshot = plans.child("onetime");
                    Object onetimeValue;
                    try {
                        onetimeValue = onetimeSnapshot.getValue(PlanIncentive.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        onetimeValue = null;
                    }
                    PlanIncentive onetime = (PlanIncentive) onetimeValue;
                    DataSnapshot attemptsSnapshot = defaultIncentive.child("attempts");
                    Object attemptsValue;
                    try {
                        attemptsValue = attemptsSnapshot.getValue(Attempts.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + Attempts.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        attemptsValue = null;
                    }
                    Attempts attempts = (Attempts) attemptsValue;
                    // Localized plans are merged only when their plans node exists, but attempts
                    // are merged whenever the localized incentive_screen exists, whether or not it
                    // has plans.
                    if (!isDefaultUi && localizedIncentive.exists()) {
                        DataSnapshot localizedPlans = localizedIncentive.child("plans");
                        if (localizedPlans.exists()) {
                            DataSnapshot localizedMonthly = localizedPlans.child("monthly");
                            Object localizedMonthlyValue;
                            try {
                                localizedMonthlyValue = localizedMonthly.getValue(PlanIncentive.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedMonthlyValue = null;
                            }
                            // Each localized plan, possibly null, is passed first to
                            // mergeWithDefault with the default plan second, and the returned
                            // value replaces the default.
                            monthly = PlanIncentiveKt.mergeWithDefault((PlanIncentive) localizedMonthlyValue, monthly);
                            DataSnapshot localizedAnnual = localizedPlans.child("annual");
                            Object localizedAnnualValue;
                            try {
                                localizedAnnualValue = localizedAnnual.getValue(PlanIncentive.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedAnnualValue = null;
                            }
                            annual = PlanIncentiveKt.mergeWithDefault((PlanIncentive) localizedAnnualValue, annual);
                            DataSnapshot localizedThreeYears = localizedPlans.child("3years");
                            Object localizedThreeYearsValue;
                            try {
                                localizedThreeYearsValue = localizedThreeYears.getValue(PlanIncentive.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedThreeYearsValue = null;
                            }
                            threeYears = PlanIncentiveKt.mergeWithDefault((PlanIncentive) localizedThreeYearsValue, threeYears);
                            DataSnapshot localizedOnetime = localizedPlans.child("onetime");
                            Object localizedOnetimeValue;
                            try {
                                localizedOnetimeValue = localizedOnetime.getValue(PlanIncentive.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedOnetimeValue = null;
                            }
                            onetime = PlanIncentiveKt.mergeWithDefault((PlanIncentive) localizedOnetimeValue, onetime);
                        }
                        DataSnapshot localizedAttempts = localizedIncentive.child("attempts");
                        Object localizedAttemptsValue;
                        try {
                            localizedAttemptsValue = localizedAttempts.getValue(Attempts.class);
                        } catch (Exception e) {
                            App errorApp = App.instance;
                            if (errorApp != null) {
                                errorApp.getLogger().logMessage("App",
                                        "Parse Realtime DB Data Snapshot | Type: " + Attempts.class.getSimpleName() + " | Failed | Cause: " + e, null);
                            }
                            FirebaseCrashlytics.getInstance().recordException(e);
                            localizedAttemptsValue = null;
                        }
                        attempts = AttemptsKt.mergeWithDefault((Attempts) localizedAttemptsValue, attempts);
                    }
                    // These setters run on every snapshot, so merged or default values, null
                    // included, overwrite the previous plans and attempts.
                    incentiveScreen.setMonthly(monthly);
                    incentiveScreen.setAnnual(annual);
                    incentiveScreen.setThreeYears(threeYears);
                    incentiveScreen.setOnetime(onetime);
                    incentiveScreen.setAttempts(attempts);
                    DataSnapshot bannerSnapshot = defaultUi.child("mobile_banner_popup");
                    Object bannerValue;
                    try {
                        bannerValue = bannerSnapshot.getValue(PricingBannerData.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + PricingBannerData.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        bannerValue = null;
                    }
                    PricingBannerData banner = (PricingBannerData) bannerValue;
                    if (!isDefaultUi) {
                        DataSnapshot localizedBanner = localizedUi.child("mobile_banner_popup");
                        Object localizedBannerValue;
                        try {
                            localizedBannerValue = localizedBanner.getValue(PricingBannerData.class);
                        } catch (Exception e) {
                            App errorApp = App.instance;
                            if (errorApp != null) {
                                errorApp.getLogger().logMessage("App",
                                        "Parse Realtime DB Data Snapshot | Type: " + PricingBannerData.class.getSimpleName() + " | Failed | Cause: " + e, null);
                            }
                            FirebaseCrashlytics.getInstance().recordException(e);
                            localizedBannerValue = null;
                        }
                        PricingBannerData localizedBannerData = (PricingBannerData) localizedBannerValue;
                        if (localizedBannerData != null) {
                            PricingBannerDataKt.mergeWithDefault(localizedBannerData, banner);
                        }
                    }
                    // Chooses the version popup node by the same language rule. Here "en" maps to
                    // ui/new_version_popup, and languages outside the six map to "ui". For
                    // example, "ko" hashes to 107*31+111 = 3428 and gives
                    // "ui_ko/new_version_popup".
                    String versionLanguage = prefs.getString("sp_language", air.com.musclemotion.utils.AppUtils.getDefaultLanguage());
                    if (versionLanguage == null) {
                        versionLanguage = air.com.musclemotion.utils.AppUtils.getDefaultLanguage();
                    }
                    int versionHashCode = versionLanguage.hashCode();
                    String versionPath;
                    if (versionHashCode != 3201) {
                        if (versionHashCode != 3241) {
                            if (versionHashCode != 3246) {
                                if (versionHashCode != 3428) {
                                    if (versionHashCode != 3588) {
                                        if (versionHashCode == 3651 && versionLanguage.equals("ru")) {
                                            versionPath = "ui_ru/new_version_popup";
                                        } else {
                                            versionPath = "ui";
                                        }
                                    } else if (versionLanguage.equals("pt")) {
                                        versionPath = "ui_pt/new_version_popup";
                                    } else {
                                        versionPath = "ui";
                                    }
                                } else if (versionLanguage.equals("ko")) {
                                    versionPath = "ui_ko/new_version_popup";
                                } else {
                                    versionPath = "ui";
                                }
                            } else if (versionLanguage.equals("es")) {
                                versionPath = "ui_es/new_version_popup";
                            } else {
                                versionPath = "ui";
                            }
                        } else if (versionLanguage.equals("en")) {
                            versionPath = "ui/new_version_popup";
                        } else {
                            versionPath = "ui";
                        }
                    } else if (versionLanguage.equals("de")) {
                        versionPath = "ui_de/new_version_popup";
                    } else {
                        versionPath = "ui";
                    }
                    // The manager's newVersionPath is the default node. When it equals the chosen
                    // path, only the default response is read.
                    String defaultVersionPath = config.newVersionPath;
                    boolean isDefaultVersion = Intrinsics.areEqual(defaultVersionPath, versionPath);
                    DataSnapshot defaultVersion = snapshot.child(defaultVersionPath);
                    DataSnapshot localizedVersion = snapshot.child(versionPath);
                    Object versionValue;
                    try {
                        versionValue = defaultVersion.getValue(AppVersionResponse.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + AppVersionResponse.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        versionValue = null;
                    }
                    AppVersionResponse appVersion = (AppVersionResponse) versionValue;
                    // A localized response that decodes to non-null is merged with the default
                    // response and replaces it. A null localized response keeps the default.
                    if (!isDefaultVersion) {
                        Object localizedVersionValue;
                        try {
                            localizedVersionValue = localizedVersion.getValue(AppVersionResponse.class);
                        } catch (Exception e) {
                            App errorApp = App.instance;
                            if (errorApp != null) {
                                errorApp.getLogger().logMessage("App",
                                        "Parse Realtime DB Data Snapshot | Type: " + AppVersionResponse.class.getSimpleName() + " | Failed | Cause: " + e, null);
                            }
                            FirebaseCrashlytics.getInstance().recordException(e);
                            localizedVersionValue = null;
                        }
                        AppVersionResponse localizedAppVersion = (AppVersionResponse) localizedVersionValue;
                        if (localizedAppVersion != null) {
                            appVersion = AppVersionResponseKt.mergeWithDefault(localizedAppVersion, appVersion);
                        }
                    }
                    // Stored even when null, so a missing or unparsable popup node clears the
                    // previous response.
                    config.appVersion = appVersion;
                    DataSnapshot killSwitchSnapshot = snapshot.child("kill_switches").child("android_experiences_kill_switch");
                    Object killSwitchValue;
                    try {
                        killSwitchValue = killSwitchSnapshot.getValue(Boolean.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + Boolean.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        killSwitchValue = null;
                    }
                    // Only a decoded Boolean overwrites the kill switch, so a missing or malformed
                    // node keeps the previous value.
                    Boolean killSwitch = (Boolean) killSwitchValue;
                    if (killSwitch != null) {
                        config.killSwitch = killSwitch;
                    }
                    // Stores the children of deep_link_redirect as the snapshot's Iterable rather
                    // than as a built list. An absent node yields no children.
                    config.deepLinkRedirect = snapshot.child("deep_link_redirect").getChildren();
                    DataSnapshot followSnapshot = snapshot.child("follow_invite_links");
                    Object followValue;
                    try {
                        followValue = followSnapshot.getValue(FollowInviteLinks.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + FollowInviteLinks.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        followValue = null;
                    }
                    // Assigned even when null, so removing the node clears the links on the next
                    // snapshot.
                    config.followInviteLinks = (FollowInviteLinks) followValue;
                    // The raw value is logged before the typed read, so a malformed node appears
                    // in the log before its mapping failure is reported.
                    DataSnapshot vulkanSnapshot = snapshot.child("android_gpus_for_vulkan");
                    App vulkanApp = App.instance;
                    if (vulkanApp != null) {
                        vulkanApp.getLogger().logMessage("RealtimeDataSource", "parseGpusForVulkan() -> " + vulkanSnapshot.getValue(), null);
                    }
                    Object vulkanValue;
                    try {
                        vulkanValue = vulkanSnapshot.getValue(String.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + String.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        vulkanValue = null;
                    }
                    String vulkanGpus = (String) vulkanValue;
                    // Collects GPU lists keyed by build number. A key such as "version_120" loses
                    // its prefix and parses to 120. Keys that do not parse, such as "version_x",
                    // are skipped, and a null or non-string value stores "" for its version.
                    DataSnapshot versionsSnapshot = snapshot.child("android_gpus_for_vulkan_by_versions");
                    LinkedHashMap gpusByVersion = new LinkedHashMap<>();
                    Iterator<DataSnapshot> versionIterator = versionsSnapshot.getChildren().iterator();
                    String gpus;
                    while (true) {
                        boolean hasNext = versionIterator.hasNext();
                        // Resetting gpus at the top of each pass makes a failed value store "",
                        // and leaves gpus as "" after the loop for the case where no version
                        // qualifies.
                        gpus = "";
                        if (!hasNext) {
                            break;
                        }
                        DataSnapshot child = versionIterator.next();
                        String key = child.getKey();
                        if (key == null) {
                            continue;
                        }
                        // removePrefix leaves keys without the prefix untouched, so a bare key
                        // "120" also parses to 120.
                        Integer version = StringsKt.toIntOrNull(StringsKt.removePrefix(key, "version_"));
                        if (version != null) {
                            Object gpusValue;
                            try {
                                gpusValue = child.getValue(String.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + String.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                gpusValue = null;
                            }
                            String versionGpus = (String) gpusValue;
                            if (versionGpus != null) {
                                gpus = versionGpus;
                            }
                            gpusByVersion.put(version, gpus);
                        }
                    }
                    // only versions up to this build's version code apply
                    Iterable versions = gpusByVersion.keySet();
                    // Keys above 10040843 are dropped and the largest remaining key wins. For
                    // example, 100→"A", 200→"B" and 20000000→"C" keep 100 and 200, select 200 and
                    // store "B". With only 20000000, selectedVersion is null and vulkanGpus
                    // becomes "".
                    ArrayList supportedVersions = new ArrayList<>();
                    for (Object version : versions) {
                        if (((Number) version).intValue() <= 10040843) {
                            supportedVersions.add(version);
                        }
                    }
                    Integer selectedVersion = supportedVersions.isEmpty() ? null : (Integer) Collections.max(supportedVersions);
                    if (selectedVersion != null) {
                        String selectedGpus = (String) gpusByVersion.get(selectedVersion);
                        if (selectedGpus != null) {
                            gpus = selectedGpus;
                        }
                    }
                    // Overwritten on every snapshot, so an absent versions node resets the list to
                    // "".
                    config.vulkanGpus = gpus;
                    // The LinkedHashMap keeps database child order, so the logged map lists
                    // versions in the order they arrived.
                    App versionsApp = App.instance;
                    if (versionsApp != null) {
                        versionsApp.getLogger().logMessage("RealtimeDataSource",
                                "parseGpusForVulkanByVersions() -> " + gpusByVersion + "\nUse gpus for version: " + selectedVersion, null);
                    }
                    // Both zoom scales come from the fixed "ui/3d_model" node, never the localized
                    // one. They use the same number-or-string widening as the sample rate,
                    // narrowed to float: a Double 1.25 becomes 1.25f and a Long 2 becomes 2.0f.
                    DataSnapshot modelSnapshot = snapshot.child("ui/3d_model");
                    Object enterValue = modelSnapshot.child("enter_inspection_mode_zoom_scale").getValue();
                    float enterScale;
                    if (enterValue instanceof Long) {
                        enterScale = ((Number) enterValue).longValue();
                    } else if (enterValue instanceof Double) {
                        enterScale = (float) ((Number) enterValue).doubleValue();
                    } else if (enterValue instanceof Float) {
                        enterScale = ((Number) enterValue).floatValue();
                    } else if (enterValue instanceof Integer) {
                        enterScale = ((Number) enterValue).intValue();
                    } else if (enterValue instanceof String) {
                        Float parsedEnter = StringsKt.toFloatOrNull((String) enterValue);
                        if (parsedEnter != null) {
                            enterScale = parsedEnter;
                        } else {
                            // An unparsable string, like a missing or other-typed value, gives the
                            // inspection zoom scale 1.5.
                            enterScale = 1.5F;
                        }
                    } else {
                        enterScale = 1.5F;
                    }
                    config.enterInspectionZoomScale = enterScale;
                    // Parsed the same way as the enter scale, with 1.35 as the fallback for
                    // unparsable, missing or other-typed values.
                    Object returnValue = modelSnapshot.child("return_overview_mode_zoom_scale").getValue();
                    float returnScale;
                    if (returnValue instanceof Long) {
                        returnScale = ((Number) returnValue).longValue();
                    } else if (returnValue instanceof Double) {
                        returnScale = (float) ((Number) returnValue).doubleValue();
                    } else if (returnValue instanceof Float) {
                        returnScale = ((Number) returnValue).floatValue();
                    } else if (returnValue instanceof Integer) {
                        returnScale = ((Number) returnValue).intValue();
                    } else if (returnValue instanceof String) {
                        Float parsedReturn = StringsKt.toFloatOrNull((String) returnValue);
                        if (parsedReturn != null) {
                            returnScale = parsedReturn;
                        } else {
                            returnScale = 1.35F;
                        }
                    } else {
                        returnScale = 1.35F;
                    }
                    config.returnOverviewZoomScale = returnScale;
                    // The log reads the values back from the manager, so it shows exactly what was
                    // stored.
                    App zoomApp = App.instance;
                    if (zoomApp != null) {
                        zoomApp.getLogger().logMessage("RealtimeDataSource",
                                "parse3dModelHorizontalRotationZoomScales() -> enterInspectionModeZoomScale: " + config.enterInspectionZoomScale
                                + ", returnOverviewModeZoomScale: " + config.returnOverviewZoomScale, null);
                    }
                    // TRUE is sent only after every field above has been written, so a coroutine
                    // waiting on this channel resumes after the manager is fully updated. An
                    // exception thrown outside the guarded reads would skip this send.
                    ChannelsKt.trySendBlocking((SendChannel) secondary, Boolean.TRUE);
                    return;
                }
            default:
                {
                    // The pricing path decodes the whole snapshot as one PricingModel, with the
                    // default in secondary as the fallback.
                    PricingModel defaultModel = (PricingModel) secondary;
                    try {
                        value = snapshot.getValue(PricingModel.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + PricingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // A null result, from an empty node or a failed mapping, sends the default
                    // unchanged. Otherwise mergeWithDefault combines the parsed model with the
                    // default, and a null merge result also falls back to the default, so the
                    // receiver gets a non-null model whenever the default is non-null.
                    PricingModel parsedModel = (PricingModel) value;
                    SendChannel channel = (SendChannel) primary;
                    if (parsedModel == null) {
                        ChannelsKt.trySendBlocking(channel, defaultModel);
                    } else {
                        PricingModel merged = PricingModelKt.mergeWithDefault(parsedModel, defaultModel);
                        ChannelsKt.trySendBlocking(channel, merged != null ? merged : defaultModel);
                    }
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Drawable drawable) {
        // The drawable must be a BitmapDrawable, or this cast throws. Integer division halves each
        // side, so a 1081 by 720 bitmap stores 540 and 360.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        ((SerializableValueHolder) primary).value = bitmapDrawable.getBitmap().getWidth() / 2;
        ((SerializableValueHolder) secondary).value = bitmapDrawable.getBitmap().getHeight() / 2;
    }

    /**
     * A failed load writes nothing, so the holders keep whatever values they already had.
     */
    @Override
    public void onError(Drawable drawable) {}

    /**
     * General constructor, used by bind and by roles that need both collaborators; it sets all
     * three fields.
     */
    public RemoteConfigLoader(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves primary null. The field is public and mutable, so it can be assigned later, but any
     * callback that casts primary before then works on null.
     */
    public RemoteConfigLoader(Object secondary, int type) {
        this.type = type;
        this.secondary = secondary;
    }

    /**
     * The boolean is not read; apart from argument order, this matches the three-argument
     * constructor.
     */
    public RemoteConfigLoader(Object secondary, Object primary, int type, boolean flag) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Both collaborators start null and must be assigned through the public fields before any
     * callback casts them.
     */
    public RemoteConfigLoader(int type) {
        this.type = type;
    }

    /**
     * The counter MainViewModel's positive-event bundle (FragmentBinding) holds over the stored
     * counters and the player preferences; it plays none of the kinds above.
     */
    public RemoteConfigLoader(Object secondary, Object primary) {
        // Type -1 matches no explicit case, so if this instance were registered as a listener it
        // would take the pricing path and cast primary to SendChannel.
        this(secondary, primary, -1, false);
    }
}
