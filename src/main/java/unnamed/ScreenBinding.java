/*
 * Holds references only and does no inflating or lookup: each field is the constructor argument of
 * the same name, stored as given. The nested sheet and tooltip bindings sit next to plain views,
 * so code reaches their views through those objects.
 */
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
 * The views of fragment_anatomy that the 3D model screen uses, with the bindings of its item info
 * sheet, search sheet and layer tooltip.
 */
public final class ScreenBinding {
    /**
     * Root of the layout. The class has no getRoot method, so callers read this field directly.
     */
    public final CoordinatorLayout root;
    /**
     * Background view shown behind the search controls.
     */
    public final AnatomySearchBackground bgSearch;
    public final ImageView blurView;
    /**
     * Guidelines draw nothing; they only fix positions that other views are constrained to.
     */
    public final Guideline bottomGuideline;
    /**
     * Nested binding of the item info sheet, not a view; its own fields hold that sheet's views.
     */
    public final ItemInfoBinding bottomSheetItemInfo;
    /**
     * Nested binding of the search sheet.
     */
    public final SearchSheetBinding bottomSheetSearch;
    public final CustomRippleMaterialButton buttonFullScreen;
    public final CustomRippleMaterialButton buttonHide;
    public final CustomRippleMaterialButton buttonHome;
    public final CustomRippleMaterialButton buttonIsolate;
    /**
     * The layer controls are plain ImageButtons, not the ripple buttons used for the other
     * actions.
     */
    public final ImageButton buttonLayerMinus;
    public final ImageButton buttonLayerPlus;
    public final ImageButton buttonLayers;
    /**
     * The mode buttons are placed inside layoutModes.
     */
    public final CustomRippleMaterialButton buttonModeBone;
    public final CustomRippleMaterialButton buttonModeJoint;
    public final CustomRippleMaterialButton buttonModeMuscle;
    /**
     * Undo and redo are placed inside layoutHistoryButtons.
     */
    public final CustomRippleMaterialButton buttonRedo;
    public final CustomRippleMaterialButton buttonSearch;
    public final CustomRippleMaterialButton buttonSide;
    /**
     * One button for each of the four sides, placed together with buttonSide in groupSides.
     */
    public final CustomRippleMaterialButton buttonSideBack;
    public final CustomRippleMaterialButton buttonSideFront;
    public final CustomRippleMaterialButton buttonSideLeft;
    public final CustomRippleMaterialButton buttonSideRight;
    public final CustomRippleMaterialButton buttonUndo;
    /**
     * Container that holds the layer controls.
     */
    public final FrameLayout cvLayers;
    /**
     * ConstraintLayout Groups change the visibility of all the views they list at once, so showing
     * or hiding a set of buttons goes through these.
     */
    public final Group groupButtonsHide;
    public final Group groupFullScreen;
    public final Group groupItems;
    public final Group groupSides;
    public final Guideline itemsGuideline;
    /**
     * Nested binding of the layer tooltip.
     */
    public final LayerTooltipBinding layerTooltip;
    public final ConstraintLayout layoutHistoryButtons;
    public final LinearLayout layoutModes;
    /**
     * SurfaceView draws on its own surface, apart from the normal view hierarchy, so the 3D model
     * renders behind the buttons laid over it.
     */
    public final SurfaceView modelSurfaceView;
    /**
     * Progress indicator of the screen.
     */
    public final MMProgressBar progress;
    public final Guideline topGuideline;

    /**
     * Takes every view already resolved and in field order; no argument is checked for null.
     */
    public ScreenBinding(CoordinatorLayout root, AnatomySearchBackground bgSearch, ImageView blurView, Guideline bottomGuideline, ItemInfoBinding bottomSheetItemInfo, SearchSheetBinding bottomSheetSearch, CustomRippleMaterialButton buttonFullScreen, CustomRippleMaterialButton buttonHide, CustomRippleMaterialButton buttonHome, CustomRippleMaterialButton buttonIsolate, ImageButton buttonLayerMinus, ImageButton buttonLayerPlus, ImageButton buttonLayers, CustomRippleMaterialButton buttonModeBone, CustomRippleMaterialButton buttonModeJoint, CustomRippleMaterialButton buttonModeMuscle, CustomRippleMaterialButton buttonRedo, CustomRippleMaterialButton buttonSearch, CustomRippleMaterialButton buttonSide, CustomRippleMaterialButton buttonSideBack, CustomRippleMaterialButton buttonSideFront, CustomRippleMaterialButton buttonSideLeft, CustomRippleMaterialButton buttonSideRight, CustomRippleMaterialButton buttonUndo, FrameLayout cvLayers, Group groupButtonsHide, Group groupFullScreen, Group groupItems, Group groupSides, Guideline itemsGuideline, LayerTooltipBinding layerTooltip, ConstraintLayout layoutHistoryButtons, LinearLayout layoutModes, SurfaceView modelSurfaceView, MMProgressBar progress, Guideline topGuideline) {
        this.root = root;
        this.bgSearch = bgSearch;
        this.blurView = blurView;
        this.bottomGuideline = bottomGuideline;
        this.bottomSheetItemInfo = bottomSheetItemInfo;
        this.bottomSheetSearch = bottomSheetSearch;
        this.buttonFullScreen = buttonFullScreen;
        this.buttonHide = buttonHide;
        this.buttonHome = buttonHome;
        this.buttonIsolate = buttonIsolate;
        this.buttonLayerMinus = buttonLayerMinus;
        this.buttonLayerPlus = buttonLayerPlus;
        this.buttonLayers = buttonLayers;
        this.buttonModeBone = buttonModeBone;
        this.buttonModeJoint = buttonModeJoint;
        this.buttonModeMuscle = buttonModeMuscle;
        this.buttonRedo = buttonRedo;
        this.buttonSearch = buttonSearch;
        this.buttonSide = buttonSide;
        this.buttonSideBack = buttonSideBack;
        this.buttonSideFront = buttonSideFront;
        this.buttonSideLeft = buttonSideLeft;
        this.buttonSideRight = buttonSideRight;
        this.buttonUndo = buttonUndo;
        this.cvLayers = cvLayers;
        this.groupButtonsHide = groupButtonsHide;
        this.groupFullScreen = groupFullScreen;
        this.groupItems = groupItems;
        this.groupSides = groupSides;
        this.itemsGuideline = itemsGuideline;
        this.layerTooltip = layerTooltip;
        this.layoutHistoryButtons = layoutHistoryButtons;
        this.layoutModes = layoutModes;
        this.modelSurfaceView = modelSurfaceView;
        this.progress = progress;
        this.topGuideline = topGuideline;
    }
}
