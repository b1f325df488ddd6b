package unnamed;

import androidx.lifecycle.LifecycleObserver;
import coil.RealImageLoader;

import java.util.concurrent.CancellationException;

/**
 * Ties one image request to a view target and a lifecycle. start registers this delegate and the
 * target as lifecycle observers and makes this delegate the view's current request, cancelling and
 * unregistering whichever request held that place before. Each image view has a
 * ViewRequestManager, looked up through ViewRequestManagers, and its currentRequest field records
 * the delegate in charge. release and onDestroy work through that same manager.
 */
public final class ViewTargetRequestDelegate implements ComponentLifecycleObserver {
    public final Lifecycle lifecycle;
    public final CoroutineJob job;
    public final ImageRequestConfig imageLoader;
    public final RealImageLoader request;

    public final ImageViewHolder target;

    public ViewTargetRequestDelegate(RealImageLoader request, ImageRequestConfig imageLoader, ImageViewHolder target, Lifecycle lifecycle, CoroutineJob job) {
        super();
        this.request = request;
        this.imageLoader = imageLoader;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void release() {
        ImageViewHolder imageViewHolder = this.target;
        // If the target is still attached to a window, release changes nothing. Otherwise the
        // previous current request is cancelled and unregistered, this delegate takes its place,
        // and a CancellationException is thrown.
        if (imageViewHolder.getImageView().isAttachedToWindow()) {
            return;
        }
        ViewRequestManager manager = ViewRequestManagers.forView(imageViewHolder.getImageView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = manager.currentRequest;
        if (viewTargetRequestDelegate != null) {
            Lifecycle lifecycle = viewTargetRequestDelegate.lifecycle;
            viewTargetRequestDelegate.job.cancel(null);
            ImageViewHolder imageViewHolder2 = viewTargetRequestDelegate.target;
            if (imageViewHolder2 instanceof LifecycleObserver) {
                lifecycle.removeObserver((LifecycleObserver) imageViewHolder2);
            }
            lifecycle.removeObserver(viewTargetRequestDelegate);
        }
        // This delegate is recorded as current before the exception is thrown, so a later start or
        // release for the same view finds it and cancels its job.
        manager.currentRequest = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void onDestroy(HasLifecycle hasLifecycle) {
        ViewRequestManager manager = ViewRequestManagers.forView(target.getImageView());
        // The manager is locked while any pending clear is cancelled and a new one is launched on
        // the application scope with the immediate dispatcher, so only the latest clear stays
        // referenced. currentDisposable is dropped under the same lock.
        synchronized (manager) {
            Deferred deferred = manager.pendingClear;
            if (deferred != null) {
                deferred.cancel(null);
            }
            ApplicationScope applicationScope = ApplicationScope.INSTANCE;
            ScreenRecordingScope screenRecordingScope = RecordingDispatchers.DEFAULT;
            manager.pendingClear = Intrinsics.launch(applicationScope, IoDispatcher.INSTANCE.immediate, null, new SuspendTaskContinuation(manager, null, 10), 2);
            manager.currentDisposable = null;
        }
    }

    @Override
    public final void start() {
        Lifecycle lifecycle = this.lifecycle;
        lifecycle.addObserver(this);
        ImageViewHolder imageViewHolder = this.target;
        if (imageViewHolder instanceof LifecycleObserver) {
            LifecycleObserver targetObserver = (LifecycleObserver) imageViewHolder;
            // Removing the target and adding it again places it after this delegate in
            // registration order.
            lifecycle.removeObserver(targetObserver);
            lifecycle.addObserver(targetObserver);
        }
        ViewRequestManager manager = ViewRequestManagers.forView(imageViewHolder.getImageView());
        // Same hand-over as in release: the previous delegate's job is cancelled, and that
        // delegate and its target are removed from their own lifecycle, which can differ from this
        // one's.
        ViewTargetRequestDelegate viewTargetRequestDelegate = manager.currentRequest;
        if (viewTargetRequestDelegate != null) {
            Lifecycle lifecycle2 = viewTargetRequestDelegate.lifecycle;
            viewTargetRequestDelegate.job.cancel(null);
            ImageViewHolder imageViewHolder2 = viewTargetRequestDelegate.target;
            if (imageViewHolder2 instanceof LifecycleObserver) {
                lifecycle2.removeObserver((LifecycleObserver) imageViewHolder2);
            }
            lifecycle2.removeObserver(viewTargetRequestDelegate);
        }
        manager.currentRequest = this;
    }
}
