/*
 * Holds one server response that Gson builds from a flat JSON object whose keys are
 * slash-separated paths such as "muscular/assets" or plain names such as "books". Each key maps to
 * one Long field, so callers can read a separate number for each content section instead of
 * looking up path strings themselves.
 */
package air.com.musclemotion.data.remote.response.sync

import com.google.gson.annotations.SerializedName

data class ServerUpdateResponse(
        @field:SerializedName(value = "muscular/assets")
        val muscularAssets: Long,
        @field:SerializedName(value = "muscular/submuscles")
        val muscularSubmuscles: Long,
        @field:SerializedName(value = "skeletal/assets")
        val skeletalAssets: Long,
        @field:SerializedName(value = "skeletal/subjoints")
        val skeletalSubjoints: Long,
        @field:SerializedName(value = "skeletal/bones")
        val skeletalBones: Long,
        @field:SerializedName(value = "video_with_details/body_parts")
        val videoWithDetailsBody_parts: Long,
        @field:SerializedName(value = "video_with_details/exercises")
        val videoWithDetailsExercises: Long,
        @field:SerializedName(value = "video_with_details/muscles")
        val videoWithDetailsMuscles: Long,
        @field:SerializedName(value = "video_with_details/filters")
        val videoWithDetailsFilters: Long,
        @field:SerializedName(value = "just_video_index/categories")
        val justVideoIndexCategories: Long,
        @field:SerializedName(value = "just_video_index/subcategories")
        val justVideoIndexSubcategories: Long,
        @field:SerializedName(value = "just_video_index/items")
        val justVideoIndexItems: Long,
        @field:SerializedName(value = "just_video_index/most_viewed")
        val mostViewedVideos: Long,
        @field:SerializedName(value = "books")
        val books: Long,
        @field:SerializedName(value = "news")
        val news: Long,
        @field:SerializedName(value = "programs/categories")
        val programCategories: Long,
        @field:SerializedName(value = "programs/items")
        val programCategoryItems: Long,
        @field:SerializedName(value = "programs/videos")
        val programVideos: Long,
        @field:SerializedName(value = "mmplans")
        val mmPlans: Long,
        @field:SerializedName(value = "model3d")
        val model3d: Long,
        @field:SerializedName(value = "model3dv2")
        val model3dv2: Long
)
