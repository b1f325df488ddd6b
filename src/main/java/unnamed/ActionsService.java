/*
 * Exposes a PrivacySandboxMeasurementManager through the AsyncUriLoader contract as futures. Each
 * method with a body builds a fresh scope from ScopeFactory.create(RecordingDispatchers.DEFAULT)
 * and hands StringUtils.async a task object that holds this service and the call's arguments.
 * ViewBinder.toListenableFuture then turns the result into a ListenableFuture. No scope is kept
 * between calls.
 */
package unnamed;

import kotlin.Unit;
import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

public final class ActionsService extends AsyncUriLoader {

    public final PrivacySandboxMeasurementManager service;

    public ActionsService(PrivacySandboxMeasurementManager service) {
        this.service = service;
    }

    @Override
    public ListenableFuture<Integer> loadAll() {
        return ViewBinder.toListenableFuture(StringUtils.async(ScopeFactory.create(RecordingDispatchers.DEFAULT), null,
                new FilterCollector(this, null, 17),
                3));
    }

    @Override
    public ListenableFuture<Unit> loadFromUri(Uri data) {
        // Calling getClass on data makes a null Uri throw NullPointerException on the caller's
        // thread, before any coroutine starts.
        data.getClass();
        return ViewBinder.toListenableFuture(StringUtils.async(ScopeFactory.create(RecordingDispatchers.DEFAULT), null,
            new FetchFunction(this, data, null, 11),
            3));
    }

    public ListenableFuture<Unit> resolveRequest(UriRequest request) {
        throw null;
    }


    @MarkerAnnotations.RuntimeMarkerFive
    public ListenableFuture<Unit> handleTrigger(TriggerRequest request) {
        throw null;
    }

  public ListenableFuture<Unit> handleEvent(Uri uri, InputEvent event) {
      // Same early null check on uri; event is passed on to SuspendTask2 without a check.
      uri.getClass();
      return ViewBinder.toListenableFuture(StringUtils.async(ScopeFactory.create(RecordingDispatchers.DEFAULT), null,
              new SuspendTask2(this, uri, event, null, 13),
              3));
  }

    public ListenableFuture<Unit> handleAction(ActionRequest request) {
        throw null;
    }

    public ListenableFuture<Unit> handleCommand(CommandRequest request) {
        throw null;
    }
}
