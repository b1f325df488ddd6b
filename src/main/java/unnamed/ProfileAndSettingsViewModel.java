/*
 * ViewModel for the profile and settings screen. It holds state flows for the user, the avatar,
 * loading, app bar expansion, offer eligibility and the settings entries, plus flows and a channel
 * for one-off screen events. Each piece of state is changed through a private mutable flow and
 * shown to the screen as read-only. The constructor starts the settings collection and may ask
 * Google Billing about offer eligibility. findLocalizedSubscription picks the active sale for the
 * app language. refresh reloads the user and avatar and ends loading.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.collections.EmptyList;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParams;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParamsKt;

import java.util.List;

public final class ProfileAndSettingsViewModel extends BaseRequestViewModel {
    public final LogManager appContext;
    public final UseCaseHolder appConfig;
    public final AuthUseCases billingManager;
    public final UserProfileUseCases analytics;
    public final ResourceProvider subscriptionStore;
    /** The entries of the settings list (MainScreenStateUpdater builds them). */
    public final StateFlow<List<Object>> sections;
    public final StateFlow eligibility;
    public final SharedFlow pageFlow;
    public final Flow eventFlow3;
    public final Channel eventChannel;
    public final MutableSharedFlow pageRange;
    public final String tag;
    public final CounterStore profileRepository;
    public final PlayerPreferences userPreferences;
    public final ApiService router;
    /** The signed-in user as last read. */
    public final StateFlow<UserDetails> userProfile;
    /** The avatar: its URL, or the default drawable. */
    public final MutableStateFlow<Object> userPhoto = StateFlowKt.MutableStateFlow(null);
    /**
     * Stays true until refresh runs.
     */
    public final MutableStateFlow<Boolean> isLoading = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final MutableStateFlow<Boolean> appBarExpanded = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    /** Taps on entries of the settings list, latest kept while nothing collects. */
    public final MutableSharedFlow<Object> sectionClicks = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final FirebaseRemoteConfigManager pricingRepository;
    public final MutableStateFlow<List<Object>> mutableSettings;
    public final MutableStateFlow mutableEligibility;
    public final MutableStateFlow<UserDetails> mutableProfile;

    public ProfileAndSettingsViewModel(LogManager appContext, CounterStore profileRepository, PlayerPreferences userPreferences, AuthUseCases billingManager, UserProfileUseCases analytics, ApiService router, UseCaseHolder appConfig, FirebaseRemoteConfigManager pricingRepository, GoogleBillingManager googleBillingManager, ResourceProvider subscriptionStore) {
        super(appContext);
        this.appContext = appContext;
        this.profileRepository = profileRepository;
        this.userPreferences = userPreferences;
        this.billingManager = billingManager;
        this.analytics = analytics;
        this.router = router;
        this.appConfig = appConfig;
        this.pricingRepository = pricingRepository;
        this.subscriptionStore = subscriptionStore;
        // The tag is fixed and returned by getRequestTag.
        this.tag = "ProfileAndSettingsViewModel";
        // Each mutable flow is exposed through an StateFlow wrapper. Profile starts null,
        // eligibility starts false and settings starts empty.
        MutableStateFlow a = StateFlowKt.MutableStateFlow(null);
        this.mutableProfile = a;
        this.userProfile = FlowKt.asStateFlow(a);
        MutableStateFlow a2 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mutableEligibility = a2;
        this.eligibility = FlowKt.asStateFlow(a2);
        MutableStateFlow a3 = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.mutableSettings = a3;
        this.sections = FlowKt.asStateFlow(a3);
        // No replay and no buffer, so each emit waits until collectors take the value.
        MutableSharedFlow j = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.pageRange = j;
        this.pageFlow = FlowKt.asSharedFlow(j);
        // Capacity -2 is the library's BUFFERED size. receiveAsFlow hands each element to just one
        // collector.
        Channel h = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventChannel = h;
        this.eventFlow3 = FlowKt.receiveAsFlow(h);
        BaseRequestViewModel.startFlowCollection(this, new MainScreenStateUpdater(6, this, false));
        PromoInfo findLocalizedSubscription = findLocalizedSubscription();
        boolean isPremium = userPreferences.isPremium();
        SubscriptionInfo subscriptionInfo = findLocalizedSubscription != null ? findLocalizedSubscription.products : null;
        // Missing sale entries or products give an empty list rather than null.
        List v = subscriptionInfo != null ? ProductEligibilityParamsKt.toProductEligibilityParams(subscriptionInfo) : null;
        if (v == null) {
            v = EmptyList.INSTANCE;
        }
        List list = v;
        ProductEligibilityParams requiredYearlyProductEligibilityParams = (findLocalizedSubscription != null && findLocalizedSubscription.products != null) ? ProductEligibilityParamsKt.requiredYearlyProductEligibilityParams(findLocalizedSubscription.products) : null;
        // Eligibility is queried only when an active sale exists for the language, the user is not
        // premium and yearly product params can be built. Otherwise eligibility stays false.
        if (findLocalizedSubscription != null && findLocalizedSubscription.isActive && !isPremium && requiredYearlyProductEligibilityParams != null) {
            googleBillingManager.getProductEligibility2(list, new ActionDispatcher2(1, this, requiredYearlyProductEligibilityParams));
        }
    }

    /**
     * Picks the active sale's entry for the app language. An unlisted code or no active sale gives
     * null.
     */
    public final PromoInfo findLocalizedSubscription() {
        LocalizedSubscriptions y = this.pricingRepository.getActiveSale();
        String deviceId = this.userPreferences.getLanguage();
        // The switch uses the hash of each two-letter code, and each case checks equals again to
        // rule out hash collisions. For example, "de" hashes to 100*31+101 = 3201. A code such as
        // "fr" falls to the default case and gives null.
        switch (deviceId.hashCode()) {
            case 3201:
                if (deviceId.equals("de") && y != null) {
                    return y.de;
                }
                return null;
            case 3241:
                if (deviceId.equals("en") && y != null) {
                    return y.en;
                }
                return null;
            case 3246:
                if (deviceId.equals("es") && y != null) {
                    return y.es;
                }
                return null;
            case 3428:
                if (deviceId.equals("ko") && y != null) {
                    return y.ko;
                }
                return null;
            case 3588:
                if (deviceId.equals("pt") && y != null) {
                    return y.pt;
                }
                return null;
            case 3651:
                if (deviceId.equals("ru") && y != null) {
                    return y.ru;
                }
                return null;
            default:
                return null;
        }
    }

    /** Reads the signed-in user again, e.g. after the profile screen changed it. */
    public final void refresh() {
        UserDetails user = userPreferences.getCurrentSession();
        mutableProfile.setValue(user);
        String picture = user.getPicture();
        // An empty or missing picture falls back to the drawable resource id, so the flow carries
        // either a String URL or a boxed Integer.
        userPhoto.setValue(picture == null || picture.isEmpty() ? (Object) Integer.valueOf(R.drawable.ic_default_avatar) : picture);
        isLoading.setValue(Boolean.FALSE);
    }

    /** Asks the screen to open the language list, with the language in use. */
    public final void onLanguageSelectorClicked() {
        String language = userPreferences.getLanguage();
        // pageRange keeps no buffer, so the screen's collector is waited for (tryEmit would drop it).
        BaseRequestViewModel.startFlowCollection(this, (scope, continuation) -> pageRange.emit(language, continuation));
    }

    /** Hands a tapped entry of the settings list to the screen, which opens it. */
    public final void onSectionClicked(Object item) {
        // tryEmit does not suspend. With a one-slot DROP_OLDEST buffer, it never reports failure.
        sectionClicks.tryEmit(item);
    }

    @Override
    public final String getRequestTag() {
        return this.tag;
    }
}
