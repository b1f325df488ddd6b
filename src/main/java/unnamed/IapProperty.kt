package unnamed

/**
 * The context of the latest purchase click, kept in preferences so that the purchase completion
 * reports it even after the process restarted.
 */
data class IapProperty(
    val screen: String?,
    val sale: String?,
    val upgrade: Boolean,
    val entryPoint: EntryPoint?,
    val itemLockType: ItemLockType?,
    val bannerAttempt: Int?,
    val itemLockEntryPoint: EntryPoint?,
    val homeSection: HomeSection?,
    val itemId: String?,
    val itemName: String?,
    val buttonText: String?
)
