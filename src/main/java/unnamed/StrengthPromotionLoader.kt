package unnamed

import air.com.musclemotion.posture.R
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** ViewModelTask (kind 28) names the loader so. */
typealias StrengthPromotionViewModel = StrengthPromotionLoader

/**
 * View model of the Strength app promotion sheet and its tabs: the promotion in the user's
 * language, its benefit pages, and what the user did on the sheet (for the analytics event sent
 * when it closes).
 */
class StrengthPromotionLoader(
    @JvmField val promotionSource: FirebaseRemoteConfigManager,
    logger: LogManager,
    @JvmField val store: CounterStore,
    @JvmField val languageProvider: PlayerPreferences,
) : BaseRequestViewModel(logger) {

    @JvmField
    val tag = "StrengthPromotionViewModel"

    /** Emitted when there is no promotion to show, so the sheet closes. */
    @JvmField
    val closeEvents = MutableSharedFlow<Unit>()

    /** The promotion in the user's language; null until loaded or when the language has none. */
    @JvmField
    val promotion = MutableStateFlow<StrengthPromotionDataItemDomain?>(null)

    /** One page per benefit, shown by the sheet's pager. */
    @JvmField
    var benefits: List<BenefitItem> = emptyList()

    /** The pages the user has seen, counted from 1. */
    @JvmField
    val selectedSteps: MutableSet<Int> = LinkedHashSet()

    @JvmField
    var dontShowAgain = false

    @JvmField
    var buttonClicked = false

    override fun getRequestTag(): String = tag

    /**
     * Loads the promotion in the app's language with its five benefit pages. Without promotion
     * data the sheet is closed; a language with no entry clears the promotion.
     */
    suspend fun loadData() {
        val data = promotionSource.strengthPromotion
        if (data == null) {
            logger.logInfo(tag, "loadData() -> strengthPromotionData is NULL")
            closeEvents.emit(Unit)
            return
        }
        val localized = when (languageProvider.getLanguage()) {
            "de" -> data.de
            "en" -> data.en
            "es" -> data.es
            "ko" -> data.ko
            "pt" -> data.pt
            "ru" -> data.ru
            else -> null
        }
        if (localized != null) {
            val screens = localized.screens
            benefits = listOf(
                BenefitItem(screens.first, R.drawable.strength_promotion_first),
                BenefitItem(screens.second, R.drawable.strength_promotion_second),
                BenefitItem(screens.third, R.drawable.strength_promotion_third),
                BenefitItem(screens.fourth, R.drawable.strength_promotion_fourth),
                BenefitItem(screens.fifth, R.drawable.strength_promotion_fifth),
            )
        }
        promotion.value = localized
    }

    companion object {
        /** Which trigger opened the promotion; set by PositiveEventsStatusUseCaseImpl. */
        @JvmField
        var lastPromotionName: String? = null
    }
}

/** One page of the promotion: its texts and its picture. */
data class BenefitItem(@JvmField val domain: StrengthPromotionScreenItemDomain, @JvmField val imageRes: Int)

/** The promotion sheet's pages, one StrengthPromotionTabFragment per benefit. */
class PromotionPagerAdapter(private val sheet: StrengthPromotionSheet) : FragmentStateAdapter(sheet) {
    override fun getItemCount(): Int = sheet.viewModel.benefits.size

    override fun createFragment(position: Int): Fragment = StrengthPromotionTabFragment().apply {
        arguments = android.os.Bundle().apply { putInt("key_position", position) }
    }
}
