/*
 * Shows the user persona onboarding question as a list and passes the tapped persona to the view
 * model. onCreateView inflates the layout, checks the required views and builds the binding.
 * onViewCreated then fills it with the title, the adapter, spacing, and a collector that sends
 * each personas emission to the adapter. onDestroyView clears the adapter and the binding, so any
 * later access finds null.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch

class UserPersonaFragment : HiltOnboardingFragment(), IntValueProvider {
    val viewModel: OnboardingQuestionViewModel by viewModels()
    var binding: OnboardingQuestionBinding? = null
    override fun isTracingEnabled(): Boolean = true

    override val value: Int get() = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_user_persona,  container, false)
        // Id of the first required view that could not be found
        var missingId = R.id.recycler_view
        // The views are looked up in the order recycler, description, title, and missingId moves
        // ahead before each lookup. If tv_title is absent, for example, the exception names
        // tv_title.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
        if (recyclerView != null) {
            missingId = R.id.tv_description
            val tvDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tv_description)
            if (tvDescription != null) {
                missingId = R.id.tv_title
                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                if (tvTitle != null) {
                    binding =
                        OnboardingQuestionBinding(view as ConstraintLayout, recyclerView,  tvTitle,15)
                    return view
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw NullPointerException(
            "Missing required view with ID: ${
                view.resources.getResourceName(missingId)
            }"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the RecyclerView before the binding reference is dropped.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelEvents.trackScreenView("Onboarding Q1 - User Persona", "")
        binding?.title?.text = getString(R.string.why_you_choose_download_app, getString(R.string.our_app_name))
        binding?.recyclerView?.adapter = UserPersonaAdapter { viewModel.onPersonaSelected(it) }
        binding?.recyclerView?.addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen._6sdp), 1))
        // The collector runs in the view lifecycle's scope, so it is cancelled with the view. The
        // safe cast skips any emission that arrives once the binding is null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.personas.collect { (binding?.recyclerView?.adapter as? UserPersonaAdapter)?.submitList(it) }
        }
    }
}
