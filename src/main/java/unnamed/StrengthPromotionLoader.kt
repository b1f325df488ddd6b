package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** ViewModelTask (kind 28) loads the promotion under this name. */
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
) : BaseRepository(logger) {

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
