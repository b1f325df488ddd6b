/*
 * Converts the parsed remote config responses for the sale, one-time offer, banners, rate-us,
 * launch and sign-up screens, more-apps links, purchase screen and strength promotion into domain
 * objects with one entry per language (en, de, es, ru, pt, ko). Each top-level mapper reads the
 * English main item first, then builds every other language by combining that language's item with
 * the main item, often through a helper or a local function. Booleans go through parseBoolean and
 * numbers through intOrNull or floatOrNull with per-section defaults, and nested optional parts
 * map to null when absent. The object keeps no state, so its functions can be called in any order,
 * and @JvmStatic makes them callable as static methods from Java.
 */
package unnamed

import air.com.musclemotion.data.remote.response.active_sale.ActiveSaleDataResponse
import air.com.musclemotion.data.remote.response.active_sale.ActiveSaleItemMainResponse
import air.com.musclemotion.data.remote.response.active_sale.ActiveSaleItemResponse
import air.com.musclemotion.data.remote.response.active_sale.SalePlanProductsResponse
import air.com.musclemotion.data.remote.response.active_sale.SaleProductsResponse
import air.com.musclemotion.data.remote.response.active_sale.SaleYearlyProductResponse
import air.com.musclemotion.data.remote.response.active_sale.TriggerPopUpAgainResponse
import air.com.musclemotion.data.remote.response.launch_screen.LaunchScreenDataResponse
import air.com.musclemotion.data.remote.response.launch_screen.LaunchScreenItemResponse
import air.com.musclemotion.data.remote.response.more_apps.MoreAppsDescriptionResponse
import air.com.musclemotion.data.remote.response.more_apps.MoreAppsResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferBannerDataResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferBannerItemMainResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferBannerItemResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferDataResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferItemMainResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferItemResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferScreenItemResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferScreensResponse
import air.com.musclemotion.data.remote.response.pricing.BulletResponse
import air.com.musclemotion.data.remote.response.pricing.IapScreenDataItemMainResponse
import air.com.musclemotion.data.remote.response.pricing.IapScreenDataItemResponse
import air.com.musclemotion.data.remote.response.pricing.IapScreenDataResponse
import air.com.musclemotion.data.remote.response.pricing.MainSubscriptionItemResponse
import air.com.musclemotion.data.remote.response.pricing.SubscriptionItemResponse
import air.com.musclemotion.data.remote.response.pricing_banner.PricingBannerDataResponse
import air.com.musclemotion.data.remote.response.pricing_banner.PricingBannerItemMainResponse
import air.com.musclemotion.data.remote.response.pricing_banner.PricingBannerItemResponse
import air.com.musclemotion.data.remote.response.rate_us.RateUsDataResponse
import air.com.musclemotion.data.remote.response.rate_us.RateUsItemMainResponse
import air.com.musclemotion.data.remote.response.rate_us.RateUsItemResponse
import air.com.musclemotion.data.remote.response.sale_banner.SaleBannerDataResponse
import air.com.musclemotion.data.remote.response.sale_banner.SaleBannerItemMainResponse
import air.com.musclemotion.data.remote.response.sign_up_screen.SignUpItemResponse
import air.com.musclemotion.data.remote.response.sign_up_screen.SignUpScreenDataResponse
import air.com.musclemotion.data.remote.response.strength_promotion.StrengthPromotionBulletsResponse
import air.com.musclemotion.data.remote.response.strength_promotion.StrengthPromotionDataItemMainResponse
import air.com.musclemotion.data.remote.response.strength_promotion.StrengthPromotionDataResponse
import air.com.musclemotion.data.remote.response.strength_promotion.StrengthPromotionScreenItemResponse
import air.com.musclemotion.data.remote.response.strength_promotion.StrengthPromotionScreensResponse

/**
 * Turns the remote config responses into the app's domain objects. Texts come from each language's
 * item; settings (active flags, counts, intervals, products) come from the English item, and
 * missing or unparsable numbers fall back to fixed defaults.
 */
object RemoteConfigMapper {

    // Remote values may be absent even where the response declares them, so null reads as absent.
    private fun intOrNull(value: String?): Int? = value?.toIntOrNull()

