/*
 * Immutable pairing of a payload object with an integer code, plus a status that the constructor
 * hands to AbstractStatus.
 */
package unnamed;

public final class CodedPayload extends AbstractStatus {
    public final Object payload;

    public final int code;

    public CodedPayload(int code, int status, Object payload) {
        super(status);
        this.payload = payload;
        this.code = code;
    }
}
