package unnamed

/**
 * The 3D-model session kept by LocalPrefsDatasource until it is reported: the modes explored and
 * how long it lasted.
 */
data class ModelSession(
    val exploredModes: Set<String> = emptySet(),
    val durationSeconds: Int = 0
)
