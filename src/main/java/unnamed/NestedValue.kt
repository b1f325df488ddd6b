package unnamed

/**
 * One choice of the user-persona question: its string resource (also its id), title,
 * description, icon, whether it is picked, and the English label sent to the back end.
 */
data class NestedValue(
    @JvmField val id: Int,
    @JvmField val titleRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val isSelected: Boolean,
    @JvmField val value: String,
)
