package unnamed

/** The part of a bone a clickable area stands for. */
data class SubBoneDomain(@JvmField val id: String, @JvmField val name: String, @JvmField val description: String)
