package unnamed;

/**
 * NullableSerializer - Nullable wrapper around another ObservableValue.
 *
 * When deserializing, reads a null mark before decoding.
 * When serializing, writes the object or a null marker accordingly.
 *
 * @param delegate The non-nullable serializer to wrap
 */
public final class NullableSerializer implements ObservableValue {
    // Wrapped (non-nullable) serializer
    public final ObservableValue delegate;
    // Pre-computed descriptor based on delegate's descriptor
    public final DescriptorImpl descriptor;

    public NullableSerializer(ObservableValue delegate) {
        super();
        // Fails fast on a null delegate, before its status is read for the descriptor.
        delegate.getClass();
        this.delegate = delegate;
        // Built once here and returned by every getStatus call.
        this.descriptor = new DescriptorImpl(delegate.getStatus());
    }

    /**
     * Returns the descriptor built from the delegate's descriptor
     */
    @Override
    public final NameTable getStatus() {
        return this.descriptor;
    }

    /**
     * Deserializes nullable value by reading null mark first
     * @param decoder The decoder instance
     * @return The decoded object or null
     */
    @Override
    public final Object load(Decoder decoder) {
        // The delegate is consulted only when the not-null mark is present, otherwise null is
        // returned.
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(this.delegate);
        }
        return null;
    }

    /**
     * Serializes nullable value, writing a null marker if null
     * @param encoder The encoder instance
     * @param value The value to serialize (nullable)
     */
    @Override
    public final void dispatch(ValueEncoder encoder, Object value) {
        // A null value never reaches the delegate; a null marker is written in its place.
        if (value != null) {
            encoder.writeProperty(this.delegate, value);
        } else {
            encoder.encodeNull();
        }
    }

    /**
     * Equality check based on delegate serializer
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Exact class match, so only two NullableSerializer instances can be equal.
        if (other == null || NullableSerializer.class != other.getClass()) return false;
        return s45.K(this.delegate, ((NullableSerializer) other).delegate);
    }

    @Override
    public final int hashCode() {
        // Uses the delegate alone, in step with equals comparing only delegates.
        return this.delegate.hashCode();
    }
}
