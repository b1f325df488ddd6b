/*
 * Receives an event together with an integer callback type.
 */
package unnamed;

public interface EventListener3 {
	void dispatch(Event event, int callbackType);
}
