/*
 * Makes bound member calls usable as Kotlin's one-argument function interface. On each invoke, the
 * caseId given at construction decides how the argument and the receiver kept by
 * FunctionReferenceImpl are cast, and which member gets the argument. Cases 0, 1, 9 and 10 set
 * enabled or active on the localization of a HomeViewModel or TheoryViewModel. Case 2 snapshots a
 * TableInvalidationTracker's observers under its lock, and case 3 hands a Throwable to its
 * receiver. The remaining cases route a PlaybackState through a video holder. Each case returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The library function references merged into ReferenceInvoker (Room's table invalidation
 * observers, a coroutine failure handler): library copy, no caller creates these cases.
 */
public final class ReferenceInvokerLibraryRoles extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction and read on every invoke; values outside 0 to 11 fall to the default
     * case.
     */
    public final int caseId;

    /**
     * The first six arguments go to FunctionReferenceImpl, which keeps the bound receiver that
     * invoke casts per case; the last int becomes caseId.
     */
    public ReferenceInvokerLibraryRoles(int arity, Object owner, Class alternative, String jClass, String jMethodDesc, int name, int receiver) {
        super(arity, owner, alternative, jClass, jMethodDesc, name);
        this.caseId = receiver;
    }

    @Override
    public final Object invoke(Object object) {
        int caseId = this.caseId;
        // Every case returns this same Unit, so callers get no result value from any case.
        Unit value = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                boolean valueBoolean = (Boolean) object;
                ((HomeViewModel) this.receiver).localization.setEnabled(valueBoolean);
                return value;
            case 1:
                boolean valueBoolean1 = (Boolean) object;
                ((HomeViewModel) this.receiver).localization.setActive(valueBoolean1);
                return value;
            case 2:
                Set tables = (Set) object;
                // getClass raises NullPointerException for a null set before the lock is taken;
                // the set is not read otherwise.
                tables.getClass();
                TableInvalidationTracker tableInvalidationTracker = (TableInvalidationTracker) this.receiver;
                ReentrantLock reentrantLock2 = tableInvalidationTracker.lock;
                reentrantLock2.lock();
                Iterable iterable;
                try {
                    // The observers are copied into a new list while the lock is held, so the loop
                    // below runs after unlocking and is not affected by later map changes.
                    iterable = CollectionsKt.toList(tableInvalidationTracker.observerMap.values());
                } finally {
                    reentrantLock2.unlock();
                }
                Iterator iterator = iterable.iterator();
                if (iterator.hasNext()) {
                    ((ObserverEntry) iterator.next()).getClass();
                    throw null;
                }
                return value;
            case 3:
                Throwable throwable3 = (Throwable) object;
                ((ob5) this.receiver).s(throwable3);
                return value;
            case 4:
                PlaybackState playbackState = (PlaybackState) object;
                ((MostPopularVideoHolder) this.receiver).onPlaybackState(playbackState);
                return value;
            case 5:
                PlaybackState playerState = (PlaybackState) object;
                MostViewedVideoHolder titleModel = (MostViewedVideoHolder) this.receiver;
                MostViewedVideo mostViewedVideo = titleModel.video;
                // Nothing is forwarded unless both the video and its id are non-null; the update
                // then goes to the fragment behind the parent's adapter delegate, with false as
                // the third argument.
                if (mostViewedVideo != null) {
                    String string = mostViewedVideo.id;
                    if (string != null) {
                        TheoryAdapter fragment = titleModel.parent.theoryAdapter;
                        fragment.getClass();
                        ((TheoryScreen) fragment.delegate).fragment.updatePlaybackState(string, playerState, false);
                    }
                }
                return value;
            case 6:
                PlaybackState playbackState2 = (PlaybackState) object;
                ((InlineVideoPreviewHolder) this.receiver).updateBookmark(playbackState2);
                return value;
            case 7:
                PlaybackState playbackState3 = (PlaybackState) object;
                ((PreviewViewHolder) this.receiver).saveBookmarkState(playbackState3);
                return value;
            case 8:
                PlaybackState playerState2 = (PlaybackState) object;
                ((InlineVideoViewHolder) this.receiver).sendAnalyticsEvent(playerState2);
                return value;
            case 9:
                boolean booleanValue2 = (Boolean) object;
                ((TheoryViewModel) this.receiver).localization.setEnabled(booleanValue2);
                return value;
            case 10:
                boolean booleanValue3 = (Boolean) object;
                ((TheoryViewModel) this.receiver).localization.setActive(booleanValue3);
                return value;
            case 11:
                PlaybackState playerState3 = (PlaybackState) object;
                ((TrendingVideoHolder) this.receiver).onPlaybackState(playerState3);
                return value;
            // Any caseId not matched above, including negative values, lands here and forwards the
            // state to a CategoryVideoHolder.
            default:
                PlaybackState playerState4 = (PlaybackState) object;
                ((CategoryVideoHolder) this.receiver).onPlaybackState(playerState4);
                return value;
        }
    }
}
