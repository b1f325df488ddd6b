/*
 * Shows one page of the offer screen. onCreate picks a page from the view model shared with the
 * parent fragment, onCreateView builds the binding, and onViewCreated fills in the image, its
 * size, the background, the texts and the bullets. For a discounted page, the view model's
 * revealStarted and revealFinished flags decide whether the confetti reveal is posted. They also
 * decide what onResume restores. The remaining members handle Hilt injection through a wrapped
 * context, a lazily built component manager and a single injection on attach.
 */
package unnamed

import androidx.fragment.app.viewModels
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lottiefiles.welverio.core.widget.WelveRioAnimation
import com.lottiefiles.welverio.core.model.Config
import com.lottiefiles.welverio.core.model.Source
import com.welverio.dlplayer.Mode
import com.welverio.dlplayer.createDefaultLayout

@TypeTarget
class OneTimeOfferTabFragment :
    Fragment(),
    ObjectCallback2 {
    /**
     * This is volatile so the double-checked creation in generatedComponent sees a manager written
     * by another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * It is set in onCreateView only when every required child exists, and cleared in
     * onDestroyView. It is read with ?. so calls made after the view is gone do nothing.
     */
    var binding: FragmentOneTimeOfferTabBinding? = null
    /**
     * Both onResume and onViewCreated return early while this is null.
     */
    var offerItem: ImageOfferPage? = null
    /** The pages share the offer screen's view model. */
    val viewModelLazy: Lazy<SubscriptionSource> = viewModels({ requireParentFragment() })
    var contextWrapper: ContextWrapper? = null
    /**
     * Holds the result of isFragmentGetContextFixDisabled for the first base context. When it is
     * true, getContext keeps returning the wrapper even after the base context is gone.
     */
    var wrapperChecked = false
    val componentLock = Any()
    /**
     * Guards injectIfNeeded so that inject runs once, even though both onAttach overloads call it.
     */
    var injectedOnAttach = false

    override fun onResume() {
        super.onResume()

        val offerItem = offerItem ?: return

        // When the user returns after a finished reveal, this restores the state onComplete
        // produced: parent is hidden and background fades in.
        if (offerItem.isDiscounted && viewModel.revealFinished) {
            binding?.parent?.isVisible = false
            binding?.background?.let { CommonUtils.showWithFade(it) }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // offerItem stays null when onCreate had no key_index, the index was past the end of
        // pages, or the entry was not an ImageOfferPage; the layout then keeps its defaults.
        val offerItem = offerItem ?: return

        val isDiscounted = offerItem.isDiscounted
        val action = offerItem.backgroundRes
        val imageDimensions = offerItem.imageSize

        binding?.image?.setImageResource(offerItem.imageRes)

        binding?.image?.let { imageView ->
            val height = resources.getDimensionPixelSize(imageDimensions.heightRes)
            val width = resources.getDimensionPixelSize(imageDimensions.widthRes)
            val layoutParams = imageView.layoutParams
            layoutParams.height = height
            layoutParams.width = width
            imageView.layoutParams = layoutParams
            imageView.requestLayout()
        }

        // When backgroundRes is present, inputView's background is cleared and the resource is
        // shown on container instead. Without it, both views keep their layout defaults.
        action?.let {
            binding?.inputView?.background = null
            binding?.container?.setImageResource(it)
            binding?.container?.isVisible = true
        }

        binding?.subtitle?.text = offerItem.texts.subtitle
        binding?.title?.text = offerItem.texts.title

        // Bullets appear only when bullets is present, and then always as exactly three
        // entries.
        offerItem.texts.bullets?.let { bulletTexts ->
            val bullets =
                listOf(
                    bulletTexts.first,
                    bulletTexts.second,
                    bulletTexts.third,
                )
            // Each view creation gets a new adapter, so a recreated view fills its own list.
            val bulletAdapter = PricingBulletAdapter(0)
            binding?.bullets?.adapter = bulletAdapter
            bulletAdapter.submitList(bullets)
            binding?.bullets?.isVisible = true
        }

        // The reveal is posted only when neither flag is set, so it starts at most once per view
        // model. Posting defers the reveal until after this method returns.
        if (isDiscounted && !viewModel.revealStarted && !viewModel.revealFinished) {
            binding?.parent?.post(IndexedRunnable(this, 2))
        } else {
            // Otherwise parent stays hidden, and background shows only for a discounted page. For
            // example, a discounted page whose reveal had already started shows background right
            // away with no replay.
            binding?.parent?.isVisible = false
            binding?.background?.isVisible = isDiscounted
        }
    }

    /**
     * The discounted offer's reveal, played once (IndexedRunnable posts it after the bind): the
     * confetti runs over the offer, then gives way to the offer picture.
     */
    fun reveal() {
        val binding = binding ?: return
        // This is set before playback, so a view recreated mid-animation does not post a second
        // reveal.
        viewModel.revealStarted = true
        binding.parent.a(object : CompletionObserver {
            override fun onProgress(progressPercent: Int) {}

            override fun onComplete() {
                // The captured binding is used here, not the field, so this still acts on the
                // views it started with after onDestroyView clears the field.
                binding.parent.isVisible = false
                CommonUtils.showWithFade(binding.background)
                viewModel.revealFinished = true
            }

            // A failed animation ends like a finished one, so revealFinished is set even when
            // playback fails.
            override fun onFailure(error: Throwable) = onComplete()
        })
        binding.parent.b(Config(true, 1f, Mode.FORWARD, false, createDefaultLayout(), Source.Asset("anim/anim_confetti.json"), null))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_one_time_offer_tab, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.anim_dot
        val animDot = ViewBindings.findChildViewById<View>(view, R.id.anim_dot) as WelveRioAnimation?
        if (animDot != null) {
            missingId = R.id.iv_background
            val ivBackground = ViewBindings.findChildViewById<View>(view, R.id.iv_background) as ImageView?
            if (ivBackground != null) {
                missingId = R.id.iv_confetti
                val ivConfetti = ViewBindings.findChildViewById<View>(view, R.id.iv_confetti) as ImageView?
                if (ivConfetti != null) {
                    missingId = R.id.iv_image
                    val ivImage = ViewBindings.findChildViewById<View>(view, R.id.iv_image) as ImageView?
                    if (ivImage != null) {
                        val root = view as ConstraintLayout
                        missingId = R.id.rv_bullet
                        val rvBullet = ViewBindings.findChildViewById<View>(view, R.id.rv_bullet) as RecyclerView?
                        if (rvBullet != null) {
                            missingId = R.id.tv_subtitle
                            val tvSubtitle = ViewBindings.findChildViewById<View>(view, R.id.tv_subtitle) as TextView?
                            if (tvSubtitle != null) {
                                missingId = R.id.tv_title
                                val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView?
                                if (tvTitle != null) {
                                    binding =
                                        FragmentOneTimeOfferTabBinding(
                                            root,
                                            animDot,
                                            ivBackground,
                                            ivConfetti,
                                            ivImage,
                                            root,
                                            rvBullet,
                                            tvSubtitle,
                                            tvTitle,
                                        )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then names that view; e.g. a missing
        // rv_bullet reports the resource name of R.id.rv_bullet.
        Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the fragment holds no views between onDestroyView and the
        // next onCreateView, which the ?. calls elsewhere rely on.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This returns early only when arguments is null. Without key_index, getInt gives 0, so
        // page 0 is used.
        val index = arguments?.getInt("key_index") ?: return
        // For example, with 3 pages index 2 is read, while index 3 leaves offerItem null.
        if (viewModel.pages.size > index) {
            offerItem = viewModel.pages[index] as? ImageOfferPage
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get a ContextWrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun getContext(): Context? {
        // Before attach, or after detach while wrapperChecked is false, this returns null as the
        // base Fragment would.
        if (super.getContext() == null && !wrapperChecked) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    fun initContextWrapper() {
        // Only the first call made while the wrapper is null builds it and records wrapperChecked.
        // Later calls, including both onAttach paths, change nothing.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            wrapperChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The first access needs a parent fragment, because the owner lambda calls
     * requireParentFragment.
     */
    val viewModel: SubscriptionSource
        get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectIfNeeded()
    }

    /**
     * This is the deprecated Activity overload. Once a wrapper exists, the check rejects an attach
     * to a different activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        Checks.check(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initContextWrapper()
        injectIfNeeded()
    }

    private fun injectIfNeeded() {
        if (!injectedOnAttach) {
            injectedOnAttach = true
            // Members are injected once per fragment
            (generatedComponent() as FragmentInjector).inject(this)
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked: the unsynchronized test skips the lock once the manager exists, and the
        // test inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
