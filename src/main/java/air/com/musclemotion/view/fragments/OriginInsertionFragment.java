/*
 * Shows one muscle part: its origin and insertion text, a base image and an overlay image, plus
 * buttons that toggle an info panel, play a video and switch the overlay. The host activity is
 * reached by casting context to IMuscularOverviewVA, so a host without that interface makes these
 * calls throw ClassCastException. The host supplies the selected part id and, outside portrait,
 * the text views, info panel and close view. showPart loads both images with Glide in parallel;
 * once the base image and the overlay outcome are both known, the presenter combines them and
 * returns the result through bitmapReady. Info and overlay visibility state lives in the
 * presenter, and the config methods reapply it to the views.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.interfaces.IMuscleChangeListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IOriginInsertionPA;
import air.com.musclemotion.interfaces.view.IMuscularOverviewVA;
import air.com.musclemotion.interfaces.view.IOriginInsertionVA;
import air.com.musclemotion.presenter.OriginInsertionPresenter;
import air.com.musclemotion.utils.AnimatorHelper;
import air.com.musclemotion.utils.AppUtils;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jsibbold.zoomage.ZoomageView;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ConstantConditions")
public class OriginInsertionFragment extends BaseActivityListenerFragment implements IOriginInsertionVA, IMuscleChangeListener {

    @BindView(R.id.closeView)
    @Nullable
    @SuppressLint("NonConstantResourceId")
    public ImageView closeView;

    @BindView(R.id.buttonsContainer)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout buttonsContainer;

    @BindView(R.id.infoButton)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout infoButton;

    @BindView(R.id.infoLayout)
    @Nullable
    @SuppressLint("NonConstantResourceId")
    public ViewGroup infoLayout;

    @BindView(R.id.playVideoButton)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout playVideoButton;

    @BindView(R.id.checkYourselfButton)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout checkYourselfButton;

    @BindView(R.id.infoTextView)
    @SuppressLint("NonConstantResourceId")
    public TextView infoTextView;

    @BindView(R.id.checkYourselfIcon)
    @SuppressLint("NonConstantResourceId")
    public ImageView checkYourselfIcon;

    @BindView(R.id.submuscle)
    @SuppressLint("NonConstantResourceId")
    public ZoomageView submuscle;

    @BindView(R.id.submuscle_overlay)
    @SuppressLint("NonConstantResourceId")
    public ZoomageView submuscleOverlay;

    @BindView(R.id.origin_text)
    @Nullable
    @SuppressLint("NonConstantResourceId")
    public TextView originText;

    @BindView(R.id.insertion_text)
    @Nullable
    @SuppressLint("NonConstantResourceId")
    public TextView insertionText;

    /**
     * Mutable copy of the current part's base image; null until the base load succeeds.
     */
    private Bitmap bottom;
    /**
     * Overlay image for the current part, or null when it failed or has not arrived yet.
     */
    private Bitmap top;
    /**
     * True once the current part's overlay load has finished, whether it succeeded or failed.
     */
    private boolean overlayDone;
    /**
     * Incremented by each showPart. Every Glide callback compares the value it captured with this
     * field and drops stale results; two quick calls set it to 1 then 2, so callbacks holding 1
     * return without touching state.
     */
    private int loadId;

    /**
     * Bolds characters 0 up to startIndex, exclusive. With a 7-character label, only those 7
     * characters are bold, and the spaces and value after them stay regular; startIndex must not
     * exceed the text length.
     */
    private SpannableStringBuilder createBoltTitle(String text, int startIndex) {
        SpannableStringBuilder str = new SpannableStringBuilder(text);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    @Override
    public String getTagName() {
        return "OriginInsertionFragment";
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadSelectedPart();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.origin_insertion_fragment;
    }

    private void loadSelectedPart() {
        // Nothing loads when the host has no selected part. The presenter is given this view
        // before each load.
        final String part = ((IMuscularOverviewVA)context).getPartId();
        if (part == null) {
            return;
        }
        if (getPresenter() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).setView(this);
            ((IOriginInsertionPA.VA) getPresenter()).loadSelectedPart(part);
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void showPart(PartCJ part) {
        // Resetting the shared state first stops a previous part's images from being combined with
        // this part's.
        bottom = null;
        top = null;
        overlayDone = false;
        final int currentLoadId = ++loadId;

        final String imageURL = part.getImageUrl();
        final String imageOverlayURL = part.getOverlayImageUrl();

        final String originLabel = getString(R.string.origin_label);
        // Three spaces separate label and value; createBoltTitle bolds only the label length.
        final String origin = originLabel + "   " + part.getOrigin();
        final TextView originTextView = getCurrentOriginTextView();
        if (originTextView != null) {
            originTextView.setText(createBoltTitle(origin, originLabel.length()));
        }

        final String insertionLabel = getString(R.string.insertion_label);
        final String insertion = insertionLabel + "   " + part.getInsertion();
        final TextView insertionTextView = getCurrentInsertionTextView();
        if (insertionTextView != null) {
            insertionTextView.setText(createBoltTitle(insertion, insertionLabel.length()));
        }
        // Progress stays up until the base image arrives or fails, or the presenter returns a bitmap
        // for the current part; each path calls unlockUi.
        showProgressView();

        // The base-or-overlay view choice is applied from presenter state before either image
        // arrives.
        configOverlayVisibility();
        Glide.with(Objects.requireNonNull(getContext()))
                .asBitmap()
                .load(imageURL)
                .apply(AppUtils.createRequestOptions())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed base image only releases the progress view; no combine is
                        // requested, so the overlay view is not updated for this part.
                        if (currentLoadId == loadId) {
                            unlockUi();
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (currentLoadId != loadId) {
                            return;
                        }
                        unlockUi();
                        // A mutable ARGB_8888 copy is kept for combining, while the view shows the
                        // original resource.
                        bottom = resource.copy(Bitmap.Config.ARGB_8888, true);
                        if (submuscle != null) {
                            submuscle.setImageBitmap(resource);
                        }
                        // Combining starts here only if the overlay has already finished or there
                        // is none to wait for, meaning an empty URL or one ending in "null".
                        // Otherwise the overlay callback starts it.
                        if (overlayDone || TextUtils.isEmpty(imageOverlayURL) || imageOverlayURL.endsWith("null")) {
                            concatBitmaps(bottom, top);
                        }
                    }
                });

        Glide.with(getContext())
                .asBitmap()
                .load(imageOverlayURL)
                .apply(AppUtils.createRequestOptions())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (currentLoadId != loadId) {
                            return;
                        }
                        // A failed overlay still counts as finished, so a base image arriving
                        // later combines with a null top.
                        overlayDone = true;
                        top = null;
                        if (bottom != null) {
                            concatBitmaps(bottom, null);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (currentLoadId != loadId) {
                            return;
                        }
                        overlayDone = true;
                        top = resource;
                        // If the base image has not arrived yet, its own callback sees overlayDone
                        // and combines instead.
                        if (bottom != null) {
                            concatBitmaps(bottom, top);
                        }
                    }
                });
            // Runs right after both requests are queued, without waiting for them; the presenter
            // decides visibility from the host's submuscle.
            configBottomButtons();
    }

    private void concatBitmaps(Bitmap bottom, Bitmap top) {
        // The part id is read again at call time and sent with the cache directory; without a
        // presenter or an attached activity, nothing is combined.
        if (getPresenter() != null && getActivity() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).concatBitmaps(((IMuscularOverviewVA)context).getPartId(), getActivity().getCacheDir(), bottom, top);
        }
    }

    @Override
    public void showOrigin(String origin, String insertion, String originSound, String insertionSound) {
        ((IMuscularOverviewVA)context).showOrigin(origin, insertion, originSound, insertionSound);
    }

    @Override
    public void bitmapReady(Bitmap bitmap, String mpID) {
        // Results for any part other than the one now selected are ignored, so a slow combine for
        // an earlier part cannot replace the current image or release progress early.
        if (((IMuscularOverviewVA) context).getPartId() != null && ((IMuscularOverviewVA)context).getPartId().equals(mpID)) {
            unlockUi();
            submuscleOverlay.setImageBitmap(bitmap);
        }
    }

    @Override
    public void muscleChanged() {
        // Without a presenter the whole refresh is skipped, including the reload. Otherwise the
        // presenter cache is cleared before the info and eye state are reapplied and the new part
        // is loaded.
        if (getPresenter() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).clearCache();
            configInfoLayout();
            configInfoButton();
            configCheckYourselfImage();
            loadSelectedPart();
        }
    }

    private void changeInfoViews() {
        if (getPresenter() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).onInfoButtonSelected();
            configInfoButton();
            animateInfoLayout();
        }
    }

    private void animateInfoLayout() {
        if (getPresenter() != null) {
            ViewGroup currentInfoLayout = getCurrentInfoLayout();
            if (currentInfoLayout != null) {
                if (((IOriginInsertionPA.VA) getPresenter()).isInfoVisible()) {
                    AnimatorHelper.expand(currentInfoLayout);
                } else {
                    AnimatorHelper.collapse(currentInfoLayout);
                }
            }
        }
    }

    private void configCheckYourselfImage() {
        if (getPresenter() != null) {
            // Open eye when the presenter reports the overlay visible, crossed eye otherwise.
            checkYourselfIcon.setImageResource(((IOriginInsertionPA.VA) getPresenter()).isOverlayVisible() ? R.drawable.ic_eye : R.drawable.ic_crossed_eye);
        }
    }

    private void configInfoButton() {
        if (getPresenter() != null) {
            infoTextView.setText(getString(((IOriginInsertionPA.VA) getPresenter()).isInfoVisible() ? R.string.hide_info : R.string.show_info));
        }
    }

    private void configInfoLayout() {
        final View currentInfoLayout = getCurrentInfoLayout();
        if (getPresenter() != null && currentInfoLayout != null) {
            currentInfoLayout.setVisibility(((IOriginInsertionPA.VA) getPresenter()).isInfoVisible() ? View.VISIBLE : View.GONE);
        }
        // The close view gets its listener even when there is no presenter or info layout; a tap
        // goes through changeInfoViews.
        final View currentCloseView = getCloseView();
        if (currentCloseView != null) {
            currentCloseView.setOnClickListener(v -> changeInfoViews());
        }
    }

    private void configOverlayVisibility() {
        if (getPresenter() != null) {
            if (((IOriginInsertionPA.VA) getPresenter()).isOverlayVisible()) {
                showOverlay();
            } else {
                hideOverlay();
            }
        }

    }

    @Nullable
    private ViewGroup getCurrentInfoLayout() {
        ViewGroup layout = null;
        // Portrait uses this fragment's optional view; other orientations ask the host. The result
        // can be null either way, so callers check it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layout = infoLayout;
        } else {
            IMuscularOverviewVA vaMuscularOverview = (IMuscularOverviewVA)context;
            layout = vaMuscularOverview.getInfoLayout();
        }
        return layout;
    }

    @Nullable
    private ImageView getCloseView() {
        ImageView view = null;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            view = closeView;
        } else {
            IMuscularOverviewVA vaMuscularOverview = (IMuscularOverviewVA)context;
            view = vaMuscularOverview.getCloseView();
        }
        return view;
    }

    /**
     * Has the presenter hide the info panel, then reapplies the panel visibility and the button
     * label from its state.
     */
    public void infoLayoutHidden() {
        if (getPresenter() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).hideInfoLayout();
            configInfoLayout();
            configInfoButton();
        }
    }

    @Override
    public void updateOriginInsertionViewsVisibility(boolean isVisible) {
        // Listeners are attached only when the buttons are shown. setOnClickListener replaces any
        // earlier listener, so repeated calls do not stack handlers.
        if (isVisible) {
            buttonsContainer.setVisibility(View.VISIBLE);
            infoButton.setOnClickListener(v -> changeInfoViews());
            playVideoButton.setOnClickListener(v -> {
                if (getPresenter() != null) {
                    ((IOriginInsertionPA.VA) getPresenter()).onPlayVideoButtonSelected(((IMuscularOverviewVA)context).getSubmuscle());
                }
            });
            checkYourselfButton.setOnClickListener(v -> checkYourselfButtonClicked());
            configInfoButton();
            configInfoLayout();
            configCheckYourselfImage();
        } else {
            buttonsContainer.setVisibility(View.GONE);
        }
    }

    private void checkYourselfButtonClicked() {
        if (getPresenter() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).onCheckYourselfButtonSelected();
        }
        // Both refreshes read the presenter's overlay state after it has handled the click; each
        // does nothing without a presenter.
        configCheckYourselfImage();
        configOverlayVisibility();
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new OriginInsertionPresenter(this);
    }

    private void hideOverlay() {
        submuscleOverlay.setVisibility(View.GONE);
        submuscle.setVisibility(View.VISIBLE);
        // Logs hide=true when the base image is shown alone; showOverlay logs hide=false.
        logOverlayVisibility(true);
    }

    private void showOverlay() {
        submuscleOverlay.setVisibility(View.VISIBLE);
        submuscle.setVisibility(View.GONE);
        logOverlayVisibility(false);
    }

    private void logOverlayVisibility(final boolean isHide) {
        App.logFirebaseAnalytics("hide_overlay", "hide", String.valueOf(isHide), getActivity(), "muscular_details", null);
    }

    /**
     * Same orientation rule as getCurrentInfoLayout; the portrait field is optional and may be
     * null.
     */
    private TextView getCurrentOriginTextView() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return originText;
        }
        IMuscularOverviewVA vaMuscularOverview = (IMuscularOverviewVA)context;
        return vaMuscularOverview.getOriginTextView();
    }

    private TextView getCurrentInsertionTextView() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return insertionText;
        }
        IMuscularOverviewVA vaMuscularOverview = (IMuscularOverviewVA)context;
        return vaMuscularOverview.getInsertionTextView();
    }

    private void configBottomButtons() {
        // The host's submuscle is passed so the presenter can decide whether the buttons container
        // is shown.
        if (getPresenter() != null) {
            ((IOriginInsertionPA.VA) getPresenter()).configOriginInsertionVisibility(((IMuscularOverviewVA)context).getSubmuscle());
        }
    }
}
