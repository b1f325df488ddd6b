/*
 * One-argument Lambda that fills a FocusStateHolder with a fixed scale, a focus target and a focus
 * point, with kind choosing where the target and point come from. Both variants set hasScale and
 * hasFocusPoint, clear targetOverride and return Unit. They differ in the source of the target,
 * the source of the focus point and the fromScaleGesture flag.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.graphics.PointF;
import android.view.ScaleGestureDetector;

public final class FocusStateUpdater extends Lambda implements ResultMapper {
    public final int kind;
    public final float scale;
    public final Object owner;
    public final Object focusSource;

    public FocusStateUpdater(float scale, Object owner, Object focusSource, int kind) {
        super(1);
        this.kind = kind;
        this.scale = scale;
        this.owner = owner;
        this.focusSource = focusSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object focusSource = this.focusSource;
        Object owner = this.owner;
        float f = this.scale;
        switch (kind) {
            // Kind 0 casts owner straight to FocusTarget and focusSource to PointF, and marks the
            // update as not coming from a scale gesture.
            case 0: {
                FocusStateHolder handleViewActionWithRatiosAndFocusPoint = (FocusStateHolder) obj;
                handleViewActionWithRatiosAndFocusPoint.getClass();
                handleViewActionWithRatiosAndFocusPoint.scale = f;
                handleViewActionWithRatiosAndFocusPoint.hasScale = true;
                FocusTarget focusTarget = (FocusTarget) owner;
                // Both branches clear targetOverride, so only the target written next is kept.
                handleViewActionWithRatiosAndFocusPoint.targetOverride = null;
                handleViewActionWithRatiosAndFocusPoint.target = focusTarget;
                handleViewActionWithRatiosAndFocusPoint.fromScaleGesture = false;
                handleViewActionWithRatiosAndFocusPoint.hasFocusPoint = true;
                PointF pointF = (PointF) focusSource;
                // The point's float coordinates are boxed into Float for the focusX and focusY
                // fields.
                Float f2 = pointF.x;
                Float f3 = pointF.y;
                handleViewActionWithRatiosAndFocusPoint.focusX = f2;
                handleViewActionWithRatiosAndFocusPoint.focusY = f3;
                return unit;
            }
            // Any other kind treats owner as a ScaleSource and takes its focusTarget. It reads the
            // focus from the ScaleGestureDetector's current gesture and flags the update as coming
            // from a scale gesture.
            default: {
                FocusStateHolder handleScaleActionWithRatio = (FocusStateHolder) obj;
                handleScaleActionWithRatio.getClass();
                handleScaleActionWithRatio.scale = f;
                handleScaleActionWithRatio.hasScale = true;
                FocusTarget focusTarget2 = ((ScaleSource) owner).focusTarget;
                handleScaleActionWithRatio.targetOverride = null;
                handleScaleActionWithRatio.target = focusTarget2;
                handleScaleActionWithRatio.fromScaleGesture = true;
                handleScaleActionWithRatio.hasFocusPoint = true;
                ScaleGestureDetector scaleGestureDetector = (ScaleGestureDetector) focusSource;
                Float f4 = scaleGestureDetector.getFocusX();
                Float f5 = scaleGestureDetector.getFocusY();
                handleScaleActionWithRatio.focusX = f4;
                handleScaleActionWithRatio.focusY = f5;
                return unit;
            }
        }
    }
}
