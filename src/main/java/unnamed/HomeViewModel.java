/*
 * Holds the home screen's state: the feed sections in items, the shown banner in bannerState, and
 * localized pricing, one-time-offer and sale data read from a FirebaseRemoteConfigManager.
 * Construction reads whether the screen came from a deeplink, sets a closed sale popup state,
 * posts an EmptyOptions event and loads the banners at once. Every localized lookup uses the same
 * rule: the language code from PlayerPreferences picks one of six entries (en, de, es, ru, pt,
 * ko), and any other code gives null. Video preview toggles delegate to PlayerPreferences, and
 * launchFlow hands a PlanTrackingLoader to the base class's flow collection.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel extends BaseRequestViewModel {

    public final HomeLocalDataSource userRepository;
    public final TheoryContentRepository navigator;
    public final FilterRepository analytics;
    public final ResourceProvider preferences;
    public final PlayerPreferences localization;
    public final DataSource4 featureFlags;
    /** The counters of banner and offer attempts. */
    public final CounterStore attemptsStorage;
    public final HomeContentUpdater contentUpdater;
    public final FirebaseRemoteConfigManager bannerCache;
    /** The plans' local store and the loader that fetches a plan (PlanTrackingLoader). */
    public final RemoteDataSource planRepository;
    public final SaleRepository planLoader;
    public final GoogleBillingManager billingManager;
    public final LogManager logger8;
    /**
     * Returned by getRequestTag and used as the log tag for every message in loadBanners.
     */
    public final String tag = "HomeViewModel";
    /**
     * Fixed at construction from the saved state; it never changes afterwards.
     */
    public final boolean fromDeeplink;
    public int selectedIndex;
    /** The app bar offset kept while another screen is open. */
    public int pageIndex;
    public PricingBannerItem pricingBanner;
    public OneTimeOfferBannerItem oneTimeOfferBanner;
    public SaleBannerItem saleBanner;
    public PromoInfo activeSale;
    /**
     * Starts as SalePopupState(false, null), set in the constructor.
     */
    public SalePopupState uiState;
    /** The locked item a carousel tap sent to the locked screen. */
    public PendingNavigation pendingNavigation;
    /** The feed refresh started on resume; a new resume cancels it first. */
    public Job offersFlow;
    /** The load of a theory item opened from a carousel, and the item it publishes. */
    public Job subItemJob;
    /**
     * Replay is 0 and one extra value can be buffered, so a late collector sees no earlier item;
     * with SUSPEND a further emit waits until a collector takes the buffered one, and with no
     * collector at all an emitted item is not kept.
     */
    public final MutableSharedFlow<ContentItemDetail> subItemFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    /** Set by the view-model factory after construction, as for the collection view models. */
    public VideoDownloadManager videoDownloadManager;
    /**
     * Not assigned by the constructor, so these stay null until something outside sets them.
     */
    public FolderItemUseCases getDownloadsUseCase;
    public FolderItemUseCases removeDownloadUseCase;
    public FolderItemUseCases saveItemUseCase;
    public FolderRepository collectionRepository;
    public IsItemCollectionSavedUseCase isItemCollectionSavedUseCase;
    /** The feed's sections, as the home list shows them. */
    public final MutableStateFlow<List<Object>> items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /** Which banner the screen shows. */
    public final MutableStateFlow<HomeBannerState> bannerState = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);

    public HomeViewModel(LogManager logger, SavedStateHandle savedStateHandle, HomeLocalDataSource userRepository,
                         TheoryContentRepository navigator, FilterRepository analytics,
                         ResourceProvider preferences, PlayerPreferences localization,
                         DataSource4 featureFlags, CounterStore attemptsStorage,
                         HomeContentUpdater contentUpdater, FirebaseRemoteConfigManager bannerCache,
                         RemoteDataSource planRepository, SaleRepository planLoader, GoogleBillingManager billingManager) {
        super(logger);

        // The same logger goes to the base class and is kept here; loadBanners logs through this
        // field.
        this.logger8 = logger;
        this.userRepository = userRepository;
        this.navigator = navigator;
        this.analytics = analytics;
        this.preferences = preferences;
        this.localization = localization;
        this.featureFlags = featureFlags;
        this.attemptsStorage = attemptsStorage;
        this.contentUpdater = contentUpdater;
        this.bannerCache = bannerCache;
        this.planRepository = planRepository;
        this.planLoader = planLoader;
        this.billingManager = billingManager;

        // A missing key gives null and reads as false; a stored value that is not a Boolean would
        // fail the cast.
        Boolean bool = (Boolean) savedStateHandle.get("is_from_deeplink");
        this.fromDeeplink = bool != null ? bool.booleanValue() : false;

        this.uiState = new SalePopupState(false, null);

        // These run last, after every field they read has been assigned; loadBanners then sets the
        // banner and sale fields, possibly to null, before any caller can use the view model.
        postEvent(EmptyOptions.INSTANCE);
        loadBanners();
    }

    /**
     * The four preview getters and setters hold no state here; each reads or writes the matching
     * PlayerPreferences flag directly.
     */
    public final boolean getAudioEnabledForVideoPreview() {
        return localization.isVideoPreviewAudioEnabled();
    }

    public final void setAudioEnabledForVideoPreview(boolean enabled) {
        localization.setVideoPreviewAudioEnabled(enabled);
    }

    public final boolean getSubtitlesEnabledForVideoPreview() {
        return localization.isVideoPreviewSubtitlesEnabled();
    }

    public final void setSubtitlesEnabledForVideoPreview(boolean enabled) {
        localization.setVideoPreviewSubtitlesEnabled(enabled);
    }

    /** The one-time offer in the app's language, or null when none is configured. */
    public final OneTimeOfferData currentOneTimeOffer() {
        OneTimeOfferIap offer = bannerCache.getOneTimeOfferIap();
        if (offer == null) {
            return null;
        }
        // A configured offer still gives null for a language outside the six, for example "fr", so
        // callers cannot tell that case from a missing offer.
        switch (localization.getLanguage()) {
            case "en": return offer.en;
            case "de": return offer.de;
            case "es": return offer.es;
            case "ru": return offer.ru;
            case "pt": return offer.pt;
            case "ko": return offer.ko;
            default: return null;
        }
    }

    @Override
    public final String getRequestTag() {
        return this.tag;
    }

    /**
     * id.getClass() throws NullPointerException on a null id before anything else. "muscular" and
     * "skeletal" have no Bookmark and return null; "exercise" asks PlayerPreferences for an
     * exercise item, and every other type, including "theory" and "mmplan", for a non-exercise
     * one.
     */
    public final Bookmark resolveProduct(String id, String type) {
        id.getClass();

        if (type.equals("muscular") || type.equals("skeletal")) {
            return null;
        }

        boolean isExercise = type.equals("exercise");
        return this.localization.getItem(id, isExercise);
    }

    /**
     * Ids are checked in fixed priority: theory, mmplan, exercise, muscular, skeletal, and the
     * first non-empty one wins, so an item with both a theory id and an exercise id is "theory".
     * theoryId and exerciseId are read without null checks and must be non-null; the other three
     * may be null. All empty gives "".
     */
    public static String resolveContentType(PopularItemDomain item) {
        if (item.theoryId.length() > 0) return "theory";

        String mmplanId = item.mmplanId;
        if (mmplanId != null && mmplanId.length() != 0) return "mmplan";

        if (item.exerciseId.length() > 0) return "exercise";

        String muscularId = item.muscularId;
        if (muscularId != null && muscularId.length() != 0) return "muscular";

        String skeletalId = item.skeletalId;
        if (skeletalId != null && skeletalId.length() != 0) return "skeletal";

        return "";
    }

    /**
     * Each config is read from the cache, and when absent the matching fetch method is called and
     * the field read again; only a value stored before the fetch returns is seen here.
     */
    public final void loadBanners() {
        FirebaseRemoteConfigManager bannerCache = this.bannerCache;

        PricingBanner pricingBanner = bannerCache.pricingBannerConfig;
        if (pricingBanner == null) {
            bannerCache.fetchPricingBanner();
            PricingBanner refreshed = bannerCache.pricingBannerConfig;
            pricingBanner = refreshed != null ? refreshed : null;
        }
        // When the pricing config is still null, this block is skipped and pricingBanner keeps
        // whatever value it had before.
        if (pricingBanner != null) {
            String lang = this.localization.getLanguage();
            this.logger8.logInfo(this.tag, "loadPricingBannerData() -> languageCode: " + lang + " , pricingBanner:\n" + pricingBanner);

            PricingBannerItem selected = null;
            // A language outside the six leaves selected null, which clears a pricingBanner set by
            // an earlier call.
            switch (lang) {
                case "en": selected = pricingBanner.en; break;
                case "de": selected = pricingBanner.de; break;
                case "es": selected = pricingBanner.es; break;
                case "ru": selected = pricingBanner.ru; break;
                case "pt": selected = pricingBanner.pt; break;
                case "ko": selected = pricingBanner.ko; break;
            }
            this.pricingBanner = selected;
        }

        OneTimeOfferBanner offerBanner = bannerCache.oneTimeOfferBannerConfig;
        if (offerBanner == null) {
            bannerCache.fetchOneTimeOfferBanner();
            offerBanner = bannerCache.oneTimeOfferBannerConfig;
            offerBanner = offerBanner != null ? offerBanner : null;
        }
        // As with pricing, a still-missing offer config leaves oneTimeOfferBanner unchanged, while
        // a config with an unmatched language sets it to null.
        if (offerBanner != null) {
            String lang = this.localization.getLanguage();
            this.logger8.logInfo(this.tag, "loadOneTimeOfferBannerData() -> languageCode: " + lang + " , pricingBanner:\n" + offerBanner);

            OneTimeOfferBannerItem selected = null;
            switch (lang) {
                case "en": selected = offerBanner.english; break;
                case "de": selected = offerBanner.german; break;
                case "es": selected = offerBanner.spanish; break;
                case "ru": selected = offerBanner.russian; break;
                case "pt": selected = offerBanner.portuguese; break;
                case "ko": selected = offerBanner.korean; break;
            }
            this.oneTimeOfferBanner = selected;
        }

        // Unlike the two banners above, a sale config still missing after the fetch does not skip
        // the rest: saleBanner and activeSale are always overwritten, with null when there is no
        // data or the language is not one of the six.
        SaleBanner saleOffer = bannerCache.saleBanner;
        if (saleOffer == null) {
            bannerCache.fetchSaleBanner();
            saleOffer = bannerCache.saleBanner;
        }
        // The active sale has no fetch fallback; whatever getActiveSale returns, null included, is
        // used.
        LocalizedSubscriptions activeSaleData = bannerCache.getActiveSale();

        String lang = this.localization.getLanguage();
        this.logger8.logInfo(this.tag, "loadOneTimeOfferBannerData() -> languageCode: " + lang + " , loadSaleBannerAndActiveSaleData:\n" + saleOffer + "\nactiveSale:\n" + activeSaleData);

        SaleBannerItem selectedSale = null;
        switch (lang) {
            case "en": if (saleOffer != null) selectedSale = saleOffer.en; break;
            case "de": if (saleOffer != null) selectedSale = saleOffer.de; break;
            case "es": if (saleOffer != null) selectedSale = saleOffer.es; break;
            case "ru": if (saleOffer != null) selectedSale = saleOffer.ru; break;
            case "pt": if (saleOffer != null) selectedSale = saleOffer.pt; break;
            case "ko": if (saleOffer != null) selectedSale = saleOffer.ko; break;
        }
        this.saleBanner = selectedSale;

        PromoInfo selectedActiveSale = null;
        switch (lang) {
            case "en": if (activeSaleData != null) selectedActiveSale = activeSaleData.en; break;
            case "de": if (activeSaleData != null) selectedActiveSale = activeSaleData.de; break;
            case "es": if (activeSaleData != null) selectedActiveSale = activeSaleData.es; break;
            case "ru": if (activeSaleData != null) selectedActiveSale = activeSaleData.ru; break;
            case "pt": if (activeSaleData != null) selectedActiveSale = activeSaleData.pt; break;
            case "ko": if (activeSaleData != null) selectedActiveSale = activeSaleData.ko; break;
        }
        this.activeSale = selectedActiveSale;
    }

    /**
     * Builds a PlanTrackingLoader from the flow key, this view model, the section and the constant
     * 2, and returns the Job from startFlowCollection so the caller can cancel that collection.
     */
    public final Job launchFlow(String flowKey, HomeSection section) {
        return BaseRequestViewModel.startFlowCollection(this, new PlanTrackingLoader(flowKey, this, section, 2));
    }
}
