package air.com.musclemotion.data.remote.response.collection

import com.google.gson.annotations.SerializedName as op9

/**
 * Pairs a server message with the affected folder, which is declared non-null.
 */
data class CollectionFolderActionResponse(
    @op9("message")
    val message: String,

    @op9("folder")
    val folder: CollectionFolderResponse,
)
