/*
 * UI action carrying one flag for whether the skip button is shown; equals and hashCode use only
 * that flag, so any two instances with the same flag are equal and hash alike.
 */
package unnamed;

public final class ChangeSkipButtonVisibility extends UiAction {
    public final boolean visible;

    public ChangeSkipButtonVisibility(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ChangeSkipButtonVisibility) && this.visible == ((ChangeSkipButtonVisibility) obj).visible) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        return "ChangeSkipButtonVisibility(isVisible=" + this.visible + ")";
    }
}
