/*
 * Plays a rotating bone video in a StyledPlayerView and turns taps on the video into a popup that
 * names the bone or joint under the finger. Playback, the tap regions and the current bone id live
 * in one DefaultRotateVideoHelper. setUpState fills the helper from the "id" argument, and the
 * presenter then drives it through moveTo, moveToFinish, play, setImages and showBone. A tap is
 * converted to fractional video coordinates and matched against the helper's BitmapArea list. The
 * overlay shows the matching area's bitmap, and showPopUp looks the id up in Realm; the popup's
 * click goes to the host activity's openJoint or openBone.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.interfaces.ActionCallback;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.SkeletalFragmentEventListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISkeletalPA;
import air.com.musclemotion.interfaces.view.ISkeletalVA;
import air.com.musclemotion.presenter.SkeletalPresenter;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.DefaultRotateVideoHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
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
import java.util.Objects;

public class RotateVideoFragment extends BaseFragment implements ISkeletalVA {

    @BindView(R.id.image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView imageLayer;

    @BindView(R.id.rotate_layer)
    @SuppressLint("NonConstantResourceId")
    public ImageView rotateButton;

    @BindView(R.id.simpleExoPlayerView)
    @SuppressLint("NonConstantResourceId")
    public StyledPlayerView simpleExoPlayerView;

    @BindView(R.id.muscle_container)
    @SuppressLint("NonConstantResourceId")
    public RelativeLayout muscularContainer;

    @Nullable
    private SkeletalFragmentEventListener fragmentEventListener;

    /**
     * This is built during construction, before the fragment is attached, so the real id and
     * context reach the helper later through attachData in setUpState and skeletalChanged.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    @NonNull
    private final DefaultRotateVideoHelper<BitmapArea> defaultVideoHelper = new DefaultRotateVideoHelper<>(null, getContext());

    /**
     * Set in onDestroyView so that the next onViewCreated, which follows a return from the back
     * stack, hands the surviving presenter the new view instead of starting a fresh load.
     */
    private boolean isFromBackStack;
    /**
     * Re-entry guard for processTouch. Both exits of processTouch clear it, and so does the
     * popup's dismiss listener.
     */
    private boolean inTouchCheck;
    @Nullable
    private PopupWindow muscularPopup;

    /**
     * Read from the host activity on the first portrait tap, then reused while it stays positive.
     */
    private int topViewsHeight;

    /**
     * Given to the helper's moveTo and moveToFinish so the presenter hears actionDone when the
     * helper calls it back; it does nothing while there is no presenter.
     */
    private final ActionCallback actionCallbackDonePresenter;

    public RotateVideoFragment() {
        actionCallbackDonePresenter = () -> {
            if (getPresenter() != null) {
                ((ISkeletalPA.VA) getPresenter()).actionDone();
            }
        };
    }

    /**
     * Scans in list order and returns the first non-null area whose click area holds the
     * fractional point, so where areas overlap the earlier one wins. It returns null for an empty
     * list or when no area matches.
     */
    private BitmapArea checkBitmap(double videoX, double videoY) {
        ArrayList<BitmapArea> imagesBitmaps = defaultVideoHelper.getImagesBitmaps();
        if (imagesBitmaps.size() == 0) {
            return null;
        }
        for (BitmapArea bitmapArea : imagesBitmaps) {
            if (bitmapArea != null && bitmapArea.isInClickArea(videoX, videoY))
                return bitmapArea;
        }
        return null;
    }

    /**
     * The id is stored under "id", the key setUpState reads back.
     */
    public static RotateVideoFragment newInstance(String id) {
        RotateVideoFragment fragment = new RotateVideoFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    void onRotateButtonClicked(View v) {
        if (getPresenter() != null) {
            ((ISkeletalPA.VA) getPresenter()).onRotateClick();
        }
    }

    /**
     * Only ACTION_UP is processed. Every other action returns true so the view keeps receiving the
     * gesture until the finger lifts.
     */
    @SuppressLint("ClickableViewAccessibility")
    boolean onVideoTouched(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            return processTouch(event);
        }
        return true;
    }

    private boolean processTouch(MotionEvent event) {
        if (inTouchCheck) {
            return false;
        }
        inTouchCheck = true;
        // This is the on-screen width of the video once scaled to the view's height. Example: a
        // 1920x1080 video in a view 1000 px high gives 1777.8 px.
        double changedHeight = defaultVideoHelper.getVideoWidth()
            / (double) defaultVideoHelper.getVideoHeight()
            * simpleExoPlayerView.getHeight();
        double viewHeight = simpleExoPlayerView.getHeight();
        // Half of the width that spills past the view is added, because the scaled video overflows
        // equally on both sides. With a view 1200 px wide, a tap at x=600 becomes 600+288.9=888.9.
        double x = event.getX() + (changedHeight - simpleExoPlayerView.getWidth()) / 2;
        double y = event.getY();
        // The video width cancels out, leaving x/changedHeight, a fraction of the displayed width:
        // 888.9/1777.8 = 0.5. videoY likewise reduces to y/viewHeight.
        double videoX = defaultVideoHelper.getVideoWidth()
            / changedHeight
            * x
            / defaultVideoHelper.getVideoWidth();
        double videoY = defaultVideoHelper.getVideoHeight()
            / viewHeight
            * y
            / defaultVideoHelper.getVideoHeight();

        BitmapArea inArea = checkBitmap(videoX, videoY);
        if (inArea != null) {
            imageLayer.setImageBitmap(inArea.getDisplayBitmap());
            imageLayer.setVisibility(View.VISIBLE);
            // Moves the popup anchor down by 40% of the overlay bitmap's height; this is skipped
            // when the bitmap is null.
            if (inArea.getDisplayBitmap() != null)
                y += inArea.getDisplayBitmap().getHeight() * .4;
            int[] pos = new int[2];
            muscularContainer.getLocationOnScreen(pos);

            // pos[0] is the container's horizontal screen position, and it feeds the popup's x
            // below.
            int topOffset = pos[0];
            int toolbarHeight = 0;

            // In portrait the cached top-views height is added to y. In other orientations the
            // activity's toolbar height is subtracted, and that happens only when the activity
            // implements the listener and is not finishing.
            if (getContext() != null && getContext().getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_PORTRAIT) {
                if (topViewsHeight <= 0 && getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof SkeletalFragmentEventListener) {
                    topViewsHeight = ((SkeletalFragmentEventListener) getActivity()).getTopViewsHeight();
                }
                toolbarHeight = topViewsHeight;
            } else if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof SkeletalFragmentEventListener) {
                toolbarHeight = -((SkeletalFragmentEventListener) getActivity()).getToolbarHeight();
            }

            // x is 80% of the tap x plus the container offset: a tap at 500 with offset 0 gives
            // 400.
            Point showPoint = new Point((int) (0.8 * event.getX() + topOffset), (int) (y + toolbarHeight));
            // The area's target id is preferred, and the exercise area's muscle id is the
            // fallback.
            String muscleID = "";
            if (inArea.getArea() != null) {
                muscleID = inArea.getArea().getTargetId();
            } else if (inArea.getExerciseArea() != null) {
                muscleID = inArea.getExerciseArea().getMuscleId();
            }
            showPopUp(getContext(), showPoint, muscleID);
            inTouchCheck = false;
            return false;
        }
        // A tap that misses every area hides any overlay left from an earlier hit.
        imageLayer.setVisibility(View.GONE);
        inTouchCheck = false;
        return false;
    }

    /**
     * Forwards the track's frame rate to the presenter only when the format is present and the
     * rate is positive.
     */
    private final ResultCallback<Format> formatResultCallback = new ResultCallback<Format>() {
        @Override
        public void onResult(@Nullable Format argument) {
            if (argument != null && argument.frameRate > 0 && getPresenter() != null) {
                ((ISkeletalPA.VA) getPresenter()).applyFrameRate(argument.frameRate);
            }
        }
    };

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_skeletal;
    }

    /**
     * The id stays null when the argument is absent. requireNonNull throws if the fragment has no
     * context.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public final void setUpState() {
        String id = null;
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("id")) {
            id = arguments.getString("id");
        }
        Context context = getContext();
        Objects.requireNonNull(context);
        defaultVideoHelper.attachData(id, context);
    }

    /**
     * The presenter receives whatever id the helper holds at the moment of creation.
     */
    @Override
    public final IBasePA.VA createPresenter() {
        return new SkeletalPresenter(this, defaultVideoHelper.getId());
    }

    @Override
    public String getTagName() {
        return "RotateVideoFragment";
    }

    @Override
    public void hideImage() {
        if (imageLayer.getVisibility() != View.GONE) {
            imageLayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void moveTo(int boneNumber, int startVideoIndex, int endVideoIndex) {
        defaultVideoHelper.moveTo(boneNumber, startVideoIndex, endVideoIndex, actionCallbackDonePresenter);
    }

    @Override
    public void moveToFinish() {
        defaultVideoHelper.moveToFinish(actionCallbackDonePresenter);
    }

    /**
     * The listener is kept only when the host implements SkeletalFragmentEventListener; otherwise
     * popup clicks are ignored.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SkeletalFragmentEventListener) {
            fragmentEventListener = (SkeletalFragmentEventListener) context;
        }
    }

    @Override
    public void onDestroy() {
        defaultVideoHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        isFromBackStack = true;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        fragmentEventListener = null;
        super.onDetach();
    }

    /**
     * If resetPlayerOnStart rejects its arguments, the failure is logged and the host activity is
     * finished rather than leaving a broken player.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            defaultVideoHelper.resetPlayerOnStart(simpleExoPlayerView, formatResultCallback);
        } catch (IllegalArgumentException e) {
            Logger.e("RotateVideoFragment", "defaultVideoHelper.resetPlayerOnStart(simpleExoPlayerView, formatResultCallback)", e);
            if (getActivity() != null) getActivity().finish();
        }
    }

    /**
     * Dismisses the popup and hides the overlay so that neither is still showing when the fragment
     * restarts.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (muscularPopup != null) {
            muscularPopup.dismiss();
        }
        imageLayer.setVisibility(View.GONE);
        defaultVideoHelper.onStop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rotateButton.setOnClickListener(this::onRotateButtonClicked);
        simpleExoPlayerView.setOnTouchListener(this::onVideoTouched);

        if (getPresenter() != null) {
            if (isFromBackStack) {
                isFromBackStack = false;
                ((ISkeletalPA.VA) getPresenter()).setView(this);
                unlockUi();
            } else {
                // The bone id is passed only when it is non-empty, and onViewCreated is called in
                // either case.
                if (!TextUtils.isEmpty(defaultVideoHelper.getId())) {
                    ((ISkeletalPA.VA) getPresenter()).setBoneId(defaultVideoHelper.getId());
                }
                ((ISkeletalPA.VA) getPresenter()).onViewCreated();
            }
        }
    }


    @Override
    public void play() {
        defaultVideoHelper.play();
    }

    @Override
    public void setImages(List<BitmapArea> muscleAreas) {
        defaultVideoHelper.setImages(muscleAreas);
    }

    @Override
    public void setMuscularVisibility(boolean visible) {
        int state = visible ? View.VISIBLE : View.GONE;
        // The visibility is written only when it would change.
        if (muscularContainer.getVisibility() != state)
            muscularContainer.setVisibility(state);
    }

    @Override
    public void showBone(final Uri uri) {
        defaultVideoHelper.showUri(uri, simpleExoPlayerView);
    }

    /**
     * Looks up the first BonesJointsCJ whose id or name equals the given value. It returns without
     * showing anything when there is no match or no inflater.
     */
    public void showPopUp(Context context, Point p, String id) {
        BonesJointsCJ bonesJoint = RealmHelper.get().getRealm().where(BonesJointsCJ.class)
            .equalTo("id", id).or().equalTo("name", id).findFirst();
        if (bonesJoint == null) {
            return;
        }

        // Inflate the popup layout
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater == null) {
            return;
        }
        View layout = layoutInflater.inflate(R.layout.popup_muscular_item, null);
        // Get a reference for the Textview in the popup layout
        TextView label = layout.findViewById(R.id.text);
        // Ids with type "joints" or containing "_joint_" open a joint, and all others open a bone.
        // The click does nothing once the fragment is detached.
        layout.setOnClickListener(view -> {
            if (fragmentEventListener == null) {
                return;
            }
            if (bonesJoint.getType().equals("joints") || bonesJoint.getId().contains("_joint_")) {
                fragmentEventListener.openJoint(bonesJoint.getId());
            } else {
                fragmentEventListener.openBone(bonesJoint.getId());
            }
        });
        // Set the text in the label
        label.setText(bonesJoint.getName());

        muscularPopup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
// Set content view
        muscularPopup.setContentView(layout);
// Set width of the popup
        muscularPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
// Set height of the popup
        muscularPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
// Allow touches outside the popup
        muscularPopup.setOutsideTouchable(true);
        // A transparent background is set alongside outside-touchable so the popup keeps its own
        // look while still being given a background drawable.
        muscularPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
// Show the popup at specific location
        muscularPopup.showAtLocation(muscularContainer, Gravity.NO_GRAVITY,
            p.x, p.y);

        // Dismissal clears the tap guard so the next tap is processed.
        muscularPopup.setOnDismissListener(() -> inTouchCheck = false);
    }

    /**
     * Runs only while a presenter exists. The helper is torn down, cleared and re-attached to the
     * new id before the presenter is told, so the presenter's follow-up calls reach a helper that
     * already holds the new data.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    public void skeletalChanged(String subJintId) {
        if (getPresenter() != null) {
            defaultVideoHelper.onDestroy();
            defaultVideoHelper.clearCache();
            Context context = getContext();
            Objects.requireNonNull(context);
            defaultVideoHelper.attachData(subJintId, context);
            ((ISkeletalPA.VA) getPresenter()).skeletalChanged(subJintId);
        }
    }
}