    /**
     * Same as intOrNull but for floats: "1.5" gives 1.5f, while null or "abc" gives null. Only the
     * strength promotion's hours interval uses it.
     */
    private fun floatOrNull(value: String?): Float? = value?.toFloatOrNull()

    /**
     * Only the exact lowercase "global" selects GLOBAL; "Global", null or any other text gives
     * LOCAL. Date and time are passed through as strings, unparsed.
     */
    @JvmStatic
    fun mapTriggerPopUp(response: TriggerPopUpAgainResponse): PopUpTrigger {
        return PopUpTrigger(
            isActive = java.lang.Boolean.parseBoolean(response.active),
            date = response.date,
            time = response.time,
            mode = if (response.mode == "global") TriggerMode.GLOBAL else TriggerMode.LOCAL
        )
    }

    /**
     * English is built inline from en alone, while the other five languages go through
     * mapActiveSaleItem with en as the main item.
     */
    @JvmStatic
    fun mapActiveSaleData(response: ActiveSaleDataResponse): LocalizedSubscriptions {
        val en: ActiveSaleItemMainResponse = response.en
        // Only the Android design is read; tablet and phone backgrounds and designs are kept as
        // separate fields.
        val design = en.design.android
        return LocalizedSubscriptions(
            en = PromoInfo(
                isActive = java.lang.Boolean.parseBoolean(en.active),
                sale = en.sale,
                iapButton = en.saleIapButton,
                saleText = en.saleText,
                discountText = en.discountText,
                xButtonColor = en.popUpXButtonColor,
                patchText = en.pricingSalePatchText,
                popUpText = en.popUpSaleText,
                popUpButtonText = en.popUpButtonText,
                introPricePrefix = en.renewalPricePrefix,
                introPriceSuffix = en.renewalPriceSuffix,
                products = en.saleProducts?.let { mapSaleProducts(it) },
                design = ActiveSaleDesign(
                    tabletBackground = design.tabletBackground,
                    phoneBackground = design.phoneBackground,
                    tabletDesign = design.tabletDesign,
                    phoneDesign = design.phoneDesign
                ),
                triggerPopUp = en.triggerPopUpAgain?.let { mapTriggerPopUp(it) }
            ),
            de = mapActiveSaleItem(item = response.de, main = response.en),
            es = mapActiveSaleItem(item = response.es, main = response.en),
            ru = mapActiveSaleItem(item = response.ru, main = response.en),
            pt = mapActiveSaleItem(item = response.pt, main = response.en),
            ko = mapActiveSaleItem(item = response.ko, main = response.en)
        )
    }

    /**
     * Texts (IAP button, sale text, pop-up texts, price prefix and suffix) come from the localized
     * item, and discountText falls back to the main item's when the localized one is null. The
     * active flag, sale, X button color, patch text, products, design and pop-up trigger always
     * come from main. The intro price prefix and suffix are filled from the item's renewal price
     * fields, the same as in the English mapping.
     */
    @JvmStatic
    fun mapActiveSaleItem(item: ActiveSaleItemResponse, main: ActiveSaleItemMainResponse): PromoInfo {
        val design = main.design.android
        return PromoInfo(
            isActive = java.lang.Boolean.parseBoolean(main.active),
            sale = main.sale,
            iapButton = item.saleIapButton,
            saleText = item.saleText,
            discountText = item.discountText ?: main.discountText,
            xButtonColor = main.popUpXButtonColor,
            patchText = main.pricingSalePatchText,
            popUpText = item.popUpSaleText,
            popUpButtonText = item.popUpButtonText,
            introPricePrefix = item.renewalPricePrefix,
            introPriceSuffix = item.renewalPriceSuffix,
            products = main.saleProducts?.let { mapSaleProducts(it) },
            design = ActiveSaleDesign(
                tabletBackground = design.tabletBackground,
                phoneBackground = design.phoneBackground,
                tabletDesign = design.tabletDesign,
                phoneDesign = design.phoneDesign
            ),
            triggerPopUp = main.triggerPopUpAgain?.let { mapTriggerPopUp(it) }
        )
    }

