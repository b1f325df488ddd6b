/*
 * A collapsible card that shows introduction videos as pages of player fragments in a ViewPager2,
 * with dot tabs, a title and a description that can be shortened. setParentFragment has to come
 * before setIntroVideosData, because the adapter and the fragment lookups depend on that parent;
 * without it, only the list and the title are set. Opening animates the height up to the measured
 * content and starts the current page's player; closing animates back to a fixed height and mutes
 * the player. The open state, the description state, the page position and the controller flag go
 * into a Bundle and are read back on restore. Detaching from the window drops the tab mediator,
 * the page callback and the stored references.
 */
package air.com.musclemotion.ui.custom.introduction_video_card;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.theory.video.model.VideoData;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerConfig;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerContentMode;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiState;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiMode;
import air.com.musclemotion.ui.theory.video.model.DeviceOrientation;
import air.com.musclemotion.ui.theory.video.model.VideoSourceType;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerPresentationContext;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerSurfaceType;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Outline;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import java.util.ArrayList;
import java.util.List;

import unnamed.VideoPlayerFragments;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import unnamed.FragmentListAdapter;
import unnamed.IntroductionPage;
import unnamed.IntroductionPageListener;
import unnamed.LayoutIntroductionVideoBinding;
import unnamed.PlayerControls;
import unnamed.ViewBindingErrors;
import androidx.viewbinding.ViewBindings;

public final class IntroductionVideoCardView extends FrameLayout {

    public static final int DEFAULT_POSITION = 0;

    public final LayoutIntroductionVideoBinding binding;
    /**
     * Untyped list of IntroductionPage items. Its size picks the title text and decides whether
     * the dots appear.
     */
    public List introVideos;
    /**
     * Fallback flag saved when no player fragment can be found. It is overwritten on restore.
     */
    public boolean controllerVisible;
    public Fragment parentFragment;
    /**
     * Page whose fragment is queried when saving state. It is also written back on restore.
     */
    public int currentItemPosition;
    public final Context context;
    public Function1<? super Boolean, Unit> expandStateCallback;
    public IntroductionPageListener pageChangeCallback;
    /**
     * Keeps the dots in step with the pager. It is replaced on each data set, detached when the
     * view leaves the window and reattached when it returns.
     */
    private TabLayoutMediator tabMediator;

    public IntroductionVideoCardView(Context context) {
        this(context, null);
    }

    public IntroductionVideoCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntroductionVideoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here, passing null attributes and 0 for any style values it
     * omits.
     */
    public IntroductionVideoCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;

        // Starts empty so the dot visibility check works before any data arrives.
        introVideos = EmptyList.INSTANCE;
        controllerVisible = true;

        LayoutInflater.from(context).inflate(R.layout.layout_introduction_video, this, true);

