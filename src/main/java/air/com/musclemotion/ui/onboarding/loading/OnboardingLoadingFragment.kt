package air.com.musclemotion.ui.onboarding.loading

import androidx.viewbinding.ViewBindings

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import air.com.musclemotion.posture.R
import android.app.Activity
import android.content.Context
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
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.OnboardingLoadingBinding
import unnamed.OnboardingLoadingFragmentInjector
import unnamed.OnboardingLoadingViewModel
import unnamed.ThrowHelper
import unnamed.e12
import unnamed.gw
import unnamed.gwb
import dagger.hilt.android.AndroidEntryPoint as lm
import unnamed.r84
import unnamed.wcc
@lm
class OnboardingLoadingFragment : Fragment(), r84 {

    /**
     * Volatile so the double-checked locking in v() never lets another thread see a partly created
     * instance.
     */
    @Volatile
    private var componentManager: gw? = null
    private var binding: OnboardingLoadingBinding? = null
    private var player: ExoPlayer? = null
    private var contextWrapper: gwb? = null
    private var contextFixDisabled = false
    private val componentManagerLock = Any()
    private var injected = false

    private val viewModel by viewModels<OnboardingLoadingViewModel>()

    private fun initContextWrapper() {
        // The wrapper is created once. Later attaches keep the first base context, which is why
        // onAttach(Activity) checks for a different activity.
        if (contextWrapper == null) {
            contextWrapper = gwb(super.getContext(), this)
            contextFixDisabled = e12.B(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // While detached, this returns null unless contextFixDisabled. Otherwise callers get the
        // wrapper rather than the host context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        wcc.f(
            wrapper == null || gw.b(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        // The AndroidX onAttach(Context) also calls onAttach(Activity) when there is a host
        // activity. The flag keeps the component lookup from running twice.
        if (!injected) {
            injected = true
            // The result is discarded. A component of the wrong type fails with ClassCastException
            // at attach time.
            v() as OnboardingLoadingFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            v() as OnboardingLoadingFragmentInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(gwb(inflater, this))
    }

    override fun v(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = gw(this)
                }
            }
        }
        return componentManager!!.v()
    }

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
        ThrowHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    @OptIn(UnstableApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is logged on every view creation, so a recreated view logs the event again.
        Analytics.logEvent("Onboarding End Loading", "")

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is disabled on this screen.
            }
        })

        // Reset to bg_color in onDestroyView.
        activity?.window?.statusBarColor = Color.TRANSPARENT

        // Minimum and maximum buffer are both 8000 ms. Playback starts after 2000 ms are buffered,
        // and after a rebuffer it resumes at 1000 ms.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(8000, 8000, 2000, 1000)
            .build()
        val exoPlayer = ExoPlayer.Builder(requireContext())
            .setLoadControl(loadControl)
            .build()
        exoPlayer.setMediaItem(
            MediaItem.fromUri(
                Uri.Builder()
                    .scheme("android.resource")
                    .path(R.raw.mm_video_loading.toString())
                    .build()
            )
        )
        exoPlayer.prepare()
        // Starts as soon as it is prepared, loops forever and plays muted.
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.volume = 0f
        player = exoPlayer
        binding?.playerView?.setPlayer(exoPlayer)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {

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
        player?.play()
    }

    override fun onDestroyView() {
        // The view is detached before the player is released, and the context is still available
        // here for restoring the status bar color.
        binding?.playerView?.setPlayer(null)
        player?.release()

        activity?.window?.statusBarColor = requireContext().getColor(R.color.bg_color)
        super.onDestroyView()
        binding = null
    }
}
