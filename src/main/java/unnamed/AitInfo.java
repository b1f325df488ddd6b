/*
 * Immutable SpliceInfo that carries an integer control code and a URL, and prints both from
 * toString.
 */
package unnamed;

public final class AitInfo implements SpliceInfo {
    public final int controlCode;
    public final String url;

    public AitInfo(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
    }
}
