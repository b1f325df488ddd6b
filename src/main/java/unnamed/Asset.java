/*
 * Value type wrapping an asset path: two Assets are equal exactly when their paths are equal,
 * hashCode follows the path, and toString prints it.
 */
package unnamed;

public final
class Asset
extends ArrayUtils {
    public final String assetPath;

    @Override
    public final boolean equals(Object object2) {
        if (this == object2) {
            return true;
        }
        if (!(object2 instanceof Asset)) return false;

        Asset other = (Asset) object2;
        if (!this.assetPath.equals(other.assetPath))return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.assetPath.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Asset(assetPath=", this.assetPath, ")");
    }

    /**
     * equals and hashCode call methods on the path, so it must be non-null.
     */
    public Asset(String string) {
        super(0);
        this.assetPath = string;
    }
}
