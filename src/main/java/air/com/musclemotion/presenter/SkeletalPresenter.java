/*
 * Drives the rotating single-bone video screen. onBoneSelect asks SkeletalModel for a bone;
 * onBoneLoaded stores the asset, reads the video frame rate and shows the video. onRotateClick
 * then steps through the stops of the asset's first layer by asking the view to seek between
 * frame-based timestamps. loadAreas requests the image areas for the current stop, and
 * onAreasLoaded accepts only results whose index still matches currentItem. The disabled flag
 * blocks further rotation until actionDone, a reset or the return to stop 0 clears it.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.JCMLayer;
import air.com.musclemotion.entities.JCMSide;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISkeletalMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalPA;
import air.com.musclemotion.interfaces.view.ISkeletalVA;
import air.com.musclemotion.model.SkeletalModel;
import air.com.musclemotion.utils.DebugLogger;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.realm.RealmList;

import java.io.IOException;
import java.util.List;

public class SkeletalPresenter extends BasePresenter
        implements ISkeletalPA.VA, ISkeletalPA.MA {

    /**
     * Default until a video track reports KEY_FRAME_RATE or applyFrameRate passes a positive
     * value; sets the milliseconds-per-frame factor used in onRotateClick.
     */
    private float frameRate = 30f;
    /**
     * Index of the current stop in the first layer's sides list; 0 is the starting pose.
     */
    private int currentItem;
    private String id;
    private AssetCJ asset;
    /**
     * True while a rotation is under way; set in onRotateClick and cleared by actionDone, resets
     * and the return to stop 0.
     */
    private boolean disabled;

    public SkeletalPresenter(ISkeletalVA view, String boneId) {
        super(view);
        this.id = boneId;
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new SkeletalModel(this);
    }

    private void resetCurrentData() {
        disabled = false;
        currentItem = 0;
    }

    @Override
    public void onDestroy() {
        resetCurrentData();
        super.onDestroy();
    }

    /**
     * Unlike resetCurrentData, this also drops the asset, so a bone change cannot rotate through
     * the old bone's stops.
     */
    private void resetCache() {
        disabled = false;
        currentItem = 0;
        asset = null;
    }

    @Override
    public void setBoneId(String boneId) {
        this.id = boneId;
    }

    @Override
    public void onViewCreated() {
        onBoneSelect(id);
    }

    @Override
    public void onAssetLoaded(AssetCJ asset) {
        applyAssetCJ(asset);
        loadAreas();
    }

    @Override
    public void onAreasLoaded(List<BitmapArea> list, int index) {
        // Results for a stop the user has already rotated past are dropped, because currentItem
        // changes on every rotate.
        if (getView() != null && index == currentItem) {
            ((ISkeletalVA) getView()).setImages(list);
        }
    }

    @Override
    public void onRotateClick() {
        // hideImage runs whenever a view exists, even when the rotate is then ignored because one
        // is in progress or no asset is loaded.
        if (getView() == null) return;
        ((ISkeletalVA) getView()).hideImage();

        if (disabled) return;
        if (asset == null) return;

        disabled = true;

        // The local copy keeps the value before wrapping. With 4 stops and currentItem 3, the
        // field goes to 4; the local stays 4 and the field wraps to 0.
        currentItem++;
        final int stops = getCachedAssetStopsCount();
        final int currentItem = this.currentItem;
        if (this.currentItem >= stops) {
            this.currentItem = 0;
        }
        // Reachable only when there are no stops, since the wrap above has already set the field
        // to 0.
        if (this.currentItem >= stops) {
            return;
        }

        ((ISkeletalVA) getView()).setImages(null);

        RealmList<JCMSide> list = asset.getLayers().get(0).getSides();
        // On a wrap, the start frame is the last side's nextStop; otherwise it is the stop frame
        // of the new current side.
        int start = (currentItem >= stops) ? list.get(stops - 1).getNextStop() : list.get(this.currentItem).getStop();
        // When the local index is 3, the second timestamp starts at frame start rather than start
        // minus one.
        int dropDubble = currentItem == 3 ? 1 : 0;

        // Milliseconds per frame; both timestamps fall half a frame before their target frame. At
        // 30 fps d is about 33.33, so start 10 gives match1 = 9 × 33.33 − 16.67 ≈ 283.3 ms and,
        // with dropDubble 0, match4 = 10 × 33.33 − 16.67 ≈ 316.7 ms.
        double d = 1000.0d / frameRate;
        double
                match1 = (((double) (start - 1)) * d) - (d / 2.0d),
                match4 = (((double) (start - dropDubble)) * d) - (d / 2.0d);

        // The local index equals stops exactly when the rotation wrapped, and then the view is
        // sent to its finish position instead of seeking.
        if (currentItem == 0) {
            ((ISkeletalVA) getView()).play();
            disabled = false;
            loadAreas();
        } else if (currentItem == stops) {
            ((ISkeletalVA) getView()).moveToFinish();
        } else {
            ((ISkeletalVA) getView()).moveTo((int) match1, (int) Math.round(match4), 0);
        }
    }

    private void applyAssetCJ(AssetCJ asset) {
        this.asset = asset;
    }

    /**
     * Number of sides in the first layer; 0 when there is no asset or no sides list.
     */
    private int getCachedAssetStopsCount() {
        if (asset == null) return 0;

        RealmList<JCMSide> sides = asset.getLayers().get(0).getSides();

        return sides == null ? 0 : sides.size();
    }

    private void loadAreas() {
        if (getModelController() != null) {
            try {
                // Uses side 0 when currentItem is past the last stop. currentItem is passed along
                // so onAreasLoaded can discard results for an outdated stop.
                RealmList<JCMArea> areas = asset.getLayers().get(0).getSides().get(currentItem < getCachedAssetStopsCount() ? currentItem : 0).getAreas();
                ((ISkeletalMA) getModelController()).loadImages(areas, currentItem);
            } catch (Exception e) {
                // missing asset data is ignored
            }
        }
    }

    @Override
    public void onBoneLoaded(Uri uri, final AssetCJ asset) {
        // Answers for a bone other than the one last selected are ignored, so a late load after a
        // quick switch cannot replace the asset.
        if (!id.equals(asset.getId())) return;
        applyAssetCJ(asset);
        if (getView() != null) {
            Context context = getContext();
            if (context != null) {
                MediaExtractor extractor = new MediaExtractor();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();

                try {
                    retriever.setDataSource(context, uri);
                    extractor.setDataSource(context, uri, null);
                    int trackCount = extractor.getTrackCount();
                    for (int trackIndex = 0; trackIndex < trackCount; trackIndex++)
                    {
                        MediaFormat format = extractor.getTrackFormat(trackIndex);
                        // The first video track that declares a frame rate wins, and the rate is
                        // read as an int; if no track declares one, the previous frameRate stays.
                        if (format.getString(MediaFormat.KEY_MIME).startsWith("video/") && format.containsKey(MediaFormat.KEY_FRAME_RATE))
                        {
                            frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                            break;
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    // unreadable video
                    DebugLogger.eIgnoreDebug("SkeletalPresenter", "onBoneLoaded", e);
                } finally {
                    // Both media objects are released whether or not reading succeeded, and a
                    // failure here is only logged, so the bone is still shown below.
                    extractor.release();
                    try {
                        retriever.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
            ((ISkeletalVA) getView()).unlockUi();
            ((ISkeletalVA) getView()).setMuscularVisibility(true);
            ((ISkeletalVA) getView()).showBone(uri);
        }
    }

    @Override
    public void onBoneSelect(String id) {
        if (getView() != null) {
            ((ISkeletalVA) getView()).showProgressView();
        }
        this.id = id;
        if (getModelController() != null) {
            ((ISkeletalMA) getModelController()).loadBone(id);
        }
    }

    @Override
    public void skeletalChanged(String boneId) {
        // Ignored while no bone is set or when the same bone is selected again; otherwise the stop
        // index and the cached asset are cleared before the new load.
        if (!TextUtils.isEmpty(id) && !id.equals(boneId)) {
            resetCache();
            onBoneSelect(boneId);
        }
    }

    @Override
    public void actionDone() {
        // Re-enables rotation and loads the areas for the stop that is now current.
        disabled = false;
        loadAreas();
    }

    @Override
    public void applyFrameRate(float frameRate) {
        // Values of zero or below are ignored, so 1000 / frameRate in onRotateClick stays finite.
        if (frameRate > 0) {
            this.frameRate = frameRate;
        }
    }
}
