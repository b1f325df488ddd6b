package unnamed

/**
 * One choice of the user-description question: its string resource (also its id), title, icon,
 * whether it is picked, and the English label sent to the back end.
 */
data class OptionalValue(
    @JvmField val id: Int,
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val isSelected: Boolean,
    @JvmField val value: String,
)
