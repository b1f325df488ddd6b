/*
 * View holder that keeps references to two ripple buttons.
 */
package unnamed;

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;

import android.widget.LinearLayout;

public final class ButtonPair implements ViewHolderBase {
  public final CustomRippleMaterialButton first;
  
  public final CustomRippleMaterialButton second;
  
  /**
   * The layout argument is accepted but not stored; only the two buttons are kept.
   */
  public ButtonPair(LinearLayout linearLayout, CustomRippleMaterialButton first, CustomRippleMaterialButton second) {
    this.first = first;
    this.second = second;
  }
  
  public ButtonPair(CustomRippleMaterialButton firstButton, CustomRippleMaterialButton secondButton) {
    this.first = firstButton;
    this.second = secondButton;
  }
}
