/*
 * Transform returning its argument as the same instance, null included.
 */
package unnamed;

public final class IdentityTransform implements Transform {
    @Override
    public final Transformable transform(Transformable transformable) {
        return transformable;
    }
}
