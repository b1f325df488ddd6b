/*
 * A single invoke dispatches on caseId: 0, 1, 9 and 10 take a Boolean and set audio or subtitle
 * preview settings on a HomeViewModel or TheoryViewModel. The remaining cases take a PlaybackState
 * and pass it to a video holder to save position, update a bookmark, send analytics or handle
 * state. Every branch casts the bound receiver to a fixed type and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

/**
 * A Kotlin function reference with one argument ("::onPlaybackState" and the like): caseId picks
 * the bound member. The library references merged into the class are in
 * ReferenceInvokerLibraryRoles.
 */
public final class ReferenceInvoker extends FunctionReferenceImpl implements Function1, ResultMapper {
    public final int caseId;

    /**
     * The last argument becomes caseId; the rest go to FunctionReferenceImpl, whose second
     * argument is the bound receiver that invoke casts.
     */
    public ReferenceInvoker(int arity, Object owner, Class alternative, String jClass, String jMethodDesc, int name, int receiver) {
        super(arity, owner, alternative, jClass, jMethodDesc, name);
        this.caseId = receiver;
    }

    @Override
    public final Object invoke(Object object) {
        int caseId = this.caseId;
        Unit value = Unit.INSTANCE;
        // A caseId must match its receiver's type or the cast throws ClassCastException; values
        // not listed, such as 2, 3 or 11, reach the default TrendingVideoHolder branch.
        switch (caseId) {
            case 0:
                boolean valueBoolean = (Boolean) object;
                ((HomeViewModel) this.receiver).setAudioEnabledForVideoPreview(valueBoolean);
                return value;
            case 1:
                boolean valueBoolean1 = (Boolean) object;
                ((HomeViewModel) this.receiver).setSubtitlesEnabledForVideoPreview(valueBoolean1);
                return value;
            case 4:
                PlaybackState playbackState = (PlaybackState) object;
                ((MostPopularVideoHolder) this.receiver).saveLastWatchedPlaybackPosition(playbackState);
                return value;
            case 5:
            // Cases 5 and 12 share one branch and call the same TheoryPreviewHolder method.
            case 12:
                ((TheoryPreviewHolder) this.receiver).saveLastWatchedPlaybackPosition((PlaybackState) object);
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
                ((TheoryViewModel) this.receiver).getPreferences().setVideoPreviewAudioEnabled(booleanValue2);
                return value;
            case 10:
                boolean booleanValue3 = (Boolean) object;
                ((TheoryViewModel) this.receiver).getPreferences().setVideoPreviewSubtitlesEnabled(booleanValue3);
                return value;
            default:
                PlaybackState playerState3 = (PlaybackState) object;
                ((TrendingVideoHolder) this.receiver).onPlaybackState(playerState3);
                return value;
        }
    }
}
