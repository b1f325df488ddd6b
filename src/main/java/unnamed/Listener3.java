/*
 * Callback that receives a HomeDetailsFragment when an event happens.
 */
package unnamed;

public interface Listener3 {

	public void onEvent(HomeDetailsFragment fragment);
}
