/*
 * Three video playback modes, each giving its own analytics label and display string resource.
 * getModeFromString maps the stored keys "play_once", "loop" and "auto_next" to a mode and returns
 * null for any other string, including keys that differ only in case.
 */
package air.com.musclemotion.ui.theory.video.model

import air.com.musclemotion.posture.R
import androidx.annotation.StringRes

enum class PlayerMode {
    ONCE {
        /*
        * Value used in analytics
         */
        override fun getModeNameAnalytics(): String = "Play Once"

        @StringRes
        override fun getModeNameRes(): Int = R.string.play_once
    },
    LOOP {
        /*
        * Value used in analytics
         */
        override fun getModeNameAnalytics(): String = "Loop"

        @StringRes
        override fun getModeNameRes(): Int = R.string.loop
    },
    AUTOPLAY {
        /*
        * Value used in analytics
         */
        override fun getModeNameAnalytics(): String = "Auto Next"

        @StringRes
        override fun getModeNameRes(): Int = R.string.auto_next
    };

    /**
     * Both members are abstract, so every new constant must override each of them.
     */
    abstract fun getModeNameAnalytics(): String
    @StringRes
    abstract fun getModeNameRes(): Int

    companion object{
        fun getModeFromString(mode: String) = when (mode) {
            "play_once" -> ONCE
            "loop" -> LOOP
            "auto_next" -> AUTOPLAY
            else -> null
        }
    }
}
