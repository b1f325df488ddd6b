/*
 * Shows one remote image in a zoomable view, loaded through Glide with a fixed Referer header, and
 * turns a plain single tap into a request to the hosting activity to toggle its full-screen
 * controls. The URL travels in the fragment arguments set by newInstance and is read back in
 * onCreate, before onViewCreated starts the load. A progress view is shown while loading and
 * hidden when the drawable arrives, and both changes are guarded by a check that the activity is
 * still alive. The touch listener keeps its tap state in fields that persist across the down, move
 * and up events of one gesture.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.VideoActivityChangeListener;
import air.com.musclemotion.utils.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jsibbold.zoomage.ZoomageView;

public class ImageFragment extends Fragment {
    /**
     * Argument key used by both newInstance and onCreate; the two must match for the URL to reach
     * the image load.
     */
    private static final String KEY_URL = "url_key";

    @BindView(R.id.image)
    @SuppressLint("NonConstantResourceId")
    public ZoomageView imageView;
    @BindView(R.id.progress_view)
    @SuppressLint("NonConstantResourceId")
    public View progressView;

    /**
     * Position of the latest ACTION_DOWN in view pixels, used as the origin for the drag-distance
     * check on ACTION_MOVE.
     */
    public float mTouchDownX = 0;
    public float mTouchDownY = 0;
    private String url;
    /**
     * True only from a down event until the gesture stops qualifying as a tap; ACTION_UP reads it
     * and then resets it.
     */
    private boolean canHideViews = false;

    /**
     * Stores the URL in the arguments bundle rather than a field so it is restored when the system
     * recreates the fragment.
     */
    public static ImageFragment newInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the key is absent, url stays null and that null is what onViewCreated passes to
        // GlideUrl.
        if (getArguments() != null && getArguments().containsKey(KEY_URL)) {
            url = getArguments().getString(KEY_URL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown before the request starts; only onResourceReady hides it again.
        showProgressView(true);
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Referer", "https://media.example/")
                .build());
        Glide.with(imageView.getContext())
                .load(glideUrl)
                .apply(AppUtils.createRequestOptions())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        showProgressView(false);
                        // The callback can arrive after the activity has finished or the view has
                        // been released, so the drawable is applied only while the activity is
                        // alive and the view reference is still set.
                        if (isViewAvailable() && imageView != null) {
                            imageView.setImageDrawable(resource);
                        }
                    }
                });
        // A single tap (no drag, no multi-touch) toggles the full screen mode
        imageView.setOnTouchListener((v, event) -> {
            // Forwards every event to the ZoomageView first so pinch-zoom and panning keep
            // working, then returns true so this listener consumes the event.
            v.onTouchEvent(event);
            // A second finger at any point disqualifies the gesture, so a pinch never toggles full
            // screen.
            if (event.getPointerCount() > 1) {
                canHideViews = false;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    canHideViews = true;
                    mTouchDownX = event.getX();
                    mTouchDownY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float mMoveX = event.getX();
                    float mMoveY = event.getY();
                    // Movement beyond 80 px on either axis counts as a drag. Down at (100, 100)
                    // and a move to (190, 100) gives 90 > 80 and cancels the tap, while (150, 120)
                    // gives 50 and 20 and still counts as a tap.
                    if (canHideViews && (Math.abs(mMoveX - mTouchDownX) > 80 || Math.abs(mMoveY - mTouchDownY) > 80)) {
                        canHideViews = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (canHideViews) {
                        updateFullScreen();
                    }
                    // Reset after every up event so the next gesture must begin with a fresh down.
                    canHideViews = false;
                    break;
            }
            return true;
        });
    }

    private void showProgressView(boolean show) {
        // Skips the visibility change while the activity is absent, finishing or destroyed.
        if (!isViewAvailable()) {
            return;
        }
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * True only when an activity is attached and it is neither finishing nor destroyed.
     */
    private boolean isViewAvailable() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing()) {
            return false;
        }
        return !activity.isDestroyed();
    }

    /**
     * Asks the host to update its visibility and then reports the change; both calls are skipped
     * when the host does not implement VideoActivityChangeListener.
     */
    private void updateFullScreen() {
        updateVisibility();
        if (getActivity() != null && (getActivity() instanceof VideoActivityChangeListener)) {
            ((VideoActivityChangeListener) getActivity()).onVisibilityChanged();
        }
    }

    private void updateVisibility() {
        if (getActivity() != null && (getActivity() instanceof VideoActivityChangeListener)) {
            ((VideoActivityChangeListener) getActivity()).updateVisibility();
        }
    }

}
