/*
 * Runnable that shows or hides a ProgressBarView. Mode 0 shows it, and any other mode hides it.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressVisibilityTask implements Runnable {
    public final int mode;
    public final ProgressBarView progressBar;
    public ProgressVisibilityTask(ProgressBarView progressBar,int mode) {
        this.mode = mode;
        this.progressBar = progressBar;
    }
    @Override
    public final void run() {
        ProgressBarView view = this.progressBar;
        switch(this.mode){
            case 0:
                // The show time is stored only when a minimum hide delay applies.
                if(view.minHideDelay>0) {
                    view.lastShowStartTime = SystemClock.uptimeMillis();
                }
                view.setVisibility(0);
                break;
            default:
                ((BaseIndicatorDrawable)view.getCurrentDrawable()).setVisibleAnimated(false, false, true);
                // The view turns INVISIBLE only when neither the progress drawable nor the
                // indeterminate drawable is still visible.
                if((view.getProgressDrawable()==null||!view.getProgressDrawable().isVisible())&&(view.getIndeterminateDrawable()==null||!view.getIndeterminateDrawable().isVisible())){
                    view.setVisibility(4);
                }
                // -1 marks that no show is running.
                view.lastShowStartTime = -1L;
        }
    }
}
