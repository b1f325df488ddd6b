package air.com.musclemotion.data.remote.response.sync

import com.google.gson.annotations.SerializedName as op9

data class ServerUpdateResponse(
        @field:op9(value = "muscular/assets")
        val muscularAssets: Long,
        @field:op9(value = "muscular/submuscles")
        val muscularSubmuscles: Long,
        @field:op9(value = "skeletal/assets")
        val skeletalAssets: Long,
        @field:op9(value = "skeletal/subjoints")
        val skeletalSubjoints: Long,
        @field:op9(value = "skeletal/bones")
        val skeletalBones: Long,
        @field:op9(value = "video_with_details/body_parts")
        val videoWithDetailsBody_parts: Long,
        @field:op9(value = "video_with_details/exercises")
        val videoWithDetailsExercises: Long,
        @field:op9(value = "video_with_details/muscles")
        val videoWithDetailsMuscles: Long,
        @field:op9(value = "video_with_details/filters")
        val videoWithDetailsFilters: Long,
        @field:op9(value = "just_video_index/categories")
        val justVideoIndexCategories: Long,
        @field:op9(value = "just_video_index/subcategories")
        val justVideoIndexSubcategories: Long,
        @field:op9(value = "just_video_index/items")
        val justVideoIndexItems: Long,
        @field:op9(value = "just_video_index/most_viewed")
        val mostViewedVideos: Long,
        @field:op9(value = "books")
        val books: Long,
        @field:op9(value = "news")
        val news: Long,
        @field:op9(value = "programs/categories")
        val programCategories: Long,
        @field:op9(value = "programs/items")
        val programCategoryItems: Long,
        @field:op9(value = "programs/videos")
        val programVideos: Long,
        @field:op9(value = "mmplans")
        val mmPlans: Long,
        @field:op9(value = "model3d")
        val model3d: Long,
        @field:op9(value = "model3dv2")
        val model3dv2: Long
)
