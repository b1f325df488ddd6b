/*
 * Maps content items to ids and icons by their type string, turns recommendation codes into home
 * sections, copies an introduction page with a new label, and builds expand and collapse
 * animations for views. Each type lookup switches on the same five type strings, treats "bones"
 * and "skeletal" alike, and returns null for any other type. The object holds no state, so the
 * methods can be called in any order.
 */
package unnamed

import air.com.musclemotion.posture.R

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Build
import android.view.View
import android.view.animation.Animation

import com.google.android.gms.stats.WakeLock

import org.json.JSONArray

import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

object AppUtils2 {

    @JvmStatic
    fun getTabShortDescription(tab: PopularItemDomain): String? {
        when (tab.type) {
            "mmplan" -> return tab.mmplanId
            "theory" -> return tab.theoryId
            "bones", "skeletal" -> return tab.skeletalId
            "muscular" -> return tab.muscularId
            "exercise" -> return tab.exerciseId
        }
        // Reached for a null type or any type not listed above, so callers must handle a missing
        // id.
        return null
    }

    /**
     * Differs from getTabShortDescription only for "theory" and "exercise", which return the
     * general ids instead of the specific ones.
     */
    fun getTabDescription(card: PopularItemDomain): String? {
        when (card.type) {
            "mmplan" -> return card.mmplanId
            "theory" -> return card.generalTheoryId
            "bones", "skeletal" -> return card.skeletalId
            "muscular" -> return card.muscularId
            "exercise" -> return card.generalExerciseId
        }
        return null
    }

    @JvmStatic
    fun getTabSummary(card: PopularItemDomain): String? {
        when (card.type) {
            "mmplan" -> return card.mmplanId
            "theory" -> return card.theoryId
            "bones", "skeletal" -> return card.skeletalId
            "muscular" -> return card.muscularId
            "exercise" -> return card.exerciseId
        }
        return null
    }

    /**
     * Passes every field of item through unchanged except the last constructor argument, which
     * becomes label; item itself is not modified here.
     */
    fun withLabel(item: IntroductionPage, label: String): IntroductionPage {
        return IntroductionPage(
            item.videoId,
            item.title,
            item.videoUrl,
            item.thumbnailUrl,
            item.subtitlesUrl,
            item.audioUrl,
            item.duration,
            label
        )
    }

    /**
     * Same mapping as getTabShortDescription and getTabSummary.
     */
    @JvmStatic
    fun getTabName(item: PopularItemDomain): String? {
        when (item.type) {
            "mmplan" -> return item.mmplanId
            "theory" -> return item.theoryId
            "bones", "skeletal" -> return item.skeletalId
            "muscular" -> return item.muscularId
            "exercise" -> return item.exerciseId
        }
        return null
    }

    /**
     * Same mapping as getTabDescription, but reads an ItemModel rather than a PopularItemDomain.
     */
    fun getTabDetail(item: ItemModel): String? {
        when (item.type) {
            "mmplan" -> return item.mmplanId
            "theory" -> return item.generalTheoryId
            "bones", "skeletal" -> return item.skeletalId
            "muscular" -> return item.muscularId
            "exercise" -> return item.generalExerciseId
        }
        return null
    }

    fun getTabLongDescription(tab: PopularItemDomain): String? {
        when (tab.type) {
            "mmplan" -> return tab.mmplanId
            "theory" -> return tab.generalTheoryId
            "bones", "skeletal" -> return tab.skeletalId
            "muscular" -> return tab.muscularId
            "exercise" -> return tab.generalExerciseId
        }
        return null
    }

    /**
     * The category only matters for "theory" and "exercise", which share one category table and
     * differ only in their fallback icon. For example ("exercise", "asanas") gives ic_asanas,
     * ("exercise", null) gives ic_exercises, and ("muscular", "asanas") gives ic_muscular because
     * the category is ignored. An unknown type gives null.
     */
    @JvmStatic
    fun getTabIconResId(type: String, category: String?): Int? {
        when (type) {
            "mmplan" -> return R.drawable.ic_workouts_nav_tab
            "theory" -> return when (category) {
                "therapeutics" -> R.drawable.ic_posture_exercises
                "kinesiology" -> R.drawable.ic_kinesiology
                "asanas" -> R.drawable.ic_asanas
                "therapeutic_asanas" -> R.drawable.ic_yoga_exercises
                "postural_tests" -> R.drawable.ic_general_assessment
                "postural" -> R.drawable.ic_postural_disorder
                "treatment_theory" -> R.drawable.ic_treatment_theory
                else -> R.drawable.ic_theory
            }
            "bones", "skeletal" -> return R.drawable.ic_skeletal
            "muscular" -> return R.drawable.ic_muscular
            "exercise" -> return when (category) {
                "therapeutics" -> R.drawable.ic_posture_exercises
                "kinesiology" -> R.drawable.ic_kinesiology
                "asanas" -> R.drawable.ic_asanas
                "therapeutic_asanas" -> R.drawable.ic_yoga_exercises
                "postural_tests" -> R.drawable.ic_general_assessment
                "postural" -> R.drawable.ic_postural_disorder
                "treatment_theory" -> R.drawable.ic_treatment_theory
                else -> R.drawable.ic_exercises
            }
            else -> return null
        }
    }

    /**
     * Null or an unrecognised code gives null rather than a default section.
     */
    fun parseRecommendationType(s: String?): HomeSection? {
        when(s) {
            "type_new_content" -> return HomeSection.NEW
            "type_recommended" -> return HomeSection.RECOMMENDED_FOR_YOU
            "type_recently_viewed" -> return HomeSection.RECENTLY_VIEWED
            "type_trending_now" -> return HomeSection.TRENDING_NOW
            "type_most_popular" -> return HomeSection.POPULAR
            else -> return null
        }
    }

    /**
     * i is a bit mask: bit 1 drops the onEnd callback and bit 2 replaces the given duration with
     * 300 ms. For example, i = 3 gives no callback and 300 ms, while i = 0 keeps both arguments.
     */
    @JvmStatic
    fun expandView(view: View, onEnd: (() -> Unit)?, duration: Long, i: Int): Animation {
        // The parameters are copied into local vars so the flag checks below can overwrite them.
        var onEnd: (() -> Unit)? = onEnd
        var duration: Long = duration
        if ((i and 1) != 0) {
            onEnd = null
        }
        if ((i and 2) != 0) {
            duration = 300
        }
        // setDuration is called after creation, so it overrides any duration the returned
        // animation already had.
        val animation: Animation = ViewAnimations.expand(view, onEnd)
        animation.setDuration(duration)
        return animation
    }

    /**
     * Only bit 2 of i is read. It picks 300 ms, and otherwise 500 ms is used, so i = 2 gives 300
     * ms and i = 1 gives 500 ms. The animation comes from ViewAnimations.collapse.
     */
    @JvmStatic
    fun createSlideAnimation(i: Int, view: View): Animation {
        val duration: Long
        if ((i and 2) != 0) {
            duration = 300L
        } else {
            duration = 500L
        }
        val animation: Animation = ViewAnimations.collapse(view)
        animation.setDuration(duration)
        return animation
    }

}