    /**
     * Each plan is optional and maps to null when absent. yearly is a plan offer itself, while
     * indi, pro and business each wrap their own optional yearly offer through
     * mapSalePlanProducts.
     */
    @JvmStatic
    fun mapSaleProducts(response: SaleProductsResponse): SubscriptionInfo {
        return SubscriptionInfo(
            yearly = response.yearly?.let { mapPlanOffer(it) },
            indi = response.indi?.let { mapSalePlanProducts(it) },
            pro = response.pro?.let { mapSalePlanProducts(it) },
            business = response.business?.let { mapSalePlanProducts(it) }
        )
    }

    @JvmStatic
    fun mapSalePlanProducts(response: SalePlanProductsResponse): SalePlanInfo {
        return SalePlanInfo(yearly = response.yearly?.let { mapPlanOffer(it) })
    }

    /**
     * Copies only the Android product id, base plan id, offer id and offer tag.
     */
    @JvmStatic
    fun mapPlanOffer(yearly: SaleYearlyProductResponse): PlanOffer {
        return PlanOffer(
            productId = yearly.iapIdAndroid,
            basePlanId = yearly.androidBasePlanId,
            offerId = yearly.androidOfferId,
            offerTag = yearly.androidOfferTag
        )
    }

    /**
     * The English subscription passes title, billing, both store ids and the offer id through
     * unchanged, while the four price texts, the base plan id and the offer tag become "" when
     * null. The arguments are positional, so their order must follow
     * OneTimeOfferSubscriptionDomain's constructor.
     */
    @JvmStatic
    fun mapOneTimeOfferData(response: OneTimeOfferDataResponse): OneTimeOfferIap {
        val en: OneTimeOfferItemMainResponse = response.en
        val subscriptionResponse = en.subscription
        val subscription = OneTimeOfferSubscriptionDomain(
            subscriptionResponse.title,
            subscriptionResponse.billing,
            subscriptionResponse.introPricePrefix ?: "",
            subscriptionResponse.introPriceSuffix ?: "",
            subscriptionResponse.renewalPricePrefix ?: "",
            subscriptionResponse.renewalPriceSuffix ?: "",
            subscriptionResponse.iapIdIos,
            subscriptionResponse.iapIdAndroid,
            subscriptionResponse.androidBasePlanId ?: "",
            subscriptionResponse.androidOfferId,
            subscriptionResponse.androidOfferTag ?: ""
        )
        // Defaults when missing or unparsable are 2 attempts, a duration of 48 and 72 hours before
        // the next attempt. For example, attempts "3" gives 3 and "three" gives 2.
        return OneTimeOfferIap(
            en = OneTimeOfferData(
                isDisplay = java.lang.Boolean.parseBoolean(en.active),
                attempts = intOrNull(en.attempts) ?: 2,
                duration = intOrNull(en.duration) ?: 48,
                hoursIntervalForNextAttempt = intOrNull(en.hoursIntervalForNextAttempt) ?: 72,
                subscription = subscription,
                iapButton = en.iapButton,
                iapButtonTextBelow = en.iapButtonTextBelow,
                screens = mapOneTimeOfferScreens(response = en.screens)
            ),
            de = mapOneTimeOfferItem(item = response.de, main = response.en),
            es = mapOneTimeOfferItem(item = response.es, main = response.en),
            ru = mapOneTimeOfferItem(item = response.ru, main = response.en),
            pt = mapOneTimeOfferItem(item = response.pt, main = response.en),
            ko = mapOneTimeOfferItem(item = response.ko, main = response.en)
        )
    }

