/*
 * Holds one widget's constraint settings in four property objects, and the constructor fills each
 * of them with defaults. applyTo copies the layout group into a ConstraintLayoutParams and then
 * validates it, so the visibility, motion and transform groups never reach the params through this
 * class. clone builds a fresh instance, so the copy starts from the same defaults, and then
 * overwrites the fields it copies from this one. The field names do not follow their types:
 * widgetState holds LayoutProps, layoutState holds VisibilityProps and constraintState holds
 * MotionProps.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSetState {

    /**
     * Visibility group (visibility, visibilityMode, alpha, progress). Despite its name, applyTo
     * does not read it.
     */
    public final VisibilityProps layoutState;

    /**
     * Motion group. clone copies four of its fields (animateRelativeTo, pathMotionArc, pathRotate,
     * motionStagger), so the other fields keep the constructor defaults in a copy.
     */
    public final MotionProps constraintState;

    /**
     * Layout group with constraint targets, margins, size limits and guideline values. It is the
     * only group that applyTo reads.
     */
    public final LayoutProps widgetState;

    /**
     * Transform group. clone copies every field the constructor sets here.
     */
    public final TransformProps transformState;

    /**
     * Each instance creates its own empty map. clone does not copy it, so a copy starts with a new
     * empty map.
     */
    public HashMap constraintTags;

    /**
     * This class never changes it; clone carries the value over to the copy.
     */
    public int changeCount;

    /**
     * Fields not assigned here, such as width, height, constraintTag and referenceIds, keep Java's
     * default values until something else sets them.
     */
    public ConstraintSetState() {
        this.widgetState = new LayoutProps();
        widgetState.isGuideline = false;
        widgetState.guideBegin = -1;
        widgetState.guideEnd = -1;
        widgetState.guidePercent = -1.0F;
        widgetState.guidelineUseRtl = true;
        // Every constraint target starts at -1. applyTo copies them unchanged, so a state that was
        // never edited passes -1 into each target field of the params.
        widgetState.leftToLeft = -1;
        widgetState.leftToRight = -1;
        widgetState.rightToLeft = -1;
        widgetState.rightToRight = -1;
        widgetState.topToTop = -1;
        widgetState.topToBottom = -1;
        widgetState.bottomToTop = -1;
        widgetState.bottomToBottom = -1;
        widgetState.baselineToBaseline = -1;
        widgetState.baselineToTop = -1;
        widgetState.baselineToBottom = -1;
        widgetState.startToEnd = -1;
        widgetState.startToStart = -1;
        widgetState.endToStart = -1;
        widgetState.endToEnd = -1;
        // Both biases start at 0.5, midway in a 0 to 1 range.
        widgetState.horizontalBias = 0.5F;
        widgetState.verticalBias = 0.5F;
        widgetState.dimensionRatio = null;
        widgetState.circleConstraint = -1;
        widgetState.circleRadius = 0;
        widgetState.circleAngle = 0.0F;
        widgetState.editorAbsoluteX = -1;
        widgetState.editorAbsoluteY = -1;
        widgetState.orientation = -1;
        widgetState.leftMargin = 0;
        widgetState.rightMargin = 0;
        widgetState.topMargin = 0;
        widgetState.bottomMargin = 0;
        widgetState.endMargin = 0;
        widgetState.startMargin = 0;
        widgetState.baselineMargin = 0;
        // Gone margins start at Integer.MIN_VALUE rather than the 0 used for the ordinary margins,
        // so an explicit gone margin of 0 stays distinct from one that was never set.
        widgetState.goneLeftMargin = Integer.MIN_VALUE;
        widgetState.goneTopMargin = Integer.MIN_VALUE;
        widgetState.goneRightMargin = Integer.MIN_VALUE;
        widgetState.goneBottomMargin = Integer.MIN_VALUE;
        widgetState.goneEndMargin = Integer.MIN_VALUE;
        widgetState.goneStartMargin = Integer.MIN_VALUE;
        widgetState.goneBaselineMargin = Integer.MIN_VALUE;
        // Weights start at -1.0. Percent sizes below start at 1.0.
        widgetState.verticalWeight = -1.0F;
        widgetState.horizontalWeight = -1.0F;
        widgetState.horizontalChainStyle = 0;
        widgetState.verticalChainStyle = 0;
        widgetState.widthDefault = 0;
        widgetState.heightDefault = 0;
        widgetState.widthMax = 0;
        widgetState.heightMax = 0;
        widgetState.widthMin = 0;
        widgetState.heightMin = 0;
        widgetState.widthPercent = 1.0F;
        widgetState.heightPercent = 1.0F;
        widgetState.barrierDirection = -1;
        widgetState.barrierMargin = 0;
        widgetState.helperType = -1;
        widgetState.constrainedWidth = false;
        widgetState.constrainedHeight = false;
        widgetState.barrierAllowsGoneWidgets = true;
        widgetState.wrapBehavior = 0;
        this.layoutState = new VisibilityProps();
        layoutState.visibility = 0;
        layoutState.visibilityMode = 0;
        layoutState.alpha = 1.0F;
        // progress starts as NaN. Because NaN never equals itself, a check for this default needs
        // Float.isNaN rather than ==.
        layoutState.progress = Float.NaN;
        this.constraintState = new MotionProps();
        constraintState.animateRelativeTo = -1;
        constraintState.animateCircleAngleTo = 0;
        constraintState.pathMotionArc = -1;
        constraintState.motionStagger = Float.NaN;
        constraintState.pathRotate = Float.NaN;
        constraintState.quantizeMotionPhase = Float.NaN;
        constraintState.quantizeMotionSteps = -1;
        constraintState.interpolatorString = null;
        constraintState.interpolatorId = -1;
        this.transformState = new TransformProps();
        transformState.rotation = 0.0F;
        transformState.rotationX = 0.0F;
        transformState.rotationY = 0.0F;
        transformState.scaleX = 1.0F;
        transformState.scaleY = 1.0F;
        // Pivots start as NaN, like progress, and pivotTarget starts at -1.
        transformState.pivotX = Float.NaN;
        transformState.pivotY = Float.NaN;
        transformState.pivotTarget = -1;
        transformState.translationX = 0.0F;
        transformState.translationY = 0.0F;
        transformState.translationZ = 0.0F;
        transformState.applyElevation = false;
        transformState.elevation = 0.0F;
        this.constraintTags = new HashMap<>();
    }

    /**
     * Copies the layout group field by field into params. Most fields keep their names, but the
     * size limits are renamed on the way.
     */
    public final void applyTo(ConstraintLayoutParams  params) {
        var layout = widgetState;
        params.leftToLeft = layout.leftToLeft;
        params.leftToRight = layout.leftToRight;
        params.rightToLeft = layout.rightToLeft;
        params.rightToRight = layout.rightToRight;
        params.topToTop = layout.topToTop;
        params.topToBottom = layout.topToBottom;
        params.bottomToTop = layout.bottomToTop;
        params.bottomToBottom = layout.bottomToBottom;
        params.baselineToBaseline = layout.baselineToBaseline;
        params.baselineToTop = layout.baselineToTop;
        params.baselineToBottom = layout.baselineToBottom;
        params.startToEnd = layout.startToEnd;
        params.startToStart = layout.startToStart;
        params.endToStart = layout.endToStart;
        params.endToEnd = layout.endToEnd;
        params.leftMargin = layout.leftMargin;
        params.rightMargin = layout.rightMargin;
        params.topMargin = layout.topMargin;
        params.bottomMargin = layout.bottomMargin;
        params.goneStartMargin = layout.goneStartMargin;
        params.goneEndMargin = layout.goneEndMargin;
        params.goneTopMargin = layout.goneTopMargin;
        params.goneBottomMargin = layout.goneBottomMargin;
        params.horizontalBias = layout.horizontalBias;
        params.verticalBias = layout.verticalBias;
        params.circleConstraint = layout.circleConstraint;
        params.circleRadius = layout.circleRadius;
        params.circleAngle = layout.circleAngle;
        params.dimensionRatio = layout.dimensionRatio;
        params.editorAbsoluteX = layout.editorAbsoluteX;
        params.editorAbsoluteY = layout.editorAbsoluteY;
        params.verticalWeight = layout.verticalWeight;
        params.horizontalWeight = layout.horizontalWeight;
        params.verticalChainStyle = layout.verticalChainStyle;
        params.horizontalChainStyle = layout.horizontalChainStyle;
        params.constrainedWidth = layout.constrainedWidth;
        params.constrainedHeight = layout.constrainedHeight;
        // For example, widthMax = 200 becomes matchConstraintMaxWidth = 200, and widthPercent goes
        // to matchConstraintPercentWidth in the same way.
        params.matchConstraintDefaultWidth = layout.widthDefault;
        params.matchConstraintDefaultHeight = layout.heightDefault;
        params.matchConstraintMaxWidth = layout.widthMax;
        params.matchConstraintMaxHeight = layout.heightMax;
        params.matchConstraintMinWidth = layout.widthMin;
        params.matchConstraintMinHeight = layout.heightMin;
        params.matchConstraintPercentWidth = layout.widthPercent;
        params.matchConstraintPercentHeight = layout.heightPercent;
        params.orientation = layout.orientation;
        params.guidePercent = layout.guidePercent;
        params.guideBegin = layout.guideBegin;
        params.guideEnd = layout.guideEnd;
        params.width = layout.width;
        params.height = layout.height;
        String str = layout.constraintTag;
        // A null tag leaves whatever tag params already had. Since the constructor leaves
        // constraintTag null, an unedited state does not touch it.
        if (str != null) {
            params.constraintTag = str;
        }
        params.wrapBehaviorInParent = layout.wrapBehavior;
        // Start and end margins are written through setters, not by direct field assignment like
        // the other margins.
        params.setMarginStart(layout.startMargin);
        params.setMarginEnd(this.widgetState.endMargin);
        // Runs after every assignment so that validation sees the final values. Moving it earlier
        // would validate values that are then overwritten.
        params.validate();
    }

    @Override
    public final Object clone() {
        // The new instance already holds constructor defaults, so any field not assigned below
        // keeps its default in the copy.
        ConstraintSetState copy = new ConstraintSetState();
        copy.widgetState.getClass();
      LayoutProps target = copy.widgetState;
      LayoutProps source = this.widgetState;
      target.isGuideline = source.isGuideline;
      target.width = source.width;
      target.height = source.height;
      target.guideBegin = source.guideBegin;
      target.guideEnd = source.guideEnd;
      target.guidePercent = source.guidePercent;
      target.guidelineUseRtl = source.guidelineUseRtl;
      target.leftToLeft = source.leftToLeft;
      target.leftToRight = source.leftToRight;
      target.rightToLeft = source.rightToLeft;
      target.rightToRight = source.rightToRight;
      target.topToTop = source.topToTop;
      target.topToBottom = source.topToBottom;
      target.bottomToTop = source.bottomToTop;
      target.bottomToBottom = source.bottomToBottom;
      target.baselineToBaseline = source.baselineToBaseline;
      target.baselineToTop = source.baselineToTop;
      target.baselineToBottom = source.baselineToBottom;
      target.startToEnd = source.startToEnd;
      target.startToStart = source.startToStart;
      target.endToStart = source.endToStart;
      target.endToEnd = source.endToEnd;
      target.horizontalBias = source.horizontalBias;
      target.verticalBias = source.verticalBias;
      target.dimensionRatio = source.dimensionRatio;
      target.circleConstraint = source.circleConstraint;
      target.circleRadius = source.circleRadius;
      target.circleAngle = source.circleAngle;
      target.editorAbsoluteX = source.editorAbsoluteX;
      target.editorAbsoluteY = source.editorAbsoluteY;
      target.orientation = source.orientation;
      target.leftMargin = source.leftMargin;
      target.rightMargin = source.rightMargin;
      target.topMargin = source.topMargin;
      target.bottomMargin = source.bottomMargin;
      target.endMargin = source.endMargin;
      target.startMargin = source.startMargin;
      target.baselineMargin = source.baselineMargin;
      target.goneLeftMargin = source.goneLeftMargin;
      target.goneTopMargin = source.goneTopMargin;
      target.goneRightMargin = source.goneRightMargin;
      target.goneBottomMargin = source.goneBottomMargin;
      target.goneEndMargin = source.goneEndMargin;
      target.goneStartMargin = source.goneStartMargin;
      target.goneBaselineMargin = source.goneBaselineMargin;
      target.verticalWeight = source.verticalWeight;
      target.horizontalWeight = source.horizontalWeight;
      target.horizontalChainStyle = source.horizontalChainStyle;
      target.verticalChainStyle = source.verticalChainStyle;
      target.widthDefault = source.widthDefault;
      target.heightDefault = source.heightDefault;
      target.widthMax = source.widthMax;
      target.heightMax = source.heightMax;
      target.widthMin = source.widthMin;
      target.heightMin = source.heightMin;
      target.widthPercent = source.widthPercent;
      target.heightPercent = source.heightPercent;
      target.barrierDirection = source.barrierDirection;
      target.barrierMargin = source.barrierMargin;
      target.helperType = source.helperType;
      target.constraintTag = source.constraintTag;
      int[] referenceIds = source.referenceIds;
      // the id array is only copied when no id string is set
      if (referenceIds != null && source.referenceIdString == null) {
          // Arrays.copyOf gives the copy its own array, so later writes to one state's ids do not
          // appear in the other.
          target.referenceIds = Arrays.copyOf(referenceIds, referenceIds.length);
      } else {
          target.referenceIds = null;
      }

      // Strings are immutable, so the reference can be shared between the two states.
      target.referenceIdString = this.widgetState.referenceIdString;
      target.constrainedWidth = this.widgetState.constrainedWidth;
      target.constrainedHeight = this.widgetState.constrainedHeight;
      target.barrierAllowsGoneWidgets = this.widgetState.barrierAllowsGoneWidgets;
      target.wrapBehavior = this.widgetState.wrapBehavior;
        // Only part of the motion group is copied; see the constraintState field.
        MotionProps motion = copy.constraintState;
        MotionProps sourceMotion = this.constraintState;
        motion.animateRelativeTo = sourceMotion.animateRelativeTo;
        motion.pathMotionArc = sourceMotion.pathMotionArc;
        motion.pathRotate = sourceMotion.pathRotate;
        motion.motionStagger = sourceMotion.motionStagger;
        VisibilityProps sourceVisibility = this.layoutState;
        VisibilityProps visibility = copy.layoutState;
        visibility.visibility = sourceVisibility.visibility;
        visibility.alpha = sourceVisibility.alpha;
        visibility.progress = sourceVisibility.progress;
        visibility.visibilityMode = sourceVisibility.visibilityMode;
        TransformProps transform = copy.transformState;
        TransformProps sourceTransform = this.transformState;
        transform.rotation = sourceTransform.rotation;
        transform.rotationX = sourceTransform.rotationX;
        transform.rotationY = sourceTransform.rotationY;
        transform.scaleX = sourceTransform.scaleX;
        transform.scaleY = sourceTransform.scaleY;
        transform.pivotX = sourceTransform.pivotX;
        transform.pivotY = sourceTransform.pivotY;
        transform.pivotTarget = sourceTransform.pivotTarget;
        transform.translationX = sourceTransform.translationX;
        transform.translationY = sourceTransform.translationY;
        transform.translationZ = sourceTransform.translationZ;
        transform.applyElevation = sourceTransform.applyElevation;
        transform.elevation = sourceTransform.elevation;
        // The change count carries over, but constraintTags does not.
        copy.changeCount = this.changeCount;
        return copy;
    }
}
