/*
 * Abstract type joining BaseConstants and RequestHandle, adding no members itself.
 */
package unnamed;

public abstract class AbstractBaseRequest extends BaseConstants implements RequestHandle {
}
