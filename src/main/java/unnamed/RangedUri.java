/*
 * Describes a byte range of a URI, with length -1 meaning the range has no known end. Adjacent
 * ranges of the same resolved URI can be merged into one.
 */
package unnamed;

public final class RangedUri {
    public int cachedHash;
    public final long length;
    public final String referenceUri;
    public final long start;

    public RangedUri(long start, String referenceUri, long length) {
        if (referenceUri == null) {
            // A null reference becomes the empty string, so equals and hashCode never meet null.
            referenceUri = "";
        }
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    /**
     * Returns null when other is null, when the two resolve to different URIs against baseUri, or
     * when neither range ends exactly where the other starts. The merged range stores the resolved
     * URI, not the raw reference.
     */
    public final RangedUri tryMerge(RangedUri other, String baseUri) {
        String uriString = UriResolver.resolve(baseUri, this.referenceUri);
        if (other == null || !uriString.equals(UriResolver.resolve(baseUri, other.referenceUri))) {
            return null;
        }
        long length2 = this.length;
        if (length2 != -1) {
            long start2 = this.start;
            if (start2 + length2 == other.start) {
                // This range runs first. For start 0 length 100 followed by start 100 length 50,
                // the result is start 0 length 150. If other has length -1, the result is also
                // open-ended.
                return new RangedUri(start2, uriString, other.length != -1 ? length2 + other.length : -1L);
            }
        }
        long length3 = other.length;
        if (length3 != -1) {
            long start3 = other.start;
            if (start3 + length3 == this.start) {
                // The other range runs first. A bounded this range adds its length, while an
                // open-ended one leaves the result open-ended.
                return new RangedUri(start3, uriString, length2 != -1 ? length3 + length2 : -1L);
            }
            return null;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RangedUri.class != obj.getClass()) {
            return false;
        }
        RangedUri other = (RangedUri) obj;
        // Compares the raw reference strings, not the resolved URIs.
        return this.start == other.start && this.length == other.length && this.referenceUri.equals(other.referenceUri);
    }

    public final int hashCode() {
        if (this.cachedHash == 0) {
            // 0 marks "not yet computed", so a true hash of 0 is recomputed on every call. Both
            // long fields are cut to int before mixing.
            this.cachedHash = this.referenceUri.hashCode() + ((((((int) this.start) + 527) * 31) + ((int) this.length)) * 31);
        }
        return this.cachedHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RangedUri(referenceUri=");
        sb.append(this.referenceUri);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", length=");
        return ErrorLogger.appendAndBuild(sb, this.length, ")");
    }
}
