/*
 * Handles a load result by releasing the resource and returning the holder's value when a holder
 * exists. Otherwise it returns null and leaves the resource untouched.
 */
package unnamed;

public final class RendererSet extends NetworkLoader {
    @Override
    public final Object handleResult(ReleasableResource resource, ResultHolder holder) {
        if (holder != null) {
            resource.release();
            return holder.value;
        }
        return null;
    }

    public RendererSet(PlaybackComponent[] components) {
        super(components);
    }
}
