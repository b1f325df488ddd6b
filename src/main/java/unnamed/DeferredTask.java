/*
 * A Runnable whose kind, fixed at construction, selects one action on a ProgressController: 0 sets
 * ready, 1 calls refresh, and any other value notifies the listener.
 */
package unnamed;

public final class DeferredTask
    implements Runnable
{

    public final int kind;
    public final ProgressController owner;

    public DeferredTask(ProgressController videoview, int i)
    {
        kind = i;
        owner = videoview;
    }

    @Override
    public final void run()
    {
        int i = kind;
        ProgressController videoview = owner;
        switch (i)
        {
        default:
            // The cancelled flag is read when the task runs, not when it is created, so a later
            // cancellation still suppresses the notification.
            if (!videoview.cancelled)
            {
                ProgressEvents.Listener listener = videoview.listener;
                listener.onEvent(videoview);
            }
            break;

        case 1:
            videoview.refresh();
            break;

        case 0:
            videoview.ready = true;
            break;
        }
    }
}
