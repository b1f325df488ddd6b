/*
 * Shows one bone's rotation video and turns taps on it into actions: a popup with the area's name,
 * or a jump to the muscle overview. Touches on the player go through TouchVideoHelper, which
 * passes on only short taps; processTouch maps each tap to 0..1 video coordinates, and
 * checkBoneArea hit-tests them against the areas held by boneRotateVideoHelper. The presenter
 * drives the content through showBone, setImages, play and the moveTo calls. The helper reports
 * each finished move through actionCallback, which tells the presenter actionDone.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.BoneArea;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.interfaces.ActionCallback;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IBonePA;
import air.com.musclemotion.interfaces.view.IBoneVA;
import air.com.musclemotion.model.SurfaceBoneArea;
import air.com.musclemotion.presenter.BonePresenter;
import air.com.musclemotion.utils.BoneRotateVideoHelper;
import air.com.musclemotion.utils.SurfaceDataManager;
import air.com.musclemotion.ui.custom.CustomZoomLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

public class BoneActivity extends DrawerBaseViewActivity implements IBoneVA {

    /**
     * Intent extra holding the bone id; prepareIntent writes it and onContentReady reads it.
     */
    private static final String KEY_ID = "key_id";

    @NonNull
    private final BoneRotateVideoHelper boneRotateVideoHelper = new BoneRotateVideoHelper(null, getContext());

    @BindView(R.id.zoomLayout)
    @SuppressLint("NonConstantResourceId")
    public CustomZoomLayout zoomLayout;
    @BindView(R.id.image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView imageLayer;
    @BindView(R.id.rotate_layer)
    @SuppressLint("NonConstantResourceId")
    public ImageView rotateButton;
    @BindView(R.id.simpleExoPlayerView)
    @SuppressLint("NonConstantResourceId")
    public StyledPlayerView simpleExoPlayerView;

    /**
     * Set from the player's video-size events; both stay 0 until the first event, and
     * getClickEventCoefficients returns -1 until then.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Cached size of the video as fitted inside the player, in pixels; 0 means not yet computed.
     */
    private double scaledHeight;
    private double screenWidth;
    /**
     * True while a tap is being handled; processTouch clears it on return, and dismissing the
     * popup clears it too.
     */
    private boolean inTouchCheck;

    @Nullable
    private PopupWindow muscularPopup;

    /**
     * Returns the first area whose surface contains the point, or null. The point is found by
     * scaling the relative coordinates to that surface's own size, e.g. dx 0.25 on a 400 px wide
     * surface gives x 100. Null entries and areas without a surface are skipped.
     */
    private BoneArea checkBoneArea(double dx, double dy) {
        ArrayList<BoneArea> boneAreas = boneRotateVideoHelper.getImagesBitmaps();
        if (boneAreas.size() == 0) {
            return null;
        }
        for (BoneArea bone : boneAreas) {
            if (bone == null) {
                continue;
            }
            SurfaceBoneArea boneSB = bone.getSurfaceBoneArea();
            if (boneSB == null) {
                continue;
            }

            if (SurfaceDataManager.isPointInView(boneSB, (int) (boneSB.getWidth() * dx), (int) (boneSB.getHeight() * dy))) {
                return bone;
            }
        }
        return null;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // The presenter gets the helper's id as it stands when the presenter is created.
        return new BonePresenter(this, boneRotateVideoHelper.getId());
    }

    @Override
    public final void setupContent(@Nullable final Bundle savedInstanceState) {
        rotateButton.setOnClickListener(v -> processRotateClick());
        // Only taps that barely move reach processTouch; the helper drops null events before this
        // point.
        simpleExoPlayerView.setOnTouchListener(new TouchVideoHelper(this, new ResultCallback<MotionEvent>() {
            @Override
            public void onResult(@Nullable MotionEvent motionEvent) {
                if (motionEvent != null) {
                    processTouch(motionEvent);
                }
            }
        }));
    }

    @Override
    public final void onContentReady() {
        // Hands the id from the launching intent to the helper, together with this activity.
        boneRotateVideoHelper.attachData(getIntent().getStringExtra(KEY_ID), BoneActivity.this);
    }

    @Override
    public int getDrawerId() {
        return 804;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_kinesiology);
    }

    @Override
    public void moveTo(int x, int y, int r) {
        boneRotateVideoHelper.moveTo(x, y, r, actionCallback);
    }

    @Override
    public void moveToFinish(int x, int y) {
        // The x and y arguments are not passed on; the helper finishes the move by itself.
        boneRotateVideoHelper.moveToFinish(actionCallback);
    }

    @Override
    public void moveToStart() {
        boneRotateVideoHelper.moveToStart(actionCallback);
    }

    @Override
    public final void initDrawer() {
        showBackArrowState();
    }

    /**
     * Build launch intents here so the id lands under KEY_ID, where onContentReady reads it.
     */
    public static Intent prepareIntent(Context context, String id) {
        return IntentHelper.createIntent(context, BoneActivity.class, KEY_ID, id);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bones;
    }

    @Override
    public String getTagName() {
        return "BoneActivity";
    }

    /**
     * Reports a tap on the video when the finger moved less than {@link #MAX_CLICK_SHIFT_IN_DIP} between down and up.
     */
    public static class TouchVideoHelper implements View.OnTouchListener {

        private static final int MAX_CLICK_SHIFT_IN_DIP = 5;

        /**
         * Tap tolerance converted to pixels for this screen, e.g. 5 dp at density 3 gives 15 px.
         */
        private final float maxClickShiftPixels;
        @Nullable
        private final ResultCallback<MotionEvent> resultCallback;
        private float clickX;
        private float clickY;
        /**
         * Private copy of the last down event, owned here; it is recycled on the next down or
         * after the up.
         */
        private MotionEvent motionEvent;

        public TouchVideoHelper(@NonNull Context context, @Nullable ResultCallback<MotionEvent> resultCallback) {
            maxClickShiftPixels = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, MAX_CLICK_SHIFT_IN_DIP, context.getResources().getDisplayMetrics());
            this.resultCallback = resultCallback;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    // Copies the event with obtain because the framework may reuse the object it
                    // passes in; the old copy is recycled first so it does not leak.
                    if (this.motionEvent != null) {
                        this.motionEvent.recycle();
                    }
                    this.motionEvent = MotionEvent.obtain(motionEvent);
                    this.clickX = this.motionEvent.getX();
                    this.clickY = this.motionEvent.getY();
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    float clickShiftX = Math.abs(clickX - motionEvent.getX());
                    float clickShiftY = Math.abs(clickY - motionEvent.getY());
                    // Both shifts must be strictly below the threshold. The callback gets the
                    // stored down event, so it sees where the finger first touched, and it must
                    // not keep the event, because it is recycled right after.
                    if (clickShiftX < maxClickShiftPixels && clickShiftY < maxClickShiftPixels) {
                        if (resultCallback != null) {
                            resultCallback.onResult(this.motionEvent);
                        }
                    }
                    if (this.motionEvent != null) {
                        this.motionEvent.recycle();
                    }
                    this.motionEvent = null;
                    break;
                }
            }

            // Consuming every event means the player view's own touch handling never runs.
            return true;
        }
    }

    private boolean processTouch(@NonNull MotionEvent motionEvent) {

        // Drops taps while an earlier one is still being handled or its popup is still open.
        if (inTouchCheck) {
            return false;
        }

        inTouchCheck = true;
        final double[] clickEventCoefficients = getClickEventCoefficients(motionEvent);
        double dx = clickEventCoefficients[0];
        double dy = clickEventCoefficients[1];
        // Only taps strictly inside the fitted video count; the -1 pair returned before the video
        // size is known fails here.
        if (dx > 0 && dx < 1 && dy > 0 && dy < 1) {
            BoneArea ba = checkBoneArea(dx, dy);
            if (ba != null) {

                Point p = new Point((int) motionEvent.getX(), (int) motionEvent.getY());
                // An area with no id only shows a popup with its name; an area with an id opens
                // the muscle overview.
                if (TextUtils.isEmpty(ba.getId())) {
                    logClickEvent("subbone");
                    showPopUp(getContext(), p, ba.getName(), ba.getId(), null);
                } else {
                    if (TextUtils.isEmpty(ba.getId())) {
                        showError(new AppError(getString(R.string.muscle_error)));
                    } else {
                        logClickEvent("muscle");
                        startActivity(MuscularOverviewActivity.prepareIntent(this, ba.getId()));
                    }
                }
                inTouchCheck = false;
                return false;
            }
        }
        // A tap outside every area, or outside the video, hides the image layer.
        imageLayer.setVisibility(View.GONE);
        inTouchCheck = false;
        return false;
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only one in the task, back opens the skeletal screen instead of
        // leaving the app.
        if (isTaskRoot()) {
            launchActivity(SkeletalScreenActivity.class, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.logScreenLaunch(this, "bone_details", null);

        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        // Records the video size that getClickEventCoefficients needs to map taps.
        boneRotateVideoHelper.setVideoListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                videoWidth = videoSize.width;
                videoHeight = videoSize.height;
            }
        });

        if (getPresenter() != null) {
            // With saved state, the view is reattached to the presenter and the presenter is asked
            // to refresh it; on a first launch the presenter is told the view was created.
            if (savedInstanceState != null) {
                ((IBonePA.VA) getPresenter()).setView(this);
                ((IBonePA.VA) getPresenter()).refreshViewsAfterRotation();
            } else {
                ((IBonePA.VA) getPresenter()).onViewCreated();
            }
        }
    }

    @Override
    public void onDestroy() {
        boneRotateVideoHelper.onDestroy();
        super.onDestroy();
    }

    private void logClickEvent(String category) {
        // The helper's id is added only when it is non-empty.
        Bundle params = IntentHelper.createBundle("item_category", category);
        if (!TextUtils.isEmpty(boneRotateVideoHelper.getId())) {
            params.putString("item_id", boneRotateVideoHelper.getId());
        }
        App.logFirebaseAnalytics("view_item", params, this, "bone_details", null);
    }

    /**
     * Maps a touch to coordinates relative to the displayed video (0..1), or -1 while the video size is unknown.
     */
    @NonNull
    private double[] getClickEventCoefficients(@NonNull final MotionEvent motionEvent) {
        if (videoHeight > 0 && videoWidth > 0) {
            if (scaledHeight == 0) {
                // Computed once, on the first tap after the video size is known; later taps reuse
                // it. The video is fitted inside the player by its width or height, whichever
                // bounds it. For example, a 1920x1080 video in a 1080 px wide, 1500 px high player
                // gives 1080 / 1920 * 1080 = 607.5 px.
                double fitScale = Math.min((double) simpleExoPlayerView.getWidth() / videoWidth,
                        (double) simpleExoPlayerView.getHeight() / videoHeight);
                screenWidth = videoWidth * fitScale;
                scaledHeight = videoHeight * fitScale;
            }
            // Bands left empty above and below the fitted video are subtracted before scaling.
            // Continuing the example: (1500 - 607.5) / 2 = 446.25, so a tap at y 750 gives (750 -
            // 446.25) / 607.5 = 0.5, and with no side bands a tap at x 540 gives 540 / 1080 = 0.5.
            double heightRemains = (simpleExoPlayerView.getHeight() - scaledHeight) / 2;
            double dy = (motionEvent.getY() - heightRemains) / scaledHeight;
            double widthRemains = (simpleExoPlayerView.getWidth() - screenWidth) / 2;
            double dx = (motionEvent.getX() - widthRemains) / screenWidth;
            return new double[]{dx, dy};
        }
        return new double[]{-1, -1};
    }

    @Override
    public final void onStart() {
        super.onStart();

        try {
            // The player is set up again on every start; if the helper rejects it with an
            // IllegalArgumentException, the activity closes.
            boneRotateVideoHelper.resetPlayerOnStart(simpleExoPlayerView, formatResultCallback);
        } catch (IllegalArgumentException ex) {
            Logger.e("BoneActivity", "boneRotateVideoHelper.resetPlayerOnStart(simpleExoPlayerView, formatResultCallback)", ex);
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The popup and playback are torn down when the screen is hidden, and the image layer is
        // hidden too.
        if (muscularPopup != null) {
            muscularPopup.dismiss();
        }
        boneRotateVideoHelper.onStop();
        imageLayer.setVisibility(View.GONE);
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public void play() {
        boneRotateVideoHelper.play();
    }

    @Override
    public void setImages(List<BoneArea> bas) {
        boneRotateVideoHelper.setImages(bas);
    }

    @Override
    public void showBone(Uri uri, AssetBoneCJ boneCJ) {
        if (boneCJ != null && !TextUtils.isEmpty(boneCJ.getName())) {
            setToolbarTitle(boneCJ.getName());
        }

        // Without a video there is nothing to show, so the screen closes once the title has been
        // set.
        if (uri == null) {
            finish();
            return;
        }

        // The rotate button stays visible unless a presenter exists and says rotation is
        // unavailable.
        if (getPresenter() != null && !((IBonePA.VA) getPresenter()).canShowRotate()) {
            rotateButton.setVisibility(View.GONE);
        }

        boneRotateVideoHelper.showUri(uri, simpleExoPlayerView);
    }

    private void processRotateClick() {
        if (getPresenter() != null) {
            ((IBonePA.VA) getPresenter()).onRotateClick();
        }
    }

    /**
     * Shows a popup with the title at the tap point, measured in the window of imageLayer. The
     * background drawable and outside-touchable flag let a touch outside close it, and closing it
     * clears inTouchCheck so taps are accepted again.
     */
    public void showPopUp(Context context, Point point, String title, final String itemId, SubMuscleCJ smc) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_bone_item, null);
        TextView tv = popupView.findViewById(R.id.text);
        popupView.setOnClickListener(v -> openItem(itemId));
        tv.setText(title);
        muscularPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        muscularPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        muscularPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        muscularPopup.setBackgroundDrawable(new BitmapDrawable());
        muscularPopup.setOutsideTouchable(true);
        muscularPopup.showAtLocation(imageLayer, Gravity.NO_GRAVITY, point.x, point.y);
        muscularPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                inTouchCheck = false;
            }
        });
    }

    private void openItem(String id) {
    }

    private final ResultCallback<Format> formatResultCallback = new ResultCallback<Format>() {
        @Override
        public void onResult(@Nullable Format object) {
            // ignore
        }
    };

    /**
     * Passed to every move call; when the helper finishes a move, it tells the presenter so the
     * presenter can go on.
     */
    private final ActionCallback actionCallback = new ActionCallback() {
        @Override
        public void onResult() {
            if (getPresenter() != null) {
                ((IBonePA.VA) getPresenter()).actionDone();
            }
        }
    };
}
