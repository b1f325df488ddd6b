/*
 * Carries a dispatcher call to be run later. run unpacks the stored android Pair as an Integer and
 * a TrackPayload and passes them, with the TrackEventInfo and TrackCallback, to the owner's
 * service dispatcher. Mode 0 calls applyResult and any other mode calls applyError; the
 * constructor fixes all five fields.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchRunnable implements Runnable {
    public final Pair pair;
    public final TrackCallback target;
    public final TrackEventInfo sink;

    public final DispatchOwner owner;

    public final int mode;

    @Override
    public final void run() {
        DispatchOwner dispatchOwner = owner;
        Pair pair = this.pair;
        TrackEventInfo receiver = this.sink;
        TrackCallback observer = target;
        switch (mode) {
            case 0:
                // The casts happen only when run executes, so a Pair holding other types fails at
                // that point, not at construction.
                dispatchOwner.service.dispatcher.applyResult((Integer) pair.first, (TrackPayload) pair.second, receiver, observer);
                return;
            default:
                dispatchOwner.service.dispatcher.applyError((Integer) pair.first, (TrackPayload) pair.second, receiver, observer);
                return;
        }
    }

    public PairDispatchRunnable(DispatchOwner adBus, Pair page, TrackEventInfo view, TrackCallback listener, int mode) {
        this.mode = mode;
        this.owner = adBus;
        this.pair = page;
        this.sink = view;
        this.target = listener;
    }
}