    /**
     * Each price text is resolved in three steps: the localized value, then the English value,
     * then "". For example, a null German introPricePrefix with an English "Only " gives "Only ".
     * Store ids, base plan, offer id and tag always come from main, so every language buys the
     * same product.
     */
    @JvmStatic
    fun mapOneTimeOfferItem(item: OneTimeOfferItemResponse, main: OneTimeOfferItemMainResponse): OneTimeOfferData {
        val subscriptionResponse = item.subscription
        val subscriptionMain = main.subscription
        val subscription = OneTimeOfferSubscriptionDomain(
            subscriptionResponse.title,
            subscriptionResponse.billing,
            subscriptionResponse.introPricePrefix ?: subscriptionMain.introPricePrefix ?: "",
            subscriptionResponse.introPriceSuffix ?: subscriptionMain.introPriceSuffix ?: "",
            subscriptionResponse.renewalPricePrefix ?: subscriptionMain.renewalPricePrefix ?: "",
            subscriptionResponse.renewalPriceSuffix ?: subscriptionMain.renewalPriceSuffix ?: "",
            subscriptionMain.iapIdIos,
            subscriptionMain.iapIdAndroid,
            subscriptionMain.androidBasePlanId ?: "",
            subscriptionMain.androidOfferId,
            subscriptionMain.androidOfferTag ?: ""
        )
        // The settings repeat the English defaults (2, 48, 72) so that every language agrees.
        // Screens are mapped from the localized item, so each language's first screen must be
        // present.
        return OneTimeOfferData(
            isDisplay = java.lang.Boolean.parseBoolean(main.active),
            attempts = intOrNull(main.attempts) ?: 2,
            duration = intOrNull(main.duration) ?: 48,
            hoursIntervalForNextAttempt = intOrNull(main.hoursIntervalForNextAttempt) ?: 72,
            subscription = subscription,
            iapButton = item.iapButton,
            iapButtonTextBelow = item.iapButtonTextBelow,
            screens = mapOneTimeOfferScreens(response = item.screens)
        )
    }

    /**
     * Bullets are optional, and when present their first, second and third texts are kept as
     * given, nulls included.
     */
    @JvmStatic
    fun mapOneTimeOfferScreen(response: OneTimeOfferScreenItemResponse): OneTimeOfferItemDomain {
        val bullets = response.bullets?.let { OneTimeOfferBullets(it.first, it.second, it.third) }
        return OneTimeOfferItemDomain(response.title, response.subtitle, bullets)
    }

    /**
     * The first screen is always mapped; the second through sixth are null when the response lacks
     * them.
     */
    @JvmStatic
    fun mapOneTimeOfferScreens(response: OneTimeOfferScreensResponse): OneTimeOfferScreensDomain {
        return OneTimeOfferScreensDomain(
            first = mapOneTimeOfferScreen(response = response.first),
            second = response.second?.let { mapOneTimeOfferScreen(it) },
            third = response.third?.let { mapOneTimeOfferScreen(it) },
            fourth = response.fourth?.let { mapOneTimeOfferScreen(it) },
            fifth = response.fifth?.let { mapOneTimeOfferScreen(it) },
            sixth = response.sixth?.let { mapOneTimeOfferScreen(it) }
        )
    }

    @JvmStatic
    fun toBanner(response: OneTimeOfferBannerDataResponse): OneTimeOfferBanner {
        val en: OneTimeOfferBannerItemMainResponse = response.en
        // parseBoolean gives true only for "true" in any case. Null and other text give false.
        val active = java.lang.Boolean.parseBoolean(en.active)
        val closeBannerButton = java.lang.Boolean.parseBoolean(en.closeBannerButton)
        // Missing or unparsable values fall back to 2 attempts and 1 hour.
        val attempts = intOrNull(en.attempts) ?: 2
        val hoursInterval = intOrNull(en.hoursInterval) ?: 1
        // Positional order is attempts, hoursInterval, title, subtitle, active, closeBannerButton,
        // the same order toBannerItem uses.
        val english = OneTimeOfferBannerItem(attempts, hoursInterval, en.title, en.subtitle, active, closeBannerButton)
        // Every language takes its settings from the English item, so settings are the same
        // across languages.
        val german = toBannerItem(response.de, response.en)
        val spanish = toBannerItem(response.es, response.en)
        val russian = toBannerItem(response.ru, response.en)
        val portuguese = toBannerItem(response.pt, response.en)
        val korean = toBannerItem(response.ko, response.en)
        return OneTimeOfferBanner(english, german, spanish, russian, portuguese, korean)
    }

