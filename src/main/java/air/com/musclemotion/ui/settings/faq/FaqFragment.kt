/*
 * Shows a list of FAQ questions and reports to analytics what the user opened. Hilt injection
 * follows the same attach pattern as the other settings fragments, and here it also calls
 * inject(this) to fill logManager. onViewCreated connects a FaqAdapter whose callbacks go to
 * FaqViewModel. It then collects four streams: UI state for the progress bar and list, contact-us
 * results, and error messages shown as toasts. When the fragment is destroyed, onDestroy reads the
 * click data the ViewModel gathered and sends it as one "FAQ" event.
 */
package air.com.musclemotion.ui.settings.faq

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import unnamed.BooleanFormatter
import unnamed.FragmentFaqBinding
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import unnamed.LogUtils
import unnamed.LogManager
import unnamed.ExceptionHelper
import unnamed.FaqAdapter
import unnamed.FaqListener
import unnamed.FaqResultHandler
import unnamed.QuestionItem
import unnamed.FragmentInjector
import unnamed.FaqViewModel
import unnamed.MarginItemDecoration
import unnamed.animateProgressBarGone
import unnamed.animateProgressBarVisibility
import androidx.viewbinding.ViewBindings
import unnamed.cleanStatusBar

class FaqFragment : Fragment(), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: FragmentComponentManager? = null
    @JvmField
    var binding: FragmentFaqBinding? = null
    /**
     * Filled by the inject(this) call in onAttach, so it is not available before the fragment is
     * attached.
     */
    @Inject
    lateinit var logManager: LogManager
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false

    val viewModel: FaqViewModel by viewModels()

    // Creates the component-aware context once, on first attach.
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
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
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // injected makes inject(this) run once, whichever onAttach overload the framework calls
        // first.
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).inject(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_faq, container, false)
        var id = R.id.progress
        val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar?
        if (progress != null) {
            id = R.id.rv_faq
            val rvFaq = ViewBindings.findChildViewById<View>(view, R.id.rv_faq) as RecyclerView?
            if (rvFaq != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
                if (toolbar != null) {
                    val layout = view as ConstraintLayout
                    binding = FragmentFaqBinding(layout, progress, rvFaq, toolbar)
                    return layout
                }
            }
        }
        ExceptionHelper.throwError("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Wraps the inflater's context so that views inflated for this fragment can reach the Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking on componentManagerLock; the @Volatile field makes the unlocked
        // read on this line see a published manager.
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

        binding?.toolbar?.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding?.rvFaq?.let {
            // Question taps and the continue action are passed straight to the ViewModel, which
            // records them for the event sent in onDestroy.
            it.adapter = FaqAdapter(object : FaqListener {
                override fun onQuestionClick(item: QuestionItem) = viewModel.onFaqClicked(item)

                override fun onContinueClick() = viewModel.onContactUsClick()
            })
            // The two dimension values are passed twice, alternating, so opposite sides receive
            // equal margins.
            it.addItemDecoration(
                MarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen._11sdp),
                    resources.getDimensionPixelSize(R.dimen._23sdp),
                    resources.getDimensionPixelSize(R.dimen._11sdp),
                    resources.getDimensionPixelSize(R.dimen._23sdp)
                )
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                if (it.isFirstRun) binding?.progress?.animateProgressBarVisibility()
                else binding?.progress?.animateProgressBarGone()
                if (it.faqList.isNotEmpty()) {
                    binding?.progress?.animateProgressBarGone()
                    (binding?.rvFaq?.adapter as? FaqAdapter)?.submitList(it.faqList)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each result is handed to a new FaqResultHandler created for this fragment with code
            // 0.
            viewModel.contactUs.collect { FaqResultHandler(this@FaqFragment, 0).process(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a message still being handled when a newer one arrives; null
            // messages and a detached fragment produce no toast.
            viewModel.collectErrors().collectLatest {
                it?.let { message ->
                    context?.let { ctx -> Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // toList takes a snapshot of faqObserved, so "FAQ Clicked" and "FAQ Count" come from the
        // same list.
        val faqClicked = viewModel.faqObserved.toList()
        val contactUsClicked = viewModel.onContactUsClicked
        val contactUsEntryPoint = viewModel.contactUsEntryPoint
        val properties = JSONObject()
        // Each put runs in order. If one throws, the keys already added stay and the rest are
        // skipped; for example, a failure on "Contact Us" still leaves both FAQ keys in the event.
        try {
            properties.put("FAQ Clicked", JSONArray(faqClicked))
            properties.put("FAQ Count", faqClicked.size)
            properties.put("Contact Us", BooleanFormatter.format(contactUsClicked.toString()))
            // The entry-point key is included only when the ViewModel recorded one.
            if (contactUsEntryPoint != null) {
                properties.put("Contact Us Entry Point", contactUsEntryPoint)
            }
        } catch (e: Exception) {
            App.instance?.let {
                LogUtils.logError("trackFaq() -> error: ", e, it.logger, "MixpanelAnalyticsEvents", null)
            }
        }
        // The event is tracked even after a logged failure, with whatever properties were added
        // before it.
        App.instance?.let {
            it.mixpanelManager.trackEvent(properties, "FAQ")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before clearing the binding removes the RecyclerView's reference
        // to the adapter and its listener.
        binding?.rvFaq?.adapter = null
        binding = null
    }
}
