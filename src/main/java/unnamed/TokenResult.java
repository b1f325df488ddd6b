/*
 * Value object for a token, its expiration time stamp and a response code, with equality, hashing
 * and text that all treat response code 0 as absent.
 */
package unnamed;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult other = (TokenResult) obj;
            String str = this.token;
            if (str == null ? other.token == null : str.equals(other.token)) {
                if (this.tokenExpirationTimestamp == other.tokenExpirationTimestamp) {
                    int i = this.responseCode;
                    // A responseCode of 0 matches only 0; other codes are compared through
                    // AnalyticsLogger.ordinalEquals.
                    if (i == 0 ? other.responseCode == 0 : AnalyticsLogger.ordinalEquals(i, other.responseCode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        int hashCode = str == null ? 0 : str.hashCode();
        long j = this.tokenExpirationTimestamp;
        // Each step XORs with or multiplies by 1000003, and the long is folded to an int by XORing
        // its two halves; for example, 0x100000002 folds to 1 XOR 0x100000002, which truncates to
        // 3.
        int i = (((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        int i2 = this.responseCode;
        // A zero responseCode contributes 0, in line with equals, which treats 0 as equal only to
        // 0.
        return i ^ (i2 != 0 ? AnalyticsLogger.ordinalHash(i2) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TokenResult{token=");
        stringBuilder.append(this.token);
        stringBuilder.append(", tokenExpirationTimestamp=");
        stringBuilder.append(this.tokenExpirationTimestamp);
        stringBuilder.append(", responseCode=");
        int i = this.responseCode;
        // Codes 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR; every other value, including 0,
        // prints as null.
        String str = "null";
        if (i == 1) {
            str = "OK";
        } else if (i == 2) {
            str = "BAD_CONFIG";
        } else if (i == 3) {
            str = "AUTH_ERROR";
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
