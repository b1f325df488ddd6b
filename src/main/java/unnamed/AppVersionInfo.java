package unnamed;

/**
 * The app version settings of the remote config: whether the update prompt is active (non-zero),
 * the latest Android build number, and the texts of the prompt.
 */
public final class AppVersionInfo {
    public final int active;
    public final int latestVersionCode;
    public final String cancelButtonTitle;
    public final String continueButtonTitle;
    public final String messageHeader;
    public final String messageText;

    public AppVersionInfo(int active, int latestVersionCode, String cancelButtonTitle, String continueButtonTitle,
            String messageHeader, String messageText) {
        this.active = active;
        this.latestVersionCode = latestVersionCode;
        this.cancelButtonTitle = cancelButtonTitle;
        this.continueButtonTitle = continueButtonTitle;
        this.messageHeader = messageHeader;
        this.messageText = messageText;
    }
}