        // Tracks the view that is being looked up, so a missing one can be reported
        int id = R.id.dots_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(this, R.id.dots_tab_layout);
        if (tabLayout != null) {
            id = R.id.group_content;
            Group contentGroup = (Group) ViewBindings.findChildViewById(this, R.id.group_content);
            if (contentGroup != null) {
                id = R.id.iv_arrow;
                ImageView arrow = (ImageView) ViewBindings.findChildViewById(this, R.id.iv_arrow);
                if (arrow != null) {
                    id = R.id.tv_description;
                    TextView description = (TextView) ViewBindings.findChildViewById(this, R.id.tv_description);
                    if (description != null) {
                        id = R.id.tv_read_more;
                        TextView readMore = (TextView) ViewBindings.findChildViewById(this, R.id.tv_read_more);
                        if (readMore != null) {
                            id = R.id.tv_title;
                            TextView title = (TextView) ViewBindings.findChildViewById(this, R.id.tv_title);
                            if (title != null) {
                                id = R.id.view_pager_player;
                                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(this, R.id.view_pager_player);
                                if (pager != null) {
                                    this.binding = new LayoutIntroductionVideoBinding(this, tabLayout, contentGroup, arrow, description, readMore, title, pager);
                                    // The corner radius comes from a dimension resource and is
                                    // captured by the outline provider below.
                                    int radius = this.getResources().getDimensionPixelSize(R.dimen._5sdp);
                                    pager.setOutlineProvider(new ViewOutlineProvider() {
                                        @Override
                                        public void getOutline(View view, Outline outline) {
                                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                                        }
                                    });
                                    pager.setClipToOutline(true);
                                    // The outline depends on the pager's size. If the pager is
                                    // already laid out it is refreshed now; otherwise it is
                                    // refreshed on every later layout change.
                                    if (pager.isLaidOut() && !pager.isLayoutRequested()) {
                                        pager.invalidateOutline();
                                    } else {
                                        pager.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> v.invalidateOutline());
                                    }

                                    // The arrow opens or closes the card; a tap on the closed card opens it.
                                    arrow.setOnClickListener(v -> toggleExpanded(binding.groupContent.getVisibility() != VISIBLE));
                                    this.setOnClickListener(v -> {
                                        if (binding.groupContent.getVisibility() != VISIBLE) toggleExpanded(true);
                                    });
                                    // "Read more" opens or closes the description; a tap on the text
                                    // itself is taken so it does not reach the card.
                                    readMore.setOnClickListener(v -> updateDescriptionState(300L, binding.tvDescription.getMaxLines() == Integer.MAX_VALUE));
                                    description.setOnClickListener(v -> { });
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the first view whose lookup returned null, because each step sets id before its
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(id)));
    }

    /**
     * Looks up the fragment for the page the pager shows now. It returns null before an adapter is
     * set.
     */
    public static final Fragment findCurrentFragment(IntroductionVideoCardView view) {
        return view.getFragmentAt(view.binding.viewPagerPlayer.getCurrentItem());
    }

    /**
     * Opening shows the content at once. Animated closing leaves the content visible until the
     * height animation ends, so it does not vanish before the card shrinks.
     */
    public final void setLayoutExpanded(boolean isOpen, boolean isAnimated) {
        if (isOpen) {
            binding.groupContent.setVisibility(VISIBLE);
        } else if (!isAnimated) {
            binding.groupContent.setVisibility(GONE);
        }

        updateTabLayoutVisibility();

        float rotation = isOpen ? 180f : 0f;
        if (isAnimated) {
            // The collapsed height comes from a dimension resource. Opening animates from that
            // height to the full height, and closing animates from the current measured height
            // back to it.
            int initialHeight = getResources().getDimensionPixelSize(R.dimen._30sdp);
            int initial = isOpen ? initialHeight : getMeasuredHeight();
            int target = initialHeight;

            if (isOpen) {
                // Measure the height of the view when expanded
                measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                target = getMeasuredHeight();
            }
            // Create a ValueAnimator to animate the height
            ValueAnimator heightAnimator = ValueAnimator.ofInt(initial, target);
            heightAnimator.setDuration(300);
            heightAnimator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams params = getLayoutParams();
                // Each frame writes the animated value into the layout height and reapplies the
                // params so the parent lays the card out again.
                params.height = (Integer) animation.getAnimatedValue();
                setLayoutParams(params);
            });

            // At the end a closed card hides its content, and an open one wraps it again.
            heightAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isOpen) {
                        binding.groupContent.setVisibility(GONE);
                        updateTabLayoutVisibility();
                    }
                    ViewGroup.LayoutParams params = getLayoutParams();
                    // An open card goes back to WRAP_CONTENT so later content changes resize it. A
                    // closed card keeps the last animated value, the collapsed height.
                    params.height = isOpen ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height;
                    setLayoutParams(params);
                }
            });

            heightAnimator.start();

            // The arrow turns to 180 degrees when open and to 0 when closed, over 200 ms while the
            // height takes 300 ms.
            binding.ivArrow.animate()
                    .setDuration(200)
                    .rotation(rotation)
                    .start();
        } else {
            binding.ivArrow.setRotation(rotation);
        }

        if (isOpen) {
            // Opening starts the visible page's player. Nothing happens if that page has no
            // fragment or its fragment does not implement PlayerControls.
            Fragment currentFragment = findCurrentFragment(this);
            PlayerControls inlinePlayerControls = currentFragment instanceof PlayerControls ? (PlayerControls) currentFragment : null;

            if (inlinePlayerControls != null) {
                inlinePlayerControls.play();
            }
        } else {
            // Closing only mutes the visible page's player.
            Fragment currentFragment = findCurrentFragment(this);
            PlayerControls inlinePlayerControls = currentFragment instanceof PlayerControls ? (PlayerControls) currentFragment : null;

            if (inlinePlayerControls != null) {
                inlinePlayerControls.setMuted(true);
            }
        }
    }

    public final void updateTabLayoutVisibility() {
        // Dots show only when there is more than one video and the content is visible. With a
        // single video they stay hidden.
        binding.dotsTabLayout
                .setVisibility(
                        introVideos.size() > 1 && binding.groupContent.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns null when the adapter is missing or is not a FragmentListAdapter, or when no
     * fragment carries the tag for that position.
     */
    public final Fragment getFragmentAt(int position) {
        RecyclerView.Adapter adapter = binding.viewPagerPlayer.getAdapter();
        FragmentListAdapter fragmentListAdapter = adapter instanceof FragmentListAdapter ? (FragmentListAdapter) adapter : null;
        // Page fragments are looked up by their "f" + position tag
        return fragmentListAdapter != null ? fragmentListAdapter.parentFragment.getChildFragmentManager().findFragmentByTag("f" + position) : null;
    }

    /**
     * When collapsed, the text is capped at 4 lines and ellipsized at the end, with the read-more
     * label. When expanded, lines are unlimited, there is no ellipsis and the label reads
     * read-less.
     */
    public final void updateDescriptionState(long animationDuration, boolean isCollapsed) {
        TextView textView = binding.tvDescription;
        textView.setMaxLines(isCollapsed ? 4 : Integer.MAX_VALUE);
        textView.setEllipsize(isCollapsed ? TextUtils.TruncateAt.END : null);
        this.post(textView::requestLayout);

        int textId = isCollapsed ? R.string.read_more : R.string.read_less;
        binding.tvReadMore.setText(context.getString(textId));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow detaches the mediator, so a card added back to a window reconnects
        // its dots here. The page callback is not registered again here.
        if (tabMediator != null && !tabMediator.isAttached()) {
            tabMediator.attach();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (tabMediator != null) {
            tabMediator.detach();
        }

        final IntroductionPageListener listener = pageChangeCallback;
        if (listener != null) {
            binding.viewPagerPlayer.unregisterOnPageChangeCallback(listener);
        }

        // After this, the callback and the parent fragment have to be set again before
        // setIntroVideosData can rebuild the pages.
        expandStateCallback = null;
        pageChangeCallback = null;
        parentFragment = null;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        Parcelable superState;
        if (state instanceof Bundle) {
            Bundle savedState = (Bundle) state;
            // The Bundle stores whether the description is expanded, so the value is inverted. A
            // missing key reads as false, which means collapsed.
            boolean isCollapsed = !savedState.getBoolean("key_is_description_expanded");
            int position = savedState.getInt("key_current_video_item_position", currentItemPosition);
            boolean isControllerVisible = savedState.getBoolean("key_is_controller_visible", controllerVisible);
            // Applied without animation. A missing key reads as false, which leaves the card
            // closed.
            setLayoutExpanded(savedState.getBoolean("key_is_layout_expanded"), false);

            currentItemPosition = position;
            controllerVisible = isControllerVisible;
            updateDescriptionState(0L, isCollapsed);

            // API 33 and later use the typed getParcelable; earlier levels use the untyped
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                superState = savedState.getParcelable("key_super_state", Parcelable.class);
            } else {
                superState = savedState.getParcelable("key_super_state");
                if (superState != null && !(superState instanceof Parcelable)) {
                    superState = null;
                }
            }
        } else {
            // Any state that is not a Bundle goes to the superclass unchanged.
            superState = state;
        }

        super.onRestoreInstanceState(superState);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle outState = new Bundle();
        outState.putParcelable("key_super_state", super.onSaveInstanceState());

        TextView textView = binding.tvDescription;
        // updateDescriptionState clears the ellipsis only when expanding, so a null ellipsis means
        // expanded.
        boolean isDescriptionExpanded = textView.getEllipsize() == null;
        outState.putBoolean("key_is_description_expanded", isDescriptionExpanded);

        boolean isLayoutExpanded = binding.groupContent.getVisibility() == View.VISIBLE;
        outState.putBoolean("key_is_layout_expanded", isLayoutExpanded);

        Fragment currentFragment = getFragmentAt(currentItemPosition);
        PlayerControls playerControls = currentFragment instanceof PlayerControls ? (PlayerControls) currentFragment : null;
        // If the current page has a player, whether it is playing is saved as the controller flag;
        // otherwise the stored flag is kept.
        boolean isControllerVisible = playerControls != null ? playerControls.isPlaying() : controllerVisible;
        outState.putBoolean("key_is_controller_visible", isControllerVisible);
        outState.putInt("key_current_video_item_position", currentItemPosition);
        return (Parcelable) outState;
    }

    /** Opens or closes the card and tells the expand-state callback. */
    public final void toggleExpanded(boolean isOpen) {
        // Toggling always animates, and the callback gets the new open state after the animation
        // has started.
        setLayoutExpanded(isOpen, true);
        if (expandStateCallback != null) {
            expandStateCallback.invoke(isOpen);
        }
    }

    public final void setChangeExpandStateCallback(Function1<? super Boolean, Unit> callback) {
        expandStateCallback = callback;
    }

    /**
     * Stores the list and sets the title on every call. It builds the pages only when a parent
     * fragment is set.
     */
    public final void setIntroVideosData(List<IntroductionPage> videos) {
        // Makes a null list fail here with a NullPointerException.
        videos.getClass();
        introVideos = videos;

        // More than one video selects the plural title.
        binding.tvTitle.setText(videos.size() > 1 ? R.string.introduction_videos : R.string.introduction_video);

        Fragment parent = parentFragment;
        if (parent == null) {
            return;
        }

        ArrayList fragments = new ArrayList();
        for (IntroductionPage video : (List<IntroductionPage>) introVideos) {
            // Each page becomes VideoData built from its video URL, id, audio URL, subtitles URL,
            // thumbnail and title. The other arguments are fixed values.
            VideoData data = new VideoData(video.getVideoUrl(), video.getVideoId(), video.getVideoId(), false, null, video.getAudioUrl(), video.getSubtitlesUrl(), "theory", video.getTitle(), null, null, null, null, null, false, null, null, video.getThumbnailUrl(), video.getTitle(), null, null, null);
            // One player fragment per page, in list order, so pager position n shows video n. All
            // of them use the same config and the same portrait UI state.
            fragments.add(VideoPlayerFragments.newVideoPlayerFragment(
                    data,
                    new VideoPlayerConfig(VideoPlayerContentMode.EXERCISE, VideoSourceType.LIMITED_CACHE, VideoPlayerPresentationContext.STANDARD, VideoPlayerSurfaceType.SURFACE_VIEW, false, false, false),
                    new VideoPlayerUiState(VideoPlayerUiMode.DEFAULT, DeviceOrientation.PORTRAIT, false),
                    false));
        }

        ViewPager2 viewPager = binding.viewPagerPlayer;
        // The adapter is built on the parent fragment, which is the fragment whose child manager
        // getFragmentAt searches.
        viewPager.setAdapter(new FragmentListAdapter(parent, fragments));
        TabLayout tabLayout = binding.dotsTabLayout;
        // The tabs are plain dots, so each needs nothing set.
        if (tabMediator != null) {
            // The old mediator is detached before being replaced, so it stops driving the dots.
            tabMediator.detach();
        }
        final TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> { });
        tabMediator = mediator;
        mediator.attach();

        final IntroductionPageListener listener = pageChangeCallback;
        // The previous page callback is unregistered so that repeated data sets do not stack
        // listeners on the pager.
        if (listener != null) {
            viewPager.unregisterOnPageChangeCallback(listener);
        }

        // A flag that starts true and is handed to the new page callback together with this view.
        Ref.BooleanRef isFirstRun = new Ref.BooleanRef();
        isFirstRun.element = true;
        final IntroductionPageListener newCallback = new IntroductionPageListener(this, isFirstRun);
        pageChangeCallback = newCallback;
        viewPager.registerOnPageChangeCallback(newCallback);

        // Rechecks the dots for the new list size.
        updateTabLayoutVisibility();
    }

    /**
     * Has to be called before setIntroVideosData, which returns early while this is null.
     */
    public final void setParentFragment(Fragment fragment) {
        parentFragment = fragment;
    }
}
