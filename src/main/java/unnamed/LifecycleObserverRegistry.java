/*
 * Combines child sources keyed by Integer. registerCallback stores a ChildRegistration holding the
 * child, its SourceCaller and a ForwardingEventListener, attaches that listener on handler and
 * prepares the child. Each lifecycle hook then fans out over every registration: onStart surfaces
 * child errors, onResume disables and onPause enables each child, and onStop releases them all and
 * empties the map.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public abstract class LifecycleObserverRegistry extends SourceBase {
    public Handler handler;
    public TransferObserver timeSource;

    public final HashMap registrations = new HashMap();

    /**
     * Identity mapping unless a subclass overrides it; adjustTimestamp below behaves the same.
     */
    public int adjustIndex(int newIndex, Object callbackOwner) {
        return newIndex;
    }

    public long adjustTimestamp(long j, Object obj) {
        return j;
    }

    public abstract MediaPeriodKey createCallbackProxy(Object p0, MediaPeriodKey p1);

    public abstract void dispatchEvent(Object p0, SourceBase p1, TimelineData p2);

    @Override
    public void onStart() {
        Iterator it = this.registrations.values().iterator();
        while (it.hasNext()) {
            ((ChildRegistration) it.next()).source.maybeThrowError();
        }
    }

    @Override
    public final void onResume() {
        // Each child is disabled through its own caller, the one passed to prepare.
        Iterator it = this.registrations.values().iterator();
        while (it.hasNext()) {
            ChildRegistration registration = (ChildRegistration) it.next();
            registration.source.disable(registration.caller);
        }
    }

    @Override
    public final void onPause() {
        Iterator it = this.registrations.values().iterator();
        while (it.hasNext()) {
            ChildRegistration registration = (ChildRegistration) it.next();
            registration.source.enable(registration.caller);
        }
    }

    @Override
    public void onStop() {
        // Each child is released and loses both listeners before the map is cleared, so the same
        // keys can be registered again afterwards.
        HashMap hashMap = this.registrations;
        for (ChildRegistration registration : (Collection<ChildRegistration>) hashMap.values()) {
            ChildSource source = registration.source;
            ForwardingEventListener listener = registration.listener;
            source.release(registration.caller);
            source.removeEventListener(listener);
            source.removeDrmEventListener(listener);
        }
        hashMap.clear();
    }

    public final void registerCallback(Integer eventFlag, ChildSource callback) {
        HashMap hashMap = this.registrations;
        // A key may be registered once; reusing a key fails this argument check before anything is
        // attached.
        Checks.checkArgument(!hashMap.containsKey(eventFlag));
        SourceCaller caller = new SourceCaller(this, eventFlag);
        ForwardingEventListener listener = new ForwardingEventListener(this, eventFlag);
        hashMap.put(eventFlag, new ChildRegistration(callback, caller, listener));
        Handler handler = this.handler;
        // handler and callbackOwner must be set before registering; getClass throws
        // NullPointerException on null.
        handler.getClass();
        callback.addEventListener(handler, listener);
        Handler handler2 = this.handler;
        handler2.getClass();
        callback.addDrmEventListener(handler2, listener);
        TransferObserver observer = this.timeSource;
        PlayerIdentity owner = this.callbackOwner;
        owner.getClass();
        callback.prepare(caller, observer, owner);
        // If enabledCallers is empty right after prepare, the new child is disabled at once;
        // otherwise it stays as prepare left it.
        if (!enabledCallers.isEmpty()) {
            return;
        }
        callback.disable(caller);
    }
}