    // Texts come from the localized item, all settings from the main (English) item
    @JvmStatic
    fun toBannerItem(
        item: OneTimeOfferBannerItemResponse,
        main: OneTimeOfferBannerItemMainResponse
    ): OneTimeOfferBannerItem {
        val active = java.lang.Boolean.parseBoolean(main.active)
        val closeBannerButton = java.lang.Boolean.parseBoolean(main.closeBannerButton)
        // Same defaults as the English item, so a missing attempts value gives 2 in every
        // language.
        val attempts = intOrNull(main.attempts) ?: 2
        val hoursInterval = intOrNull(main.hoursInterval) ?: 1
        return OneTimeOfferBannerItem(attempts, hoursInterval, item.title, item.subtitle, active, closeBannerButton)
    }

    /**
     * The local item function takes only the subtitle from a language; the active flag, counts,
     * colors, twinkle settings and the Android tablet and phone design always come from the
     * English main item passed in.
     */
    @JvmStatic
    fun toSaleBanner(response: SaleBannerDataResponse): SaleBanner {
        val en = response.en
        // twinkle is parsed like active: only "true", in any case, turns it on. twinkleAnimation
        // is passed through as is.
        fun item(subtitle: String?, main: SaleBannerItemMainResponse) = SaleBannerItem(
            active = java.lang.Boolean.parseBoolean(main.active),
            attempts = intOrNull(main.attempts) ?: 2,
            hoursInterval = intOrNull(main.hoursInterval) ?: 1,
            subtitle = subtitle,
            xButtonColor = main.xButtonColor,
            arrowButtonColorSet = main.arrowButtonColorSet,
            twinkle = java.lang.Boolean.parseBoolean(main.twinkle),
            twinkleAnimation = main.twinkleAnimation,
            design = SaleBannerDesignDomain(main.design.android.tablet, main.design.android.phone)
        )
        // English passes its own subtitle, and each other language swaps in its subtitle against
        // the same en settings.
        return SaleBanner(
            en = item(en.subtitle, en),
            de = item(response.de.subtitle, en),
            es = item(response.es.subtitle, en),
            ru = item(response.ru.subtitle, en),
            pt = item(response.pt.subtitle, en),
            ko = item(response.ko.subtitle, en)
        )
    }

    /**
     * Two overloads of the local item function share the English settings captured from en: one
     * takes raw title and subtitle strings for English, and the other unpacks a localized item.
     */
    @JvmStatic
    fun toPricingBanner(response: PricingBannerDataResponse): PricingBanner {
        val en: PricingBannerItemMainResponse = response.en
        // Arguments are positional: active, attempts (default 2), hours interval (default 1),
        // title, subtitle.
        fun item(title: String, subtitle: String) = PricingBannerItem(
            java.lang.Boolean.parseBoolean(en.active),
            intOrNull(en.attempts) ?: 2,
            intOrNull(en.hoursInterval) ?: 1,
            title,
            subtitle
        )
        fun item(localized: PricingBannerItemResponse) = item(localized.title, localized.subtitle)
        return PricingBanner(
            en = item(en.title, en.subtitle),
            de = item(response.de),
            es = item(response.es),
            ru = item(response.ru),
            pt = item(response.pt),
            ko = item(response.ko)
        )
    }

    /**
     * The hours interval defaults to 0 here, unlike the banners' default of 1.
     */
    @JvmStatic
    fun toRateUs(response: RateUsDataResponse): RateUs {
        val en: RateUsItemMainResponse = response.en
        val english = RateUsItem(
            isActive = java.lang.Boolean.parseBoolean(en.active),
            title = en.title,
            subTitle = en.subtitle,
            message = en.bodyText,
            checkboxMessage = en.checkboxText,
            hoursInterval = intOrNull(en.hoursInterval) ?: 0,
            lowRating = LowRatingDomain(en.lowRating.text, en.lowRating.buttonText, en.lowRating.emailSubject, en.lowRating.emailAdress),
            highRating = HighRatingDomain(en.highRating.text, en.highRating.buttonText)
        )
        // Each language copies the English item, so the active flag and hours interval stay
        // English. The low-rating copy keeps the English email subject and address and replaces
        // only its text and button text, while the high-rating block is rebuilt entirely from the
        // localized item.
        fun item(localized: RateUsItemResponse) = english.copy(
            title = localized.title,
            subTitle = localized.subtitle,
            message = localized.bodyText,
            checkboxMessage = localized.checkboxText,
            lowRating = english.lowRating.copy(text = localized.lowRating.text, buttonText = localized.lowRating.buttonText),
            highRating = HighRatingDomain(localized.highRating.text, localized.highRating.buttonText)
        )
        // Named arguments, so the de, ru, es order here does not matter.
        return RateUs(
            en = english,
            de = item(response.de),
            ru = item(response.ru),
            es = item(response.es),
            pt = item(response.pt),
            ko = item(response.ko)
        )
    }

