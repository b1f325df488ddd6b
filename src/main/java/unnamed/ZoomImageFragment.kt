/*
 * Page that shows one image in a zoomable view with a progress indicator. It shares
 * SubJointViewModel with its parent fragment and starts its loading work when the view is created.
 * The binding exists only between onCreateView and onDestroyView, so setLoadingVisible does
 * nothing outside that span.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.jsibbold.zoomage.ZoomageView
import kotlinx.coroutines.launch

class ZoomImageFragment : Fragment() {

    /**
     * Null until onCreateView succeeds and again after onDestroyView.
     */
    var binding: FragmentSubjointViewBinding? = null
    // The sub-joint screen's view model: the page holds no sub-joint id of its own.
    val viewModel by viewModels<SubJointViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * GONE takes the indicator out of the layout instead of only hiding it.
     */
    fun setLoadingVisible(visible: Boolean) {
        binding?.imageProgress?.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_subjoint_view, container, false)
        // The first missing child ends inflation through missingId, and the root must be a
        // FrameLayout for the cast below.
        val indicator = ViewBindings.findChildViewById<View>(view, R.id.image_progress) as CircularProgressIndicator?
            ?: return missingId(view, R.id.image_progress)
        val image = ViewBindings.findChildViewById<View>(view, R.id.zoomage_image_view) as ZoomageView?
            ?: return missingId(view, R.id.zoomage_image_view)
        binding = FragmentSubjointViewBinding(view as FrameLayout, indicator, image)
        return view
    }

    private fun missingId(root: View, @IdRes id: Int): View? {
        val name = root.resources.getResourceName(id)
        ViewBindingErrors.missingView("Missing required view with ID: $name")
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the views are not held after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on the view lifecycle scope, so the work is cancelled when the view is destroyed,
        // not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(block = StartupCoroutine(this, null, 0))
    }
}
