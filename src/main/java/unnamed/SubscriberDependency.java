/*
 * Value holder that pairs a CountDownLatch with an optional Crashlytics sessions subscriber;
 * equality, hashing and text form cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber;

import java.util.concurrent.CountDownLatch;

public final class SubscriberDependency {
    public final CountDownLatch latch;

    /**
     * Starts null and can be reassigned, so hashCode can change after the instance is placed in a
     * hash-based collection.
     */
    public CrashlyticsAppQualitySessionsSubscriber subscriber;

    public SubscriberDependency(CountDownLatch latch) {
        this.latch = latch;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriberDependency) {
                SubscriberDependency subscriberDependency = (SubscriberDependency) obj;
                if (this.latch.equals(subscriberDependency.latch) && Intrinsics.areEqual(this.subscriber, subscriberDependency.subscriber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the latch hash * 31 plus the subscriber's hash, or plus 0 while subscriber
        // is null; for example, latch hash 3 with no subscriber gives 93.
        int hashCode = this.latch.hashCode() * 31;
        CrashlyticsAppQualitySessionsSubscriber subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(latch=" + this.latch + ", subscriber=" + this.subscriber + ')';
    }
}