    /**
     * Texts only: title, subtitle and button text per language, with no settings or fallbacks.
     */
    @JvmStatic
    fun toLaunchScreen(response: LaunchScreenDataResponse): LaunchScreenDataDomain {
        fun item(localized: LaunchScreenItemResponse) = LaunchScreenItem(localized.title, localized.subtitle, localized.buttonText)
        // Positional order is en, de, ru, es, pt, ko, which differs from the de, es, ru order used
        // by several other mappers, so it must follow LaunchScreenDataDomain's constructor.
        return LaunchScreenDataDomain(item(response.en), item(response.de), item(response.ru), item(response.es), item(response.pt), item(response.ko))
    }

    @JvmStatic
    fun toSignUpScreen(response: SignUpScreenDataResponse): SignUpScreen {
        fun item(localized: SignUpItemResponse) = SignUpScreenItem(localized.title, localized.buttonText)
        // Positional order is en, de, ru, es, pt, ko, as in the launch screen.
        return SignUpScreen(item(response.en), item(response.de), item(response.ru), item(response.es), item(response.pt), item(response.ko))
    }

    /**
     * Each language's description supplies four links (strength, anatomy, posture, yoga), each
     * wrapped in MoreAppsLinks and then MoreAppsLink.
     */
    @JvmStatic
    fun toMoreApps(response: MoreAppsResponse): MoreAppsDomain {
        fun item(description: MoreAppsDescriptionResponse) = MoreAppsLink(
            MoreAppsLinks(description.strength, description.anatomy, description.posture, description.yoga)
        )
        // Positional order here is en, de, es, ru, pt, ko.
        return MoreAppsDomain(
            item(response.en.description),
            item(response.de.description),
            item(response.es.description),
            item(response.ru.description),
            item(response.pt.description),
            item(response.ko.description)
        )
    }

    /**
     * English is built from en alone, and each other language falls back field by field to English
     * wherever its own value is null.
     */
    @JvmStatic
    fun toIapScreen(response: IapScreenDataResponse): IapScreen {
        val en: IapScreenDataItemMainResponse = response.en
        // A null bullets response still gives a BulletTexts object, with all four texts null.
        fun bullets(localized: BulletResponse?) = BulletTexts(localized?.first, localized?.second, localized?.third, localized?.fourth)
        // Title and billing are localized with an English fallback, while the price divisor and
        // multiplier, the savings price id, the discount and the Android id always come from the
        // English plan. English passes null as localized, so it uses its own values.
        fun subscription(main: MainSubscriptionItemResponse, localized: SubscriptionItemResponse?) = IapSubscriptionItem(
            title = localized?.title ?: main.title,
            billing = localized?.billing ?: main.billing,
            valueMonthBreakdownDividePriceBy = main.valueMonthBreakdownDividePriceBy,
            valueSavingsMultiplePriceBy = main.valueSavingsMultiplePriceBy,
            valueSavingPriceIapIdAndroid = main.valueSavingPriceIapIdAndroid,
            discount = main.discount,
            iapIdAndroid = main.iapIdAndroid
        )
        // Built once and shared by every language, so the active subscriptions never differ
        // between languages.
        val active = PriceInfo(en.activeSubscriptions.first, en.activeSubscriptions.second, en.activeSubscriptions.default)
        val english = IapScreenDataItem(
            en.title, en.subtitle, bullets(en.bullets), en.iapButton, en.iapButtonTextBelow, active,
            OfferPair(subscription(en.subscriptions.monthly, null), subscription(en.subscriptions.yearly, null)),
            en.secondaryText, en.valueMonthBreakdownText, en.valueSavingText, en.discountText
        )
        // For example, a German item with a null title but its own subtitle gets en.title and the
        // German subtitle. Null localized bullets reuse the English BulletTexts object itself.
        fun item(localized: IapScreenDataItemResponse) = IapScreenDataItem(
            localized.title ?: en.title,
            localized.subtitle ?: en.subtitle,
            localized.bullets?.let { bullets(it) } ?: english.bullets,
            localized.iapButton ?: en.iapButton,
            localized.iapButtonTextBelow ?: en.iapButtonTextBelow,
            active,
            OfferPair(
                subscription(en.subscriptions.monthly, localized.subscriptions?.monthly),
                subscription(en.subscriptions.yearly, localized.subscriptions?.yearly)
            ),
            localized.secondaryText ?: en.secondaryText,
            localized.valueMonthBreakdownText ?: en.valueMonthBreakdownText,
            localized.valueSavingText ?: en.valueSavingText,
            localized.discountText ?: en.discountText
        )
        // Positional order is en, de, es, ru, pt, ko.
        return IapScreen(english, item(response.de), item(response.es), item(response.ru), item(response.pt), item(response.ko))
    }

