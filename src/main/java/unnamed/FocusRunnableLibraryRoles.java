/*
 * A Runnable that holds an int kind and one target object; run() casts the target to the type that
 * kind expects and does one short job on it. The jobs are: attaching a PagingSnapHelper to a list,
 * showing a footer once a title reaches four lines, clearing a scroll-to-top request, passing a
 * new audio session id through an ExoPlayer, delivering an ExoPlayer message, checking whether
 * Mixpanel's hosts resolve to local addresses, restoring the home app bar's offset, or waiting for
 * the process to reach STARTED. Nothing is kept between runs beyond the two final fields. A
 * non-null target whose type does not match its kind fails its cast when run.
 */
package unnamed;

/*
 * The roles of FocusRunnable that no code of this app posts (library internals merged into it:
 * ExoPlayer messages, RecyclerView/FragmentManager/appcompat/Material/Mixpanel/folioreader
 * internals, DataStore's edit, and app screens of another version). Kept here, out of the build;
 * FocusRunnable keeps the kinds the app posts (0, 3, 12, 19, 20, 22).
 */

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;
import air.com.musclemotion.ui.custom.introduction_video_card.IntroductionVideoCardView;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;
import air.com.musclemotion.ui.theory.most_viewed.MostViewedVideosFragment;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.recyclerview.widget.RecyclerView;

import com.folioreader.ui.activity.FolioActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;

// Runs one of several posted tasks, selected by kind, on the captured target.
public final class FocusRunnableLibraryRoles implements Runnable {
    /**
     * Selects the branch of run(); fixed at construction.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; kind 24 checks it for null, the other
     * branches dereference it or pass it on unchecked.
     */
    public final Object target;

    /**
     * Fixes kind 9, so run() calls the callback's onComplete; the Boolean argument is not stored
     * and has no effect.
     */
    public FocusRunnableLibraryRoles(CompletionCallback callback, Boolean flag) {
        this.kind = 9;
        this.target = callback;
    }

    /**
     * Fixes kind 7 with the message as target; the player argument is not stored, as the message
     * carries the target it is delivered to.
     */
    public FocusRunnableLibraryRoles(PlayerInternal playerInternal, PendingMessage message) {
        this.kind = 7;
        this.target = message;
    }

