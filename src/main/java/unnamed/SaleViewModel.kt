package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model of the sale popup: the active sale in the app's language and when the popup is to
 * show again.
 */
class SaleViewModel(
    @JvmField val logger: LogManager,
    @JvmField val preferences: PlayerPreferences,
    remoteConfig: FirebaseRemoteConfigManager,
) : ViewModel() {

    @JvmField
    val tag = "SaleViewModel"

    /** The sale of the app's language; null when no sale is active. */
    @JvmField
    val activeSaleData: PromoInfo? = remoteConfig.activeSale?.let {
        when (preferences.getLanguage()) {
            "de" -> it.de
            "es" -> it.es
            "ru" -> it.ru
            "pt" -> it.pt
            "ko" -> it.ko
            else -> it.en
        }
    }?.takeIf { it.isActive }

    private val trigger: PopUpTrigger? = activeSaleData?.triggerPopUp

    /**
     * Whether this popup is the sale's repeat showing, which the eligibility answer
     * (EligibilityCallback) flags for the session; read once, so a later first showing is not taken for it.
     */
    @JvmField
    val isTriggerPopupAgain: Boolean = preferences.getSessionFlag(SHOW_SALE_POPUP_AGAIN)
        .also { preferences.setSessionFlag(SHOW_SALE_POPUP_AGAIN, false) }

    @JvmField
    val triggerPopupAgainDate: String? = trigger?.date

    @JvmField
    val triggerPopupAgainTime: String? = trigger?.time

    /** What the popup's button does; SalePopupFragment sets it (pricing for the sale). */
    @JvmField
    var onClickToSaveListener: (() -> Unit)? = null

    companion object {
        /** The session flag of a repeat showing of the sale popup. */
        const val SHOW_SALE_POPUP_AGAIN = "show_sale_popup_again"
    }
}
