/*
 * Inflates one of two list item layouts, checks that each required child view exists, and packs
 * the found views into nine untyped slots. Each factory nests its lookups so that the first
 * missing view stops the chain, and then throws with that view's resource name. Callers read the
 * slots by casting. The type a slot holds depends on which factory filled it, so code reading a
 * binding must know where it came from. getRoot assumes the first slot holds the inflated root.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * The item layouts' views (item_most_viewed, item_search_with_tags) in nine slots. The library
 * roles the merged class also held are in ItemViewBindingLibraryRoles.
 */
class ItemViewBinding : ViewBinding {
    // The slots hold different collaborators depending on which constructor or factory built the instance.
    @JvmField
    var first: Any? = null

    /**
     * In both factories this is the category tag container, a LinearLayout.
     */
    @JvmField
    var second: Any? = null

    /**
     * From bindMostViewed this is the mute ImageView, from bindSearchWithTags the action
     * ImageView.
     */
    @JvmField
    var third: Any? = null

    /**
     * An ImageView in both cases: the subtitles icon or the category tag icon.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * An ImageView in both cases: the lock icon or the chapter icon.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * A LinearLayout from bindMostViewed but a ShapeableImageView from bindSearchWithTags, so a
     * cast that is valid for one binding fails for the other.
     */
    @JvmField
    var sixth: Any? = null

    /**
     * A TextView from bindMostViewed, a CircularProgressIndicator from bindSearchWithTags.
     */
    @JvmField
    var seventh: Any? = null

    /**
     * A TextView in both cases: the title or the category tag.
     */
    @JvmField
    var eighth: Any? = null

    /**
     * An InlineVideoPreviewView from bindMostViewed, an AppCompatTextView title from
     * bindSearchWithTags.
     */
    @JvmField
    var ninth: Any? = null

    /**
     * Stores the nine arguments in order without checking or casting them, so a wrong type only
     * shows up when a reader casts the slot.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        eighth: Any?,
        ninth: Any?
    ) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
    }

    /**
     * Leaves all nine slots null; getRoot fails its cast until first is set, as bindSearchWithTags
     * does right after building the instance.
     */
    constructor()

    /**
     * Both factories put the inflated ConstraintLayout here.
     */
    override fun getRoot(): View = first as View

    companion object {
        /**
         * Declared nullable, yet every path either returns a filled binding or throws, so callers
         * never receive null from it.
         */
        @JvmStatic
        fun bindMostViewed(inflater: LayoutInflater, parent: ViewGroup?): ItemViewBinding? {
            // attachToRoot is false, so the new view is not added to parent; parent only supplies
            // layout params and may be null.
            val rootView: View = inflater.inflate(R.layout.item_most_viewed, parent, false)
            // id tracks the lookup in progress so that the error names the first missing view.
            var id = R.id.category_tag_container
            // findChildViewById returns null when no descendant has the id, and each later lookup
            // runs only inside the previous one's success branch. Example: if iv_subtitles is
            // absent, id holds R.id.iv_subtitles when control falls through to the throw.
            val categoryTagContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.category_tag_container)
            if (categoryTagContainer != null) {
                id = R.id.iv_mute
                val muteIcon = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_mute)
                if (muteIcon != null) {
                    id = R.id.iv_subtitles
                    val subtitlesIcon = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_subtitles)
                    if (subtitlesIcon != null) {
                        id = R.id.lock
                        val lockIcon = ViewBindings.findChildViewById<ImageView>(rootView, R.id.lock)
                        if (lockIcon != null) {
                            id = R.id.tags_container
                            val tagsContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.tags_container)
                            if (tagsContainer != null) {
                                id = R.id.tv_category_tag
                                val categoryTag = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_category_tag)
                                if (categoryTag != null) {
                                    id = R.id.tv_title
                                    val title = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title)
                                    if (title != null) {
                                        id = R.id.video_preview
                                        val videoPreview =
                                            ViewBindings.findChildViewById<InlineVideoPreviewView>(rootView, R.id.video_preview)
                                        // Reached only after all eight lookups succeed. The root
                                        // cast comes after them, so a layout whose root is not a
                                        // ConstraintLayout fails with ClassCastException instead
                                        // of the missing-view message.
                                        if (videoPreview != null) {
                                            // Slot order: root, category tag container, mute,
                                            // subtitles, lock, tags container, category tag,
                                            // title, video preview.
                                            return ItemViewBinding(
                                                rootView as ConstraintLayout,
                                                categoryTagContainer,
                                                muteIcon,
                                                subtitlesIcon,
                                                lockIcon,
                                                tagsContainer,
                                                categoryTag,
                                                title,
                                                videoPreview
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null, and the message resolves the id to
            // its resource name.
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }

        /**
         * Same contract as bindMostViewed: it never returns null and throws on the first missing
         * view, but it fills the slots through the no-arg constructor.
         */
        @JvmStatic
        fun bindSearchWithTags(inflater: LayoutInflater, parent: ViewGroup?): ItemViewBinding? {
            val rootView: View = inflater.inflate(R.layout.item_search_with_tags, parent, false)
            var id = R.id.area_tag_container
            // The area tag container, icon and text are required to exist but are not kept in the
            // binding.
            if (ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.area_tag_container) != null) {
                id = R.id.category_tag_container
                val categoryTagContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.category_tag_container)
                if (categoryTagContainer != null) {
                    id = R.id.iv_action
                    val actionIcon = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_action)
                    if (actionIcon != null) {
                        id = R.id.iv_area_tag
                        // Like the area tag container, the area tag icon is only checked, and its
                        // reference is dropped.
                        if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_area_tag) != null) {
                            id = R.id.iv_category_tag
                            val categoryTagIcon = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_category_tag)
                            if (categoryTagIcon != null) {
                                id = R.id.iv_chapter
                                val chapterIcon = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_chapter)
                                if (chapterIcon != null) {
                                    id = R.id.iv_thumbnail
                                    val thumbnail = ViewBindings.findChildViewById<ShapeableImageView>(rootView, R.id.iv_thumbnail)
                                    if (thumbnail != null) {
                                        id = R.id.progress_thumbnail
                                        val thumbnailProgress = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, R.id.progress_thumbnail)
                                        if (thumbnailProgress != null) {
                                            id = R.id.tv_area_tag
                                            // Checked but not kept, so removing tv_area_tag from
                                            // the layout still makes this factory throw even
                                            // though no slot uses it.
                                            if (ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_area_tag) != null) {
                                                id = R.id.tv_category_tag
                                                val categoryTag =
                                                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_category_tag)
                                                if (categoryTag != null) {
                                                    id = R.id.tv_title
                                                    val title =
                                                        ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_title)
                                                    if (title != null) {
                                                        // Reached only after all eleven lookups succeed,
                                                        // three of them for views that are not stored.
                                                        val root = rootView as ConstraintLayout
                                                        // Slot order: root, category tag container, action,
                                                        // category tag icon, chapter, thumbnail, progress,
                                                        // category tag, title.
                                                        val binding = ItemViewBinding()
                                                        // The binding is returned only after all nine slots
                                                        // are written, so no caller sees it partly filled.
                                                        binding.first = root
                                                        binding.second = categoryTagContainer
                                                        binding.third = actionIcon
                                                        binding.fourth = categoryTagIcon
                                                        binding.fifth = chapterIcon
                                                        binding.sixth = thumbnail
                                                        binding.seventh = thumbnailProgress
                                                        binding.eighth = categoryTag
                                                        binding.ninth = title
                                                        return binding
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id names the lookup that failed, including the checked-only views; for example, a
            // missing iv_area_tag reports that id.
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