    /**
     * General form for any kind; the caller must pair kind and target so that the cast in run()
     * succeeds.
     */
    public FocusRunnableLibraryRoles(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // blocked starts true and only the Mixpanel host check (kind 21) turns it false, when a
        // host resolves to a non-local address; snapMode 0 goes to each PagingSnapHelper made
        // here; visibility starts at 8 (View.GONE) for the line-count checks of kinds 4 and 23.
        boolean blocked = true;
        int snapMode = 0;
        int visibility = 8;
        Object obj = this.target;
        // Kinds 1 to 7 are switch cases; each other kind goes to the if chain of the default
        // branch.
        switch (kind) {
            case 1:
                ((DeferredUpdate) obj).apply();
                return;
            case 2:
                DropdownPopupHelper popupHelper = (DropdownPopupHelper) obj;
                // The showing state is read first and handed to updatePopupState while
                // popupShowing still holds the earlier value; the field is updated only
                // afterwards.
                boolean isPopupShowing = popupHelper.autoCompleteView.isPopupShowing();
                popupHelper.updatePopupState(isPopupShowing);
                popupHelper.popupShowing = isPopupShowing;
                return;
            case 3:
                // Attaches a new snap helper to the active muscle groups list only while the
                // fragment still has a view and a binding; a run after the view is gone does
                // nothing.
                ExerciseDetailsFragment exerciseDetailsFragment = (ExerciseDetailsFragment) obj;
                if (exerciseDetailsFragment.getView() != null) {
                    PagingSnapHelper snapHelper = new PagingSnapHelper(snapMode);
                    ContentLayoutBinding contentLayoutBinding = exerciseDetailsFragment.binding;
                    if (contentLayoutBinding != null) {
                        snapHelper.attachTo(contentLayoutBinding.rvActiveMuscleGroups);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ContentLayoutBinding contentLayoutBinding2 = (ContentLayoutBinding) obj;
                View view = contentLayoutBinding2.footerText;
                if (view != null) {
                    // The footer shows when the title is laid out on four or more lines: 4 lines
                    // give visibility 0 (View.VISIBLE), 3 lines leave it at 8 (View.GONE). A null
                    // footer view skips the check.
                    if (contentLayoutBinding2.titleText.getLineCount() >= 4) {
                        visibility = 0;
                    }
                    view.setVisibility(visibility);
                    return;
                }
                return;
            case 5:
                ExercisesFragment exercisesFragment = (ExercisesFragment) obj;
                // The request is acted on only while the fragment is added and has a view, and o0
                // then receives position 0; the flag is cleared even when the binding is null, so
                // one request is acted on at most once.
                if (exercisesFragment.getViewModel().shouldScrollToTop && exercisesFragment.isAdded() && exercisesFragment.getView() != null) {
                    IntroductionCardBinding introductionCardBinding = exercisesFragment.binding;
                    if (introductionCardBinding != null) {
                        ((RecyclerView) introductionCardBinding.primaryView).o0(0);
                    }
                    exercisesFragment.getViewModel().shouldScrollToTop = false;
                    return;
                }
                return;
            case 6:
                androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) obj;
                SessionTiming sessionTiming = player.w0;
                Context context = player.Y;
                String str = AudioFormatUtils.LABEL;
                // An id of -1, AudioManager's error value, is replaced by 0 before the comparison
                // below.
                int generateAudioSessionId = AudioManagers.getAudioManager(context).generateAudioSessionId();
                if (generateAudioSessionId == -1) {
                    generateAudioSessionId = 0;
                }
                sessionTiming.getClass();
                // The current id is read from whichever of the two values belongs to the calling
                // thread's looper; a thread that owns neither looper fails the checkState.
                Looper myLooper = Looper.myLooper();
                Object currentValue;
                if (myLooper == ((LooperHandler) sessionTiming.applicationHandler).getLooper()) {
                    currentValue = sessionTiming.applicationValue;
                } else {
                    Checks.checkState(myLooper == ((LooperHandler) sessionTiming.backgroundHandler).getLooper());
                    currentValue = sessionTiming.backgroundValue;
                }
                // Only a changed id is stored and passed on: backgroundValue is updated at once, a
                // SessionUpdateTask carrying the id is posted to the application handler unless
                // that handler's thread has ended, and the id goes to both r2 calls.
                if (((Integer) currentValue).intValue() != generateAudioSessionId) {
                    Integer valueOf = Integer.valueOf(generateAudioSessionId);
                    sessionTiming.backgroundValue = valueOf;
                    SessionUpdateTask updateTask = new SessionUpdateTask(sessionTiming, valueOf, 0);
                    LooperHandler handler = (LooperHandler) sessionTiming.applicationHandler;
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(updateTask);
                    }
                    player.r2(1, 10, generateAudioSessionId);
                    player.r2(2, 10, generateAudioSessionId);
                    return;
                }
                return;
            case 7:
                PendingMessage pendingMessage = (PendingMessage) obj;
                try {
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    synchronized (pendingMessage) {
                    }
                    // markProcessed(true) runs in finally, so the message is marked processed
                    // whether handleMessage returns or throws; an ExoPlaybackException is then
                    // logged and passed to ErrorHandling, while other exceptions leave run().
                    try {
                        pendingMessage.target.handleMessage(pendingMessage.type, pendingMessage.payload);
                    } finally {
                        pendingMessage.markProcessed(true);
                    }
                } catch (ExoPlaybackException e) {
                    LogUtil.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    ErrorHandling.handleError(e);
                }
                return;
            default:
                if (kind == 8) {
                    RecurringTask.runOnce((RecurringTask) obj);
                    return;
                } else if (kind == 9) {
                    ((CompletionCallback) obj).onComplete();
                    return;
                } else if (kind == 10) {
                    ((DelayedAction) obj).perform();
                    return;
                } else if (kind == 11) {
                    ((StateUpdater) obj).update(false);
                    return;
                } else if (kind == 12) {
                    RecyclerView recyclerView = (RecyclerView) obj;
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Does nothing when the list has no layout manager, when the manager's e() is
                    // false, or when the list's V() is true.
                    if (layoutManager == null || !layoutManager.e() || recyclerView.V()) {
                        return;
                    }
                    recyclerView.v0();
                    FlingListener onFlingListener = recyclerView.getOnFlingListener();
                    PagingSnapHelper snapHelper;
                    // Reuses the PagingSnapHelper already installed as the list's fling listener;
                    // otherwise a new one with snapMode 0 finds the snap view and the distance to
                    // it.
                    if (onFlingListener instanceof PagingSnapHelper) {
                        snapHelper = (PagingSnapHelper) onFlingListener;
                    } else {
                        snapHelper = null;
                    }
                    if (snapHelper == null) {
                        snapHelper = new PagingSnapHelper(snapMode);
                    }
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        // distanceToSnap gives the x and y offsets to the snap view, and q0 is
                        // called only when one of them is non-zero: [0, 0] leaves the list alone,
                        // [120, 0] gives q0(120, 0, false). No snap view means no call.
                        int[] distance = snapHelper.distanceToSnap(layoutManager, snapView);
                        int dx = distance[0];
                        if (dx != 0 || distance[1] != 0) {
                            recyclerView.q0(dx, distance[1], false);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (kind != 13) {
                    if (kind != 15) {
                        if (kind == 14) {
                            for (FragmentCallback callback : (ArrayList<FragmentCallback>) ((androidx.fragment.app.FragmentManager) obj).o) {
                                callback.getClass();
                            }
                            return;
                        } else if (kind == 16) {
                            // Kinds 16 to 20 each attach a new PagingSnapHelper(0) to the recycler
                            // view of one home section type.
                            CarouselSection carouselSection = (CarouselSection) obj;
                            new PagingSnapHelper(snapMode).attachTo((RecyclerView) carouselSection.binding.recyclerView);
                            return;
                        } else if (kind == 17) {
                            SliderSection sliderSection = (SliderSection) obj;
                            new PagingSnapHelper(snapMode).attachTo((RecyclerView) sliderSection.binding.recyclerView);
                            return;
                        } else if (kind == 18) {
                            GallerySection gallerySection = (GallerySection) obj;
                            new PagingSnapHelper(snapMode).attachTo((RecyclerView) gallerySection.binding.recyclerView);
                            return;
                        } else if (kind == 19) {
                            PagerSection pagerSection = (PagerSection) obj;
                            new PagingSnapHelper(snapMode).attachTo((RecyclerView) pagerSection.binding.recyclerView);
                            return;
                        } else if (kind == 20) {
                            StripSection stripSection = (StripSection) obj;
                            new PagingSnapHelper(snapMode).attachTo((RecyclerView) stripSection.binding.recyclerView);
                            return;
                        } else if (kind == 21) {
                            com.mixpanel.android.util.a hostCheck = (com.mixpanel.android.util.a) obj;
                            String primaryHost = hostCheck.c;
                            String backupHost = hostCheck.b;
                            try {
                                System.nanoTime();
                                // A host counts as blocked when it resolves to a loopback or
                                // any-local address. Example: the primary resolves to a loopback
                                // address and the backup to a public one, so blocked ends false, d
                                // is set false and the backup-available warning is logged; with an
                                // empty backup name blocked stays true.
                                InetAddress byName = InetAddress.getByName(primaryHost);
                                if (!byName.isLoopbackAddress() && !byName.isAnyLocalAddress()) {
                                    blocked = false;
                                }
                                // A primary that resolves to a non-local address sets d to false
                                // and ends the check without looking at the backup.
                                if (!blocked) {
                                    hostCheck.d = false;
                                    return;
                                }
                                String message = primaryHost + " is blocked";
                                // The backup is consulted only when its name is non-empty; its
                                // answer alone then decides blocked, and a failed backup lookup
                                // leaves blocked true with a message saying so.
                                if (!TextUtils.isEmpty(backupHost)) {
                                    try {
                                        InetAddress byName2 = InetAddress.getByName(backupHost);
                                        if (!byName2.isLoopbackAddress() && !byName2.isAnyLocalAddress()) {
                                            blocked = false;
                                        }
                                        if (blocked) {
                                            message = primaryHost + " and " + backupHost + " are blocked";
                                        }
                                    } catch (Exception unused) {
                                        message = primaryHost + " is blocked, backup check failed";
                                    }
                                }
                                hostCheck.d = blocked;
                                if (!blocked) {
                                    SparseArrayGc.warn("MixpanelAPI.Message", "Primary host blocked, but backup host is available.");
                                    return;
                                }
                                SparseArrayGc.warn("MixpanelAPI.Message", "AdBlocker is enabled. " + message);
                                byName.getHostAddress();
                                new IOException(message);
                                return;
                            } catch (Exception e) {
                                if (SparseArrayGc.isLoggable(2)) {
                                    Log.v("MixpanelAPI.Message", "Primary server blocked-check failed, not assuming blocked", e);
                                    return;
                                }
                                return;
                            }
                        } else if (kind == 22) {
                            InlineVideoPreviewView inlineVideoPreviewView = (InlineVideoPreviewView) obj;
                            // Shows the loading indicator and the time bar only when previews are
                            // enabled and a primary player exists.
                            if (inlineVideoPreviewView.isPreviewEnabled && inlineVideoPreviewView.primaryPlayer != null) {
                                inlineVideoPreviewView.setLoadingVisible(true);
                                inlineVideoPreviewView.showTimeBar();
                                return;
                            }
                            return;
                        } else if (kind == 23) {
                            IntroductionVideoCardView introductionVideoCardView = (IntroductionVideoCardView) obj;
                            IntroductionCardBinding cardBinding = introductionVideoCardView.binding;
                            TextView textView = (TextView) cardBinding.secondaryView;
                            // Same four-line rule as kind 4, read from the card's primary text
                            // view and applied to its secondary one.
                            if (((TextView) cardBinding.primaryView).getLineCount() >= 4) {
                                visibility = 0;
                            }
                            textView.setVisibility(visibility);
                            return;
                        } else if (kind == 24) {
                            CoroutineJob coroutineJob = (CoroutineJob) obj;
                            // A null target is skipped without error.
                            if (coroutineJob != null) {
                                coroutineJob.cancel(null);
                                return;
                            }
                            return;
                        } else if (kind == 25) {
                            ((HiltPostureMainActivity) obj).clearCache();
                            return;
                        } else if (kind == 26) {
                            MaterialButton.a((MaterialButton) obj);
                            return;
                        } else if (kind == 27) {
                            MaterialCalendarGridView.a((MaterialCalendarGridView) obj);
                            return;
                        } else if (kind == 28) {
                            ForegroundWatcher watcher = (ForegroundWatcher) obj;
                            LifecycleTracker tracker = ProcessLifecycleOwner.U.T;
                            // If the process lifecycle is already at STARTED or later, foreground
                            // is set at once; otherwise a StartObserver is added to the same
                            // tracker to wait for that state.
                            if (tracker.state.compareTo(LifecycleState.STARTED) >= 0) {
                                watcher.foreground.set(true);
                                watcher.callback.getClass();
                                return;
                            }
                            tracker.addObserver(new StartObserver(watcher, tracker));
                            return;
                        } else {
                            // Clears the scroll-to-top request after passing position 0 to o0; the
                            // flag is cleared even when the binding is gone, and nothing happens
                            // when no request is pending.
                            MostViewedVideosFragment mostViewedVideosFragment = (MostViewedVideosFragment) obj;
                            if (mostViewedVideosFragment.getViewModel().shouldScrollToTop) {
                                FragmentWelcomeBinding itemBinding2 = mostViewedVideosFragment.binding;
                                if (itemBinding2 != null) {
                                    ((RecyclerView) itemBinding2.listView).o0(0);
                                }
                                mostViewedVideosFragment.getViewModel().shouldScrollToTop = false;
                                return;
                            }
                            return;
                        }
                    } else {
                        HomeFragment homeFragment = (HomeFragment) obj;
                        // Restores the app bar offset kept in the view model, only while the
                        // fragment is added and has a view. Each cast in the chain below yields
                        // null when the layout params or behavior are of another type, and then
                        // nothing is done.
                        if (!homeFragment.isAdded() || homeFragment.getView() == null) {
                            return;
                        }
                        ActionFragmentBinding actionFragmentBinding = homeFragment.homeBinding;
                        ViewGroup.LayoutParams layoutParams;
                        if (actionFragmentBinding != null) {
                            layoutParams = ((AppBarLayout) actionFragmentBinding.appBar).getLayoutParams();
                        } else {
                            layoutParams = null;
                        }
                        CoordinatorLayoutParams coordinatorLayoutParams;
                        if (layoutParams instanceof CoordinatorLayoutParams) {
                            coordinatorLayoutParams = (CoordinatorLayoutParams) layoutParams;
                        } else {
                            coordinatorLayoutParams = null;
                        }
                        CoordinatorBehavior behavior = null;
                        if (coordinatorLayoutParams != null) {
                            behavior = coordinatorLayoutParams.behavior;
                        }
                        AppBarLayout.Behavior appBarBehavior = null;
                        if (behavior instanceof AppBarLayout.Behavior) {
                            appBarBehavior = (AppBarLayout.Behavior) behavior;
                        }
                        if (appBarBehavior != null) {
                            int offset = homeFragment.getViewModel().appBarOffset;
                            OffsetHelper offsetHelper = appBarBehavior.a;
                            // With an offset helper present, topOffset is set and applied only
                            // when it differs from the saved offset; without one, the offset is
                            // stored in the behavior's b.
                            if (offsetHelper != null) {
                                if (offsetHelper.topOffset != offset) {
                                    offsetHelper.topOffset = offset;
                                    offsetHelper.apply();
                                    return;
                                }
                                return;
                            }
                            appBarBehavior.b = offset;
                            return;
                        }
                        return;
                    }
                } else {
                    FolioActivity.H((FolioActivity) obj);
                    return;
                }
        }
    }
}
