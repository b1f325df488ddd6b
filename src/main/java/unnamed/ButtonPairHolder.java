package unnamed;

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;

import android.widget.LinearLayout;

public final class ButtonPairHolder implements ViewHolderBase {
    public final CustomRippleMaterialButton firstButton;
    public final CustomRippleMaterialButton secondButton;

    public final ClearableInputCardBinding outerBinding;

    /**
     * All fields are final, so the buttons and binding are fixed for the lifetime of this holder.
     */
    public ButtonPairHolder(LinearLayout linearLayout, CustomRippleMaterialButton firstButton, CustomRippleMaterialButton secondButton, ClearableInputCardBinding clearableInputCardBinding) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.outerBinding = clearableInputCardBinding;
    }
}
