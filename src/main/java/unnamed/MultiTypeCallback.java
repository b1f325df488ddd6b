/*
 * Adapts one target object to many callback interfaces, so a single instance can serve as a
 * guarded section, listener, Task continuation, database factory or insets handler. The kind fixed
 * at construction selects, inside each callback, which type the target is cast to and which action
 * runs. An unmatched kind falls to the default branch, whose cast fails with a ClassCastException
 * when the target has another type. create, handle, provide, onEvent, c and deleteFromRealm ignore
 * kind and always cast the target the same way. The instance keeps only its two final fields, so
 * it carries no state between calls.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment;
import air.com.musclemotion.ui.custom.MMToolbar;
import air.com.musclemotion.ui.forgot_credentials.restore_password.RestorePasswordFragment;
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment;
import air.com.musclemotion.ui.theory.sub_category.SubCategoriesFragment;
import air.com.musclemotion.ui.theory.video.VideoFragment;
import air.com.musclemotion.ui.theory_section.TheorySectionCategoriesFragment;
import air.com.musclemotion.ui.theory_section.search.TheorySectionCategoriesSearchFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

public final class MultiTypeCallback implements CriticalGuard.Section, BundleListener, ActivityListener, TimestampListener, ProviderHandler, Continuation, CheckableImageButton.a, SwipeRefreshLayout.OnRefreshListener, EventListener3, ConsumerAction, PositionConfigurator, SqliteSupport.Factory, OnCompleteListener, DatabaseOpenHelper.Callback, ListenerFactory {
    /**
     * Values are interpreted per method; for example 3 selects writeTimestamp in
     * onTimestampChanged but is handled by the default branch everywhere else.
     */
    public final int kind;
    public final Object target;

    public MultiTypeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 16 shuts the executor down and returns null; 17 and 18 return the holder's result or
     * state; any other kind schedules stored delivery contexts and returns null.
     */
    @Override
    public Object execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 16:
                ((ExecutorHolder) obj).executor.shutdown();
                break;
            case 17:
                return ((ResultHolder) this.target).getResult();
            case 18:
                return ((StateHolder) this.target).getState();
            default:
                SchedulerInitializer schedulerInitializer = (SchedulerInitializer) obj;
                // Each context from the store is scheduled with 1, in the order getAll returns
                // them.
                for (DeliveryContext deliveryContext : (List<DeliveryContext>) schedulerInitializer.store.getAll()) {
                    schedulerInitializer.scheduler.schedule(deliveryContext, 1);
                }
                return null;
        }
        return null;
    }

    /**
     * Kind 11 encodes the segment into a Sample, always keeps it in the collector and outputs it
     * only past the cutoff; other kinds forward the raw segment to a SegmentSink.
     */
    @Override
    public void accept(Object event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 11:
                SampleCollector sampleCollector = (SampleCollector) obj;
                TimeSegment timeSegment = (TimeSegment) event;
                Sample sample = new Sample(timeSegment.timestamp, SampleEncoder.encode(timeSegment.entries, timeSegment.duration));
                sampleCollector.samples.add(sample);
                long cutoffTime = sampleCollector.cutoffTime;
                // Output happens when the cutoff equals this constant or the segment ends at or
                // after it; for example, a cutoff of 5000 with endTime 4000 only stores the
                // sample, while endTime 5000 also outputs it.
                if (cutoffTime == -9223372036854775807L || timeSegment.endTime >= cutoffTime) {
                    sampleCollector.output(sample);
                }
                break;
            default:
                ((SegmentSink) obj).emit((TimeSegment) event);
                break;
        }
    }

    /**
     * The configuration fields are reused here: mainHandler carries the database name and
     * backgroundHandler the DatabaseFileUtil, both cast on read.
     */
    @Override
    public DatabaseOpenHelper create(NullabilityResolver nullabilityResolver) {
        Context context = (Context) this.target;
        String str = (String) nullabilityResolver.mainHandler;
        DatabaseFileUtil databaseFileUtil = (DatabaseFileUtil) nullabilityResolver.backgroundHandler;
        // Fails with a NullPointerException when no DatabaseFileUtil is set, before the name is
        // checked.
        databaseFileUtil.getClass();
        // Null and empty names take the same error path.
        if (str == null || str.length() == 0) {
            Preconditions4.error("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return io.sentry.android.sqlite.e.b(new SqliteOpenHelperImpl(context, str, databaseFileUtil, true, true));
    }

    @Override
    public void onRefresh() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 9:
                SubCategoryFragment subCategoryFragment = (SubCategoryFragment) obj;
                SubCategorySharedViewModel viewModel = subCategoryFragment.getViewModel();
                // The refresh indicator is cleared right after launching, without waiting for
                // LoadPagesJob to finish.
                viewModel.launch(new LoadPagesJob(viewModel));
                SubCategoryBinding binding = subCategoryFragment.binding;
                // With a null binding only the reload starts.
                if (binding != null) {
                    ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                }
                break;
            default:
                // Other kinds reload through startFlowCollection on the categories view model and
                // leave any indicator untouched.
                TheorySectionCategoriesViewModel viewModel2 = ((TheorySectionCategoriesFragment) obj).getViewModel();
                BaseRequestViewModel.startFlowCollection(viewModel2, new VideoIntroLoader(viewModel2, null, 2));
                break;
        }
    }

    /**
     * Removes the target's row from its table; only a DetailsProvider with both a row object and a
     * realm is removed, and every other case reports an error or warning instead.
     */
    public void deleteFromRealm() {
        ManagedObject realmObject = (ManagedObject) this.target;
        if (!(realmObject instanceof DetailsProvider)) {
            Preconditions4.error("Object not managed by Realm, so it cannot be removed.");
        } else {
            DetailsProvider detailsProvider = (DetailsProvider) realmObject;
            // Checks run in order: missing row first, then missing realm; the realm is validated
            // before the row is read.
            if (detailsProvider.proxyState().object == null) {
                Preconditions4.warn("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            } else if (detailsProvider.proxyState().realm != null) {
                ((RealmBase) detailsProvider.proxyState().realm).checkIfValid();
                RealmRow realmRow = (RealmRow) detailsProvider.proxyState().object;
                realmRow.getTable().removeRow(realmRow.getIndex());
                // Replacing the row with DetachedRow.INSTANCE keeps the proxy from pointing at the
                // removed row.
                detailsProvider.proxyState().object = DetachedRow.INSTANCE;
            } else {
                Preconditions4.warn("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
        }
    }

    @Override
    public void handle(ValueSupplier2 valueSupplier2) {
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, valueSupplier2);
    }

    /**
     * Kind 3 writes with writeTimestamp and any other kind with writeTimestampLast, both into the
     * holder's buffer.
     */
    @Override
    public void onTimestampChanged(long timestamp, ByteArrayReader byteArrayReader) {
        int i = this.kind;
        TimestampHolder timestampHolder = (TimestampHolder) this.target;
        switch (i) {
            case 3:
                TimestampWriter.writeTimestamp(timestamp, byteArrayReader, timestampHolder.buffer);
                break;
            default:
                TimestampWriter.writeTimestampLast(timestamp, byteArrayReader, timestampHolder.buffer);
                break;
        }
    }

    @Override
    public void onBundleResult(Bundle bundle, String str) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                SaveToFolderSheet saveToFolderSheet = (SaveToFolderSheet) obj;
                String string = bundle.getString("bundle_result");
                // A null or empty result skips the message, but the sheet is still dismissed.
                if (string != null && string.length() != 0) {
                    Bundle bundle2 = new Bundle();
                    // The result text is formatted into R.string.saved_in and sent to the parent
                    // fragment manager under key_message.
                    bundle2.putString("bundle_result", saveToFolderSheet.getString(R.string.saved_in, string));
                    saveToFolderSheet.getParentFragmentManager().f0(bundle2, "key_message");
                }
                saveToFolderSheet.dismiss();
                break;
            case 6:
                SignUpWithEmailFragment signUpWithEmailFragment = (SignUpWithEmailFragment) obj;
                // Navigation happens only for the submit click; any other button value leaves the
                // fragment in place.
                if (CoreHelpers.isEqual(bundle.getString("button_type_clicked_key"), "submit_button_clicked")) {
                    NavigationHelpers.navigateIfCurrentDefaults(NavHostFragment.findNavController(signUpWithEmailFragment), R.id.SignUpWithEmailFragment, R.id.login_nav_graph, null, null);
                }
                break;
            case 8:
                SubCategoriesFragment subCategoriesFragment = (SubCategoriesFragment) obj;
                boolean navigateToLocked = bundle.getBoolean("is_navigate_to_locked_item_key");
                ActionParams actionParams = subCategoriesFragment.getViewModel().pendingParams;
                // actionParams is read into a local before pendingParams is cleared, so the posted
                // runnable keeps its parameters.
                if (navigateToLocked && actionParams != null) {
                    View view = subCategoriesFragment.getView();
                    if (view != null) {
                        // Posting defers the action to the view's message queue instead of running
                        // it inside this callback.
                        view.post(new UiActionRunnable(7, actionParams, subCategoriesFragment));
                    }
                }
                // Cleared for every result, whether or not navigation was requested, so a later
                // result does not reuse it.
                subCategoriesFragment.getViewModel().pendingParams = null;
                break;
            case 15:
                TheorySectionCategoriesSearchFragment theorySectionCategoriesSearchFragment = (TheorySectionCategoriesSearchFragment) obj;
                boolean navigateToLocked2 = bundle.getBoolean("is_navigate_to_locked_item_key");
                ActionParams actionParams2 = theorySectionCategoriesSearchFragment.getViewModel().pendingParams;
                if (navigateToLocked2 && actionParams2 != null) {
                    View view2 = theorySectionCategoriesSearchFragment.getView();
                    if (view2 != null) {
                        // Same flow as kind 8, with runnable kind 17 for the search fragment.
                        view2.post(new UiActionRunnable(17, actionParams2, theorySectionCategoriesSearchFragment));
                    }
                }
                theorySectionCategoriesSearchFragment.getViewModel().pendingParams = null;
                break;
            default:
                // Any other kind hands the request key and bundle to VideoFragment.
                VideoFragment.onVideoResult((VideoFragment) obj, str, bundle);
                break;
        }
    }

    @Override
    public ConnectionEventListener provide(CancellableTask cancellableTask) {
        // Throws a NullPointerException on a null task; otherwise the task is unused and the
        // target is returned as is.
        cancellableTask.getClass();
        return (ConnectionEventListener) this.target;
    }

    /**
     * Labels by position: 0 gets the movement string, 1 the view string, and any other position
     * empty text.
     */
    @Override
    public void onEvent(Event event, int i) {
        androidx.fragment.app.Fragment subJointFragment = (SubJointFragment) this.target;
        Integer num;
        switch (i) {
            case 0:
                num = Integer.valueOf(R.string.movement);
                break;
            case 1:
                num = Integer.valueOf(R.string.view);
                break;
            default:
                num = null;
                break;
        }
        event.setText(num != null ? subJointFragment.getString(num.intValue()) : "");
    }

    /**
     * Refreshes the start icon's clickable state using its current long-click listener and content
     * description.
     */
    @Override
    public void c() {
        StartIconContainer startIconContainer = (StartIconContainer) this.target;
        CheckableImageButton checkableImageButton = startIconContainer.startIconView;
        IconViews.updateClickable(checkableImageButton, startIconContainer.longClickListener, checkableImageButton.getContentDescription());
    }

    /**
     * Both branches pad a view and then return insetsState unchanged.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insetsState) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                RestorePasswordFragment restorePasswordFragment = (RestorePasswordFragment) obj;
                view.getClass();
                WindowInsetsImpl windowInsetsImpl = insetsState.impl;
                InsetsCompat imeInsets = windowInsetsImpl.getInsets(8);
                imeInsets.getClass();
                InsetsCompat barInsets = windowInsetsImpl.getInsets(519);
                barInsets.getClass();
                DownloadsOfflineBinding downloadsOfflineBinding = restorePasswordFragment.binding;
                // Nothing is padded while the binding is null.
                if (downloadsOfflineBinding != null) {
                    FrameLayout frameLayout = (FrameLayout) downloadsOfflineBinding.root;
                    int bottom = imeInsets.bottom;
                    // Bottom padding is the ime inset minus the bar inset; for example, 900 and
                    // 120 give 780, while an ime bottom of 0 gives 0 rather than -120.
                    ViewUtils2.updatePadding(frameLayout, null, null, null, bottom == 0 ? 0 : bottom - barInsets.bottom, 7);
                }
                break;
            default:
                SubCategoriesBinding subCategoriesBinding = (SubCategoriesBinding) obj;
                view.getClass();
                InsetsCompat topInsets = insetsState.impl.getInsets(519);
                topInsets.getClass();
                // The toolbar's top padding becomes the inset's top, for example 63 px of inset
                // gives 63 px of padding; the null sides are passed as null.
                ViewUtils2.updatePadding((MMToolbar) subCategoriesBinding.toolbar, null, Integer.valueOf(topInsets.top), null, null, 13);
                break;
        }
        return insetsState;
    }

    /**
     * Runs on completion whatever the outcome; the task itself is never read.
     */
    @Override
    public void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 24:
                ((CompletionSource) obj).taskSource.trySetResult(null);
                break;
            case 22:
                AppUtils2LibraryRoles.completeWakefulIntent((Intent) obj);
                break;
            // cancel(false) lets a run already in progress finish instead of interrupting it.
            default:
                ((ScheduledFuture) obj).cancel(false);
                break;
        }
    }

    /**
     * Kind 5 delegates to SessionReportingCoordinator.b; every other kind passes the target to
     * Utils.a as a CountDownLatch.
     */
    @Override
    public Object then(Task task) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 5:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) obj, task);
            default:
                return Utils.a((CountDownLatch) obj, task);
        }
    }
}
