/*
 * Defers one of several small UI or synchronization actions to a later run() call, choosing it by
 * the action code fixed at construction. Code 0 sets a typeface and style on a TextView. Codes 1
 * and 2 settle a bottom sheet view to a state through one of two behavior classes, and any other
 * code counts down a latch through LatchHelper. The value field carries the style, state or count,
 * depending on the code.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.concurrent.CountDownLatch;

public final class ActionRunnable2 implements Runnable {
    public final int action;
    public final int value;
    public final Object argument;
    public final Object target;

    /**
     * latchHelper is not stored; the action is fixed at 3, so run() takes the default branch.
     */
    public ActionRunnable2(LatchHelper latchHelper, CountDownLatch barrierLatch, int updateListeners, CompletionCallback listener) {
        this.action = 3;
        this.target = barrierLatch;
        this.value = updateListeners;
        this.argument = listener;
    }

    public ActionRunnable2(Behavior bSBehavior, View bSheet, int state, int action) {
        this.action = action;
        this.argument = bSBehavior;
        this.target = bSheet;
        this.value = state;
    }

    public ActionRunnable2(TextView textView, Typeface font, int style) {
        this.action = 0;
        this.target = textView;
        this.argument = font;
        this.value = style;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object obj = this.argument;
        int i2 = this.value;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((TextView) obj2).setTypeface((Typeface) obj, i2);
                return;
            case 1:
                ((BottomSheetBehavior) obj).O(i2, (View) obj2, false);
                return;
            case 2:
                ((air.com.musclemotion.ui.custom.bottom_sheet.BottomSheetBehavior) obj).settleTo(i2, (View) obj2, false);
                return;
            default:
                LatchHelper.countDownAndNotify((CountDownLatch) obj2, i2, (CompletionCallback) obj);
                return;
        }
    }
}
