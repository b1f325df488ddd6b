package unnamed

class FractionSource(val first: ValueProvider, val second: ValueProvider) {
    suspend fun collectFractions() = listOf(first, second).forEach { it.fetch() }

    /**
     * Returns the first provider's ratio if it lies within [0, 1], else the second's, else 1.0.
     */
    fun fraction(): Double {
        val firstFraction = first.getRatio()
            ?.toDouble()
            ?.takeIf { it in 0.0..1.0 }
        // A ratio outside [0, 1], such as 1.5, counts as missing, so the second provider is tried.
        if (firstFraction != null) return firstFraction
        return second.getRatio()
            ?.toDouble()
            ?.takeIf { it in 0.0..1.0 }
            ?: 1.0
    }
}
