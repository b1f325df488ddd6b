/*
 * Maps one submuscle preview from JSON through Gson, binding each property to its key with a
 * field-level SerializedName annotation. Only thumbUrl and model3dId are nullable. The other
 * properties, including the isPaid, comingsoon and richInfo flags, are declared non-null.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubMusclePreviewResponse(

    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("name_en")
    val nameEnglish: String,

    @field:SerializedName("first_video")
    val firstVideo: String,

    @field:SerializedName("thumbnail_image_url")
    val thumbUrl: String?,

    @field:SerializedName("is_paid")
    val isPaid: Boolean,

    @field:SerializedName("comingsoon")
    val comingsoon: Boolean,

    @field:SerializedName("model3dId")
    val model3dId: List<String>?,

    @field:SerializedName("richInfo")
    val richInfo: Boolean
)
