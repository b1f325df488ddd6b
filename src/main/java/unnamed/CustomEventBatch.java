/*
 * Buffers resolved events for one event name, moves them to an in-flight list when flushed, and
 * writes them as JSON into an outgoing request. addEvent queues events, flushEvents moves all
 * pending ones to inFlight and serializes them, sendEvents fills the request, and completeFlush
 * empties inFlight afterwards. List access is synchronized on the instance. Each method returns a
 * neutral value when CrashReporter has disabled this object, and reports any Throwable instead of
 * throwing it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomEventBatch {
    public final AppSession config;
    public final String eventName;
    public ArrayList pendingEvents;
    public final ArrayList inFlight;
    /**
     * Counts events refused because the buffer was full; completeFlush resets it to zero.
     */
    public int skippedCount;

    public CustomEventBatch(AppSession config, String str) {
        this.config = config;
        this.eventName = str;
        this.pendingEvents = new ArrayList<>();
        this.inFlight = new ArrayList<>();
    }

    public final synchronized void addEvent(ResolvedTheoryToken resolvedTokenKey) {
        if (CrashReporter.disabledObjects.contains(this)) {
            return;
        }
        try {
            resolvedTokenKey.getClass();
            // Caps pending plus in-flight events at 1000; with 990 pending and 10 in flight, the
            // next event is dropped and only skippedCount grows.
            if (this.pendingEvents.size() + this.inFlight.size() >= 1000) {
                this.skippedCount++;
            } else {
                this.pendingEvents.add(resolvedTokenKey);
            }
        } catch (Throwable th) {
            CrashReporter.report(this, th);
        }
    }

    public final synchronized void completeFlush(boolean zSuccess) {
        if (CrashReporter.disabledObjects.contains(this)) {
            return;
        }
        try {
            if (zSuccess) {
                // A true flag puts the in-flight events back into pendingEvents; in both cases
                // inFlight is emptied and the skip count is reset.
                this.pendingEvents.addAll(this.inFlight);
            }
            this.inFlight.clear();
            this.skippedCount = 0;
        } catch (Throwable th) {
            CrashReporter.report(this, th);
        }
    }

    public final synchronized List drainEvents() {
        if (CrashReporter.disabledObjects.contains(this)) {
            return null;
        }
        try {
            ArrayList arrayList = this.pendingEvents;
            // Swaps in a fresh list, so the caller owns the returned list and later additions do
            // not reach it.
            this.pendingEvents = new ArrayList();
            return arrayList;
        } catch (Throwable th) {
            CrashReporter.report(this, th);
            return null;
        }
    }

    public final int flushEvents(EventRequest eventRequest, Context context, boolean z, boolean z2) {
        if (CrashReporter.disabledObjects.contains(this)) {
            return 0;
        }
        try {
            int skipped;
            JSONArray jSONArray;
            JSONArray jSONArray2;
            // The list moves and the JSON building happen under the lock; sendEvents runs after
            // the lock is released.
            synchronized (this) {
                skipped = this.skippedCount;
                EventProcessor.processEvents(this.pendingEvents);
                this.inFlight.addAll(this.pendingEvents);
                this.pendingEvents.clear();
                jSONArray = new JSONArray();
                jSONArray2 = new JSONArray();
                for (ResolvedTheoryToken resolvedTokenKey : (ArrayList<ResolvedTheoryToken>) this.inFlight) {
                    // Implicit events are left out of the payload unless z is true, but they still
                    // stay in inFlight.
                    if (z || !resolvedTokenKey.implicit) {
                        jSONArray.put(resolvedTokenKey.payload);
                        jSONArray2.put(resolvedTokenKey.operationalParameters);
                    }
                }
                // Returns 0 without touching the request when no event qualifies, which leaves the
                // events in inFlight.
                if (jSONArray.length() == 0) {
                    return 0;
                }
            }
            sendEvents(eventRequest, context, skipped, jSONArray, jSONArray2, z2);
            return jSONArray.length();
        } catch (Throwable th) {
            CrashReporter.report(this, th);
            return 0;
        }
    }

    public final void sendEvents(
            EventRequest postRequest,
            Context applicationContext,
            int i,
            JSONArray jSONArray,
            JSONArray jSONArray2,
            boolean z
    ) {
        if (!CrashReporter.disabledObjects.contains(this)) {
            try {
                JSONObject jSONObjectA;
                try {
                    jSONObjectA = EventParamsBuilder.build(EventType.CUSTOM_APP_EVENTS, this.config, this.eventName, z, applicationContext);
                    // Adds the skip count captured under the lock, but only while the live
                    // skippedCount is still positive.
                    if (this.skippedCount > 0) {
                        jSONObjectA.put("num_skipped_events", i);
                    }
                } catch (JSONException unused) {
                    // On a JSONException the body falls back to an empty object, and the events
                    // are still attached.
                    jSONObjectA = new JSONObject();
                }
                postRequest.jsonBody = jSONObjectA;
                Bundle bundle = postRequest.parameters;
                String string = jSONArray.toString();
                bundle.putString("custom_events", string);
                // Operational parameters are sent only when the IapLoggingLib5To7 feature flag is
                // on.
                if (FeatureFlags.isEnabled(FeatureName.IapLoggingLib5To7)) {
                    bundle.putString("operational_parameters", jSONArray2.toString());
                }
                // Tags the request with the same serialized events string that goes into
                // custom_events.
                postRequest.tag = string;
                postRequest.parameters = bundle;
            } catch (Throwable th) {
                CrashReporter.report(this, th);
            }
        }
    }
}
