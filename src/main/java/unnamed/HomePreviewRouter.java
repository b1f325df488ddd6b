/*
 * Routes the home screen's preview callbacks to the HomeFragment held in payload. Each method
 * casts payload to HomeFragment, so they only work on a router built with that payload; kind is
 * stored but not read here. startPlayback saves or removes a theory or exercise item; updateStats
 * writes a playback bookmark through the view model; trackMovementPreview sends one analytics
 * event per content type once more than ten seconds were watched. queryMetadata and updateStats
 * share the view model's resolveProduct lookup.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.App;
import air.com.musclemotion.posture.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The home screen's router (kind 1, payload HomeFragment): opens and tracks the previews of its
 * carousels and keeps their bookmarks. Its saved collections' folder callbacks (Logger6, payload
 * SavedCollectionsFragment) are in HomePreviewRouterOtherRoles, the library roles merged into the same
 * class in HomePreviewRouterLibraryRoles.
 */
public final class HomePreviewRouter {
    public final int kind;
    /**
     * Cast to HomeFragment by every method below; any other object causes a ClassCastException.
     */
    public Object payload;

    /**
     * Despite the name, nothing is played here: z true removes the item from its collection with a
     * FeedReloadCallback of mode 0, and z false opens the save bottom sheet with mode 1.
     */
    public void startPlayback(String str, String str2, String str3, boolean z, String str4, String str5, String str6, String str7) {
        AnalyticsLogger.checkNotNull(str, str2, str3, str4, str5);
        // getClass() dereferences str6, so a null str6 fails here with a NullPointerException.
        str6.getClass();
        HomeFragment homeFragment = (HomeFragment) this.payload;
        // An empty str or str2, or any str3 other than "theory" or "exercise" (for example
        // "muscular"), makes the call a no-op.
        if (str.length() == 0 || str2.length() == 0 || (!str3.equals("theory") && !str3.equals("exercise"))) {
            return;
        }
        if (z) {
            homeFragment.removeFromCollection(str, str2, new FeedReloadCallback(homeFragment, 0));
        } else {
            homeFragment.showSaveBottomSheet(str, str2, str3, str6, str4, str5, str7, new FeedReloadCallback(homeFragment, 1));
        }
    }

    /**
     * Muscular and skeletal items never get bookmarks. Only "exercise" sets the flag passed to
     * saveItem.
     */
    public void updateStats(String joinedId, PlaybackState source, String kind) {
        joinedId.getClass();
        HomeViewModel viewModel = ((HomeFragment) this.payload).getViewModel();
        if (kind.equals("muscular") || kind.equals("skeletal")) {
            return;
        }
        boolean shouldValue = kind.equals("exercise");
        Bookmark bookmark = viewModel.resolveProduct(joinedId, kind);
        // value is null when no bookmark exists for this id and kind.
        Long value = bookmark != null ? bookmark.getCurrentPosition() : null;
        if (source != null) {
            // A saved nonzero position keeps the bookmark whatever the duration; otherwise the
            // clip must last at least 10 000 ms. Example: durationMs 8000 with no saved position
            // drops source and nothing is saved, while durationMs 8000 with a saved position of 42
            // is saved.
            if (value != null && value.longValue() != 0) {
                // a saved position exists, so the bookmark is kept regardless of play time
            } else if (source.durationMs < 10 * 1000L) {
                source = null;
            }
            if (source != null) {
                // The new bookmark is built entirely from source, not merged with the one already
                // stored.
                Bookmark bookmark2 = new Bookmark(source.positionMs, source.videoPositionMs, source.audioPositionMs, source.durationMs);
                viewModel.localization.saveItem(joinedId, bookmark2, shouldValue);
            }
        }
    }

