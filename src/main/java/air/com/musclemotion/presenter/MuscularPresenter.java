/*
 * Plays a layered, rotatable muscle video and turns layer and rotate clicks into seeks and timed
 * moves in the view, with overlay images loaded for each position. onViewCreated calls
 * onMuscleSelect, which asks the model for the muscle. onMuscleLoaded then reads the video's frame
 * rate, sets the side count, shows the video and updates the layer buttons. The fields
 * currentLayer, currentItem, sides, asset and disabled are shared by every click handler. A click
 * sets disabled, which blocks further clicks until actionDone clears it and reloads the areas.
 * onAreasLoaded hands the images to the view only if they still match the current layer and side.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.JCMLayer;
import air.com.musclemotion.entities.JCMSide;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMuscularMA;
import air.com.musclemotion.interfaces.presenter.IMuscularPA;
import air.com.musclemotion.interfaces.view.IMuscularVA;
import air.com.musclemotion.model.MuscularModel;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.realm.RealmList;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unused")
public class MuscularPresenter extends BasePresenter implements IMuscularPA.VA, IMuscularPA.MA {
    private final static String TAG = "MuscularPresenter";

    private String                              id;
    private AssetCJ                             asset;
    private int                                 currentLayer;
    private int                                 currentItem;
    /**
     * Side count for the current muscle. onMuscleLoaded sets it to 3 or 4. When currentItem equals
     * it, loadAreas uses side 0 and the seek math shifts by one frame.
     */
    private int                                 sides;
    /**
     * Click lock. Each layer or rotate click sets it. actionDone, updateLayer, resetCurrentData
     * and the below-zero branch of onLayerAddClick clear it.
     */
    private boolean                             disabled;

    /**
     * Frames per second used to turn frame numbers into milliseconds. It stays at 30 until the
     * video track or applyFrameRate gives another value.
     */
    private float frameRate = 30.0f;

    private void loadAreas() {
        if (getModelController() == null) {
            return;
        }
        try {
            RealmList<JCMSide> sides = asset.getLayers().get(currentLayer).getSides();
            // Example: with sides = 4 and currentItem = 4, the areas of side 0 are loaded.
            RealmList<JCMArea> areas = sides.get(currentItem == this.sides ? 0 : currentItem).getAreas();
            ((IMuscularMA) getModelController()).loadImages(areas, currentLayer, currentItem);
        } catch (Exception e) {
            // Failures such as an index outside the list or a null asset are only logged, and no
            // images are requested.
            Logger.e(TAG, "loadAreas()", e);
        }
    }

    /**
     * Clears the position, lock and asset, but leaves id and frameRate as they are.
     */
    private void resetCurrentData() {
        disabled = false;
        currentLayer = 0;
        currentItem = 0;
        sides = 0;
        asset = null;
    }

    /**
     * Seeks to the middle of the stop frame of the current side on the new layer. Example at 30
     * fps (33.33 ms per frame): on layer 1 with stop 10, the target frame is 9, so 33.33*9 + 16.67
     * = 316.67, rounded to 317. On layer 0 with currentItem == sides, frame 10 minus the one-frame
     * shift also gives 317.
     */
    private void seekAfterClick(@NonNull JCMLayer nLayer) {
        int stop = nLayer.getSides().get(currentItem).getStop();

        int currentVideoFrame = currentLayer != 0 ? stop - 1 : stop;

        int framesDeavition = currentItem == sides && currentLayer == 0 ? 1 : 0;

        double singleFrameTimeout = 1000.0 / frameRate;

        // seek to the middle of the target frame
        double time = singleFrameTimeout * (currentVideoFrame - framesDeavition) + singleFrameTimeout / 2;

        if (getView() != null) {
            ((IMuscularVA) getView()).seekTo((int) Math.round(time));
        }
    }

    /**
     * Undoes a remove click whose target layer is missing or has no sides. It steps back one
     * layer, unlocks clicks and disables the remove button.
     */
    private void updateLayer() {
        currentLayer--;

        disabled = false;

        if (getView() != null) {
            ((IMuscularVA) getView()).setLayerRemoveAccessibility(false);
        }
    }

    public MuscularPresenter(IMuscularVA view, String id) {
        super(view);
        this.id = id;
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new MuscularModel(this);
    }

    /**
     * Clears the shown images and shows progress before the model loads the new muscle. The result
     * arrives in onMuscleLoaded.
     */
    @Override
    public void onMuscleSelect(String id) {
        this.id = id;
        if (getView() != null) {
            ((IMuscularVA) getView()).showProgressView();
            ((IMuscularVA) getView()).hideImage();
            ((IMuscularVA) getView()).setImages(null);
        }

        if (getModelController() != null) {
            ((IMuscularMA) getModelController()).loadMuscle(id);
        }
    }

    @Override
    public void onViewCreated() {
        if (getView() != null) {
            onMuscleSelect(id);
        }
    }

    @Override
    public void muscleChanged(String muscleCode) {
        // Does nothing when no id is set yet or the code matches the current id. Otherwise it
        // resets all position state and loads the new muscle.
        if (!TextUtils.isEmpty(id) && !id.equals(muscleCode)) {
            resetCurrentData();
            onMuscleSelect(muscleCode);
        }
    }

    @Override
    public void onMuscleLoaded(Uri path, AssetCJ asset) {
        // Keeps only the first asset. Later assets are ignored until resetCurrentData sets it back
        // to null.
        if (this.asset == null) {
            this.asset = asset;
        }

        if (getView() != null) {
            MediaExtractor mex = new MediaExtractor();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            try {
                Context context = getContext();
                if (context == null) {
                    return;
                }
                retriever.setDataSource(context, path);
                mex.setDataSource(context, path, null);
                int numTracks = mex.getTrackCount();

                // Checks every track. If several video tracks carry a frame rate, the last one
                // wins.
                for (int i = 0; i < numTracks; ++i) {
                    MediaFormat format = mex.getTrackFormat(i);
                    if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                        if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                            frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                        }
                    }
                }

            } catch (IOException | RuntimeException e) {
                Logger.e(TAG, "onMuscleLoaded(Uri uri, AssetCJ asset)", e);
            } finally {
                mex.release();
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (id.equals("torso") || id.equals("handAll") || id.equals("legs") || id.equals("headNeck")) {
                sides = 3;
            } else {
                sides = 4;
            }

            ((IMuscularVA) getView()).showMuscle(path);

            updateLayerButtons();
        }
    }

    @Override
    public void onDestroy() {
        resetCurrentData();
        super.onDestroy();
    }

    /**
     * hideImage runs even while locked. Example: going from layer 1 to layer 0 disables the add
     * button and seeks on layer 0. Going from 0 to -1 snaps back to 0, unlocks clicks and only
     * enables remove.
     */
    @Override
    public void onLayerAddClick() {
        IMuscularVA view = (IMuscularVA) getView();
        if (view == null) {
            return;
        }
        view.hideImage();
        if (disabled) {
            return;
        }
        disabled = true;
        currentLayer--;

        view.setLayerAddAccessibility(currentLayer > 0);

        if (currentLayer < 0) {
            currentLayer = 0;
            disabled = false;
            view.setLayerRemoveAccessibility(true);
            return;
        }

        JCMLayer nLayer = asset.getLayers().get(currentLayer);

        if (nLayer.getSides() != null) {
            view.setImages(null);
            view.setLayerRemoveAccessibility(true);
            seekAfterClick(nLayer);
        }
    }

    /**
     * Moves one layer deeper. Example with 3 layers: going from 1 to 2 disables the remove button
     * and seeks on layer 2. Going from 2 to 3 is out of range, so updateLayer returns to layer 2.
     */
    @Override
    public void onLayerRemoveClick() {
        if (getView() != null) {
            ((IMuscularVA) getView()).hideImage();
            if (disabled) {
                return;
            }
            disabled = true;
            currentLayer++;
            ((IMuscularVA) getView()).setLayerRemoveAccessibility(currentLayer < asset.getLayers().size() - 1);
            if (currentLayer < asset.getLayers().size()) {
                JCMLayer nlayer = asset.getLayers().get(currentLayer);

                if (nlayer.getSides() != null) {
                    ((IMuscularVA) getView()).setLayerAddAccessibility(true);
                    ((IMuscularVA) getView()).setImages(null);
                    seekAfterClick(nlayer);
                } else {
                    updateLayer();
                }
            } else {
                updateLayer();
            }
        }
    }


    /**
     * Advances to the next side and asks the view to move from one time to another. The third
     * moveTo argument is a start time derived from the previous side's stop.
     */
    @Override
    public void onRotateClick() {
        if (getView() != null) {
            ((IMuscularVA) getView()).hideImage();
            if (disabled) {
                return;
            }
            if (asset == null) {
                return;
            }
            disabled = true;
            currentItem++;

            ((IMuscularVA) getView()).setImages(null);
            int layersCount = asset.getLayers().size();

            if (layersCount == 0) {
                return;
            }

            if (currentLayer >= layersCount) {
                currentLayer = 0;
            }

            JCMLayer nLayer = asset.getLayers().get(currentLayer);
            List<JCMSide> sides = nLayer.getSides();
            int sidesCount = sides.size();

            if (sidesCount == 0) {
                return;
            }

            // Wrap-around case. Past the last side, currentItem returns to 0 and the move is based
            // on the last side's nextStop, with a start time of 0.
            if (currentItem >= sidesCount) {
                currentItem = 0;

                sidesCount--;

                int stop = sides.get(sidesCount).getNextStop();
                int framesDeaviation = sidesCount == this.sides && currentLayer == 0 ? 1 : 0;
                double singleFrameTimeout = 1000.0 / frameRate;
                // Example at 30 fps with stop 40: time = 33.33*39 - 16.67 = 1283.3, truncated to
                // 1283. time2 = 33.33*40 - 16.67 = 1316.67, rounded to 1317. When framesDeaviation
                // is 1, time2 becomes 1283 instead.
                double time = singleFrameTimeout * (stop - 1) - singleFrameTimeout / 2;
                double time2 = singleFrameTimeout * (stop - framesDeaviation) - singleFrameTimeout / 2;

                if (getView() != null) {
                    ((IMuscularVA) getView()).moveTo((int) time, (int) Math.round(time2), 0);
                }

                return;
            }

            int stop = sides.get(currentItem).getStop();
            // The start frame is the previous side's stop, or this side's own stop for side 0.
            // time3 then becomes (nStop - 1) frames in milliseconds.
            int nStop = currentItem == 0 ? stop : sides.get(currentItem - 1).getStop();

            int framesDeaviation = currentItem == this.sides && currentLayer == 0 ? 1 : 0;
            double singleFrameTimeout = 1000.0 / frameRate;
            double time = singleFrameTimeout * (stop - 1) - singleFrameTimeout / 2;
            double time2 = singleFrameTimeout * (stop - framesDeaviation) - singleFrameTimeout / 2;
            double time3 = singleFrameTimeout * (nStop - 1);
            ((IMuscularVA) getView()).moveTo((int) time, (int) Math.round(time2), (int) time3);
        }
    }

    @Override
    public void onAreasLoaded(List<BitmapArea> areas, int layer, int item) {
        // Images that arrive late for a layer or side the user has already left are dropped.
        if (getView() != null) {
            if (currentLayer == layer && currentItem == item) {
                ((IMuscularVA) getView()).setImages(areas);
            }
        }
    }

    @Override
    public void actionDone() {
        // The view signals that a seek or move has finished. This unlocks clicks and requests the
        // areas for the new position.
        disabled = false;
        loadAreas();
    }

    @Override
    public void updateLayerButtons() {
        IMuscularVA view = (IMuscularVA) getView();

        if (view == null) {
            return;
        }

        // Each button is enabled only when there are at least two layers. Add is enabled above
        // layer 0, and remove is enabled below the last layer.
        if (asset != null && asset.getLayers() != null && asset.getLayers().size() > 1) {
            view.setLayerAddAccessibility(currentLayer > 0);
            view.setLayerRemoveAccessibility(currentLayer < asset.getLayers().size() - 1);
        } else {
            view.setLayerAddAccessibility(false);
            view.setLayerRemoveAccessibility(false);
        }
    }

    @Override
    public void onAssetLoaded(AssetCJ asset) {
        // Stores the asset only if none is held yet, then loads areas for the current layer and
        // side.
        if (this.asset == null) {
            this.asset = asset;
        }
        loadAreas();

    }

    @Override
    public void applyFrameRate(float frameRate) {
        // Zero or negative rates are ignored, so the 1000 / frameRate divisions always use a
        // positive rate.
        if (frameRate > 0) {
            this.frameRate = frameRate;
        }
    }

    @Override
    public void onMuscleChanged(String muscleCode) {
        // Only records the new id. Unlike muscleChanged, it neither resets state nor loads
        // anything.
        this.id = muscleCode;
    }
}
