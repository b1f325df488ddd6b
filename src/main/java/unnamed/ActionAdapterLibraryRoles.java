package unnamed;

import android.graphics.Rect;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.facebook.FacebookException;
import com.folioreader.ui.fragment.FolioFragment;
import com.google.android.material.button.MaterialButton;

import java.security.SecureRandom;

/**
 * The library roles that were merged into ActionAdapter: Media3's download progress, FLAC seek
 * mapping, extractor factory, player viewport callbacks and caption reader; Facebook's error-log
 * writer; Material's button corner update and checkable group; FolioReader's menu; a fast scroller's thumb drag. The
 * served libraries hold them and nothing in the app calls them, so this file stays out of the build.
 */
public final class ActionAdapterLibraryRoles {
    public final int caseIndex;
    public final Object target;

    public ActionAdapterLibraryRoles(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    public final void onProgress(long now, long bsize, long msize) {
        MediaDownloader downloader = (MediaDownloader) target;
        if (downloader.progressListener == null) {
            return;
        }
        // A now of -1 or 0 reports -1 instead of calling percent, so the listener sees -1 for an
        // unknown percentage.
        float percent = now != -1L && now != 0L ? NumberUtils.percent(bsize, now) : -1.0F;
        DownloadProgressListener listener = downloader.progressListener;
        listener.onProgress(now, bsize, percent);
    }

    public final long timeToIndex(long positionUs) {
        StreamMetadata metadata = (StreamMetadata) target;
        // Microseconds to sample index, multiplied before dividing to keep precision: 500000 us at
        // 44100 Hz gives 22050. The result is clamped to [0, totalSamples - 1].
        return NumberUtils.constrain(positionUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    public final EventListener2 create() {
        return new EventListener2((ExtractorFactory) target, 11);
    }

    public final void onCompleted(boolean isReadable) {
        String key = (String) target;
        SecureRandom secureRandom = FacebookException.v;
        // Nothing is written unless the entry parses and has both details and timestamp. Parse or
        // write errors are swallowed so this callback never throws.
        if (isReadable) {
            try {
                ErrorLogEntry entry = new ErrorLogEntry(key);
                if (entry.details != null && entry.timestamp != null) {
                    r45.L0(entry.fileName, entry.toString());
                }
            } catch (Exception e) {
                // Nothing to do
            }
        }
    }

    public final void invoke(Object obj) {
        // The case picks the type of target. The listener always arrives as obj, and every case
        // forwards to it.
        switch (caseIndex) {
            case 1:
                ((PlayerController.ViewportTarget) obj).onPlaybackSettingsChanged((PlaybackSettings) target);
                return;
            case 2:
                ((PlayerController.ViewportTarget) obj).onVideoInfoChanged((VideoInfo) target);
                return;
            case 3:
                ((PlayerController.ViewportTarget) obj).onCuesChanged((CueInfo) target);
                return;
            case 4:
                ((PlayerController.ViewportTarget) obj).onPlaybackSettingsChanged(((androidx.media3.exoplayer.d) target).v.M0);
                return;
            default:
                ((PlayerController.ViewportTarget) obj).onMediaDetailsChanged((MediaDetails) target);
        }
    }

    public final void onValueUpdate(float f) {
        MaterialButton button = (MaterialButton) target;
        // Scales the float to an int, so 100 gives 11. Relayout and invalidate run only when that
        // int changes.
        int value = (int) (f * 0.11F);
        if (button.z0 != value) {
            button.z0 = value;
            button.v();
            button.invalidate();
        }
    }

    public final void consume(long bytesRead, ByteArrayReader byteArrayReader) {
        pm0.h(bytesRead, byteArrayReader, ((CaptionReader) target).outputs);
    }

    public final boolean onMenuItemClick(MenuItem item) {
        return FolioFragment.L(((FolioFragment) target), item);
    }

    /**
     * Returns the dragging state so the caller can consume the gesture while the thumb is dragged.
     * Disabled state returns false at once.
     */
    public boolean handleDragTouch(MotionEvent event) {
        DragState state = (DragState) target;
        DragDelegate dragDelegate = state.dragDelegate;
        android.view.View scrollView = state.view;
        int thumbHeight = state.thumbHeight;
        android.view.View thumbView = state.thumbView;
        if (!state.enabled) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        Rect padding = state.getPadding();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                state.downX = x;
                state.downY = y;
                // A drag begins on DOWN only if the thumb is visible (alpha > 0) and was hit.
                if ((thumbView.getAlpha() > 0) && state.isInView(thumbView, x, y)) {
                    state.dragStartY = y;
                    state.dragStartOffset = state.thumbOffset;
                    state.setDragging(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move past touchSlop that began on the track starts a drag. If it began on the
                // thumb, the thumb keeps its offset. Otherwise the thumb jumps to center under the
                // finger and the content scrolls at once.
                if (!state.dragging
                        && state.isInView(state.trackView, state.downX, state.downY)
                        && (Math.abs(y - state.downY) > state.touchSlop)) {
                    if (state.isInView(thumbView, state.downX, state.downY)) {
                        state.dragStartY = state.lastY;
                        state.dragStartOffset = state.thumbOffset;
                    } else {
                        state.dragStartY = y;
                        state.dragStartOffset = (int) (y - padding.top - (thumbHeight / 2f));
                        Rect newPadding = state.getPadding();
                        int maxDragDistance = scrollView.getHeight() - newPadding.top - newPadding.bottom - thumbHeight;
                        int padScrollDistance = CoreUtils.clamp(state.dragStartOffset, 0, maxDragDistance);
                        // Maps thumb offset to content scroll, with a long product to avoid int
                        // overflow. Range 5000, height 1000, track 800, offset 400 gives 4000 *
                        // 400 / 800 = 2000.
                        int scrollDistance = (int) ((long) (dragDelegate.getScrollRange() - scrollView.getHeight()) * padScrollDistance / maxDragDistance);
                        dragDelegate.scrollTo(scrollDistance);
                    }
                    state.setDragging(true);
                }
                if (state.dragging) {
                    int dragDist = (int) (y - state.dragStartY);
                    int newTop = state.dragStartOffset + dragDist;
                    Rect currentPadding = state.getPadding();
                    int maxtop = scrollView.getHeight() - currentPadding.top - currentPadding.bottom - thumbHeight;
                    int padScrollDistance2 = CoreUtils.clamp(newTop, 0, maxtop);
                    int scrollDistance2 = (int) ((long) (dragDelegate.getScrollRange() - scrollView.getHeight()) * padScrollDistance2 / maxtop);
                    dragDelegate.scrollTo(scrollDistance2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                state.setDragging(false);
                break;
        }
        // Recorded on every event, because a drag that starts from the thumb on MOVE uses the
        // previous y as its start.
        state.lastY = y;
        return state.dragging;
    }

    public final void onItemChanged(SelectableItem item) {
        FilamentModelViewer viewer = (FilamentModelViewer) target;
        List selectedIds = viewer.selectedIds;
        // Acts only when exactly one id is selected, the changed item carries that id, and
        // isSelectionRequired() returns false.
        if (selectedIds != null && selectedIds.size() == 1) {
            List currentIds = viewer.selectedIds;
            if (currentIds != null) {
                int id = item.id;
                Integer firstId = (Integer) CollectionHelpers.firstOrNull(currentIds);
                if (firstId != null && id == firstId.intValue() && !viewer.isSelectionRequired()) {
                    viewer.select(item.id);
                }
            }
        }
    }
}
