/*
 * Presents a muscle part's origin and insertion. It caches the loaded part so that later loads
 * redraw it without asking the model again. It tracks two flags, the info panel and the
 * check-yourself overlay, which the view reads back, and clearCache resets all three. It also
 * merges two bitmaps on an I/O thread, saves the result as a PNG and passes the bitmap to the view
 * on the main thread.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IOriginInsertionMA;
import air.com.musclemotion.interfaces.presenter.IOriginInsertionPA;
import air.com.musclemotion.interfaces.view.IOriginInsertionVA;
import air.com.musclemotion.model.OriginInsertionModel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class OriginInsertionPresenter extends PullToRefreshPresenter implements IOriginInsertionPA.VA,
        IOriginInsertionPA.MA {

    /**
     * Stays null until partLoaded sets it, and is reset by clearCache.
     */
    private PartCJ cachedPart;
    private boolean visibleOverlay = true;
    private boolean isInfoViewShown;

    public OriginInsertionPresenter(@NotNull IOriginInsertionVA view) {
        super(view);
    }

    @Override
    public void loadSelectedPart(String partId) {
        // A cache hit skips the progress view and the model call and ignores partId. Showing a
        // different part therefore needs clearCache first.
        if (cachedPart == null) {
            if (getView() != null) {
                ((IOriginInsertionVA) getView()).showProgressView();
            }
            if (getModelController() != null) {
                ((IOriginInsertionMA) getModelController()).loadSelectedPart(partId, getContext());
            }
        } else {
            displayPart();
        }
    }

    @Override
    public void clearCache() {
        cachedPart = null;
        isInfoViewShown = false;
        visibleOverlay = true;
    }

    @Override
    public void onInfoButtonSelected() {
        isInfoViewShown = !isInfoViewShown;
    }

    @Override
    public void hideInfoLayout() {
        isInfoViewShown = false;
    }

    @Override
    public boolean isInfoVisible() {
        return isInfoViewShown;
    }

    @Override
    public void onCheckYourselfButtonSelected() {
        visibleOverlay = !visibleOverlay;
    }

    @Override
    public boolean isOverlayVisible() {
        return visibleOverlay;
    }

    @Override
    public void partLoaded(PartCJ partCJ) {
        this.cachedPart = partCJ;
        displayPart();
    }

    private void displayPart() {
        if (getView() != null) {
            ((IOriginInsertionVA) getView()).showPart(cachedPart);
        }
    }

    @Override
    public void configOriginInsertionVisibility(SubMuscleCJ musclePart) {
        // The origin and insertion views are shown only when the part has an origin with a
        // non-empty video URL.
        if (getView() != null) {
            ((IOriginInsertionVA) getView()).updateOriginInsertionViewsVisibility(musclePart != null && musclePart.getOrigin() != null
                    && !TextUtils.isEmpty(musclePart.getOrigin().getVideoUrl()));
        }
    }

    @Override
    public void onPlayVideoButtonSelected(SubMuscleCJ musclePart) {
        if (musclePart != null && musclePart.getOrigin() != null && getView() != null) {
            ((IOriginInsertionVA) getView()).showOrigin(musclePart.getOrigin().getName(),
                    musclePart.getOrigin().getVideoUrl(),
                    musclePart.getOrigin().getAudioUrl(),
                    musclePart.getOrigin().getSubtitlesUrl());
        }
    }

    @Override
    @NonNull
    public final IBaseMA createModelInstance() {
        return new OriginInsertionModel(this);
    }

    @Override
    public void concatBitmaps(final String videoUrl, final File file, final Bitmap originalImage,
                              final Bitmap secondImage) {
        // Clears every subscription in the shared composite, so a merge still running from an
        // earlier call does not deliver its result.
        getCompositeSubscription().clear();
        if (secondImage != null) {
            getCompositeSubscription().add(mergeBitmaps(file, originalImage, secondImage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> notifyConcatSuccess(videoUrl, bitmap),
                            throwable -> notifyConcatError(throwable)));
        } else {
            // With no second image, the original is passed straight to the view on the calling
            // thread.
            bitmapReady(originalImage, videoUrl);
        }
    }

    private static void doMergeAndSaveBitmap(Bitmap srcBitmap, Bitmap secondBitmap, File file,
                                      ObservableEmitter emitter) {
        // Draws the second bitmap over the first at the top-left corner, which changes srcBitmap
        // in place. The Canvas needs srcBitmap to be mutable.
        Canvas canvas = new Canvas(srcBitmap);
        canvas.drawBitmap(secondBitmap, 0, 0, null);
        // The file's path is used as a prefix. For example, "/x/img" becomes "/x/img12345.png"
        // when the clock reads 12345.
        try (FileOutputStream fOut = new FileOutputStream(file +
                String.valueOf(System.currentTimeMillis()) + ".png")) {
            srcBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (IOException e) {
            // A failed write is only printed. The merged bitmap is still emitted, so the view gets
            // it even if nothing was saved.
            e.printStackTrace();
        }
        emitter.onNext(srcBitmap);
        emitter.onComplete();
    }

    private void notifyConcatSuccess(String largeImageUrl, Bitmap bitmap) throws Exception {
        bitmapReady(bitmap, largeImageUrl);
    }

    private void notifyConcatError(Throwable throwable) throws Exception {
        // Every merge failure reaches onError as the same "can't display image" message.
        onError(new AppError(App.getApp().getString(R.string.error_cant_display_image)));
    }

    private Observable<Bitmap> mergeBitmaps(final File file, final Bitmap card, final Bitmap card2) {
        // Observable.create runs the merge only on subscription, so subscribeOn in concatBitmaps
        // moves it onto the I/O thread.
        return Observable.create(emitter -> doMergeAndSaveBitmap(card, card2, file, emitter));
    }

    /**
     * Loading starts from loadSelectedPart instead of here.
     */
    @Override
    public void onViewCreated() {
        // Not implemented
    }

    private void bitmapReady(Bitmap bitmap, String largeImageUrl) {
        // The bitmap is dropped if no view is attached.
        if (getView() != null) {
            ((IOriginInsertionVA) getView()).bitmapReady(bitmap, largeImageUrl);
        }
    }
}
