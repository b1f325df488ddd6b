/*
 * Packs one deferred action with the object it acts on, so it can be posted and later run as a
 * plain Runnable. The two-argument constructor accepts any tag, while the other two fix tag 9 or
 * 11 and keep only their first argument as target. Tag and target are final, so nothing in the
 * runnable itself changes between runs. Most fragment branches first check that the view and
 * binding still exist, because the run can come after the view is gone. Several branches also
 * clear a one-shot scrollToTop flag kept on the view model.
 */
package unnamed;

import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment;
import air.com.musclemotion.ui.custom.SubscriptionsSelector;
import air.com.musclemotion.ui.search.SearchFragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welverio.dlplayer.Welverio_playerKt;
import com.welverio.dlplayer.Mode;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.lottiefiles.welverio.core.widget.WelveRioAnimation;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * TaggedRunnable's tags other than 18, moved here unchanged: nothing in the build creates them (their
 * creators are out of the build, or the roles are the served libraries' own). Out of the build.
 *
 * Dispatches on tag: the tag picks both the type target is cast to and the action taken. A tag
 * paired with the wrong target type fails with ClassCastException only when run() executes. Any
 * tag outside 0 to 28 falls to the default branch, which expects a PendingIntentTask.
 */
public final class TaggedRunnableOtherRoles implements Runnable {
    /**
     * Chooses the branch taken in run(); it is set once by a constructor and never changes.
     */
    public final int tag;
    /**
     * Held strongly for the life of the runnable; case 1 is the branch that reaches its callback
     * only through a weak reference.
     */
    public final Object target;

    /**
     * Only the listener is stored, and run() later calls its onDismissed.
     */
    public TaggedRunnableOtherRoles(DismissableListener dismissableListener, DismissOptions dismissOptions) {
        this.tag = 9;
        this.target = dismissableListener;
    }

    public TaggedRunnableOtherRoles(Object callback, int tag) {
        this.tag = tag;
        this.target = callback;
    }

    /**
     * Only target is stored; case 11 needs it to implement Refreshable2 as well as
     * ChangeListener2.
     */
    public TaggedRunnableOtherRoles(ChangeListener2 target, long version, long flags) {
        this.tag = 11;
        this.target = target;
    }

