package unnamed

/** A clickable area of a bone picture at one stop: its image, the muscle it opens and its sub-bone. */
data class BoneClickableDomain(@JvmField val imageUrl: String, @JvmField val muscleId: String, @JvmField val subBone: SubBoneDomain)
