package unnamed;

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;

import android.widget.LinearLayout;

/**
 * The views of the folder-name dialogs (dialog_edit_folder, dialog_create_folder): the cancel
 * button, the confirming button and the input card.
 */
public final class ButtonPairHolder {
    public final LinearLayout root;
    public final CustomRippleMaterialButton firstButton;
    public final CustomRippleMaterialButton secondButton;

    public final InputViewBinding innerBinding;

    /**
     * All fields are final, so the buttons and binding are fixed for the lifetime of this holder.
     */
    public ButtonPairHolder(LinearLayout linearLayout, CustomRippleMaterialButton firstButton, CustomRippleMaterialButton secondButton, InputViewBinding innerBinding) {
        this.root = linearLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.innerBinding = innerBinding;
    }
}
