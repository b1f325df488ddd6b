/*
 * Shows a muted, looping loading video until the view model's isDone flow emits true. It then
 * opens the tabs graph with a first-launch flag and clears the whole back stack. Hilt is wired in
 * by hand: getContext and onGetLayoutInflater hand out FragmentComponentManager context wrappers,
 * generatedComponent creates the component lazily, and attaching injects the fragment once. The
 * player is created in onViewCreated, paused and resumed with the fragment, and released in
 * onDestroyView. onDestroyView also restores the status bar color that onViewCreated makes
 * transparent. Back presses are ignored while the view exists.
 */
package air.com.musclemotion.ui.onboarding.loading

import air.com.musclemotion.posture.R
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.launch
import unnamed.MixpanelEvents
import unnamed.OnboardingLoadingBinding
import unnamed.FragmentInjector
import unnamed.OnboardingLoadingViewModel

@AndroidEntryPoint
class OnboardingLoadingFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Volatile so the double-checked locking in generatedComponent() never lets another thread see a partly created
     * instance.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * Set in onCreateView and cleared at the end of onDestroyView.
     */
    private var binding: OnboardingLoadingBinding? = null
    /**
     * Created for each view in onViewCreated and released in onDestroyView.
     */
    private var player: ExoPlayer? = null
    /**
     * Created once, the first time initContextWrapper runs, and reused after that.
     */
    private var contextWrapper: ContextWrapper? = null
    /**
     * Read when the wrapper is created. getContext uses it to decide whether a detached fragment
     * returns null.
     */
    private var contextFixDisabled = false
    private val componentManagerLock = Any()
    /**
     * Guards injection, because both onAttach overloads try to inject.
     */
    private var injected = false

    private val viewModel by viewModels<OnboardingLoadingViewModel>()

    /**
     * Calls super.getContext() because getContext is overridden to return this wrapper.
     */
    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Returns null only when the fragment is detached and the context fix is enabled. Otherwise it
     * returns the Hilt wrapper around the host context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    /**
     * The viewModels delegate above uses this factory, so the loading view model is created
     * through Hilt, with the default factory passed along as a fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The check fails if an existing wrapper belongs to a different activity, which happens when
     * the fragment is re-attached after being retained.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        if (!injected) {
            injected = true
            // The component has nothing to inject here; a component of the wrong type fails with
            // ClassCastException at attach time.
            (generatedComponent() as FragmentInjector).inject(this)
        }
    }

    /**
     * The androidx Context overload calls the deprecated Activity overload when the host is an
     * activity, so injection usually happens there first and the flag skips it here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).inject(this)
        }
    }

    /**
     * Clones the inflater so views inflated for this fragment get the Hilt wrapper as their
     * context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking means only the first caller creates the manager and later calls skip
     * the lock.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Not null here, because the block above has created the manager if it was missing.
        return componentManager!!.generatedComponent()
    }

    /**
     * Checks background, player_view and tv_title in that order. tv_title is only checked for
     * presence and is not stored in the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_onboarding_loading, container, false)
        var missingId = R.id.background
        val background = ViewBindings.findChildViewById<View>(view, R.id.background)
        if (background != null) {
            missingId = R.id.player_view
            val playerView = ViewBindings.findChildViewById<View>(view, R.id.player_view) as PlayerView?
            if (playerView != null) {
                missingId = R.id.tv_title
                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView?) != null) {
                    val layout = view as ConstraintLayout
                    binding = OnboardingLoadingBinding(layout, background, playerView, 13)
                    return layout
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    @OptIn(UnstableApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelEvents.trackScreenView("Onboarding End Loading", "")

        // Tied to the view lifecycle, so the callback is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is disabled on this screen.
            }
        })

        // Restored to bg_color in onDestroyView.
        activity?.window?.statusBarColor = Color.TRANSPARENT

        // Arguments in order: minimum buffer 8000 ms, maximum buffer 8000 ms, 2000 ms buffered
        // before playback starts, and 1000 ms after a rebuffer.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(8000, 8000, 2000, 1000)
            .build()
        val exoPlayer = ExoPlayer.Builder(requireContext())
            .setLoadControl(loadControl)
            .build()
        // The URI path is the numeric id of the raw video resource.
        exoPlayer.setMediaItem(
            MediaItem.fromUri(
                Uri.Builder()
                    .scheme("android.resource")
                    .path(R.raw.mm_video_loading.toString())
                    .build()
            )
        )
        // Playback starts as soon as the video is ready, repeats without end and is muted.
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.volume = 0f
        player = exoPlayer
        // The view only shows the player. Playback keeps its own state in the player field.
        binding?.playerView?.setPlayer(exoPlayer)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while resumed, so navigation can happen only while the screen is in
            // front.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Once the back end knows the onboarding is done, the main tabs replace it.
                viewModel.isDone.collect { done ->
                    if (done) {
                        val navController = findNavController()
                        // Popping up to the current graph's id inclusively empties the back stack,
                        // so back from the tabs cannot return to the onboarding.
                        navController.navigate(
                            R.id.tabs_nav_graph,
                            bundleOf("bundle_first_launch" to true),
                            navOptions { popUpTo(navController.graph.id) { inclusive = true } }
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // The first resume comes after onViewCreated has already set playWhenReady, so this mainly
        // restarts playback after onPause.
        player?.play()
    }

    override fun onDestroyView() {
        // The view is detached before the player is released, and requireContext is used while the
        // fragment is still attached.
        binding?.playerView?.setPlayer(null)
        player?.release()

        activity?.window?.statusBarColor = requireContext().getColor(R.color.bg_color)
        super.onDestroyView()
        binding = null
    }
}
