/*
 * Keeps a view visually in place when an inset animation moves its layout. onPrepare records the
 * view's screen Y before the layout change. onStart measures the new Y and offsets translationY by
 * the difference. onProgress updates the translation from the first running animation whose type
 * mask has bit 8 set, and onEnd clears it. The same steps run for every mode value.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ViewTranslationCallback extends AnimationCallback {
    public final int mode;
    public final View view;
    public int startY;
    /**
     * Screen-Y difference set in onStart: startY 1200 and a new Y of 800 give 400, drawing the
     * view 400 px lower, where it sat before.
     */
    public int translationOffset;
    public final int[] location;

    public ViewTranslationCallback(View view, int index) {
        super(0);
        this.mode = index;
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public final void onEnd(AnimationState AnimationState) {
        switch (mode) {
            case 0:
                view.setTranslationY(0);
                break;
            default:
                view.setTranslationY(0);
                break;
        }
    }

    @Override
    public final void onPrepare(AnimationState state) {
        switch (mode) {
            case 0:
                view.getLocationOnScreen(this.location);
                startY = this.location[1];
                break;
            default:
                view.getLocationOnScreen(this.location);
                startY = this.location[1];
                break;
        }
    }

    /**
     * Only the first matching animation is used, and the insets are returned unchanged.
     */
    @Override
    public final r6c onProgress(r6c insets, List ui5cs) {
        switch (mode) {
            case 0:
                Iterator it = ui5cs.iterator();
                while (it.hasNext()) {
                    AnimationState UI5AnimationStateListener = (AnimationState) it.next();
                    if ((UI5AnimationStateListener.impl.getTypeMask() & 8) != 0) {
                        view.setTranslationY(MotionEasing.lerp(translationOffset, UI5AnimationStateListener.impl.getFraction(), 0));
                        break;
                    }
                }
                break;
            default:
                Iterator it2  = ui5cs.iterator();
                while (it2.hasNext()) {
                    AnimationState UI5AnimationStateListener = (AnimationState) it2.next();
                    if ((UI5AnimationStateListener.impl.getTypeMask() & 8) != 0) {
                        view.setTranslationY(MotionEasing.lerp(translationOffset, UI5AnimationStateListener.impl.getFraction(), 0));
                        break;
                    }
                }
                break;
        }
        return insets;
    }

    @Override
    public final MultiKindHolderLibraryRoles onStart(AnimationState animationUi5, MultiKindHolderLibraryRoles evb) {
        switch (mode) {
            case 0:
                view.getLocationOnScreen(this.location);
                int n = this.location[1];
                translationOffset = startY - n;
                view.setTranslationY((float)translationOffset);
                break;
            default:
                view.getLocationOnScreen(this.location);
                int n2 = this.location[1];
                translationOffset = startY - n2;
                view.setTranslationY((float)translationOffset);
                break;
        }
        return evb;
    }
}
