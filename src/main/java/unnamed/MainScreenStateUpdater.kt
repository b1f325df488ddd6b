/*
 * Rebuilds the profile-and-settings menu and publishes it to the view model's mutable settings
 * flow in one assignment. Each call reads premium and organization status from the user
 * preferences and builds a fresh list of headers and menu items in a fixed order. It then drops
 * the pricing entry for premium users unless the feature flag is set. Calls are independent, and
 * nothing is kept between them.
 */
package unnamed

import air.com.musclemotion.posture.R
import kotlinx.coroutines.CoroutineScope

/**
 * Builds ProfileAndSettingsViewModel's settings list; [enabled] tells whether the user may take the
 * localized sale, whose label then shows on the pricing entry. Its callers create kind 6 only; the
 * other kinds (screens of other app versions) are in MainScreenStateUpdaterOtherVersions.kt, out of
 * the build.
 */
class MainScreenStateUpdater(
    private val variant: Int,
    private val target: Any,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope is unused, and the update runs to completion without suspending.
     */
    override suspend fun invoke(scope: CoroutineScope) = update()

    fun update() {
        // Throws ClassCastException if target is not a ProfileAndSettingsViewModel.
        val viewModel = this.target as ProfileAndSettingsViewModel
        val isPremium = viewModel.userPreferences.isPremium()
        val subscriptionInfo = viewModel.findLocalizedSubscription()
        // Null when the sale is disabled or no localized subscription is found, so the pricing
        // item then carries no label.
        val pricingLabel = if (enabled && subscriptionInfo != null) subscriptionInfo.patchText else null
        val mutableStateFlow = viewModel.mutableSettings
        val isOrganizationUser = viewModel.userPreferences.isOrganizationUser()
        val list = ArrayList<Any>()
        list.add(SettingsHeader(R.string.profile_setup, R.string.profile_setup))
        list.add(ItemMenu(R.string.my_profile, R.string.my_profile, "my_profile", R.drawable.ic_my_profile))
        // Organization users get neither the content-preferences nor the pricing entry.
        if (!isOrganizationUser) {
            list.add(ItemMenu(R.string.content_preferences, R.string.content_preferences, "content_preferences", R.drawable.ic_profile_content_preferences))
        }
        if (!isOrganizationUser) {
            list.add(ItemPricing(pricingLabel, R.drawable.ic_pricing))
        }
        list.add(SettingsHeader(R.string.about, R.string.about))
        list.add(ItemMenu(R.string.about_us, R.string.about_us, "about_us", R.drawable.ic_profile_about_us))
        list.add(ItemMenu(R.string.more_apps, R.string.more_apps, "more_apps", R.drawable.ic_more_apps))
        list.add(ItemMenu(R.string.invite_friends, R.string.invite_friends, "invite_friends", R.drawable.ic_invite_friends))
        list.add(ItemMenu(R.string.rate_us, R.string.rate_us, "rate_us", R.drawable.ic_rate_us))
        list.add(SettingsHeader(R.string.support, R.string.support))
        list.add(ItemMenu(R.string.faq_and_support, R.string.faq_and_support, "faq_and_support", R.drawable.ic_faq))
        list.add(SettingsHeader(R.string.other, R.string.other))
        list.add(ItemMenu(R.string.terms_and_conditions, R.string.terms_and_conditions, "terms_and_conditions", R.drawable.ic_terms_conditions))
        list.add(ItemMenu(R.string.privacy_policy, R.string.privacy_policy, "privacy_policy", R.drawable.ic_privacy_policy))

        // Example: a premium non-organization user with the flag off gets 13 items instead of 14.
        // An organization user already has no pricing item, so filtering changes nothing for them.
        if (isPremium && !FeatureFlags.alwaysEnabledFlagE) {
            val filteredList = ArrayList<Any>()
            for (item in list) {
                if (item !is ItemPricing) {
                    filteredList.add(item)
                }
            }
            mutableStateFlow.value = filteredList
        } else {
            mutableStateFlow.value = list
        }
    }
}
