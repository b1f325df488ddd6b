/*
 * Shows one image in a zoomable view with a progress indicator and a fullscreen button. The image
 * is either a drawable resource or a URL loaded with Glide, both read from the arguments in
 * onCreate. onCreateView builds the binding by hand, and onViewCreated and onConfigurationChanged
 * reset the zoom, set the button's visibility and load the image. The fullscreen flag survives
 * view recreation, and onToggle applies it to the button icon. Binding is cleared in
 * onDestroyView, so every view access goes through a safe call.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomZoomLayout
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jsibbold.zoomage.ZoomageView

class FullImageFragment : Fragment(), ToggleCallback {
	private var binding: FragmentFullImageBinding? = null
	private var imageUrl: String? = null
	private var fullscreen = false
	/**
	 * -1 means no resource was given; updateImage then loads imageUrl instead.
	 */
	private var drawableRes: Int = -1

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		imageUrl = arguments?.getString("key_image_url")
		// getInt falls back to -1 when the key is absent, and the elvis operator covers null
		// arguments.
		drawableRes = arguments?.getInt("key_drawable_res", -1) ?: -1
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_full_image, container, false)
		// Tracks the ID being checked so the error names the first missing view. For example, if
		// exo_fullscreen is found but image_progress is not, image_progress is reported.
		var missingId = R.id.exo_fullscreen
		val exoFullscreen = ViewBindings.findChildViewById<View>(view, R.id.exo_fullscreen) as ImageView?
		if (exoFullscreen != null) {
			missingId = R.id.image_progress
			val imageProgress = ViewBindings.findChildViewById<View>(view, R.id.image_progress) as CircularProgressIndicator?
			if (imageProgress != null) {
				missingId = R.id.zoom_layout
				val zoomLayout = ViewBindings.findChildViewById<View>(view, R.id.zoom_layout) as CustomZoomLayout?
				if (zoomLayout != null) {
					missingId = R.id.zoomage_image_view
					val zoomageImage = ViewBindings.findChildViewById<View>(view, R.id.zoomage_image_view) as ImageView?
					if (zoomageImage != null) {
						// The cast throws if the layout root is not a ConstraintLayout.
						val root = view as ConstraintLayout
						binding = FragmentFullImageBinding(root, exoFullscreen, imageProgress, zoomLayout, zoomageImage)
						return root
					}
				}
			}
		}
		// Reached only when one of the four lookups returned null, so binding stays null.
		ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
		return null
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Later callbacks, including posted resets and image loads, then find a null binding and
		// do nothing.
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding?.zoomageImage?.post { resetZoom(false) }
		// The button is shown only when an image URL was given; drawable-only arguments hide it.
		binding?.exoFullscreen?.visibility = if (imageUrl != null) View.VISIBLE else View.GONE
		// Reapplies the stored flag to the new view, because onToggle only saves the flag while
		// binding is null.
		onToggle(fullscreen)
		binding?.exoFullscreen?.setOnClickListener {
			// The click asks the parent to toggle; nothing happens if the parent is not a
			// ToggleCallback.
			parentFragment
				?.let { it as? ToggleCallback }
				?.also { it.onToggle(!fullscreen) }
		}

		updateImage()
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		binding?.exoFullscreen?.visibility = if (imageUrl != null) View.VISIBLE else View.GONE
		binding?.zoomageImage?.post { resetZoom(false) }
		// The image is loaded again after a configuration change, along with the visibility and
		// zoom updates above.
		updateImage()
	}

	override fun onReset() {
		binding?.zoomageImage?.post { resetZoom(true) }
	}

	override fun onToggle(fullScreen: Boolean) {
		this.fullscreen = fullScreen
		// Returns once the flag is saved if there is no view to update.
		when (binding) {
			null -> return
		}
		// Landscape counts as fully opened, so the exit icon shows whenever fullscreen is on or
		// the device is in landscape. Portrait and not fullscreen gives ic_fullscreen; landscape
		// and not fullscreen gives ic_fullscreen_exit.
		val isFullyOpened = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
		val icon = if (!fullScreen && !isFullyOpened) R.drawable.ic_fullscreen else R.drawable.ic_fullscreen_exit
		binding?.exoFullscreen?.setImageResource(icon)
		binding?.zoomageImage?.post { resetZoom(false) }
	}

	private fun updateImage(){
		// With -1 the progress indicator hides when the URL load ends. Otherwise the resource is
		// set and the indicator hides at once.
		when (drawableRes) {
			-1 -> binding?.zoomageImage?.loadImage(imageUrl, onLoaded = { hideProgress() })
			else -> {
				binding?.zoomageImage?.setImageResource(drawableRes)
				hideProgress()
			}
		}
	}

	/** Back to the whole image, animated or at once. */
	private fun resetZoom(animate: Boolean) {
		(binding?.zoomageImage as? ZoomageView)?.reset(animate)
	}

	/** Loads [url] into this view; [onLoaded] runs once the load has ended, whether or not it succeeded. */
	private fun ImageView.loadImage(url: String?, onLoaded: () -> Unit) {
		// Both callbacks return false, so Glide still puts the result or error into the view
		// itself.
		Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
			override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
				onLoaded()
				return false
			}

			override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
				onLoaded()
				return false
			}
		}).into(this)
	}

	private fun hideProgress() {
		binding?.imageProgress?.visibility = View.GONE
	}

}
