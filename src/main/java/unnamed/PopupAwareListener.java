/*
 * Touch-forwarding listener for a spinner. It supplies the spinner's popup as the forwarding
 * target and opens that popup when forwarding asks for it.
 */
package unnamed;

public final class PopupAwareListener extends ForwardingTouchListener {
    public final PopupSpinner spinner;
    public final SpinnerPopup popupAdapter;

    public PopupAwareListener(PopupSpinner popupSpinner, PopupSpinner anchorSpinner, SpinnerPopup spinnerPopup) {
        this.spinner = popupSpinner;
        super(anchorSpinner);
        this.popupAdapter = spinnerPopup;
    }

    @Override // unnamed.ForwardingTouchListener
    public final ShowablePopup getAdapter() {
        return this.popupAdapter;
    }

    @Override // unnamed.ForwardingTouchListener
    public final boolean show() {
        // Opens the popup only when it is not already showing, passing the spinner's text
        // direction and alignment. It returns true either way.
        if (!this.spinner.getInternalPopup().isShowing()) {
            this.spinner.popup.show(this.spinner.getTextDirection(), this.spinner.getTextAlignment());
        }
        return true;
    }
}
