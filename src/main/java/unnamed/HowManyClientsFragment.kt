/*
 * Shows an onboarding question about how many clients the user has. It offers a recycler of
 * client-count options and a checkbox for having none, and both send choices to a view model.
 * onCreateView inflates the layout and builds a binding. onViewCreated then wires the adapter, the
 * checkbox and a flow collector. onDestroyView clears the adapter and the binding so they are not
 * held after the view is gone.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch

class HowManyClientsFragment : HiltOnboardingFragment(), IntValueProvider {

  override fun isTracingEnabled(): Boolean = true

  override val value: Int
    get() = 2

  val viewModel: OnboardingQuestionViewModel by viewModels()

  private var binding: OnboardingQuestionBinding? = null

  /**
   * Throws when a required child view is absent, naming the first one missing.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Inflated without attaching to the container, because the fragment host attaches the returned
    // view.
    val view = inflater.inflate(R.layout.fragment_how_many_clients, container, false)
    val checkBoxDontHaveClients = ViewBindings.findChildViewById<View>(view, R.id.check_box_dont_have_clients) as AppCompatCheckBox?
    val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recycler_view) as RecyclerView?
    val tvDescription = ViewBindings.findChildViewById<View>(view, R.id.tv_description) as TextView?
    val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView?

    // The first required view that is missing, if any
    val missingId = when {
      checkBoxDontHaveClients == null -> R.id.check_box_dont_have_clients
      recyclerView == null -> R.id.recycler_view
      tvDescription == null -> R.id.tv_description

      tvTitle == null -> R.id.tv_title
      else -> null
    }
    // Reports only the first missing view, by resource name.
    if (missingId != null) {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // The null checks above ensure these non-null assertions cannot fail here.
    binding = OnboardingQuestionBinding(
      view as ConstraintLayout,
      checkBoxDontHaveClients!!,
      recyclerView!!,
      11
    )
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Detaches the adapter before dropping the binding, so the recycler no longer keeps the
    // adapter and its click lambda tied to this fragment.
    binding?.recyclerView?.adapter = null
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every view creation, so returning to this screen logs the view again.
    MixpanelEvents.trackScreenView("Onboarding Q2B - Clients Number", "")
    // Each count chosen in the adapter goes straight to the view model.
    binding?.recyclerView?.let { recyclerView ->
      recyclerView.adapter = ClientCountAdapter { clientCount ->
        viewModel.onClientCountSelected(clientCount)
      }
      recyclerView.addItemDecoration(
        SpacingDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen._6sdp), 2)
      )
    }

    // CheckBox
    (binding?.checkBox as AppCompatCheckBox?)?.isChecked = viewModel.dontHaveClients
    (binding?.checkBox as AppCompatCheckBox?)?.setOnCheckedChangeListener { _, isChecked ->
      viewModel.onDontHaveClientsChanged(isChecked)
    }

    // Observer
    viewLifecycleOwner.lifecycleScope.launch {
      // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
      // Each emitted list replaces the adapter's items, and the safe cast skips the update if no
      // adapter is set.
      viewModel.clientCountOptions.collect { options ->
        (binding?.recyclerView?.adapter as? ClientCountAdapter)?.submitList(options)
      }
    }
  }
}
