/*
 * Shows a dialog for changing the profile picture. onCreate reads an avatar URL from the
 * arguments, onCreateView inflates the layout and binds its views, and onViewCreated sets click
 * handlers and loads the image. The binding field is set in onCreateView and cleared in
 * onDestroyView, so the handlers and the image load reach views only while the view exists. Each
 * control gets an EditProfilePictureClickListener with its own code: 0 for the upload button, 1
 * for the delete button and 2 for the close icon.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import coil.load
import com.google.android.material.imageview.ShapeableImageView

class EditProfilePictureDialogFragment : BaseDialogFragment() {

    var binding: ButtonsBinding? = null
    var avatarUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there is no arguments bundle or no key_avatar_url entry, and onViewCreated
        // then skips the image load.
        avatarUrl = arguments?.getString("key_avatar_url")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_edit_profile_picture, container, false)

        // If the layout lacks an ID, each lookup aborts inflation through missingId, which names
        // the resource in the exception.
        val secondary = ViewBindings.findChildViewById<CustomRippleMaterialButton>(root, R.id.button_delete_picture)
            ?: return missingId(root, R.id.button_delete_picture)
        val primary = ViewBindings.findChildViewById<CustomRippleMaterialButton>(root, R.id.button_upload_picture)
            ?: return missingId(root, R.id.button_upload_picture)
        val tertiary = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.iv_avatar)
            ?: return missingId(root, R.id.iv_avatar)
        val quaternary = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_close)
            ?: return missingId(root, R.id.iv_close)
        // The title view is only checked for presence and is not kept in the binding.
        ViewBindings.findChildViewById<TextView>(root, R.id.tv_edit_profile_picture)
            ?: return missingId(root, R.id.tv_edit_profile_picture)

        // This cast assumes the layout root is a ConstraintLayout, and any other root throws
        // ClassCastException.
        val container = root as ConstraintLayout
        // Delete goes to secondary, upload to primary, the avatar to tertiary and close to
        // quaternary, and the casts in onViewCreated rely on this mapping.
        binding = ButtonsBinding(container, secondary, primary, tertiary, quaternary, 14)
        return container
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view references after the view is destroyed, so later
        // code must handle null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDialogWidthPercent(90)

        binding?.let {
            (it.primary as CustomRippleMaterialButton).setOnClickListener(EditProfilePictureClickListener(this, 0))
        }

        binding?.let {
            (it.secondary as CustomRippleMaterialButton).setOnClickListener(EditProfilePictureClickListener(this, 1))
        }

        binding?.let {
            (it.quaternary as ImageView).setOnClickListener(EditProfilePictureClickListener(this, 2))
        }

        val url = avatarUrl
        // A null or empty URL leaves the avatar as inflated and makes no Coil request.
        if (!url.isNullOrEmpty()) {
            binding?.let {
                val imageView = it.tertiary as ShapeableImageView
                imageView.load(url)
            }
        }
    }

    /**
     * Its Nothing return type lets callers use it after the elvis operator in place of a return
     * value.
     */
    private fun missingId(root: View, missingId: Int): Nothing {
        throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(missingId)}"
        )
    }
}