    /**
     * Sends nothing unless watchedTimeMs is strictly above 10 000, so exactly 10 000 ms is not
     * tracked; types other than the four cases are ignored, and a null type throws from the string
     * switch.
     */
    public void trackMovementPreview(ContentState contentState, boolean openedFullPlayer) {
        String leftId = contentState.getVideoId();
        String rightName = contentState.getVideoName();
        EntryPoint entryPoint = contentState.getEntryPoint();
        HomeFragment home = (HomeFragment) HomePreviewRouter.this.payload;
        PlaybackState playbackState = contentState.getPlaybackState();
        long p = playbackState.watchedTimeMs;
        String type = contentState.getType();
        switch (type) {
            case "muscular":
            case "skeletal":
                if (p > 10000L) {
                    boolean isSkeletal = type.equals("skeletal");
                    String muscleName;
                    String muscleId;
                    String jointName = rightName;
                    String jointId = leftId;
                    MuscleCategory category;
                    // Skeletal items fill only the joint fields; otherwise only the muscle fields
                    // are set, and an id containing "." such as "a.b" is typed MUSCLE_PART, while
                    // "a" is typed MUSCLE.
                    if (isSkeletal) {
                        category = MuscleCategory.JOINT;
                        muscleId = null;
                        muscleName = null;
                    }
                    else {
                        category = StringsKt.contains(leftId, ".", false) ? MuscleCategory.MUSCLE_PART : MuscleCategory.MUSCLE;
                        muscleName = rightName;
                        jointName = null;
                        muscleId = leftId;
                        jointId = null;
                    }
                    boolean muted = !home.getViewModel().localization.isVideoPreviewAudioEnabled();
                    boolean subtitles = home.getViewModel().localization.isVideoPreviewSubtitlesEnabled();
                    HomeSection homeSection = contentState.getHomeSection();
                    JSONObject options = new JSONObject();
                    // One of the two ids always equals leftId, so this skips the event only when
                    // the video id is null.
                    if (muscleId != null || jointId != null) {
                        try {
                            options.put("Entry Point", entryPoint.getAnalyticsName());
                            if (entryPoint == EntryPoint.HOME) {
                                // Section details are added only for the HOME entry point, and the
                                // section name only when one is known; the mode is always
                                // "Carousel".
                                if (homeSection != null)
                                {
                                    options.put("Home Screen Section", homeSection.getAnalyticsName());
                                }
                                options.put("Home Screen Section Mode", "Carousel");
                            }
                            options.put("Type", category.label);
                            if (muscleName != null) {
                                options.put("Muscle Name", muscleName);
                            }
                            if (muscleId != null) {
                                options.put("Muscle ID", muscleId);
                            }
                            if (jointName != null) {
                                options.put("Joint Name", jointName);
                            }
                            if (jointId != null) {
                                options.put("Joint ID", jointId);
                            }
                            options.put("Preview Muted", BooleanFormatter.format(String.valueOf(muted)));
                            options.put("Preview Subtitles", BooleanFormatter.format(String.valueOf(subtitles)));
                            options.put("Opened Full Player", BooleanFormatter.format(String.valueOf(openedFullPlayer)));
                        }
                        catch (Exception e) {
                            // A failing put is logged, but the event below is still tracked with
                            // whatever keys were added before the failure.
                            App app = App.instance;
                            if (app != null) {
                                LogUtils.logError("trackMovementPreviewView() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
                            }
                        }
                        App app = App.instance;
                        if (app != null) {
                            app.getMixpanelManager().track(options, "Movement Preview View");
                        }
                    }
                    return;
                }
                break;
            case "theory":
                if (p > 10000L) {
                    // Watched seconds are truncated, so 15 999 ms is reported as 15; the third
                    // argument reports whether pendingPositionMs is positive.
                    MixpanelEvents.trackVideoPreviewView((int) (p / 1000L), playbackState.pendingPositionMs, playbackState.pendingPositionMs > 0, !home.getViewModel().localization.isVideoPreviewAudioEnabled(), home.getViewModel().localization.isVideoPreviewSubtitlesEnabled(), openedFullPlayer, entryPoint, contentState.getVideoId(), contentState.getVideoName(), contentState.getLocked(), contentState.getSubChapter(), contentState.getSubSubChapter(), contentState.getHomeSection(), null, contentState.getChapter(), 114688);
                }
                break;
            case "exercise":
                if (p > 10000L) {
                    // Same seconds truncation and pending-position flag as the theory case, with
                    // the section mode fixed to "Carousel".
                    MixpanelEvents.trackExercisePreviewView(entryPoint, contentState.getVideoId(), contentState.getVideoName(), contentState.getLocked(), (int) (p / 1000L), playbackState.pendingPositionMs, playbackState.pendingPositionMs > 0, !home.getViewModel().localization.isVideoPreviewAudioEnabled(), home.getViewModel().localization.isVideoPreviewSubtitlesEnabled(), openedFullPlayer, contentState.getHomeSection(), "Carousel");
                    break;
                }
                break;

        }
    }

    public void showSoundMessage() {
        HomeFragment homeFragment = (HomeFragment) payload;
        // The snackbar is attached to the root view of the activity window rather than to the
        // fragment's own view.
        Snackbar message = Snackbar.make(homeFragment.requireActivity().getWindow().getDecorView().getRootView(), R.string.video_doesnt_have_sound, Snackbar.LENGTH_SHORT);
        FragmentActivity requireActivity2 = homeFragment.requireActivity();
        requireActivity2.getClass();
        // requireActivity() throws when the fragment is detached. The activity must be a
        // HiltPostureMainActivity so the message can sit above the bottom navigation.
        message.setAnchorView(((HiltPostureMainActivity) requireActivity2).getBinding().bottomNavigation);
        message.show();
    }

    /**
     * payload may be any object here; the type check happens only when a method casts it.
     */
    public HomePreviewRouter(Object obj, int i) {
        kind = i;
        payload = obj;
    }

    /**
     * Returns the same lookup updateStats uses, which may be null when nothing is stored; a null
     * str fails at the getClass() call.
     */
    public Bookmark queryMetadata(String str, String str2) {
        str.getClass();
        return ((HomeFragment) payload).getViewModel().resolveProduct(str, str2);
    }

}
