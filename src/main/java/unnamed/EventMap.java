/*
 * One adapter class serving many unrelated callbacks. Each instance holds a kind code and a target
 * object, and every interface method casts target to the type it needs, so a method works only on
 * an instance built with a matching target. The lifecycle callbacks branch on kind to choose
 * between a card holder, a toggle holder and a full-image fragment. The event-batch methods share
 * one HashMap of batches keyed by tag and synchronize on the instance.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.bottom_sheet.BottomSheetBehavior;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.credentials.exceptions.ClearCredentialException;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import retrofit2.HttpException;

public class EventMap implements PayloadProvider, Lockable, TimestampSource, LayoutChildAccessor, TaskCallback, FolderActions, PoseDataSource, CountSource, ResultSource, ErrorCallback, ListSource, StateSource, Logger6, PeekSource, ResultHandler3, Lifecycle2 {
    /**
     * Selects the branch in onStart, onComplete, onCancel and onError, and picks the default
     * target in the int constructor.
     */
    public final int kind;
    /**
     * Shared object that every method casts to its own expected type; a mismatch throws
     * ClassCastException at the call.
     */
    public Object target;

    /**
     * Builds the default target for the kind. Only the HashMap default suits getOrCreateCache,
     * dispatchPending, getTotalSize and keySet2, which all cast target to HashMap.
     */
    public EventMap(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.target = new AtomicInteger(0);
                return;
            case 15:
                this.target = new AtomicReference(new InitialState());
                return;
            case 16:
                this.target = new ClockTicker(ClockSource.SYSTEM);
                return;
            case 20:
                this.target = new ConcurrentHashMap(16);
                return;
            // Kind 28 leaves target null.
            case 28:
                return;
            default:
                this.target = new HashMap();
                return;
        }
    }

    /**
     * Wraps any target under the given kind, for example a ReentrantLock for lock and unlock or a
     * future for onResponse.
     */
    public EventMap(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public EventMap(TextView textView) {
        this.kind = 22;
        this.target = new TextViewWrapper(textView);
    }

    public EventMap(long j, JSONObject jSONObject) {
        this.kind = 25;
        this.target = jSONObject;
    }

    /**
     * Runs the actions in list order. An exception from one stops the rest, and a
     * non-PendingAction element throws ClassCastException.
     */
    public static void runAll(List list) {
        for (PendingAction action : (List<PendingAction>) list) {
            action.run();
        }
    }

    public static EventMap create(boolean z, int i, int i2, int i3, int i4) {
        // Arguments map to row index, row span, column index and column span; the item is never a
        // heading and is selected when z is true.
        AccessibilityNodeInfo.CollectionItemInfo obtain = AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, false, z);
        return new EventMap(obtain, 4);
    }

    @Override
    public View getChildAt(int i) {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).v(i);
    }

    @Override
    public int getChildCount() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager gVar = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target;
        return gVar.o - gVar.I();
    }

    @Override
    public int getDecoratedStart(View view) {
        // Subtracts the item's top margin from the value g.F gives for the view.
        return androidx.recyclerview.widget.g.F(view) - ((ItemLayoutParams) view.getLayoutParams()).topMargin;
    }

    @Override
    public int getPosition(View view) {
        // Adds the item's bottom margin to the value g.z gives for the view.
        return ((ItemLayoutParams) view.getLayoutParams()).bottomMargin + androidx.recyclerview.widget.g.z(view);
    }

    /**
     * Returns the batch for a tag, creating it on first use. It returns null and stores nothing
     * when no AppSession can be found, so the next call retries.
     */
    public CustomEventBatch getOrCreateCache(NullableTag nullableTag) {
        // Same monitor as the synchronized methods below, so the call from dispatchPending
        // re-enters it without blocking.
        synchronized (this) {
            CustomEventBatch customEventBatch = (CustomEventBatch) ((HashMap) this.target).get(nullableTag);
            if (customEventBatch == null) {
                Context context = AppContextProvider.get();
                AppSession appSession = ViewFinder.find(context);
                if (appSession != null) {
                    customEventBatch = new CustomEventBatch(appSession, FlowsKt.createQueue(context));
                }
            }
            // Putting an existing batch back under its own key leaves the map unchanged.
            if (customEventBatch != null) {
                ((HashMap) this.target).put(nullableTag, customEventBatch);
                return customEventBatch;
            }
        }
        return null;
    }

    /**
     * Marks the holder non-recyclable while it animates. It moves the view when the pre-layout
     * position is known and differs, and otherwise fades it in.
     */
    public void animateAppearance(androidx.recyclerview.widget.RecyclerView.ViewHolder jVar, Dimensions dimensions, Dimensions dimensions2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        jVar.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.I0;
        boolean scheduled;
        // Example: before (10,20) and after (10,50) animates a move; a null before always takes
        // the fade branch. The after position is read only when before is non-null.
        if (dimensions != null && (dimensions.left != dimensions2.left || dimensions.top != dimensions2.top)) {
            scheduled = animator.animateMove(jVar, dimensions.left, dimensions.top, dimensions2.left, dimensions2.top);
        } else {
            // No movement: fade the item in from transparent.
            animator.resetAnimation(jVar);
            jVar.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(jVar);
            scheduled = true;
        }
        // c0 is called only when the animator reports it scheduled work; the fade branch always
        // counts as scheduled.
        if (scheduled) {
            recyclerView.c0();
        }
    }

    /**
     * The before position must be non-null. A missing after position falls back to the view's
     * current left and top.
     */
    public void animateDisappearance(androidx.recyclerview.widget.RecyclerView.ViewHolder jVar, Dimensions dimensions, Dimensions dimensions2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.U.m(jVar);
        recyclerView.h(jVar);
        jVar.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.I0;
        int fromLeft = dimensions.left;
        int fromTop = dimensions.top;
        View itemView = jVar.itemView;
        int toLeft = dimensions2 == null ? itemView.getLeft() : dimensions2.left;
        int toTop = dimensions2 == null ? itemView.getTop() : dimensions2.top;
        boolean scheduled;
        // A removed holder always takes the removal branch, even if it moved.
        if (!jVar.isRemoved() && (fromLeft != toLeft || fromTop != toTop)) {
            // Places the view at its end position before animating the move from the start
            // position.
            itemView.layout(toLeft, toTop, itemView.getWidth() + toLeft, itemView.getHeight() + toTop);
            scheduled = animator.animateMove(jVar, fromLeft, fromTop, toLeft, toTop);
        } else {
            // Example: from (0,100) with no after info and the view still at (0,100) has no
            // movement, so it is queued for removal.
            animator.resetAnimation(jVar);
            animator.pendingRemovals.add(jVar);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.c0();
        }
    }

    /**
     * Always one entry. indexOf returns 0 only for negative j, and getItems returns the target
     * list only for non-negative j.
     */
    @Override
    public int count() {
        return 1;
    }

    /**
     * Appends each tag's tokens, in list order, to that tag's batch. Tags whose batch cannot be
     * created lose their tokens.
     */
    public synchronized void dispatchPending(SerializableListMap serializableListMap) {
        Set<Map.Entry<NullableTag, List<ResolvedTheoryToken>>> set;
        // A blocked map is skipped entirely and nothing is reported.
        if (CrashReporter.blockedKeys.contains(serializableListMap)) {
            set = Collections.emptySet();
        } else {
            try {
                set = serializableListMap.entries.entrySet();
                // Null check: a null entry set throws here and is reported like any other failure,
                // then treated as empty.
                set.getClass();
            } catch (Throwable th) {
                CrashReporter.report(serializableListMap, th);
                set = Collections.emptySet();
            }
        }
        for (Map.Entry<NullableTag, List<ResolvedTheoryToken>> entry : set) {
            CustomEventBatch orCreateCache = getOrCreateCache(entry.getKey());
            if (orCreateCache != null) {
                Iterator it = entry.getValue().iterator();
                while (it.hasNext()) {
                    orCreateCache.addEvent((ResolvedTheoryToken) it.next());
                }
            }
        }
    }

    /**
     * Sums pending events over all batches, locking each batch inside the instance lock. A blocked
     * or failing batch counts as zero, so with batches of 3, blocked and 2 the result is 5.
     */
    public synchronized int getTotalSize() {
        int i = 0;
        for (CustomEventBatch batch : (Collection<CustomEventBatch>) ((HashMap) this.target).values()) {
            int i2 = 0;
            synchronized (batch) {
                if (!CrashReporter.blockedKeys.contains(batch)) {
                    try {
                        i2 = batch.pendingEvents.size();
                    } catch (Throwable th) {
                        CrashReporter.report(batch, th);
                    }
                }
            }
            i += i2;
        }
        return i;
    }

    /**
     * Returns the HashMap's live key view, not a copy, so it reflects tags added later; the
     * getClass call only checks for null.
     */
    public synchronized Set keySet2() {
        Set keySet = ((HashMap) this.target).keySet();
        keySet.getClass();
        return keySet;
    }

    /**
     * In fit-to-contents mode the fitted height replaces the configured peek height.
     */
    public int getPeekHeight() {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
        if (bottomSheetBehavior.fitToContents) {
            return bottomSheetBehavior.fitHeight;
        }
        return bottomSheetBehavior.peekHeight;
    }

    @Override
    public Object apply() {
        // The cast fails at once if target is not a Payload.
        return (Payload) this.target;
    }

    /**
     * Rethrows an IOException stored on the media source after the A.b call. Any Throwable,
     * checked or not, passes through unchanged via sneakyThrow.
     */
    @Override
    public void throwPendingError() {
        try {
            androidx.media3.exoplayer.dash.DashMediaSource cVar = (androidx.media3.exoplayer.dash.DashMediaSource) this.target;
            cVar.A.b();
            IOException iOException = cVar.C;
            if (iOException != null) {
                throw iOException;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Resumes the continuation with the failure only while it is still pending, so a callback
     * arriving after it resumed is ignored.
     */
    @Override
    public void onFailure2(Object obj) {
        ClearCredentialException clearCredentialException = (ClearCredentialException) obj;
        clearCredentialException.getClass();
        AbstractContinuation abstractContinuation = (AbstractContinuation) this.target;
        if (abstractContinuation.getState() instanceof PendingState) {
            abstractContinuation.resumeWith(ResultKt.createFailure(clearCredentialException));
        }
    }

    @Override
    public void onTag(String str) {
        // Null check before passing the tag on.
        str.getClass();
        FolderHost.attachTag((FolderHost) this.target, str);
    }

    @Override
    public int indexOf(long j) {
        return j >= 0 ? -1 : 0;
    }

    @Override
    public List getItems(long j) {
        return j >= 0 ? (List) this.target : Collections.EMPTY_LIST;
    }

    /**
     * Pairs the result with the oldest pending IntentSender request, first in first out.
     */
    @Override
    public void onResult2(Object obj) {
        ya activityResult = (ya) obj;
        androidx.fragment.app.FragmentManager c0Var = (androidx.fragment.app.FragmentManager) this.target;
        PendingIntentSenderRequest pendingIntentSenderRequest = (PendingIntentSenderRequest) c0Var.G.pollFirst();
        // With no pending request the result is logged and dropped.
        if (pendingIntentSenderRequest == null) {
            io.sentry.android.core.SentryLogcatAdapter.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String str = pendingIntentSenderRequest.who;
        int i = pendingIntentSenderRequest.requestCode;
        // Looks up the fragment by the request's who value; an unknown fragment also only logs a
        // warning.
        androidx.fragment.app.Fragment c = c0Var.c.c(str);
        if (c == null) {
            io.sentry.android.core.SentryLogcatAdapter.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
            return;
        }
        c.onActivityResult(i, activityResult.v, activityResult.T);
    }

    /**
     * Opens the edit dialog for a folder on the host's child fragment manager, passing the folder
     * id and title as arguments.
     */
    @Override
    public void logPair(String str, String str2) {
        str.getClass();
        str2.getClass();
        androidx.fragment.app.Fragment oVar = (FolderHost) this.target;
        EditFolderDialog editFolderDialog = new EditFolderDialog();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_folder_id", str);
        bundle.putString("bundle_folder_title", str2);
        editFolderDialog.setArguments(bundle);
        editFolderDialog.show(oVar.getChildFragmentManager(), "edit_folder_dialog");
    }

    /**
     * Every string is checked before the call is forwarded.
     */
    @Override
    public void logQuad(String str, String str2, String str3, boolean z) {
        StringChecks.requireAll(str, str2, str3);
        ((FolderHost) this.target).trackEvent(str, str2, str3, z);
    }

    /**
     * Opens the delete dialog for a folder, passing the id and name as arguments.
     */
    @Override
    public void logTwo(String str, String str2) {
        str.getClass();
        str2.getClass();
        androidx.fragment.app.Fragment oVar = (FolderHost) this.target;
        FolderDeleteDialog folderDeleteDialog = new FolderDeleteDialog();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_folder_id", str);
        bundle.putString("bundle_folder_name", str2);
        folderDeleteDialog.setArguments(bundle);
        folderDeleteDialog.show(oVar.getChildFragmentManager(), "delete_folder_dialog");
    }

    @Override
    public void setFlag(String str, boolean z) {
        str.getClass();
        FolderHost folderHost = (FolderHost) this.target;
        DownloadsFoldersViewModel folderState = folderHost.getFolderState();
        // True records str as the pending folder id; false keeps the previous value.
        folderState.pendingFolderId = z ? str : folderState.pendingFolderId;
        // The coroutine is launched in both cases and receives str and z.
        BaseRequestViewModel.launch(folderState, new StateUpdateCoroutine(folderState, str, z, null, 3));
    }

    /**
     * Looks the filter set up in the target's FilterSet and applies the parameter map to that
     * result and the page source.
     */
    @Override
    public Object resolve(FilterSet filterSet, Object obj, Object obj2) {
        PageSource pageSource = (PageSource) obj;
        return ((ParameterMap) obj2).apply(((FilterSet) this.target).lookup(filterSet), pageSource);
    }

    @Override
    public long getTimestamp(int i) {
        // Only index 0 is valid; any other index fails the precondition.
        Preconditions2.checkArgument(i == 0);
        return 0L;
    }

    /**
     * target must be a ReentrantLock passed in through the Object constructor.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.target).lock();
    }

    /**
     * ReentrantLock throws IllegalMonitorStateException if the calling thread does not hold it.
     */
    @Override
    public void unlock() {
        ((ReentrantLock) this.target).unlock();
    }

    /**
     * Kind 6 hides the spinner (8 is View.GONE) and shows the empty_image placeholder. Kind 23
     * only hides the spinner, and any other kind asks the fragment to hide its progress.
     */
    @Override
    public void onCancel() {
        switch (this.kind) {
            case 6:
                CardViewHolder2 cardViewHolder2 = (CardViewHolder2) this.target;
                ((CircularProgressIndicator) cardViewHolder2.itemBinding.progressIndicator).setVisibility(8);
                ((ShapeableImageView) cardViewHolder2.itemBinding.imageView).setImageResource(R.drawable.empty_image);
                return;
            case 23:
                ((CircularProgressIndicator) ((ToggleHolder) this.target).binding.progressIndicator).setVisibility(8);
                return;
            default:
                ((FullImageFragment) this.target).hideProgress();
                return;
        }
    }

    /**
     * Same branches as onCancel, but kind 6 keeps its image and gets no placeholder.
     */
    @Override
    public void onComplete() {
        switch (this.kind) {
            case 6:
                ((CircularProgressIndicator) ((CardViewHolder2) this.target).itemBinding.progressIndicator).setVisibility(8);
                return;
            case 23:
                ((CircularProgressIndicator) ((ToggleHolder) this.target).binding.progressIndicator).setVisibility(8);
                return;
            default:
                ((FullImageFragment) this.target).hideProgress();
                return;
        }
    }

    /**
     * Same effect as onCancel for every kind.
     */
    @Override
    public void onError() {
        switch (this.kind) {
            case 6:
                CardViewHolder2 cardViewHolder2 = (CardViewHolder2) this.target;
                ((CircularProgressIndicator) cardViewHolder2.itemBinding.progressIndicator).setVisibility(8);
                ((ShapeableImageView) cardViewHolder2.itemBinding.imageView).setImageResource(R.drawable.empty_image);
                return;
            case 23:
                ((CircularProgressIndicator) ((ToggleHolder) this.target).binding.progressIndicator).setVisibility(8);
                return;
            default:
                ((FullImageFragment) this.target).hideProgress();
                return;
        }
    }

    /**
     * Fails the future with the call's exception.
     */
    @Override
    public void onFailure(nw0 call, Throwable th) {
        ((CancellableFuture) this.target).completeExceptionally(th);
    }

    /**
     * Non-successful HTTP results fail the future with an HttpException that wraps the whole
     * result, not just the body.
     */
    @Override
    public void onResponse(nw0 call, HttpResult httpResult) {
        boolean isSuccessful = httpResult.raw.successful;
        CancellableFuture cancellableFuture = (CancellableFuture) this.target;
        if (isSuccessful) {
            cancellableFuture.complete(httpResult.body);
        } else {
            cancellableFuture.completeExceptionally(new HttpException(httpResult));
        }
    }

    /**
     * Completes the continuation with Unit only while it is still pending.
     */
    @Override
    public void onResult(Object obj) {
        Void unused = (Void) obj;
        AbstractContinuation abstractContinuation = (AbstractContinuation) this.target;
        if (abstractContinuation.getState() instanceof PendingState) {
            abstractContinuation.resumeWith(Unit.INSTANCE);
        }
    }

    /**
     * Shows the spinner (0 is View.VISIBLE) for the current kind.
     */
    @Override
    public void onStart() {
        switch (this.kind) {
            case 6:
                ((CircularProgressIndicator) ((CardViewHolder2) this.target).itemBinding.progressIndicator).setVisibility(0);
                return;
            case 23:
                ((CircularProgressIndicator) ((ToggleHolder) this.target).binding.progressIndicator).setVisibility(0);
                return;
            default:
                ButtonsBinding buttonsBinding = ((FullImageFragment) this.target).binding;
                // The fragment binding is null once its view is gone, so nothing is shown then.
                if (buttonsBinding != null) {
                    ((CircularProgressIndicator) buttonsBinding.secondary).setVisibility(0);
                    return;
                }
                return;
        }
    }

    /**
     * Delegates to the layout manager's N method.
     */
    @Override
    public int getItemCount() {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).N();
    }

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast is unchecked, so the original throwable is thrown as is, without a wrapper.
        throw (E) throwable;
    }
}
