/*
 * Contract for adding and removing listeners that are told of picture-in-picture mode changes.
 */
package unnamed

interface PictureInPictureListenerRegistry {
    fun addOnPictureInPictureModeChangedListener(listener: PictureInPictureModeListener)

    fun removeOnPictureInPictureModeChangedListener(listener: PictureInPictureModeListener)
}
