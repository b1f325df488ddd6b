package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/*
 * Holds the state tied to one running transition animator.
 */
public final class TransitionInfo {
    /**
     * No field is final and all start null, so each may be unset when read.
     */
    public View view;
    public String name;
    public TransitionEvent event;
    public WindowId windowId;
    public TransitionHandle transition;
    public Animator animator;
}
