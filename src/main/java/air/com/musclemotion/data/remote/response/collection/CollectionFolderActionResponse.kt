/*
 * Gson maps a folder action reply onto this: a message string and one CollectionFolderResponse
 * folder.
 */
package air.com.musclemotion.data.remote.response.collection

import com.google.gson.annotations.SerializedName

data class CollectionFolderActionResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("folder")
    val folder: CollectionFolderResponse,
)
