/*
 * Shows a screen of selectable content-preference chips and sends the user's choices to
 * EditContentPreferencesViewModel. The fragment follows the Hilt pattern: onAttach builds a
 * component-aware context and the component, and the default ViewModel factory is routed through
 * Hilt so that viewModels() can resolve the ViewModel. onCreateView checks the inflated layout and
 * keeps the needed views in a binding that lives until onDestroyView. onViewCreated starts four
 * collectors tied to the view lifecycle: chip creation, icon toggling, the progress bar and
 * enabling the update button. Chip taps go to the ViewModel, and its flows then update the chips.
 */
package air.com.musclemotion.ui.settings.content_preferences

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup

import kotlinx.coroutines.launch

import dagger.hilt.internal.GeneratedComponentManager
import unnamed.FragmentInjector
import unnamed.EditContentPreferencesViewModel
import unnamed.ExceptionHelper
import unnamed.FragmentEditContentPreferencesBinding
import androidx.viewbinding.ViewBindings
import unnamed.animateProgressBarGone
import unnamed.animateProgressBarVisibility
import unnamed.ActivityCallback
import unnamed.cleanStatusBar

class EditContentPreferencesFragment : Fragment(), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so every later use goes through ?. and
     * does nothing once the view is gone.
     */
    private var binding: FragmentEditContentPreferencesBinding? = null
    var componentContext: ContextWrapper? = null
    /**
     * Read once, together with componentContext, and consulted by getContext while the fragment is
     * detached.
     */
    var disableGetContextFix = false
    val componentManagerLock = Any()
    /**
     * Guards the component lookup in both onAttach overloads so it runs at most once, even if both
     * are called or the fragment is attached again.
     */
    var injected = false

    val viewModel: EditContentPreferencesViewModel by viewModels()

    // Creates the component-aware context once, on first attach.
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            // Both values are derived from super.getContext() on the same first call and are never
            // reset afterwards.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // While detached, super.getContext() is null. Unless the fix flag is disabled, the wrapper
        // must not be returned, because it would still hold the old activity.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // A retained fragment attached again to a different activity would keep a wrapper around
        // the old one, so that case fails this check.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as FragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as FragmentInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_edit_content_preferences, container, false)
        var id = R.id.button_update
        val buttonUpdate = ViewBindings.findChildViewById<View>(view, R.id.button_update) as CustomRippleMaterialButton?
        if (buttonUpdate != null) {
            id = R.id.card_view
            // card_view, chip_scroll_view, tv_description and tv_title only need to exist; they
            // are not kept in the binding.
            if ((ViewBindings.findChildViewById<View>(view, R.id.card_view) as MaterialCardView?) != null) {
                id = R.id.chip_group
                val chipGroup = ViewBindings.findChildViewById<View>(view, R.id.chip_group) as ChipGroup?
                if (chipGroup != null) {
                    id = R.id.chip_scroll_view
                    if ((ViewBindings.findChildViewById<View>(view, R.id.chip_scroll_view) as ScrollView?) != null) {
                        val layout = view as ConstraintLayout
                        id = R.id.progress
                        val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar?
                        if (progress != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
                            if (toolbar != null) {
                                id = R.id.tv_description
                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_description) as TextView?) != null) {
                                    id = R.id.tv_hint
                                    val tvHint = ViewBindings.findChildViewById<View>(view, R.id.tv_hint) as TextView?
                                    if (tvHint != null) {
                                        id = R.id.tv_title
                                        if ((ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView?) != null) {
                                            binding = FragmentEditContentPreferencesBinding(
                                                layout, buttonUpdate, chipGroup, progress, toolbar, tvHint
                                            )
                                            return layout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ExceptionHelper.throwError("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflaters handed out by this fragment carry the Hilt context, so views inflated through
        // them can reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the common path skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.cleanStatusBar()
        // Its own bar: the main toolbar hides, as on the profile screens (a link opens it without them).
        (activity as? ActivityCallback)?.hideToolbar()

        binding?.toolbar?.setTitle(getString(R.string.content_preferences))
        binding?.toolbar?.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding?.tvHint?.text = getString(R.string.select_up_to_six_options)

        // Sends the current selection to the ViewModel and leaves the screen right away, without
        // waiting for a result.
        binding?.buttonUpdate?.setOnClickListener {
            viewModel.applyContentPreferences()
            parentFragmentManager.popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every non-empty emission inflates one chip per entry and appends it to the group, in
            // list order; an empty list adds nothing.
            viewModel.contentPreferences.collect { preferences ->
                if (preferences.isNotEmpty()) {
                    preferences.forEach { value ->
                        val chipGroup = binding?.chipGroup
                        val chip = layoutInflater.inflate(
                            R.layout.layout_chip_button,
                            chipGroup,
                            false
                        ) as ConstraintLayout
                        val button = chip.requireViewById<MaterialButton>(R.id.chipButton)
                        button.text = getString(value.titleRes)
                        // Resource 0 leaves the button without an icon, so only selected entries
                        // show the arrow.
                        button.setIconResource(if (value.isSelected) R.drawable.ic_circle_arrow else 0)

                        chip.setOnClickListener {
                            // The tap goes to the ViewModel only; the icon changes later, when
                            // onSelected emits.
                            viewModel.updateSelectedChip(value)
                        }

                        chipGroup?.addView(chip)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The position is 1-based: value.value 1 maps to child 0, the first chip added by the
            // collector above. An index with no child gives null, and nothing changes.
            viewModel.onSelected.collect { value ->
                val selected = binding?.chipGroup?.getChildAt(value.value - 1)
                    ?.findViewById<MaterialButton>(R.id.chipButton)
                if (value.isSelected) {
                    selected?.setIconResource(R.drawable.ic_circle_arrow)
                } else {
                    selected?.icon = null
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showProgress.collect {
                if (it) binding?.progress?.animateProgressBarVisibility()
                else binding?.progress?.animateProgressBarGone()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is the only code here that enables the update button, and it does so
            // on the first selection change.
            viewModel.onSelectedChange.collect {
                binding?.buttonUpdate?.isEnabled = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The coroutines launched on viewLifecycleOwner are cancelled with the view; dropping the
        // binding releases the view tree.
        binding = null
    }
}
