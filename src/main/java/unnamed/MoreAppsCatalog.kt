package unnamed

import air.com.musclemotion.posture.R

/**
 * The four apps of the more-apps list, in the remote config's order (strength, anatomy, posture,
 * yoga); their descriptions come from the remote config. Package names follow this app's own
 * (air.com.musclemotion.posture).
 */
object MoreAppsCatalog {
    @JvmField val FIRST_APP = MoreAppItem("strength", "Strength", "", "air.com.musclemotion.strength", R.drawable.ic_more_app_strength)
    @JvmField val SECOND_APP = MoreAppItem("anatomy", "Anatomy", "", "air.com.musclemotion.anatomy", R.drawable.ic_more_app_anatomy)
    @JvmField val THIRD_APP = MoreAppItem("posture", "Posture", "", "air.com.musclemotion.posture", R.drawable.ic_more_app_posture)
    @JvmField val FOURTH_APP = MoreAppItem("yoga", "Yoga", "", "air.com.musclemotion.yoga", R.drawable.ic_more_app_yoga)
}

/** Where an app click of the more-apps list leads: the installed app or its store page. */
enum class AppLink(@JvmField val linkedTo: String) {
    APP("App"),
    STORE("Store"),
}
