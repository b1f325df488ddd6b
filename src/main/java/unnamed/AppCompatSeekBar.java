/*
 * A SeekBar that also draws a tick-mark drawable held by SeekBarHelper. The constructor builds the
 * helper and loads its attributes. The state overrides keep the tick mark's drawable state in step
 * with the bar's. onDraw paints the tick marks after the base drawing, so they sit on top of it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class AppCompatSeekBar extends SeekBar {
    private final SeekBarHelper mAppCompatSeekBarHelper;

    public AppCompatSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        eta.a(this, this.getContext());
        this.mAppCompatSeekBarHelper = new SeekBarHelper(this);
        this.mAppCompatSeekBarHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper helper = this.mAppCompatSeekBarHelper;
        View view = helper.view;
        Drawable tickMark = helper.tickMark;
        // Drawable.setState returns true only when the new state changed the drawable, so the view
        // is invalidated only in that case.
        if (tickMark != null && tickMark.isStateful() && tickMark.setState(view.getDrawableState())) {
            view.invalidateDrawable(tickMark);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable tickMark = this.mAppCompatSeekBarHelper.tickMark;
        if (tickMark != null) {
            tickMark.jumpToCurrentState();
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.mAppCompatSeekBarHelper.drawTickMarks(canvas);
    }
}
