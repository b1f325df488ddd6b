/*
 * A TaggedString that carries a message together with a parsed record, source info and a callback;
 * the constructor passes the string up and stores the rest.
 */
package unnamed;

public final class WrappedError extends TaggedString {
    public final SourceInfo source;
    public final DelegatingCallback resolver;
    public final ParsedJsonRecord handler;

    public WrappedError(String str, ParsedJsonRecord parsedJsonRecord, SourceInfo sourceInfo, DelegatingCallback delegatingCallback) {
        super(str);
        this.handler = parsedJsonRecord;
        this.source = sourceInfo;
        this.resolver = delegatingCallback;
    }
}
