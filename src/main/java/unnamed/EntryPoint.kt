package unnamed

/**
 * Where a screen or an item was opened from. [value] is the name sent with analytics events and
 * kept in preferences; stored values are looked up again through [ENTRIES].
 */
enum class EntryPoint(@JvmField val value: String) {
    HOME("Home"),
    ITEM_LOCK("Item Lock"),
    EXERCISES("Exercises"),
    EXERCISE("Exercise"),
    SEARCH("Search"),
    THEORY("Theory"),
    DEEP_LINK("Deep Link"),
    EXTERNAL("External"),
    ANATOMY_3D_MODEL("3D Model"),
    PREPARATORY_EXERCISES("Preparatory Exercises"),
    TREATMENT_THEORY("Treatment Theory"),
    PRICING_BANNER("Pricing Banner"),
    POSTURAL_DISORDER("Postural Disorder"),
    KINESIOLOGY("Kinesiology"),
    GENERAL_ASSESSMENT("General Assessment"),
    BONE("Bone"),
    ASANAS("Asanas"),
    SETTINGS("Settings"),
    MY_COLLECTION("My Collection"),
    MENU("Menu"),
    ENRICHMENT_VIDEOS("Enrichment Videos"),
    ALTERNATIVE_EXERCISES("Alternative Exercises"),
    LAUNCH("Launch"),
    LOGIN("Log In"),
    SIGN_UP("Sign Up"),
    MUSCLE_LAYERS("Muscle Layers");

    fun getAnalyticsName(): String = value

    companion object {
        @JvmField
        val ENTRIES = entries
    }
}
