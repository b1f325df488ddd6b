/*
 * Shows a URL from the arguments in a WebView under a toolbar whose title also comes from the
 * arguments. The fragment manages its own dependency component: on attach it wraps the context
 * once, creates the component manager lazily and injects at most once. getContext and
 * onGetLayoutInflater both hand out that wrapped context, so views inflated here see the
 * component. onViewCreated sends a screen-view event for two known URLs, configures and loads the
 * page, and registers a back callback tied to the view. onDestroyView swaps the page client before
 * the binding is released.
 */
package air.com.musclemotion.ui.web_view

import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ActivityCallback
import unnamed.ErrorWebViewClient
import unnamed.FragmentWebViewBinding
import unnamed.MixpanelEvents
import androidx.viewbinding.ViewBindings
import unnamed.WebViewBackCallback
import unnamed.FragmentInjector

@AndroidEntryPoint
class WebViewFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Volatile, so a thread reading the field outside the lock in generatedComponent sees a fully
     * built manager.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    var binding: FragmentWebViewBinding? = null
    /**
     * Created at the first attach and kept for the fragment's lifetime. onAttach(Activity) checks
     * that it still belongs to the same activity.
     */
    var contextWrapper: ContextWrapper? = null
    /**
     * Read once, when the wrapper is created. While it is false, getContext returns null after the
     * fragment detaches.
     */
    var disableGetContextFix = false
    val componentManagerLock = Any()
    /**
     * Both onAttach overloads try to inject, and this flag limits injection to the first of them.
     */
    var injected = false

    /**
     * Only the first call does anything. Later calls keep the existing wrapper even if the
     * underlying context has changed.
     */
    fun initializeComponentContext() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * After detach, super.getContext() is null. With the flag false this returns null; with it
     * true it returns the old wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Fragment.onAttach(Context) calls this overload when the host has an activity, so this
     * normally runs first and performs the injection.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Fails when a wrapper already exists for a different activity, for example when a
        // retained instance is attached to a new activity.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // the component has no members to inject for this fragment
            (generatedComponent() as FragmentInjector).inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_web_view, container, false)
        // Tracks the ID being checked, as in the search fragment. Here a missing view throws a
        // NullPointerException that names it.
        var missingId = R.id.progress_view
        val progress = ViewBindings.findChildViewById<View>(view, R.id.progress_view) as MMProgressBar?
        if (progress != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
            if (toolbar != null) {
                missingId = R.id.webView
                val webView = ViewBindings.findChildViewById<View>(view, R.id.webView) as WebView?
                if (webView != null) {
                    val root = view as ConstraintLayout
                    binding = FragmentWebViewBinding(root, progress, toolbar, webView)
                    return root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Swapped before super runs, so the ErrorWebViewClient, which was given this fragment,
        // stops receiving page callbacks once the view goes away.
        binding?.tertiary?.webViewClient = WebViewClient()
        super.onDestroyView()
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with the component context wrapper, so views inflated for this
        // fragment get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing url becomes "". It then matches neither string below, and "" is what gets
        // loaded.
        val url = arguments?.getString("url") ?: ""
        // Only the about-us and more-apps resource values produce an event, and each is tracked
        // with an empty second argument.
        val event = when (url) {
            getString(R.string.about_us_value) -> "About Us"
            getString(R.string.more_apps_value) -> "More Apps"
            else -> null
        }
        event?.let { MixpanelEvents.trackScreenView(it, "") }
        (activity as ActivityCallback).hideToolbar()
        // secondary receives the title, back icon and navigation handler.
        binding?.secondary?.title = arguments?.getString("title")
        binding?.secondary?.setNavigationIcon(R.drawable.ic_back)
        binding?.secondary?.setNavigationOnClickListener { findNavController().navigateUp() }
        binding?.tertiary?.settings?.javaScriptEnabled = true
        // A textZoom of 100 renders page text at 100% of its own size.
        binding?.tertiary?.settings?.textZoom = 100
        binding?.tertiary?.loadUrl(arguments?.getString("url") ?: "")
        binding?.tertiary?.webViewClient = ErrorWebViewClient(this, 1)

        val backCallback = WebViewBackCallback(this, 19)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    /**
     * Double-checked locking: the first check skips the lock once a manager exists, and the second
     * check stops two threads that both saw null from creating two managers.
     */
    override fun generatedComponent(): Any {
        // lazily created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * super.onAttach(context) has usually already run the Activity overload, so here the wrapper
     * exists and injected is true, and both steps do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).inject(this)
        }
    }

}
