/*
 * Captures a MaterialButton, a drawable and a kind value so the drawable can be set as the
 * button's icon later, when run; each kind value leads to the same setIcon call.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class IconApplier implements Runnable {
    public final int kind;
    public final MaterialButton button;
    public final Drawable icon;

    public IconApplier(MaterialButton button, Drawable drawable, int type) {
        this.kind = type;
        this.button = button;
        this.icon = drawable;
    }

    @Override
    public final void run() {
        Drawable icon = this.icon;
        MaterialButton button = this.button;
        switch (this.kind) {
            case 0:
                button.setIcon(icon);
                return;
            default:
                break;
        }

        button.setIcon(icon);
    }
}