    @Override
    public final void run() {
        // Read once into a local so every branch casts the same reference.
        Object target = this.target;
        switch (this.tag) {
            // Acts only while the fragment is added, has a view and scrollToTop is set. The flag
            // is then cleared even when the binding is null, so one run uses up one request.
            case 0:
                MuscleExercisesFragment muscleExercisesFragment = (MuscleExercisesFragment) target;
                if (muscleExercisesFragment.isAdded() && muscleExercisesFragment.getView() != null && muscleExercisesFragment.getViewModel().scrollToTop) {
                    DownloadsOfflineBinding downloadsOfflineBinding = muscleExercisesFragment.binding;
                    if (downloadsOfflineBinding != null) {
                        ((RecyclerView) downloadsOfflineBinding.recyclerView).o0(0);
                    }
                    muscleExercisesFragment.getViewModel().scrollToTop = false;
                }
                return;
            case 1:
                // If the callback has been collected, nothing happens. Otherwise it receives a
                // snapshot of the state taken when run() executes, not when the runnable was
                // built.
                WeakCallbackHolder weakCallbackHolder = (WeakCallbackHolder) target;
                ValueCallback callback = (ValueCallback) weakCallbackHolder.callbackRef.get();
                if (callback != null) {
                    callback.onValue(weakCallbackHolder.state.snapshot());
                }
                return;
            case 2:
                // confettiPlayed is set whenever the view exists, even when the binding is null
                // and no animation was started. The view model therefore records the confetti as
                // shown either way.
                OneTimeOfferTabFragment oneTimeOfferFragment2 = (OneTimeOfferTabFragment) target;
                if (oneTimeOfferFragment2.getView() != null) {
                    IntroductionCardBinding introductionCardBinding = oneTimeOfferFragment2.binding;
                    if (introductionCardBinding != null) {
                        ((WelveRioAnimation) introductionCardBinding.animationView).b(new AnimationConfig(true, 1.0F, Mode.FORWARD, false, Welverio_playerKt.createDefaultLayout(), new Asset("anim/anim_confetti.json"), null));
                    }
                    IntroductionCardBinding introductionCardBinding2 = oneTimeOfferFragment2.binding;
                    if (introductionCardBinding2 != null) {
                        ((WelveRioAnimation) introductionCardBinding2.animationView).a(new ConfettiListener(oneTimeOfferFragment2));
                    }
                    oneTimeOfferFragment2.getViewModel().confettiPlayed = true;
                }
                return;
            case 3:
                ((TickerHolder) target).tick();
                return;
            case 4:
                ((androidx.media3.exoplayer.video.h) target).p--;
                return;
            case 5:
                ((androidx.media3.ui.c) target).r();
                return;
            case 6:
                ((PlayerView) target).invalidate();
                return;
            case 7:
                // Schedules an AutoScroller on thirdRecyclerView 3000 ms later. Nothing is
                // scheduled once the view or the binding is gone.
                PricingFragment pricingFragment = (PricingFragment) target;
                if (pricingFragment.getView() != null) {
                    AutoScroller autoScroller = new AutoScroller(pricingFragment);
                    LayoutBinding layoutBinding = pricingFragment.binding;
                    if (layoutBinding != null) {
                        layoutBinding.thirdRecyclerView.postDelayed(autoScroller, 3000L);
                    }
                }
                return;
            case 8:
                // v is set true before ON_PAUSE is handled and read again afterwards. ON_STOP is
                // sent only if v is still true once the pause handling has returned.
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
                LifecycleEventRegistry lifecycleRegistry = processLifecycleOwner.T;
                processLifecycleOwner.v = true;
                lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
                if (processLifecycleOwner.v) {
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
                }
                return;
            case 9:
                ((DismissableListener) target).onDismissed();
                return;
            case 10:
                ((Resettable) target).reset();
                return;
            // The double cast fails unless target implements both ChangeListener2 and
            // Refreshable2.
            case 11:
                ((Refreshable2) ((ChangeListener2) target)).refresh();
                return;
            case 12:
                // Unlike cases 0 and 17, no isAdded or view check is made here. The binding null
                // check is the only guard before the list call, and the flag is cleared
                // regardless.
                SaveToFolderFragment saveToFolderFragment = (SaveToFolderFragment) target;
                if (saveToFolderFragment.getViewModel().scrollToTop) {
                    ActionFragmentBinding actionFragmentBinding = saveToFolderFragment.binding;
                    if (actionFragmentBinding != null) {
                        ((RecyclerView) actionFragmentBinding.recyclerView).o0(0);
                    }
                    saveToFolderFragment.getViewModel().scrollToTop = false;
                }
                return;
            case 13:
                // The results list is made visible (0 is View.VISIBLE) on every run that finds a
                // view. The scrollToTop handling runs only when the view model asks for it.
                SearchFragment searchFragment = (SearchFragment) target;
                if (searchFragment.isAdded() && searchFragment.getView() != null) {
                    FragmentSearchBinding startDataCachingUseCase = searchFragment.binding;
                    if (startDataCachingUseCase != null) {
                        ((RecyclerView) startDataCachingUseCase.rvSearchItems).setVisibility(0);
                    }
                    if (searchFragment.getViewModel().scrollToTop) {
                        FragmentSearchBinding startDataCachingUseCase2 = searchFragment.binding;
                        if (startDataCachingUseCase2 != null) {
                            ((RecyclerView) startDataCachingUseCase2.rvSearchItems).o0(0);
                        }
                        searchFragment.getViewModel().scrollToTop = false;
                    }
                }
                return;
            case 14:
                ExercisesBinding preferenceQueue = (ExercisesBinding) target;
                // Stores the queued entries as one separator-joined string.
                synchronized ((ArrayDeque) preferenceQueue.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceQueue.preferences).edit();
                    String key = (String) preferenceQueue.key;
                    // The separator follows every entry, the last one included: entries "a","b"
                    // with separator "," store "a,b,", and an empty queue stores "". Holding the
                    // queue's lock keeps it from changing during the loop, and apply() writes the
                    // preferences asynchronously.
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) preferenceQueue.queue) {
                        builder.append(item);
                        builder.append((String) preferenceQueue.separator);
                    }
                    editor.putString(key, builder.toString()).apply();
                }
                return;
            case 15:
                // posted is cleared at the start of every run. While the drag helper still reports
                // settling, settleTo is called again with the same target state. Once settling is
                // over, or when there is no helper, the target state goes to the behavior through
                // x only when h equals 2.
                SheetSettleTask sheetSettleTask = (SheetSettleTask) target;
                sheetSettleTask.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) sheetSettleTask.behavior;
                DragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetSettleTask.settleTo(sheetSettleTask.targetState);
                } else if (behavior.h == 2) {
                    behavior.x(sheetSettleTask.targetState);
                }
                return;
            case 16:
                // Listeners hear of the destruction before the texture and surface are released,
                // and only when a surface exists. Both fields are then nulled, so a second run
                // finds nothing to announce or release.
                VideoTextureHolder videoTextureHolder = (VideoTextureHolder) target;
                Surface surface = videoTextureHolder.surface;
                if (surface != null) {
                    for (VideoTextureHolder.Listener listener : (CopyOnWriteArrayList<VideoTextureHolder.Listener>) videoTextureHolder.listeners) {
                        listener.onSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = videoTextureHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                videoTextureHolder.surfaceTexture = null;
                videoTextureHolder.surface = null;
                return;
            case 17:
                // Uses the same guards and flag handling as case 0, applied to the exercises
                // binding's list.
                SubCategoryFragment subCategoryFragment = (SubCategoryFragment) target;
                if (subCategoryFragment.isAdded() && subCategoryFragment.getView() != null && subCategoryFragment.getViewModel().scrollToTop) {
                    ExercisesBinding exercisesBinding = subCategoryFragment.binding;
                    if (exercisesBinding != null) {
                        ((RecyclerView) exercisesBinding.recyclerView).o0(0);
                    }
                    subCategoryFragment.getViewModel().scrollToTop = false;
                }
                return;
            case 19:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) target;
                int[] layoutAttrs = SwipeRefreshLayout.G0;
                swipeRefreshLayout.g();
                return;
            case 20:
                // The view is removed only when its parent is a ViewGroup; a view with no parent
                // is left as it is.
                View view = ((ViewContainer) target).view;
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            case 21:
                ((TextInputLayout) target).W.requestLayout();
                return;
            case 22:
                RecyclerHolder recyclerHolder = (RecyclerHolder) target;
                new ScrollToStart(0).attachTo((RecyclerView) recyclerHolder.content.recyclerView);
                return;
            case 23:
                // Works like case 22, but takes the list from the category data's holder instead
                // of the row's content.
                TheoryCategoryData theoryCategoryData = (TheoryCategoryData) target;
                new ScrollToStart(0).attachTo((RecyclerView) theoryCategoryData.holder.recyclerView);
                return;
            case 24:
                // isTracking is cleared first, so a repeated run does nothing until tracking
                // starts again. The tracker is reset even when no start point was recorded; in
                // that case no event is sent.
                SwipeDetector swipeDetector = (SwipeDetector) target;
                if (swipeDetector.isTracking) {
                    swipeDetector.isTracking = false;
                    Point point = swipeDetector.startPoint;
                    if (point != null) {
                        Point pointAt = swipeDetector.pointAt(swipeDetector.currentX, swipeDetector.currentY);
                        int endX = pointAt.x;
                        int startX = point.x;
                        int dx = endX - startX;
                        int endY = pointAt.y;
                        int startY = point.y;
                        int dy = endY - startY;
                        // The larger axis decides the direction: dx 30, dy -10 gives "right", and
                        // dx -5, dy 20 gives "down". "left" needs a negative dx that outweighs dy.
                        // When both magnitudes are equal, zero movement included, neither test
                        // passes and "right" stays.
                        String str = "right";
                        if (Math.abs(dx) > Math.abs(dy)) {
                            if (dx <= 0) {
                                str = "left";
                            }
                        } else if (Math.abs(dy) > Math.abs(dx)) {
                            str = dy > 0 ? "down" : "up";
                        }
                        StopEvent stopEvent = new StopEvent(point, pointAt, true, str);
                        // The stop event goes to every listener of the shared
                        // Scheduler.defaultInstance, not only to listeners tied to this detector.
                        for (EventSink eventSink : (ArrayList<EventSink>) Scheduler.defaultInstance.listeners) {
                            eventSink.onEvent(stopEvent);
                        }
                    }
                    swipeDetector.tracker.reset();
                }
                return;
            case 25:
                UserMetadata.a((UserMetadata) target);
                return;
            case 26:
                ReportHelper.flush((ReportHelper) target);
                return;
            case 27:
                ((VideoPlayerPresenter) target).updateProgress();
                return;
            case 28:
                LayoutWatcher layoutWatcher = (LayoutWatcher) target;
                // All work is skipped once LayoutWatcher is in CrashReporter's blocked set.
                if (CrashReporter.blockedClasses.contains(LayoutWatcher.class)) {
                    return;
                }
                // An Exception ends the walk silently; only other Throwables, such as Errors, are
                // passed to CrashReporter.report.
                try {
                    Reference activityRef = layoutWatcher.activityRef;
                    // The activity reference is read twice. Both reads must give a non-null
                    // activity, and a content view must be found, before any view is walked.
                    View findContentView = MatrixTransforms.findContentView((Activity) activityRef.get());
                    Activity activity = (Activity) activityRef.get();
                    if (findContentView != null && activity != null) {
                        for (View view2 : (ArrayList<View>) ViewTreeUtils.collectViews(findContentView)) {
                            if (!ChapterNameResolver.isIgnored(view2)) {
                                String viewLabel = ViewTreeUtils.getViewLabel(view2);
                                // Only views whose label has 1 to 300 characters are recorded,
                                // each together with the content view and the activity's local
                                // class name.
                                if (viewLabel.length() > 0 && viewLabel.length() <= 300) {
                                    HashSet knownLabels = ViewRegistry.knownLabels;
                                    HttpClient.recordView(view2, findContentView, activity.getLocalClassName());
                                }
                            }
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                } catch (Throwable th) {
                    CrashReporter.report(LayoutWatcher.class, th);
                    return;
                }
            // Logs a warning under the FirebaseMessaging tag that names the intent's action, then
            // completes the task with null. trySetResult leaves an already completed task as it is
            // instead of throwing.
            default:
                PendingIntentTask pendingIntentTask = (PendingIntentTask) target;
                StringBuilder sb = new StringBuilder("Service took too long to process intent: ");
                sb.append(pendingIntentTask.intent.getAction());
                sb.append(" finishing.");
                io.sentry.android.core.SentryLogcatAdapter.w("FirebaseMessaging", sb.toString());
                pendingIntentTask.completionSource.trySetResult(null);
                return;
        }
    }
}
