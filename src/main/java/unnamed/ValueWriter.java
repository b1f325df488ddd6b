package unnamed;

/**
 * Writer that passes each value to the sink's output together with a fixed type.
 */
public final class ValueWriter extends NavHelper
{
	/**
	 * This type is fixed at construction and used for every value written.
	 */
	public final Class<?> type;

	/*
	/**********************************************************************
	/* Construction
	/**********************************************************************
	 */
	
	public ValueWriter(Class<?> type) {
		super();
		this.type = type;
	}
	
	/*
	/**********************************************************************
	/* API
	/**********************************************************************
	 */

	@Override
	public final void writeValue(ValueSink w, Object value) {
      // The value's own runtime class is never consulted; the stored type is always passed.
      w.output.writeTyped(type, value);
	}	
}
