/*
 * Shows the onboarding user-description question as a two-column grid whose items toggle
 * descriptions in OnboardingQuestionViewModel. onCreateView inflates the layout, checks the
 * required child views and stores an OnboardingQuestionBinding. onViewCreated wires the adapter,
 * the grid, the spacing and the descriptions flow to that binding, and onDestroyView clears it.
 * The binding is non-null only between onCreateView and onDestroyView, so each access goes through
 * a safe call.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch

class UserDescriptionFragment : HiltOnboardingFragment(), IntValueProvider {
    val viewModel: OnboardingQuestionViewModel by viewModels()
    var binding: OnboardingQuestionBinding? = null
    override fun isTracingEnabled(): Boolean = true

    override val value: Int
        get() = 1

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Inflate the layout and make sure every required view is present
        val view = layoutInflater.inflate(R.layout.fragment_user_description, viewGroup, false)
        // id follows the view being checked, so the exception names the first missing one; if
        // tv_hint is absent, id is R.id.tv_hint when the throw runs.
        var id = R.id.recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
        if (recyclerView != null) {
            id = R.id.tv_description
            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_description) != null) {
                id = R.id.tv_hint
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_hint) != null) {
                    id = R.id.tv_title
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                        // The root itself is cast, so a root that is not a ConstraintLayout throws
                        // ClassCastException instead of the missing-view error.
                        val constraintLayout: ConstraintLayout = view as ConstraintLayout
                        binding = OnboardingQuestionBinding(constraintLayout, recyclerView)
                        return constraintLayout
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dispose of the Binding.
        binding?.recyclerView?.adapter = null
        // The adapter was detached just above, so the RecyclerView no longer holds the adapter or
        // the view-model callback inside it once the binding is gone.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelEvents.trackScreenView("Onboarding Q2 - User Description", "")
        binding?.let {
            val recyclerView: RecyclerView = it.recyclerView
            // A toggle only forwards the tapped item to onDescriptionToggled; the shown list
            // changes only through the descriptions flow collected below.
            recyclerView.adapter = UserDescriptionAdapter { viewModel.onDescriptionToggled(it) }
            recyclerView.layoutManager = GridLayoutManager(recyclerView.getContext(), 2, RecyclerView.VERTICAL, false)
        }
        // The second argument, 2, matches the grid's span count set above.
        binding?.recyclerView?.addItemDecoration(SpacingDecoration(this.resources.getDimensionPixelSize(R.dimen._11sdp), 2))
        // Without an item animator, submitted list changes show at once without animation.
        binding?.recyclerView?.itemAnimator = null
        // Collection is tied to the view lifecycle scope and stops when the view is destroyed; a
        // list emitted after the binding is cleared is dropped by the safe calls.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.descriptions.collect { (binding?.recyclerView?.adapter as? UserDescriptionAdapter)?.submitList(it) }
        }
    }
}
