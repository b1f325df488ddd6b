/*
 * Holds a HandlerCallback through a WeakReference, so this holder does not keep it reachable,
 * together with a mutable id and a cleared flag.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakFragmentRef
{
    public final WeakReference<HandlerCallback> fragmentRef;
    public boolean cleared;
    public int id;

    public WeakFragmentRef(final int id, final HandlerCallback fragment)
    {
        fragmentRef = new WeakReference<>(fragment);
        this.id = id;
    }
}
