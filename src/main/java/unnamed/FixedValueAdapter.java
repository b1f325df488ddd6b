/*
 * Wraps a TypedValueWriter and puts a fixed value into the sink before each write. The type name
 * and type info come from the wrapped writer.
 */
package unnamed;

public final class FixedValueAdapter extends TypedValueWriter {

	public final TypedValueWriter delegate;
	public final Object value;

	public FixedValueAdapter(TypedValueWriter delegate, Object value) {
		this.delegate = delegate;
		this.value = value;
	}

	@Override
	public final TypedValueWriter unsupportedOperation(ReadOptions options) {
		// Always throws, whatever options are passed.
		throw new UnsupportedOperationException();
	}

	@Override
	public final String getTypeName() {
		return this.delegate.getTypeName();
	}

	@Override
	public final TypeInclusion getTypeInfo() {
		return this.delegate.getTypeInfo();
	}

	@Override
	public final ValueSink writeTo(TokenWriter generator, ValueSink sink) {
		// The fixed value replaces whatever the sink held before the delegate writes.
		sink.value = this.value;
		return this.delegate.writeTo(generator, sink);
	}

	@Override
	public final ValueSink readFrom(TokenWriter generator, ValueSink sink) {
		// Reading does not touch the sink value and passes straight through to the delegate.
		return this.delegate.readFrom(generator, sink);
	}
}
