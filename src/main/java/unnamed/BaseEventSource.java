/*
 * Abstract base combining Observable2 and Listener2, declaring no members itself.
 */
package unnamed;

public abstract class BaseEventSource implements Observable2, Listener2
{
}
