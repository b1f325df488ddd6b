package unnamed;

import air.com.musclemotion.ui.custom.AnatomySearchBackground;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds the views of one screen, fixed at construction.
 */
public final class ScreenBinding implements ViewHolderBase {
    public final AnatomySearchBackground background;
    public final FrameLayout frameContainer;
    public final Guideline guideline;
    public final Group groupFour;
    public final Group groupOne;
    public final Group groupThree;
    public final Group groupTwo;
    public final CustomRippleMaterialButton primaryButton;
    public final CustomRippleMaterialButton quaternaryButton;
    public final CustomRippleMaterialButton secondaryButton;
    public final Guideline secondGuideline;
    public final CustomRippleMaterialButton tertiaryButton;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final MMProgressBar progressBar;
    public final SurfaceView surfaceView;
    public final Guideline thirdGuideline;
    public final ImageButton closeButton;
    public final ImageButton playButton;
    public final ImageButton zoomButton;
    public final CustomRippleMaterialButton firstToggle;
    public final CustomRippleMaterialButton secondToggle;
    public final CustomRippleMaterialButton thirdToggle;
    public final CustomRippleMaterialButton fourthToggle;
    public final CustomRippleMaterialButton fifthToggle;
    public final CustomRippleMaterialButton sixthToggle;
    public final CustomRippleMaterialButton seventhToggle;
    public final CustomRippleMaterialButton eighthToggle;
    public final CustomRippleMaterialButton ninthToggle;
    public final CustomRippleMaterialButton tenthToggle;
    public final CustomRippleMaterialButton eleventhToggle;
    public final PreviewBinding preview;
    public final ModelSearchController searchController;
    public final SearchPanel searchPanel;
    public final CoordinatorLayout rootView;

    /**
     * Arguments follow a different order from the field declarations. Callers must pass them in
     * exactly this order. The first four buttons are primary to quaternary, and the three
     * ImageButtons are close, play and zoom. The next eleven buttons are the first through
     * eleventh toggles. Then come the frame, groups one to four and the second guideline. After
     * those are the search panel, constraint layout, linear layout, surface view, progress bar and
     * third guideline.
     */
    public ScreenBinding(CoordinatorLayout coordinatorLayout, AnatomySearchBackground anatomySearchBackground, ImageView imageView, Guideline guideline, PreviewBinding previewBinding, ModelSearchController modelSearchController, CustomRippleMaterialButton customRippleMaterialButton, CustomRippleMaterialButton customRippleMaterialButton2, CustomRippleMaterialButton customRippleMaterialButton3, CustomRippleMaterialButton customRippleMaterialButton4, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, CustomRippleMaterialButton customRippleMaterialButton5, CustomRippleMaterialButton customRippleMaterialButton6, CustomRippleMaterialButton customRippleMaterialButton7, CustomRippleMaterialButton customRippleMaterialButton8, CustomRippleMaterialButton customRippleMaterialButton9, CustomRippleMaterialButton customRippleMaterialButton10, CustomRippleMaterialButton customRippleMaterialButton11, CustomRippleMaterialButton customRippleMaterialButton12, CustomRippleMaterialButton customRippleMaterialButton13, CustomRippleMaterialButton customRippleMaterialButton14, CustomRippleMaterialButton customRippleMaterialButton15, FrameLayout frameLayout, Group group, Group group2, Group group3, Group group4, Guideline guideline2, SearchPanel searchPanel, ConstraintLayout constraintLayout, LinearLayout linearLayout, SurfaceView surfaceView, MMProgressBar mMProgressBar, Guideline guideline3) {
        // The coordinator layout passed first is the root of the screen.
        this.rootView = coordinatorLayout;
        this.background = anatomySearchBackground;
        this.imageView = imageView;
        this.guideline = guideline;
        this.preview = previewBinding;
        this.searchController = modelSearchController;
        this.primaryButton = customRippleMaterialButton;
        this.secondaryButton = customRippleMaterialButton2;
        this.tertiaryButton = customRippleMaterialButton3;
        this.quaternaryButton = customRippleMaterialButton4;
        this.closeButton = imageButton;
        this.playButton = imageButton2;
        this.zoomButton = imageButton3;
        this.firstToggle = customRippleMaterialButton5;
        this.secondToggle = customRippleMaterialButton6;
        this.thirdToggle = customRippleMaterialButton7;
        this.fourthToggle = customRippleMaterialButton8;
        this.fifthToggle = customRippleMaterialButton9;
        this.sixthToggle = customRippleMaterialButton10;
        this.seventhToggle = customRippleMaterialButton11;
        this.eighthToggle = customRippleMaterialButton12;
        this.ninthToggle = customRippleMaterialButton13;
        this.tenthToggle = customRippleMaterialButton14;
        this.eleventhToggle = customRippleMaterialButton15;
        this.frameContainer = frameLayout;
        this.groupOne = group;
        this.groupTwo = group2;
        this.groupThree = group3;
        this.groupFour = group4;
        this.secondGuideline = guideline2;
        this.searchPanel = searchPanel;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.surfaceView = surfaceView;
        this.progressBar = mMProgressBar;
        this.thirdGuideline = guideline3;
    }
}
