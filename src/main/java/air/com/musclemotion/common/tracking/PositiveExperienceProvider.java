/*
 * Holds the positive-experience configuration in memory and starts loading it from Firebase.
 * loadPositiveExperience picks a language node from preferences and registers a
 * ManagerDataListener. That listener fills the rating model, incentive screen, event maps, kill
 * switch and link data through the static accessors. Readers use the synchronized getters, and
 * when the kill switch is on, the event lookups throw. Date helpers count whole days between
 * yyyyMMdd strings.
 */
package air.com.musclemotion.common.tracking;

import air.com.musclemotion.entities.FollowInviteLinks;
import air.com.musclemotion.entities.IncentiveScreen;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.RatingUIModel;
import air.com.musclemotion.interfaces.model.ISplashMA;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.utils.AppUtils;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PositiveExperienceProvider {

    /**
     * False until a remote flag is read; while true, both event lookups throw until a later load
     * sets it back to false.
     */
    private boolean killSwitch;

    @NonNull
    private final RatingUIModel ratingUIModel = new RatingUIModel();

    @NonNull
    private IncentiveScreen incentiveScreen = new IncentiveScreen();

    @NonNull
    private Map<String, PositiveEvent> positiveExperiences = new HashMap<>();

    /**
     * Raw children of the deep_link_redirect node; null until the first load has run.
     */
    @Nullable
    private Iterable<DataSnapshot> deepLinks;

    @Nullable
    private FollowInviteLinks inviteLinks;

    @NonNull
    private Map<String, PositiveEvent> positiveExperiencesForSubscription = new HashMap<>();

    public SharedPreferences preferences;

    public PositiveExperienceProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * These static accessors bypass the synchronized methods below; ManagerDataListener calls them
     * while holding the RatingUIModel lock instead.
     */
    public static RatingUIModel getRatingUIModelOf(PositiveExperienceProvider provider) {
        return provider.ratingUIModel;
    }

    public static CompositeDisposable getCompositeSubscriptionOf(PositiveExperienceProvider provider) {
        return provider.compositeSubscription;
    }

    public static IncentiveScreen getIncentiveScreenOf(PositiveExperienceProvider provider) {
        return provider.incentiveScreen;
    }

    public static Map<String, PositiveEvent> getPositiveExperiencesOf(PositiveExperienceProvider provider) {
        return provider.positiveExperiences;
    }

    public static Map<String, PositiveEvent> getPositiveExperiencesForSubscriptionOf(PositiveExperienceProvider provider) {
        return provider.positiveExperiencesForSubscription;
    }

    public static void setKillSwitchOf(PositiveExperienceProvider provider, boolean killSwitch) {
        provider.killSwitch = killSwitch;
    }

    public static void setDeepLinksOf(PositiveExperienceProvider provider, Iterable<DataSnapshot> deepLinks) {
        provider.deepLinks = deepLinks;
    }

    public static void setInviteLinksOf(PositiveExperienceProvider provider, FollowInviteLinks inviteLinks) {
        provider.inviteLinks = inviteLinks;
    }

    /**
     * Always true, so loadPositiveExperience always proceeds.
     */
    public boolean canUsePositiveExperience() {
        return true;
    }

    @NonNull
    public synchronized RatingUIModel getRatingUIModel() {
        return ratingUIModel;
    }

    @NonNull
    public synchronized IncentiveScreen getIncentiveScreenModel() {
        return incentiveScreen;
    }

    /**
     * Returns null for a key absent from the map. The kill switch is checked first, so when it is
     * on, even known keys throw.
     */
    public synchronized PositiveEvent getPositiveEvent(@NonNull String key) throws Exception {
        if (killSwitch) {
            throw new Exception("Kill Switch");
        }
        return positiveExperiences.get(key);
    }

    public synchronized PositiveEvent getPositiveSubscriptionEvent(@NonNull String key) throws Exception {
        if (killSwitch) {
            throw new Exception("Kill Switch");
        }
        return positiveExperiencesForSubscription.get(key);
    }

    private ValueEventListener eventListener;

    @NonNull
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    public void loadPositiveExperience(ISplashMA managerListener) {
        if (canUsePositiveExperience()) {
            String languageKey = preferences.getString("sp_language", AppUtils.getDefaultLanguage());
            // node with the UI texts of the chosen language
            String path = "ui";
            // Codes other than es, de, ru, ko and pt, including en, use the "ui" node, which
            // ManagerDataListener treats as the default language.
            switch (languageKey) {
                case "en":
                    path = "ui";
                    break;
                case "es":
                    path = "ui_es";
                    break;
                case "de":
                    path = "ui_de";
                    break;
                case "ru":
                    path = "ui_ru";
                    break;
                case "ko":
                    path = "ui_ko";
                    break;
                case "pt":
                    path = "ui_pt";
                    break;
            }
            WeakReference<ISplashMA> managerListenerRef = new WeakReference<>(managerListener);
            // open reference
            Query database = NetworkConstants.getFirebaseDatabase(NetworkConstants.createFirebaseUrl("", preferences));
            if (eventListener != null) {
                // close old reference
                database.removeEventListener(eventListener);
            }
            // Only the newest listener is kept in eventListener, so it is the one removed on the
            // next call.
            eventListener = new ManagerDataListener(this, path, managerListenerRef);
            database.addValueEventListener(eventListener);
        }
    }

    public void updateData() {
        // Reloads with no splash listener; the weak reference then holds null and
        // ManagerDataListener skips every notification.
        loadPositiveExperience(null);
    }

    /**
     * Returns today minus date2 in whole days: positive for past dates, negative for future ones.
     * A parse failure also returns -1, the same value a date one day ahead gives. Rounding absorbs
     * daylight-saving shifts; for example, a 25-hour span is about 1.04 days and becomes 1.
     */
    public int calculateDaysDifference(String date2) {
        int days = -1;
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        try {
            Date date1 = formatter.parse(getCurrentDate());
            Date date = formatter.parse(date2);
            long diffInMilli = date1.getTime() - date.getTime();
            days = (int) Math.round((double) diffInMilli / TimeUnit.DAYS.toMillis(1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * Formats with the same pattern and default locale as calculateDaysDifference, so both sides
     * of its subtraction parse alike.
     */
    public String getCurrentDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
    }

    @Nullable
    public String getDeepLinkUrl(String deepLinkKey) {
        if (deepLinks == null) {
            return null;
        }
        // Linear scan in which the first child whose key equals deepLinkKey wins; String.valueOf
        // turns a null value into the text "null".
        for (DataSnapshot deepLink : deepLinks) {
            if (deepLinkKey.equals(deepLink.getKey())) {
                return String.valueOf(deepLink.getValue());
            }
        }
        return null;
    }

    @Nullable
    public FollowInviteLinks getInviteLinks() {
        return inviteLinks;
    }
}