    /**
     * Unlike the purchase screen, null bullets here give null rather than an empty BulletTexts.
     * All five screens are required for every language.
     */
    @JvmStatic
    fun toStrengthPromotionConfig(response: StrengthPromotionDataResponse): StrengthPromotion {
        val en: StrengthPromotionDataItemMainResponse = response.en
        fun bullets(localized: StrengthPromotionBulletsResponse?) =
            localized?.let { BulletTexts(it.first, it.second, it.third, it.fourth) }
        fun screen(localized: StrengthPromotionScreenItemResponse) =
            StrengthPromotionScreenItemDomain(localized.title, localized.subtitle, bullets(localized.bullets))
        fun screens(localized: StrengthPromotionScreensResponse) = StrengthPromotionScreensDomain(
            screen(localized.first), screen(localized.second), screen(localized.third), screen(localized.fourth), screen(localized.fifth)
        )
        // Count defaults to 0 when missing or unparsable. For example, dailyLaunches with active
        // "true" and days "3" gives an active trigger with count 3.
        fun trigger(active: String, count: String) =
            PromotionTrigger(java.lang.Boolean.parseBoolean(active), intOrNull(count) ?: 0)
        // The triggers are built once from English and shared by every language.
        val triggers = en.triggers
        val domainTriggers = StrengthPromotionTriggers(
            trigger(triggers.dailyLaunches.active, triggers.dailyLaunches.days),
            trigger(triggers.pricingMenuWatch.active, triggers.pricingMenuWatch.pricingMenuWatch),
            trigger(triggers.muscularVideoWatch.active, triggers.muscularVideoWatch.videos),
            trigger(triggers.positiveFeedbackAndVideoWatch.active, triggers.positiveFeedbackAndVideoWatch.videos),
            trigger(triggers.skeletalVideoWatch.active, triggers.skeletalVideoWatch.videos),
            trigger(triggers.theoryVideoWatch.active, triggers.theoryVideoWatch.videos),
            trigger(triggers.modelSessions.active, triggers.modelSessions.sessions)
        )
        // The active flag, hours interval (float, default 0f), attempts (default 0) and both
        // download URLs come from English, and only the button text and screens are localized.
        fun item(localizedScreens: StrengthPromotionScreensResponse, buttonText: String) = StrengthPromotionDataItemDomain(
            java.lang.Boolean.parseBoolean(en.active),
            floatOrNull(en.hoursInterval) ?: 0f,
            intOrNull(en.attempts) ?: 0,
            buttonText,
            en.iosDownloadUrl,
            en.androidDownloadUrl,
            screens(localizedScreens),
            domainTriggers
        )
        // Positional order is en, de, es, ru, pt, ko.
        return StrengthPromotion(
            item(en.screens, en.buttonText),
            item(response.de.screens, response.de.buttonText),
            item(response.es.screens, response.es.buttonText),
            item(response.ru.screens, response.ru.buttonText),
            item(response.pt.screens, response.pt.buttonText),
            item(response.ko.screens, response.ko.buttonText)
        )
    }
}
