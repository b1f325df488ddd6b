/*
 * Carries a confirmation dialog's message, title and two button texts, set once.
 */
package unnamed;

/**
 * The texts of a confirmation dialog (BaseMainActivity.showConfirmationDialog).
 */
public final class DialogContent {
    public final String message;
    public final String title;
    public final String cancelText;
    public final String confirmText;

    /**
     * All four parameters are Strings, so swapped arguments still compile.
     */
    public DialogContent(String message, String title, String cancelText, String confirmText) {
        this.message = message;
        this.title = title;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
