package unnamed;

/**
 * Final subclass that adds nothing to BaseImpl and inherits all its behavior.
 */
public final class SimpleImpl extends BaseImpl {
}
