/*
 * Carries two untyped objects, target and payload, and casts them to whatever each callback needs.
 * execute updates an event uploader's stores. transform queues a callback on an executor for a
 * completer. onResult reacts to fragment results for pricing, saved collections and video
 * downloads. then drops a finished task's entry from a map. The casts only hold if the constructor
 * arguments match the callback and type that is later invoked; a mismatch fails with
 * ClassCastException at call time.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import air.com.musclemotion.App;
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData;
import air.com.musclemotion.ui.theory.video.VideoFragment;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.os.Bundle;
import android.view.View;


import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared callback for several listener interfaces; {@code type} selects the
 * behaviour of the methods that handle more than one case.
 * Navigation failures from the toolbar menu are recorded to Crashlytics and logged.
 */
public final class MultiActionHandler implements ActivityListener, Continuation, SyncGuard.Section, Transform3 {
    /**
     * Selects the branch in execute and onResult; transform and then ignore it.
     */
    public final int type;
    /**
     * First constructor object, cast as EventUploader, Executor or DataSource4, or, in onResult,
     * as the fragment that receives the result.
     */
    public final Object target;
    /**
     * Second constructor object: items or an id-to-number map, a Callback4, the plan, item or
     * video data for onResult, or the map key for then.
     */
    public final Object payload;

    /**
     * Arguments are stored as given, with no checks.
     */
    public MultiActionHandler(int type, Object a, Object b) {
        this.type = type;
        this.target = a;
        this.payload = b;
    }

