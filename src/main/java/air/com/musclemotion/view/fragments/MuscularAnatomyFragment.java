/*
 * Shows an anatomy video for one muscle and lets the user tap regions of it to open a label popup
 * that leads to a sub-muscle. The muscle id comes from the fragment arguments and is handed to an
 * ExtendedRotateVideoHelper, which owns the player, the tappable BitmapArea list and the seek/move
 * animations. Layer and rotate buttons, lifecycle events and player callbacks are forwarded to the
 * presenter, which calls back through the IMuscularVA methods (moveTo, seekTo, setImages,
 * showMuscle, button accessibility). A tap is mapped into normalized video coordinates, hit-tested
 * against the helper's areas, and answered with an overlay bitmap and a popup; the inTouchCheck
 * flag blocks new taps until that popup is dismissed.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.interfaces.ActionCallback;
import air.com.musclemotion.interfaces.MuscularFragmentEventListener;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMuscularPA;
import air.com.musclemotion.interfaces.view.IMuscularVA;
import air.com.musclemotion.presenter.MuscularPresenter;
import air.com.musclemotion.utils.ExtendedRotateVideoHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.ArrayList;
import java.util.List;

public class MuscularAnatomyFragment extends BaseFragment implements IMuscularVA {
    /**
     * Single helper for the whole fragment lifetime; muscleChanged resets and reuses it rather
     * than replacing it.
     */
    private ExtendedRotateVideoHelper<BitmapArea> defaultRotateVideoHelper = new ExtendedRotateVideoHelper<>(null, getActivity());

    @BindView(R.id.image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView imageLayer;
    @BindView(R.id.add_layer)
    @SuppressLint("NonConstantResourceId")
    public ImageView addLayerButton;
    @BindView(R.id.simpleExoPlayerView)
    @SuppressLint("NonConstantResourceId")
    public StyledPlayerView simpleExoPlayerView;
    @BindView(R.id.remove_layer)
    @SuppressLint("NonConstantResourceId")
    public ImageView removeLayerButton;
    @BindView(R.id.rotate_layer)
    @SuppressLint("NonConstantResourceId")
    public ImageView rotateButton;
    @BindView(R.id.muscle_container)
    @SuppressLint("NonConstantResourceId")
    public RelativeLayout muscularContainer;

    /**
     * Kept so onStop can dismiss a popup that is still showing.
     */
    @Nullable
    private PopupWindow muscularPopup;
    /**
     * True while a tap is being handled or its popup is open; reset by the popup's dismiss
     * listener or when no popup is shown.
     */
    private boolean inTouchCheck;
    /**
     * Set in onDestroyView so the next onViewCreated knows the view is being rebuilt for an
     * existing presenter.
     */
    private boolean isFromBackStack;
    /**
     * Cached the first time a positive value is read from the listener, then reused for every
     * later popup in portrait.
     */
    private int topViewsHeight;

    private MuscularFragmentEventListener fragmentEventListener;

    public static MuscularAnatomyFragment newInstance(String muscleId) {
        MuscularAnatomyFragment fragment = new MuscularAnatomyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", muscleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void setUpState() {
        // Reads the key written by newInstance; with no arguments the helper is attached with a
        // null id.
        String muscleId = getArguments() != null ? getArguments().getString("id") : null;
        defaultRotateVideoHelper.attachData(muscleId, getContext());
    }

    private void processAddLayerClick() {
        if (getPresenter() != null) {
            ((IMuscularPA.VA) getPresenter()).onLayerAddClick();
        }
    }

    private void processRemoveLayerClick() {
        if (getPresenter() != null) {
            ((IMuscularPA.VA) getPresenter()).onLayerRemoveClick();
        }
    }

    private void processRotateClick() {
        if (getPresenter() != null) {
            ((IMuscularPA.VA) getPresenter()).onRotateClick();
        }
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // The presenter receives whatever id the helper holds when this is called.
        return new MuscularPresenter(this, defaultRotateVideoHelper.getId());
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_muscular;
    }

    @Override
    public String getTagName() {
        return getClass().getSimpleName();
    }

    /**
     * Returns the first non-null area whose click region contains the normalized point, in list
     * order, so overlapping areas resolve to the earlier one; null when the list is empty or
     * nothing matches.
     */
    private BitmapArea checkBitmap(double x, double y) {
        ArrayList<BitmapArea> imagesBitmaps = defaultRotateVideoHelper.getImagesBitmaps();
        if (imagesBitmaps.size() == 0) {
            return null;
        }
        for (BitmapArea bitmap : imagesBitmaps) {
            if ((bitmap != null) && bitmap.isInClickArea(x, y)) {
                return bitmap;
            }
        }
        return null;
    }

    @Override
    public void hideImage() {
        imageLayer.setVisibility(View.GONE);
    }

    @Override
    public void moveTo(int position, int toIndex, int frames) {
        // Completion is reported to the presenter through actionCallbackDone.
        defaultRotateVideoHelper.moveTo(position, toIndex, frames, actionCallbackDone);
    }

    /**
     * Ignored while there is no presenter; otherwise the helper's player is torn down and its
     * cache cleared before the new id is attached, so no frames or areas of the previous muscle
     * remain, and only then is the presenter told.
     */
    public void muscleChanged(String id) {
        if (getPresenter() != null) {
            defaultRotateVideoHelper.onDestroy();
            defaultRotateVideoHelper.clearCache();
            defaultRotateVideoHelper.attachData(id, getContext());
            ((IMuscularPA.VA) getPresenter()).muscleChanged(id);
        }
    }

    /**
     * Installed on the helper in onViewCreated; once the video is prepared it reveals the player
     * view and, through the overridden unlockUi, the muscle container.
     */
    private final ActionCallback preparedActionCallback = new ActionCallback() {
        @Override
        public void onResult() {
            if (simpleExoPlayerView != null && simpleExoPlayerView.getVisibility() != View.VISIBLE) {
                simpleExoPlayerView.setVisibility(View.VISIBLE);
            }
            unlockUi();
        }
    };
    /**
     * Passed to the helper in onStart; refreshes the layer buttons on each call and forwards the
     * frame rate only when it is positive, so an unknown or zero rate never reaches the presenter.
     */
    private final ResultCallback<Format> formatResultCallback = new ResultCallback<Format>() {
        @Override
        public void onResult(@Nullable Format format) {
            IMuscularPA.VA viewActions = (IMuscularPA.VA) getPresenter();
            if (viewActions == null) {
                return;
            }
            viewActions.updateLayerButtons();
            if (format != null && format.frameRate > 0) {
                viewActions.applyFrameRate(format.frameRate);
            }
        }
    };

    /**
     * Shared by moveTo and seekTo to tell the presenter that a move or seek has finished.
     */
    private final ActionCallback actionCallbackDone = new ActionCallback() {
        @Override
        public void onResult() {
            if (getPresenter() != null) {
                ((IMuscularPA.VA) getPresenter()).actionDone();
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is only set when the host activity implements it; otherwise it stays null.
        if (context instanceof MuscularFragmentEventListener) {
            fragmentEventListener = (MuscularFragmentEventListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addLayerButton.setOnClickListener(v -> processAddLayerClick());
        removeLayerButton.setOnClickListener(v -> processRemoveLayerClick());
        rotateButton.setOnClickListener(v -> processRotateClick());
        simpleExoPlayerView.setKeepScreenOn(true);
        // Every event other than ACTION_UP is consumed, so hit testing runs once per tap at the
        // finger-up position.
        simpleExoPlayerView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                return true;
            }
            return processTouch(event);
        });
        defaultRotateVideoHelper.setPreparedActionCallback(preparedActionCallback);
        if (getPresenter() != null) {
            // On a rebuild from the back stack the presenter only re-attaches this view and the UI
            // is unlocked at once, without replaying onMuscleChanged and onViewCreated.
            if (isFromBackStack) {
                isFromBackStack = false;
                ((IMuscularPA.VA) getPresenter()).setView(this);
                unlockUi();
            } else {
                // A muscle id is announced only when one is set; onViewCreated is sent either way.
                if (!TextUtils.isEmpty(defaultRotateVideoHelper.getId())) {
                    ((IMuscularPA.VA) getPresenter()).onMuscleChanged(defaultRotateVideoHelper.getId());
                }
                ((IMuscularPA.VA) getPresenter()).onViewCreated();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Set before the superclass call so the flag is in place before the view is torn down.
        isFromBackStack = true;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        fragmentEventListener = null;
        super.onDetach();
    }

    @Override
    public void seekTo(int toIndex) {
        defaultRotateVideoHelper.seekTo(toIndex, actionCallbackDone);
    }

    @Override
    public void setMuscularVisibility(boolean visible) {
        muscularContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setImages(List<BitmapArea> images) {
        defaultRotateVideoHelper.setImages(images);
    }

    @Override
    public void showMuscle(Uri uri) {
        defaultRotateVideoHelper.showUri(uri, simpleExoPlayerView);
    }

    @Override
    public void onStart() {
        super.onStart();
        defaultRotateVideoHelper.resetPlayerOnStart(simpleExoPlayerView, formatResultCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any open popup and hides the overlay so neither outlives the visible screen.
        if (muscularPopup != null) {
            muscularPopup.dismiss();
        }
        imageLayer.setVisibility(View.GONE);
        defaultRotateVideoHelper.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        defaultRotateVideoHelper.onDestroy();
    }

    /**
     * Disabled buttons stay visible but become unclickable and are drawn at alpha 140 out of 255.
     */
    private void changeViewAccessibility(boolean enable, ImageView view) {
        view.setClickable(enable);
        view.setImageAlpha(enable ? 255 : 140);
    }

    @Override
    public void setLayerAddAccessibility(boolean enable) {
        changeViewAccessibility(enable, addLayerButton);
    }

    @Override
    public void setLayerRemoveAccessibility(boolean enable) {
        changeViewAccessibility(enable, removeLayerButton);
    }

    @Override
    public void unlockUi() {
        // Unlocking also makes the muscle container visible.
        super.unlockUi();
        setMuscularVisibility(true);
    }

    private boolean processTouch(MotionEvent event) {
        // A tap arriving while another is handled or its popup is open is ignored.
        if (inTouchCheck) {
            return false;
        }
        inTouchCheck = true;
        // Map the touch point from view coordinates to normalized video coordinates
        double x = (double) defaultRotateVideoHelper.getVideoWidth() / defaultRotateVideoHelper.getVideoHeight() * simpleExoPlayerView.getHeight();
        // x is the width the video takes when scaled to the view height; y is that height.
        double y = simpleExoPlayerView.getHeight();
        // Shifts the touch by half the difference between scaled video width and view width,
        // assuming the video is centered. For a 1920x1080 video in a 1000x800 view, x is about
        // 1422, the shift about 211, so a touch at 500 becomes about 711.
        double clickX = event.getX() + ((x - simpleExoPlayerView.getWidth()) / 2);
        double clickY = event.getY();
        // Both expressions reduce to clickX / x and clickY / y, giving values in the 0..1 range;
        // in the example above a touch at (500, 400) becomes (0.5, 0.5).
        BitmapArea image = checkBitmap((defaultRotateVideoHelper.getVideoWidth() / x) * clickX / defaultRotateVideoHelper.getVideoWidth(),
                (defaultRotateVideoHelper.getVideoHeight() / y) * clickY / defaultRotateVideoHelper.getVideoHeight());
        if (image != null && image.getArea() != null) {
            String targetId = image.getArea().getTargetId();
            // A popup is shown only for an empty or all-digit target id; any other id is logged
            // and the tap ends with no popup.
            if (TextUtils.isEmpty(targetId) || TextUtils.isDigitsOnly(targetId)) {
                imageLayer.setImageBitmap(image.getDisplayBitmap());
                imageLayer.setVisibility(View.VISIBLE);
                int[] location = new int[2];
                muscularContainer.getLocationOnScreen(location);
                int leftXOffset = location[0];
                int topYOffset = 0;
                // Only in portrait is the popup pushed down by the height of the views above it.
                if (getContext() != null && getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (topViewsHeight <= 0) {
                        topViewsHeight = fragmentEventListener.getTopViewsHeight();
                    }
                    topYOffset = topViewsHeight;
                }
                // The horizontal position uses 80% of the raw touch x plus the container's screen
                // offset, the vertical one the touch y plus the portrait offset.
                Point p = new Point((int) (event.getX() * 0.8 + leftXOffset), (int) (clickY + topYOffset));
                // inTouchCheck stays true only if the popup was actually shown.
                inTouchCheck = showPopUp(getContext(), p, image.getArea().getName(), targetId);
            } else {
                Logger.e("MuscularAnatomyFragment", "processTouch(MotionEvent event); if (!TextUtils.isEmpty(targetId) && !TextUtils.isDigitsOnly(targetId))");
                inTouchCheck = false;
            }
            return false;
        }
        // A miss hides any previous overlay and frees the touch guard.
        imageLayer.setVisibility(View.GONE);
        inTouchCheck = false;
        return false;
    }

    /**
     * Returns false without showing anything when no inflater is available; on success the caller
     * keeps taps blocked until the popup is dismissed.
     */
    public boolean showPopUp(Context context, Point p, final String text, String targetId) {
        int ResId = R.layout.popup_muscular_item;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return false;
        }
        final View view = inflater.inflate(ResId, null);
        TextView popUpTextView = view.findViewById(R.id.text);
        // Tapping the popup asks the host to open the sub-muscle for the area's target id.
        view.setOnClickListener(v -> {
            fragmentEventListener.showSubMuscle(targetId);
        });
        popUpTextView.setText(text);
        muscularPopup = new PopupWindow(
                view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        muscularPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        muscularPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty background drawable lets setOutsideTouchable dismiss the popup on outside taps.
        muscularPopup.setBackgroundDrawable(new BitmapDrawable());
        muscularPopup.setOutsideTouchable(true);
        muscularPopup.showAtLocation(imageLayer, Gravity.NO_GRAVITY, p.x, p.y);
        // Dismissal, whether from an outside tap or from onStop, releases the tap guard set in
        // processTouch.
        muscularPopup.setOnDismissListener(() -> inTouchCheck = false);
        return true;
    }

}
