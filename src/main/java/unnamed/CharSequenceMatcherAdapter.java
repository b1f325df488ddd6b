/*
 * Adapts a CharSequenceMatcher to the Matcher2 interface by forwarding the count and converting
 * each CharSequence input to a String before matching.
 */
package unnamed;

public final class CharSequenceMatcherAdapter implements Matcher2 {
    public final CharSequenceMatcher delegate;

    public CharSequenceMatcherAdapter(CharSequenceMatcher charSequenceMatcher) {
        this.delegate = charSequenceMatcher;
    }

    /**
     * Returns a ReverseMatcherAdapter argument as is through a cast and null for null; any other
     * matcher gets a new adapter around it.
     */
    public static Matcher2 wrap(CharSequenceMatcher charSequenceMatcher) {
        return charSequenceMatcher instanceof ReverseMatcherAdapter ? (Matcher2) charSequenceMatcher : charSequenceMatcher == null ? null : new CharSequenceMatcherAdapter(charSequenceMatcher);
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final int matchAt(RequestBuilder requestBuilder, CharSequence charSequence, int i) {
        return this.delegate.matchAt(requestBuilder, charSequence.toString(), i);
    }
}
