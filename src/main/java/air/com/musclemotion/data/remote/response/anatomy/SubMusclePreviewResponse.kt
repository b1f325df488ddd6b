package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only thumbUrl and model3dId are nullable, so every other key is expected in each preview. Wire
 * keys live in the annotations.
 */
data class SubMusclePreviewResponse(

    @field:JsonField("id")
    val id: String,

    @field:JsonField("name")
    val name: String,

    @field:JsonField("name_en")
    val nameEnglish: String,

    @field:JsonField("first_video")
    val firstVideo: String,

    @field:JsonField("thumbnail_image_url")
    val thumbUrl: String?,

    @field:JsonField("is_paid")
    val isPaid: Boolean,

    @field:JsonField("comingsoon")
    val comingsoon: Boolean,

    @field:JsonField("model3dId")
    val model3dId: List<String>?,

    @field:JsonField("richInfo")
    val richInfo: Boolean
)
