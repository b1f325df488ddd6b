package unnamed

import air.com.musclemotion.data.remote.response.collection.CollectionFolderActionResponse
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

    fun getTabShortDescription(tab: TabModel): String? {
        when (tab.kind) {
            "mmplan" -> return tab.mmplan
            "theory" -> return tab.theoryShort
            "bones", "skeletal" -> return tab.fallback
            "muscular" -> return tab.muscular
            "exercise" -> return tab.exercise
        }
        return null
    }

    fun getTabDescription(card: CardModel): String? {
        when (card.kind) {
            "mmplan" -> return card.mmplan
            "theory" -> return card.theoryDetail
            "bones", "skeletal" -> return card.fallback
            "muscular" -> return card.muscular
            "exercise" -> return card.exerciseDetail
        }
        return null
    }

    fun getTabSummary(card: CardModel): String? {
        when (card.kind) {
            "mmplan" -> return card.mmplan
            "theory" -> return card.theoryShort
            "bones", "skeletal" -> return card.fallback
            "muscular" -> return card.muscular
            "exercise" -> return card.exercise
        }
        return null
    }

    fun withLabel(item: LabeledItem, label: String): IntroductionPage {
        return IntroductionPage(
            item.first,
            item.second,
            item.third,
            item.fourth,
            item.fifth,
            item.sixth,
            item.seventh,
            label
        )
    }

    fun getTabName(item: ItemModel): String? {
        when (item.kind) {
            "mmplan" -> return item.mmplan
            "theory" -> return item.theory
            "bones", "skeletal" -> return item.fallback
            "muscular" -> return item.muscular
            "exercise" -> return item.exercise
        }
        return null
    }

    fun mapFolderActionResult(response: CollectionFolderActionResponse): FolderActionResult {
        val message: String = response.getMessage()
        val folder: CollectionFolderModel? = EventLogger.toCollectionFolderModel(response.getFolder())
        return FolderActionResult(folder = folder, message = message)
    }

    fun getTabDetail(item: ItemModel): String? {
        when (item.kind) {
            "mmplan" -> return item.mmplan
            "theory" -> return item.theoryDetail
            "bones", "skeletal" -> return item.fallback
            "muscular" -> return item.muscular
            "exercise" -> return item.exerciseDetail
        }
        return null
    }

    fun getTabLongDescription(tab: TabModel): String? {
        when (tab.kind) {
            "mmplan" -> return tab.mmplan
            "theory" -> return tab.theoryDetail
            "bones", "skeletal" -> return tab.fallback
            "muscular" -> return tab.muscular
            "exercise" -> return tab.exerciseDetail
        }
        return null
    }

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

    fun expandView(view: View, onEnd: (() -> Unit)?, duration: Long, i: Int): Animation {
        var onEnd: (() -> Unit)? = onEnd
        var duration: Long = duration
        if ((i and 1) != 0) {
            onEnd = null
        }
        if ((i and 2) != 0) {
            duration = 300
        }
        val animation: Animation = ViewAnimations.expand(view, onEnd)
        animation.setDuration(duration)
        return animation
    }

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
