/*
 * Shows the topic question as checkable chips: each emission of the view model's topics rebuilds
 * the chip group from scratch, and each tap hands the topic id to the view model, which may refuse
 * it. The chip group reference lives only between onCreateView and onDestroyView, so an emission
 * that arrives without a view does nothing.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.launch

/** The fourth onboarding question (step 3): the topics the user wants to learn, as chips. */
class OnboardingFourthStepFragment : HiltOnboardingFragment(), IntValueProvider {
    val viewModel: OnboardingQuestionViewModel by viewModels()
    private var chipGroup: ChipGroup? = null

    override fun isTracingEnabled(): Boolean = true

    override val value: Int
        get() = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_topics, container, false)
        chipGroup = view.findViewById(R.id.chip_group)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view's chips are not held after the view is gone.
        chipGroup = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelEvents.trackScreenView("Onboarding Q3 - Content Preferences", "")
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.topics.collect { topics ->
                val group = chipGroup ?: return@collect
                // Clearing first keeps chips from piling up: a list of 5 topics emitted twice
                // leaves 5 chips, not 10.
                group.removeAllViews()
                topics.forEach { topic ->
                    group.addView(Chip(group.context).apply {
                        setText(topic.titleRes)
                        isCheckable = true
                        isChecked = topic.isSelected
                        // The view model refuses a pick past its limit; the chip then stays off.
                        setOnClickListener { if (!viewModel.onTopicToggled(topic.id)) isChecked = false }
                    })
                }
            }
        }
    }
}
