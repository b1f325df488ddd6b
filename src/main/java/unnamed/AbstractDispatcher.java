/*
 * Abstract class that combines BaseDispatcher with the Dispatcher interface and adds no members.
 */
package unnamed;

public abstract class AbstractDispatcher extends BaseDispatcher implements Dispatcher {
}
