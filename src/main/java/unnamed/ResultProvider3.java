package unnamed;

/**
 * Having a single abstract method, this can be implemented with a lambda.
 */
public interface ResultProvider3 {


	/**
	 * Returns an {@link EventMap} instance.
	 */
	public EventMap getResult();
}
