package unnamed;

/**
 * Loads localized banners and sale data when it is constructed. Pricing, offer and tab state are
 * held in flows.
 */
public final class HomeViewModel extends BaseViewModel {

    public final HomeLocalDataSource userRepository;
    public final RemoteDataSource2 navigator;
    public final FilterRepository analytics;
    public final ResourceProvider preferences;
    public final PlayerPreferences localization;
    public final DataSource4 featureFlags;
    public final CounterStore sessionManager;
    public final DeviceInfoProvider subscriptionManager;
    public final FirebaseRemoteConfigManager bannerCache;
    public final RemoteDataSource resourceProvider;
    public final SaleRepository saleRepository;
    public final GoogleBillingManager billingManager;
    public final Logger4 logger8;
    public final String tag = "HomeViewModel";
    public final b8a pricingDefault = e77.a(o13.v);
    public final bo8 pricingStateFlow = new bo8(this.pricingDefault);
    public final b8a offerDefault = e77.a(InitialOfferState.INSTANCE);
    public final bo8 offerStateFlow = new bo8(this.offerDefault);
    public final kv9 tabRange;
    public final ao8 tabStateFlow;
    public final boolean fromDeeplink;
    public int selectedIndex;
    public PricingBannerItem pricingBanner;
    public OneTimeOfferData oneTimeOfferBanner;
    public SalesOfferData saleBanner;
    public PromoInfo activeSale;
    public SalePopupState uiState;
    public PaywallState paywallState;
    public kb5 offersFlow;
    public kb5 pricingFlow;

    public HomeViewModel(Logger4 logger, vf9 savedStateHandle, HomeLocalDataSource userRepository,
                         RemoteDataSource2 navigator, FilterRepository analytics,
                         ResourceProvider preferences, PlayerPreferences localization,
                         DataSource4 featureFlags, CounterStore sessionManager,
                         DeviceInfoProvider subscriptionManager, FirebaseRemoteConfigManager bannerCache,
                         RemoteDataSource resourceProvider, SaleRepository saleRepository, GoogleBillingManager billingManager) {

        // getClass() throws NullPointerException on a null argument, so construction fails before
        // super runs. featureFlags, subscriptionManager and saleRepository are not checked and may
        // be null.
        logger.getClass();
        savedStateHandle.getClass();
        userRepository.getClass();
        navigator.getClass();
        analytics.getClass();
        preferences.getClass();
        localization.getClass();
        sessionManager.getClass();
        bannerCache.getClass();
        resourceProvider.getClass();
        billingManager.getClass();
        super(logger);

        this.logger8 = logger;
        this.userRepository = userRepository;
        this.navigator = navigator;
        this.analytics = analytics;
        this.preferences = preferences;
        this.localization = localization;
        this.featureFlags = featureFlags;
        this.sessionManager = sessionManager;
        this.subscriptionManager = subscriptionManager;
        this.bannerCache = bannerCache;
        this.resourceProvider = resourceProvider;
        this.saleRepository = saleRepository;
        this.billingManager = billingManager;

        this.tabRange = w05.j(0, 7);
        this.tabStateFlow = new ao8(this.tabRange);

        // A missing "is_from_deeplink" entry counts as false.
        Boolean bool = (Boolean) savedStateHandle.a("is_from_deeplink");
        this.fromDeeplink = bool != null ? bool.booleanValue() : false;

        this.uiState = new SalePopupState(false, null);
        this.paywallState = new PaywallState(null, null, null, null, null, 31);

        // Banners load last because loadBanners reads bannerCache, localization and logger8, which
        // must already be assigned.
        applyOptions(EmptyOptions.INSTANCE);
        loadBanners();
    }

    @Override
    public final String getRequestTag() {
        return this.tag;
    }

    /**
     * Muscular and skeletal items never have a bookmark, so they get null. The exercise flag is
     * true only for "exercise". A null type throws on equals.
     */
    public final Bookmark resolveProduct(String id, String type) {
        id.getClass();

        if (type.equals("muscular") || type.equals("skeletal")) {
            return null;
        }

        boolean isExercise = type.equals("exercise");
        return this.localization.getBookmark(id, isExercise);
    }

    /**
     * The first non-empty id wins, in this order: theory, mmplan, exercise, muscular, skeletal.
     * theoryId and exerciseId are read without null checks, so they must be non-null. The others
     * may be null. The result is "" when no id is set.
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
     * Each banner is read from the cache. If it is absent, it is fetched once and read again, and
     * it may still be null. The language code picks the localized variant. Only en, de, es, ru, pt
     * and ko match, and any other code selects null.
     */
    public final void loadBanners() {
        FirebaseRemoteConfigManager bannerCache = this.bannerCache;

        PricingBanner pricingBanner = bannerCache.pricingBanner;
        if (pricingBanner == null) {
            bannerCache.fetchPricingBanner();
            PricingBanner refreshed = bannerCache.pricingBanner;
            pricingBanner = refreshed != null ? refreshed : null;
        }
        // If the pricing banner is still null, the previous pricingBanner field is kept rather
        // than cleared.
        if (pricingBanner != null) {
            String lang = this.localization.getDeviceId();
            this.logger8.logInfo(this.tag, "loadPricingBannerData() -> languageCode: " + lang + " , pricingBanner:\n" + pricingBanner);

            PricingBannerItem selected = null;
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

        OneTimeOfferBanner offerBanner = bannerCache.oneTimeOfferBanner;
        if (offerBanner == null) {
            bannerCache.fetchOneTimeOfferBanner();
            offerBanner = bannerCache.oneTimeOfferBanner;
            offerBanner = offerBanner != null ? offerBanner : null;
        }
        if (offerBanner != null) {
            String lang = this.localization.getDeviceId();
            this.logger8.logInfo(this.tag, "loadOneTimeOfferBannerData() -> languageCode: " + lang + " , pricingBanner:\n" + offerBanner);

            OneTimeOfferData selected = null;
            switch (lang) {
                case "en": selected = offerBanner.en; break;
                case "de": selected = offerBanner.de; break;
                case "es": selected = offerBanner.es; break;
                case "ru": selected = offerBanner.ru; break;
                case "pt": selected = offerBanner.pt; break;
                case "ko": selected = offerBanner.ko; break;
            }
            this.oneTimeOfferBanner = selected;
        }

        // Unlike the two banners above, saleBanner and activeSale are always overwritten, and
        // become null when their data or the language is missing.
        SalesOfferBanner saleOffer = bannerCache.saleBanner;
        if (saleOffer == null) {
            bannerCache.fetchSaleBanner();
            saleOffer = bannerCache.saleBanner;
        }
        ActiveSaleInfo activeSaleData = bannerCache.getActiveSale();

        String lang = this.localization.getDeviceId();
        this.logger8.logInfo(this.tag, "loadOneTimeOfferBannerData() -> languageCode: " + lang + " , loadSaleBannerAndActiveSaleData:\n" + saleOffer + "\nactiveSale:\n" + activeSaleData);

        SalesOfferData selectedSale = null;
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

    public final kb5 launchFlow(String flowKey, HomeSection section) {
        return BaseViewModel2.startFlowCollection(this, new PlanTrackingLoader(flowKey, this, section, null, 2));
    }
}