    @Override
    public final Object execute() {
        int type = this.type;
        Object payload = this.payload;
        // Both branches use the target as an EventUploader, so it is cast before the switch.
        EventUploader holder = (EventUploader) this.target;
        switch (type) {
            // Type 5: payload is an Iterable of items that the event store marks as processed.
            case 5:
                Iterable items = (Iterable) payload;
                holder.eventStore.markProcessed(items);
                return null;
            // Every other type reads payload as a map from document id to Integer and records each
            // entry as dropped with reason INVALID_PAYLOD, widening the Integer to long; for
            // example, entry ("doc1", 3) records 3L for "doc1".
            default:
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) payload).entrySet()) {
                    MetricsStore metrics = holder.metricsStore;
                    long verNo = ((Integer) entry.getValue()).intValue();
                    String docId = (String) entry.getKey();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    metrics.recordDropped(verNo, reason, docId);
                }
                return null;
        }
    }

    /**
     * Ignores type: target must be an Executor and payload a Callback4. Both the flag runnable and
     * the DispatchRunnable share the done flag, and the dispatched work is queued without waiting.
     * Unit is returned at once.
     */
    @Override
    public final Object transform(CompleterRef completer) {
        Object obj = this.target;
        Executor executor = (Executor) obj;
        Callback4 callback4 = (Callback4) this.payload;
        AtomicBoolean done = new AtomicBoolean(false);
        FlagRunnable cancel = new FlagRunnable(done, 1);
        ResolvableFutureBase completerCancellationFuture = completer.fallback;
        // Without a fallback future no cancel listener is added, but the work is still queued.
        if (completerCancellationFuture != null) {
            completerCancellationFuture.addListener(cancel, ImmediateExecutor.INSTANCE);
        }
        executor.execute(new DispatchRunnable(done, completer, callback4, 27));
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onResult(Bundle result, String requestKey) {
        // The local payload is the fragment, taken from this.target, and the local target is the
        // data, taken from this.payload.
        int type = this.type;
        Object target = this.payload;
        Object payload = this.target;
        switch (type) {
            // Type 1: only a submit-button click starts buying the selected plan; any other result
            // does nothing.
            case 1:
                PricingFragment pricingFragment = (PricingFragment) payload;
                SubscriptionProductDetails selectedPlan = (SubscriptionProductDetails) target;
                if (RuntimeChecks.areEqual(result.getString("button_type_clicked_key"), "submit_button_clicked")) {
                    GoogleBillingManager googleBilling = pricingFragment.googleBilling;
                    // googleBilling is a late-initialized field; reaching the purchase with it
                    // unset raises an uninitialized-property error instead of continuing.
                    if (googleBilling == null) {
                        RuntimeChecks.throwUninitialized("googleBilling");
                        throw null;
                    }
                    googleBilling.isUpgradeSubscription = true;
                    App app = App.instance;
                    pricingFragment.buyIapProduct(selectedPlan);
                }
                break;
            // Type 3: a saved-collection item. The action defaults to an empty string, which
            // matches neither branch, so nothing happens.
            case 3:
                SavedCollectionsFragment savedFragment = (SavedCollectionsFragment) payload;
                DownloadItem item = (DownloadItem) target;
                String str = item.category;
                String str2 = item.itemId;
                String action = result.getString("key_bundle_action", "");
                action.getClass();
                if (action.equals("unsave")) {
                    savedFragment.removeSaved(str2, item.folderId, "", true);
                } else if (action.equals("subscribe")) {
                    ItemLockType itemLockType;
                    // Maps the item category to a lock type; an unknown category leaves it null,
                    // which skips the tracker fields below but still navigates.
                    switch (str) {
                        case "theory":
                            itemLockType = ItemLockType.VIDEO;
                            break;
                        case "muscular":
                            itemLockType = ItemLockType.MUSCLE;
                            break;
                        case "skeletal":
                            itemLockType = ItemLockType.JOINT;
                            break;
                        case "exercise":
                            itemLockType = ItemLockType.EXERCISE;
                            break;
                        default:
                            itemLockType = null;
                            break;
                    }
                    // For exercise and theory items, the tracked id becomes the specific exercise
                    // or theory id, which may be null.
                    if (RuntimeChecks.areEqual(str, "exercise")) {
                        str2 = item.exerciseId;
                    } else if (RuntimeChecks.areEqual(str, "theory")) {
                        str2 = item.theoryId;
                    }
                    // The static PricingFragment tracker fields are written only when both lock
                    // type and id are known; otherwise they keep their earlier values.
                    if (itemLockType != null && str2 != null) {
                        PricingFragment.sharedTrackerA = EntryPoint.ITEM_LOCK;
                        PricingFragment.sharedTrackerB = itemLockType;
                        PricingFragment.sharedTrackerC = EntryPoint.MY_COLLECTION;
                        PricingFragment.sharedSourceA = str2;
                        PricingFragment.sharedSourceB = item.collectionId;
                    }
                    // The selected item is stored on the view model before leaving the screen.
                    savedFragment.getViewModel().selectedItem = item;
                    NavRouter navController = NavHelper.findNavRouter(savedFragment);
                    // The pricing screen gets the trigger data under the triggerData key, with no
                    // navigation options.
                    PricingScreenTriggerData triggerData = new PricingScreenTriggerData(PricingEntryPointTrigger.SAVED_COLLECTION, null, null, null, 14, null);
                    Bundle args = new Bundle();
                    args.putParcelable("triggerData", triggerData);
                    navController.navigate(R.id.pricingFragment, args, null);
                }
                break;
            // Type 4: queues two rate-us events on the activity, shows a started-downloading
            // message through the content view, then refreshes the video pager.
            case 4:
                JointMovementListFragment listFragment = (JointMovementListFragment) payload;
                VideoData videoData = (VideoData) target;
                androidx.fragment.app.FragmentActivity activity = listFragment.requireActivity();
                activity.getClass();
                ListHandler.enqueueEvents((ListHandler) activity, CollectionsKt.listOf(new MuscularEventType[]{MuscularEventType.FAVORITES_RATE_US, MuscularEventType.FOLDERS_RATE_US}), null, false, 6);
                String string = listFragment.getString(R.string.started_downloading);
                string.getClass();
                ActionFragmentBinding viewBinding = listFragment.binding;
                // If the binding or its content view is null, no message is posted, but the pager
                // below is still refreshed.
                if (viewBinding != null) {
                    View rootView = (View) viewBinding.content;
                    if (rootView != null) {
                        // Posting runs the message on the view's queue later, not inside this
                        // callback.
                        rootView.post(new DispatchRunnable(listFragment, string, videoData, 23));
                    }
                }
                MovementSubJointAdapter movementSubJointAdapter = listFragment.subJointAdapter;
                if (movementSubJointAdapter != null) {
                    MovementPagerAdapter movementPagerAdapter = movementSubJointAdapter.videoAdapter;
                    if (movementPagerAdapter != null) {
                        movementPagerAdapter.refresh();
                    }
                }
                break;
            // Any other type tells the video fragment that its download has started.
            default:
                ((VideoFragment) payload).onDownloadStarted((VideoData) target);
                break;
        }
    }

    /**
     * Removes the payload key from the data source's map while holding the data source's lock. It
     * then returns the same task, so the continuation yields the original task.
     */
    @Override
    public final Object then(Task task) {
        Object obj = this.target;
        DataSource4 dataSource4 = (DataSource4) obj;
        String str = (String) this.payload;
        synchronized (dataSource4) {
            ((TaskMap) dataSource4.map).remove(str);
        }
        return task;
    }
}
