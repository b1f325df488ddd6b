package unnamed

/** The one-time offer banner of the home screen, per language; settings come from English. */
data class OneTimeOfferBanner(
    @JvmField val english: OneTimeOfferBannerItem,
    @JvmField val german: OneTimeOfferBannerItem,
    @JvmField val spanish: OneTimeOfferBannerItem,
    @JvmField val russian: OneTimeOfferBannerItem,
    @JvmField val portuguese: OneTimeOfferBannerItem,
    @JvmField val korean: OneTimeOfferBannerItem,
)

data class OneTimeOfferBannerItem(
    @JvmField val attempts: Int,
    @JvmField val hoursInterval: Int,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val active: Boolean,
    @JvmField val closeBannerButton: Boolean,
)

/** The sale banner of the home screen, per language; settings come from English. */
data class SaleBanner(
    @JvmField val en: SaleBannerItem,
    @JvmField val de: SaleBannerItem,
    @JvmField val es: SaleBannerItem,
    @JvmField val ru: SaleBannerItem,
    @JvmField val pt: SaleBannerItem,
    @JvmField val ko: SaleBannerItem,
)

data class SaleBannerItem(
    @JvmField val active: Boolean,
    @JvmField val attempts: Int,
    @JvmField val hoursInterval: Int,
    @JvmField val subtitle: String?,
    @JvmField val xButtonColor: String?,
    @JvmField val arrowButtonColorSet: String?,
    @JvmField val twinkle: Boolean,
    @JvmField val twinkleAnimation: String?,
    @JvmField val design: SaleBannerDesignDomain,
)

/** The pricing banner of the home screen, per language; settings come from English. */
data class PricingBanner(
    @JvmField val en: PricingBannerItem,
    @JvmField val de: PricingBannerItem,
    @JvmField val es: PricingBannerItem,
    @JvmField val ru: PricingBannerItem,
    @JvmField val pt: PricingBannerItem,
    @JvmField val ko: PricingBannerItem,
)

/** The rate-us sheet's texts per language; whether it shows and its interval come from English. */
data class RateUs(
    @JvmField val en: RateUsItem,
    @JvmField val de: RateUsItem,
    @JvmField val ru: RateUsItem,
    @JvmField val es: RateUsItem,
    @JvmField val pt: RateUsItem,
    @JvmField val ko: RateUsItem,
)

data class RateUsItem(
    @JvmField val isActive: Boolean,
    @JvmField val title: String?,
    @JvmField val subTitle: String?,
    @JvmField val message: String?,
    @JvmField val checkboxMessage: String?,
    @JvmField val hoursInterval: Int,
    @JvmField val lowRating: LowRatingDomain,
    @JvmField val highRating: HighRatingDomain,
)

/** What a low rating leads to: a text, a button and the feedback e-mail's subject and address. */
data class LowRatingDomain(
    @JvmField val text: String?,
    @JvmField val buttonText: String?,
    @JvmField val emailSubject: String?,
    @JvmField val emailAddress: String?,
)

/** The sign-up screen's title and button per language. */
data class SignUpScreen(
    @JvmField val en: SignUpScreenItem,
    @JvmField val de: SignUpScreenItem,
    @JvmField val ru: SignUpScreenItem,
    @JvmField val es: SignUpScreenItem,
    @JvmField val pt: SignUpScreenItem,
    @JvmField val ko: SignUpScreenItem,
)

data class SignUpScreenItem(
    @JvmField val title: String?,
    @JvmField val buttonText: String?,
)

/** The pricing screen's texts and products per language; products come from English. */
data class IapScreen(
    @JvmField val en: IapScreenDataItem,
    @JvmField val de: IapScreenDataItem,
    @JvmField val es: IapScreenDataItem,
    @JvmField val ru: IapScreenDataItem,
    @JvmField val pt: IapScreenDataItem,
    @JvmField val ko: IapScreenDataItem,
)

/** Bullet lines of a screen; any but the first may be missing. */
data class BulletTexts(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val third: String?,
    @JvmField val fourth: String?,
)

/** Which plans are offered: first, second and the default one. */
data class PriceInfo(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val default: String?,
)

/** The monthly and yearly subscriptions of the pricing screen. */
data class OfferPair(
    @JvmField val monthly: IapSubscriptionItem,
    @JvmField val yearly: IapSubscriptionItem,
)

data class IapSubscriptionItem(
    @JvmField val title: String?,
    @JvmField val billing: String?,
    @JvmField val valueMonthBreakdownDividePriceBy: String?,
    @JvmField val valueSavingsMultiplePriceBy: String?,
    @JvmField val valueSavingPriceIapIdAndroid: String?,
    @JvmField val discount: String?,
    @JvmField val iapIdAndroid: String?,
)

/** How many recent searches to show and after how long typing triggers a search. */
data class RecentlySearched(
    @JvmField val recentSearchShow: Int,
    @JvmField val typeDelayTrigger: Int,
)

/** The Strength app promotion per language; settings come from English. */
data class StrengthPromotion(
    @JvmField val en: StrengthPromotionDataItemDomain,
    @JvmField val de: StrengthPromotionDataItemDomain,
    @JvmField val es: StrengthPromotionDataItemDomain,
    @JvmField val ru: StrengthPromotionDataItemDomain,
    @JvmField val pt: StrengthPromotionDataItemDomain,
    @JvmField val ko: StrengthPromotionDataItemDomain,
)

/** A promotion trigger: whether it is on and how many events it takes. */
data class PromotionTrigger(
    @JvmField val enabled: Boolean,
    @JvmField val count: Int,
)

/** The description texts of the other apps, in the order first (Strength) to fourth (Yoga). */
data class MoreAppsLinks(
    @JvmField val firstAppLink: String?,
    @JvmField val secondAppLink: String?,
    @JvmField val thirdAppLink: String?,
    @JvmField val fourthAppLink: String?,
)

data class MoreAppsLink(
    @JvmField val links: MoreAppsLinks,
)
