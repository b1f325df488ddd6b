package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

/**
 * The cases of ReferenceInvoker no caller in the app set creates: 5 (MostViewedVideoHolder, created by
 * BookmarkAdapter with its own FunctionReference) and 12 (CategoryVideoHolder, created by
 * InlineVideoPreviewAdapter, which nothing creates). Moved unchanged from ReferenceInvoker.
 * A Kotlin function reference with one argument ("::onPlaybackState" and the like): caseId picks
 * the bound member. The library references merged into the class are in
 * ReferenceInvokerLibraryRoles.
 */
public final class ReferenceInvokerOtherRoles extends FunctionReferenceImpl implements Function1 {
    public final int caseId;

    public ReferenceInvokerOtherRoles(int arity, Object owner, Class alternative, String jClass, String jMethodDesc, int name, int receiver) {
        super(arity, owner, alternative, jClass, jMethodDesc, name);
        this.caseId = receiver;
    }

    @Override
    public final Object invoke(Object object) {
        int caseId = this.caseId;
        Unit value = Unit.INSTANCE;
        switch (caseId) {
            case 5:
                PlaybackState playerState = (PlaybackState) object;
                MostViewedVideoHolder titleModel = (MostViewedVideoHolder) this.receiver;
                MostViewedVideo mostViewedVideo = titleModel.video;
                if (mostViewedVideo != null) {
                    String string = mostViewedVideo.id;
                    if (string != null) {
                        TheoryAdapter fragment = titleModel.parent.theoryAdapter;
                        fragment.getClass();
                        ((TheoryScreen) fragment.delegate).fragment.updatePlaybackState(string, playerState, false);
                    }
                }
                return value;
            default:
                PlaybackState playerState4 = (PlaybackState) object;
                ((CategoryVideoHolder) this.receiver).onPlaybackState(playerState4);
                return value;
        }
    }
}
